/*
 * Holds error details for analytics events through a Builder whose build runs no checks.
 * Separately, it maps REST failure kinds to the two analytics error categories.
 */
package com.talnorix.app.analytics.events;

import com.talnorix.app.core.AnalyticsErrorType;
import com.talnorix.app.repository.rest.RestFailureType;

public class ErrorProperties extends Properties {

    private static final String TAG = ErrorProperties.class.getSimpleName();

    /**
     * TOKEN_EXPIRED, RESPONSE_FAILED and DATA_INCONSISTENT map to SERVER, and NO_INTERNET,
     * SOCKET_TIMEOUT and NETWORK_FAILED map to INTERNET. Any other constant falls through to
     * default and also yields SERVER, so a failure type that is not listed here counts as a server
     * error. A null type throws NullPointerException at the switch.
     */
    public static AnalyticsErrorType getAnalyticErrorType(RestFailureType type) {
        switch (type) {
            case TOKEN_EXPIRED:
            case RESPONSE_FAILED:
            case DATA_INCONSISTENT:
                return AnalyticsErrorType.SERVER;
            case NO_INTERNET:
            case SOCKET_TIMEOUT:
            case NETWORK_FAILED:
                return AnalyticsErrorType.INTERNET;
            default:
                return AnalyticsErrorType.SERVER;
        }
    }
    private ErrorProperties() {
    }

    public static class Builder {

        private ErrorProperties errorProperties;

        public Builder() {
            this.errorProperties = new ErrorProperties();
        }

        public ErrorProperties build() {
            return errorProperties;
        }

        public Builder errorMessage(String errorMessage) {
            errorProperties.put("ermsg", errorMessage);
            return this;
        }

        public Builder errorType(String errorType) {
            errorProperties.put("ertype", errorType);
            return this;
        }

        public Builder httpStatus(Integer httpStatus) {
            errorProperties.put("httpsts", httpStatus);
            return this;
        }

        public Builder screenName(String screenName) {
            errorProperties.put("scrn", screenName);
            return this;
        }
    }
}
