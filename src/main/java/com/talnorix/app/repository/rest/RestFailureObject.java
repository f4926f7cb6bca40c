/*
 * Describes a failed REST call: a failure type, the request URL and, depending on the type, either
 * an HTTP status with the server's response body or a throwable. Objects come only from Builder,
 * which rejects details that do not fit the type. A status or response needs RESPONSE_FAILED or
 * TOKEN_EXPIRED, a throwable needs DATA_INCONSISTENT, NETWORK_FAILED or SOCKET_TIMEOUT, and a URL
 * fits any type. The object also classifies itself for retry decisions and analytics.
 */
package com.talnorix.app.repository.rest;

import com.talnorix.app.core.AnalyticsErrorType;

public class RestFailureObject {
    private static final String TAG = "RestFailureObject";

    private RestFailureType type;
    private int httpStatusCode;
    private String requestUrl;
    private Throwable throwable;
    private String failureResponse;

    private RestFailureObject(RestFailureType type) {
        this.type = type;
    }

    /**
     * Static accessors that Builder uses to read and fill the object it is building.
     */
    public static RestFailureType getTypeOf(RestFailureObject failureObject) {
        return failureObject.type;
    }

    public static void setFailureResponse(RestFailureObject failureObject, String response) {
        failureObject.failureResponse = response;
    }

    public static void setHttpStatusCode(RestFailureObject failureObject, int statusCode) {
        failureObject.httpStatusCode = statusCode;
    }

    public static void setRequestUrl(RestFailureObject failureObject, String requestUrl) {
        failureObject.requestUrl = requestUrl;
    }

    public static void setThrowable(RestFailureObject failureObject, Throwable throwable) {
        failureObject.throwable = throwable;
    }

    /**
     * True for the three connectivity types; a RESPONSE_FAILED with status 500 returns false.
     */
    public boolean canRetry() {
        if (this.type == RestFailureType.NO_INTERNET || this.type == RestFailureType.SOCKET_TIMEOUT || this.type == RestFailureType.NETWORK_FAILED) {
            return true;
        }
        return false;
    }

    public AnalyticsErrorType getAnalyticsErrorType() {
        // The default branch also maps to SERVER, so any type not listed counts as a server error.
        switch (type) {
            case NO_INTERNET:
                return AnalyticsErrorType.INTERNET;
            case SOCKET_TIMEOUT:
                return AnalyticsErrorType.INTERNET;
            case NETWORK_FAILED:
                return AnalyticsErrorType.INTERNET;
            case TOKEN_EXPIRED:
            case DATA_INCONSISTENT:
                return AnalyticsErrorType.SERVER;
            case RESPONSE_FAILED:
                return AnalyticsErrorType.SERVER;
            default:
                return AnalyticsErrorType.SERVER;
        }
    }

    public String getFailureResponse() {
        return failureResponse;
    }

    /**
     * 0 when never set, as for any type that Builder refuses a status for.
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public RestFailureType getType() {
        return type;
    }

    /**
     * Narrower than canRetry: only NO_INTERNET counts, not timeouts or other network failures.
     */
    public boolean isInternetFailure() {
        if (type == RestFailureType.NO_INTERNET) {
            return true;
        }
        return false;
    }

    /**
     * Changing the type skips Builder's checks and keeps any status, response or throwable set for
     * the old type.
     */
    public void setType(RestFailureType type) {
        this.type = type;
    }

    public String toString() {
        return "RestFailureObject{" +
                "type =" + type.name() +
                ", httpStatusCode =" + httpStatusCode +
                ", throwable = " + (throwable == null ? "NULL" : throwable.getMessage()) +
                ", failureResponse ='" + failureResponse + '\'' +
                ", requestUrl =" + requestUrl +
                '}';
    }

    public static class Builder {
        /**
         * build returns this same object, not a copy, so calling a setter after build changes the
         * already built failure.
         */
        RestFailureObject obj;

        // Every failure should be having failure type.
        public Builder(RestFailureType failureType) {
            obj = new RestFailureObject(failureType);
        }

        public RestFailureObject build() {
            return obj;
        }

        public Builder failureResponse(String response) {

            // For example, a NETWORK_FAILED builder given a response body throws
            // IllegalArgumentException here.
            if (RestFailureObject.getTypeOf(obj) != RestFailureType.RESPONSE_FAILED &&
                    RestFailureObject.getTypeOf(obj) != RestFailureType.TOKEN_EXPIRED) {
                throw new IllegalArgumentException(
                        "Can provide responseString only when response failed from server");
            }
            RestFailureObject.setFailureResponse(obj, response);
            return this;
        }

        public Builder httpStatus(int httpStatus) {

            if (RestFailureObject.getTypeOf(obj) != RestFailureType.RESPONSE_FAILED &&
                    RestFailureObject.getTypeOf(obj) != RestFailureType.TOKEN_EXPIRED) {
                throw new IllegalArgumentException(
                        "Can provide status only when response failed from server");
            }
            RestFailureObject.setHttpStatusCode(obj, httpStatus);
            return this;
        }

        /**
         * No type check: a URL may accompany any failure.
         */
        public Builder requestUrl(String requestUrl) {
            RestFailureObject.setRequestUrl(obj, requestUrl);
            return this;
        }

        public Builder throwable(Throwable t) {

            // Only failures raised before a response arrived may carry a throwable; a
            // RESPONSE_FAILED builder throws here.
            if (RestFailureObject.getTypeOf(obj) != RestFailureType.DATA_INCONSISTENT &&
                    RestFailureObject.getTypeOf(obj) != RestFailureType.NETWORK_FAILED &&
                    RestFailureObject.getTypeOf(obj) != RestFailureType.SOCKET_TIMEOUT) {
                throw new IllegalArgumentException(
                        "Can provide throwable only when request failed before receiving response from server");
            }
            RestFailureObject.setThrowable(obj, t);
            return this;
        }
    }
}
