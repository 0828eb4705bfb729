package com.zendeza.communicate.common.json.gson;

import com.google.gson.JsonElement;
import com.zendeza.communicate.common.json.BaseHead;

/**
 * A request as Gson reads it: the body stays a JsonElement until its class is known.
 */
public class GsonReq {
    private BaseHead head;
    private JsonElement reqBody;

    public BaseHead getHead() {
        return head;
    }

    public JsonElement getReqBody() {
        return reqBody;
    }

}
