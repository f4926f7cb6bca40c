/*
 * Holds the auth token, refresh token and expiry time that Gson reads from the JSON keys of the
 * same names. Only the auth token and expiry time have getters; toString prints all three.
 */
package com.talnorix.app.login.model;

import com.google.gson.annotations.SerializedName;

public class AuthDetails {
    @SerializedName("authToken")
    private String authToken;
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * Kept as a long; a missing key leaves it at 0.
     */
    @SerializedName("expiryTime")
    private long expiryTime;

    public String getAuthToken() {
        return authToken;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    @Override
    public String toString() {
        return "AuthDetails{" +
                "authToken='" + authToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiryTime=" + expiryTime +
                '}';
    }
}
