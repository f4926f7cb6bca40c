/*
 * Adapts Retrofit's Callback to GenericRestApiCallback without unwrapping any envelope. Transport
 * errors go to networkFailure, 2xx replies pass the raw body to success, and other HTTP codes go
 * to serverFailure with the error body text.
 */
package com.talnorix.app.repository.rest.retrofit;

import com.talnorix.app.repository.rest.GenericRestApiCallback;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomCallback<T> implements Callback<T> {
    private static final String TAG = "CustomCallback";
    private GenericRestApiCallback<T> genericRestApiCallback;

    public CustomCallback(GenericRestApiCallback<T> genericRestApiCallback) {
        this.genericRestApiCallback = genericRestApiCallback;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        genericRestApiCallback.networkFailure(call, t);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            genericRestApiCallback.success(response.body());
        } else {
            String errorResponse;
            // Reading the error body can throw IOException; the fallback still reports the status
            // code, but with a null message.
            try {
                errorResponse = response.errorBody().string();
                genericRestApiCallback.serverFailure(response.code(), errorResponse, call);
            } catch (IOException e) {
                genericRestApiCallback.serverFailure(response.code(), null, call);
            }
        }

    }
}
