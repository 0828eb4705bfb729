package com.zendeza.communicate.common.json;

/**
 * The body of a request.
 */
public interface IReqBody {
}
