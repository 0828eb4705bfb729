/*
 * Exposes a bridge that web pages call from script. A JSON request is parsed and its head checked,
 * its command id is mapped to a body class and processor, and the processor's result is wrapped in
 * a response head and returned as JSON. Both lookup maps and the Gson instance are injected and
 * must be set before any call. Every failure is converted to an error JSON instead of propagating
 * to the page.
 */
package com.zendeza.android.html;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zendeza.communicate.common.ResponseCode;
import com.zendeza.communicate.common.WebControlException;
import com.zendeza.communicate.common.json.BaseHead;
import com.zendeza.communicate.common.json.BaseResp;
import com.zendeza.communicate.common.json.IReqBody;
import com.zendeza.communicate.common.json.IRespBody;
import com.zendeza.communicate.common.json.JsonControlHelper;
import com.zendeza.communicate.common.json.MapResp;
import com.zendeza.communicate.common.json.gson.GsonReq;

import java.util.Map;

import javax.inject.Inject;

public class JavaScriptInterface {
    @Inject
    Context mContext;

    @Inject
    Gson gson;

    @Inject
    Map<String, ReqRelation> reqBodyClassMap;

    @Inject
    Map<Class<IRespBody>, String> respBodyMap;

    /**
     * Callable from page script; shows the text briefly using the injected context.
     */
    @JavascriptInterface
    public void showToast( String toast ) {
        Toast.makeText( mContext, toast, Toast.LENGTH_SHORT ).show();
    }

    @JavascriptInterface
    public String processJson( String requestJson ) {

        // Held outside the try so error responses can echo the caller's sequence id; it stays null
        // when parsing fails before it is read.
        Integer sequenceId = null;
        try {
            GsonReq gsonReq = parse2GsonReq( requestJson );
            // Read before validation, so a head that fails on cmdId or version still gets its
            // sequence id echoed.
            sequenceId = gsonReq.getHead().getSequenceId();
            validateHead( gsonReq.getHead() );
            ReqRelation reqRelation = reqBodyClassMap.get( gsonReq.getHead().getCmdId() );
            if( reqRelation == null ) {
                throw JsonControlHelper.createWebControlException( ResponseCode.RESP_SERVERNOTPROCESS );
            }
            IReqBody reqBody = gson.fromJson( gsonReq.getReqBody(), reqRelation.getReqBodyClass() );

            IRespBody respBody = reqRelation.getReqBodyProcessor().processReq( reqBody );

            return resp2JsonStr( gsonReq.getHead(), respBody );
        }
        catch( WebControlException e ) {
            MapResp resp = JsonControlHelper.createErrorResp( e.getErrCode(), e.getErrMsg(), sequenceId );
            return gson.toJson( resp );
        }
        catch( Exception e ) {
            ResponseCode responseCode = ResponseCode.RESP_SERVEREXCEPTION;
            MapResp resp = JsonControlHelper.createErrorResp( responseCode.getCode(), responseCode.getMsg(),
                    sequenceId );
            return gson.toJson( resp );
        }
    }


    private GsonReq parse2GsonReq( String requestJson ) {
        return gson.fromJson( requestJson, GsonReq.class );
    }


    private void validateHead( BaseHead head ) {
        if( head.getSequenceId() == null ) {
            throw JsonControlHelper.createWebControlException( ResponseCode.RESP_INVALIDREQ );
        }
        if( head.getCmdId() == null ) {
            throw JsonControlHelper.createWebControlException( ResponseCode.RESP_INVALIDREQ );
        }
        if( head.getVersion() == null ) {
            throw JsonControlHelper.createWebControlException( ResponseCode.RESP_INVALIDREQ );
        }
    }

    private String resp2JsonStr( BaseHead reqHead, IRespBody respBody ) {
        // An unregistered response class yields a null cmdId in the head rather than an error.
        String respCmdId = respBodyMap.get( respBody.getClass() );

        BaseHead respHead = new BaseHead();
        // Only the sequence id and cmdId are set; the request version is not copied back.
        respHead.setSequenceId( reqHead.getSequenceId() );
        respHead.setCmdId( respCmdId );

        BaseResp<IRespBody> resp = new BaseResp<IRespBody>();
        resp.setHead( respHead );
        resp.setRespBody( respBody );

        return gson.toJson( resp );
    }

}
