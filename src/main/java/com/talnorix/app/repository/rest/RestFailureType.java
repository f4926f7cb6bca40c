/*
 * Enumerates six named kinds of REST call failure as constants.
 */
package com.talnorix.app.repository.rest;

public enum RestFailureType {
    NO_INTERNET,
    SOCKET_TIMEOUT,
    NETWORK_FAILED,
    DATA_INCONSISTENT,
    RESPONSE_FAILED,
    TOKEN_EXPIRED
}
