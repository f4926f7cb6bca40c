/*
 * Reads the status code, success flag and auth details from the JSON keys statusCode, success and
 * data. getAuthDetails returns null when data is absent.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;

public class GenerateAuthTokenResponse {
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("success")
    private boolean success;
    @SerializedName("data")
    private AuthDetails data;

    public AuthDetails getAuthDetails() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
