package com.zendeza.communicate.common;

/**
 * Thrown to answer a request with an error reply of this code and message.
 */
public class WebControlException extends RuntimeException {
    private final int errCode;
    private final String errMsg;

    public WebControlException( int errCode, String errMsg ) {
        super( errMsg );
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

}
