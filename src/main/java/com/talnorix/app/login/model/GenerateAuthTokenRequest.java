/*
 * Builds the body of an auth-token request from the jcId and device id passed in.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class GenerateAuthTokenRequest {
    @SerializedName("jcId")
    private String jcId;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("requestID")
    private String requestID = String.valueOf(UUID.randomUUID());

    public GenerateAuthTokenRequest(String jcId, String deviceId) {
        this.jcId = jcId;
        this.deviceId = deviceId;
    }
}
