/*
 * Pairs a request body class with the processor that handles it, as the values of the command-id
 * map; both fields are fixed at construction and have no setters.
 */
package com.zendeza.android.html;

import com.zendeza.communicate.common.json.IReqBody;

public class ReqRelation {
    private Class<IReqBody> reqBodyClass;
    private IReqBodyProcessor reqBodyProcessor;

    public ReqRelation( Class<IReqBody> reqBodyClass, IReqBodyProcessor reqBodyProcessor ) {
        this.reqBodyClass = reqBodyClass;
        this.reqBodyProcessor = reqBodyProcessor;
    }

    public Class<IReqBody> getReqBodyClass() {
        return reqBodyClass;
    }

    public IReqBodyProcessor getReqBodyProcessor() {
        return reqBodyProcessor;
    }

}
