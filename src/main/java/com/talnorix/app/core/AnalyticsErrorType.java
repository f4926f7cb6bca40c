/*
 * Analytics error categories: connectivity, server, or client-side validation.
 */
package com.talnorix.app.core;

public enum AnalyticsErrorType {
    INTERNET, SERVER, CLIENT_VALIDATION
}
