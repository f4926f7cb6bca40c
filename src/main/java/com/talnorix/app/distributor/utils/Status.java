/*
 * Three outcome states: success, error and loading.
 */
package com.talnorix.app.distributor.utils;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
