// Stand-in for the MoEngage SDK's push token, because MoEngage is not served.
package com.moengage.pushbase.model;

public class Token {

    private final String token;

    public Token(String token) {
        this.token = token;
    }

    /** The token. */
    public String getPushToken() {
        return token;
    }

    @Override
    public String toString() {
        return token;
    }
}
