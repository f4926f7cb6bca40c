/*
 * Reads the otpID key from JSON and returns it, or null if absent.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;

public class OtpResponse {
    @SerializedName("otpID") private String otpID;

    public String getOtpID() {
        return otpID;
    }
}
