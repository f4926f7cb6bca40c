/*
 * Base for request bodies. Each instance gets a freshly generated request id at construction,
 * serialized by Gson as requestID.
 */
package com.talnorix.app.repository.rest;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.utils.NetworkUtils;

public abstract class BaseRequestObject {

    @SerializedName("requestID")
    protected String requestID;
    public BaseRequestObject() {
        this.requestID = NetworkUtils.generateRandomRequestId();
    }
    public String getRequestID() { return requestID;}
}
