package com.zendeza.communicate.common.json;

/**
 * The body of a reply.
 */
public interface IRespBody {
}
