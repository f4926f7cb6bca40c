/*
 * Cancellable, clonable HTTP call that reports its outcome to a GenericRestApiCallback.
 */
package com.talnorix.app.repository.rest;

public interface DataCall {
    void cancel();

    boolean isCanceled();

    DataCall clone();

    void enqueue(GenericRestApiCallback apiCallback);
    String getUrl();
}
