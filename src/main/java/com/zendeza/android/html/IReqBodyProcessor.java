/*
 * Turns one decoded request body into a response body; exceptions become error responses.
 */
package com.zendeza.android.html;

import com.zendeza.communicate.common.json.IReqBody;
import com.zendeza.communicate.common.json.IRespBody;

public interface IReqBodyProcessor {
    IRespBody processReq( IReqBody reqBody ) throws Exception;
}
