package com.zendeza.communicate.common.json;

import com.zendeza.communicate.common.ResponseCode;
import com.zendeza.communicate.common.WebControlException;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonControlHelper {

    public static WebControlException createWebControlException( ResponseCode responseCode ) {
        return new WebControlException( responseCode.getCode(), responseCode.getMsg() );
    }

    /**
     * The head holds the sequence id, left out when it is null; the body holds the code and the
     * message.
     */
    public static MapResp createErrorResp( int code, String msg, Integer sequenceId ) {
        BaseHead head = new BaseHead();
        head.setSequenceId( sequenceId );

        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put( "code", code );
        body.put( "msg", msg );

        MapResp resp = new MapResp();
        resp.setHead( head );
        resp.setRespBody( body );
        return resp;
    }

}
