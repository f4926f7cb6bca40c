/*
 * The outcomes a REST call reports: a possibly null response, an HTTP failure, a network
 * exception, or no connectivity.
 */
package com.talnorix.app.repository.rest;

import androidx.annotation.Nullable;

import retrofit2.Call;

public interface GenericRestApiCallback<T> {
    void success(@Nullable T response);

    void serverFailure(int errorCode, @Nullable String failureResponse, Call call);

    void networkFailure(Call call, Throwable throwable);

    void internetUnAvailable();
}
