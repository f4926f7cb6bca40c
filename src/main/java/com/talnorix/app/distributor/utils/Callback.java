/*
 * Generic two-outcome callback: onSuccess gets the result, onError the exception.
 */
package com.talnorix.app.distributor.utils;

public interface Callback<T> {
    void onSuccess(T data);

    void onError(Exception e);
}
