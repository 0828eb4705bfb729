/*
 * A reply of a head and a body of type T, which Gson writes from its two fields.
 */
package com.zendeza.communicate.common.json;

public class BaseResp<T> {
    private BaseHead head;
    private T respBody;

    public void setHead( BaseHead head ) {
        this.head = head;
    }

    public void setRespBody( T respBody ) {
        this.respBody = respBody;
    }

}
