/*
 * Fixed pairs of an HTTP-style status code and message; JsonControlHelper turns one into a
 * WebControlException, and the error reply built from it carries the same code and message.
 */
package com.zendeza.communicate.common;

/**
 * The codes and messages of the error replies.
 */
public enum ResponseCode {
    RESP_INVALIDREQ( 400, "invalid request" ),
    RESP_SERVERNOTPROCESS( 501, "command not processed" ),
    RESP_SERVEREXCEPTION( 500, "server exception" );

    private final int code;
    private final String msg;

    ResponseCode( int code, String msg ) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
