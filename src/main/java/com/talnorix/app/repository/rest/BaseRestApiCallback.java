/*
 * Turns the raw outcomes of a REST call into two subclass hooks, onSuccess and onFailure, packing
 * each failure into a typed RestFailureObject. A null success body is rerouted as a server
 * failure, network exceptions are classified by type, and missing connectivity is reported on the
 * main thread. cancel sets a flag that keeps later outcomes from reaching either hook; when
 * setCall has supplied a call, cancel also aborts that call. The flag is never cleared.
 */
package com.talnorix.app.repository.rest;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.talnorix.app.repository.rest.retrofit.RetrofitCallWrapper;
import com.talnorix.app.utils.Logger;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;

public abstract class BaseRestApiCallback<T> implements GenericRestApiCallback<T> {

    private static final String TAG = "BaseRestApiCallback";
    private boolean isCancelled = false;
    private Call currentCall;

    public void cancel() {
        isCancelled = true;
        if (currentCall != null && !currentCall.isCanceled()) {
            Logger.d(TAG, "Cancelling request for: " + currentCall.request().url());
            currentCall.cancel();
        }
    }

    public void internetUnAvailable() {
        final RestFailureObject failureObject = new RestFailureObject.Builder(RestFailureType.NO_INTERNET).build();
        // The cancel check runs when the posted task runs, so a cancel made after posting still
        // suppresses the failure.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isCancelled) {
                    return;
                }
                onFailure(failureObject);
            }
        });
    }

    public abstract void onFailure(RestFailureObject failureObject);

    public abstract void onSuccess(T response);

    public boolean isCancelled() {
        return isCancelled;
    }

    public void networkFailure(Call call, Throwable throwable) {

        // A call cancelled directly, without this callback's cancel, is also treated as cancelled
        // and goes to onCancelled instead of onFailure.
        if (isCancelled || (call != null && call.isCanceled())) {
            onCancelled(new RetrofitCallWrapper(call));
            return;
        }

        String url = (call != null && call.request() != null && call.request().url() != null) ? String.valueOf(call.request().url()) : "";
        RestFailureType failureType;
        // SocketTimeoutException is an IOException, so it must be tested first; otherwise timeouts
        // would be reported as NETWORK_FAILED.
        if (throwable instanceof SocketTimeoutException) {
            Logger.d(TAG, "It is a SocketTimeoutException");
            failureType = RestFailureType.SOCKET_TIMEOUT;
        } else if (throwable instanceof IOException) {
            Logger.d(TAG, "It is a normal IOException");
            failureType = RestFailureType.NETWORK_FAILED;
        } else {
            // Any non-IO throwable, such as a runtime exception, is taken as bad data rather than
            // a network problem.
            failureType = RestFailureType.DATA_INCONSISTENT;
        }

        RestFailureObject failureObject = new RestFailureObject.Builder(failureType).throwable(throwable).requestUrl(url).build();
        onFailure(failureObject);
    }

    public void onCancelled(DataCall actualCall) {
        Logger.d(TAG, "Request cancelled for URL: " + actualCall.getUrl());
    }

    public void serverFailure(final int responseCode, @Nullable final String responseString, @Nullable Call call) {

        if (isCancelled) {
            return;
        }
        RestFailureType type = RestFailureType.RESPONSE_FAILED;
        String url = (call != null && call.request() != null && call.request().url() != null) ? String.valueOf(call.request().url()) : "";

        RestFailureObject failureObject = new RestFailureObject.Builder(type).httpStatus(responseCode).failureResponse(responseString).requestUrl(url).build();
        onFailure(failureObject);
    }

    public void setCall(Call call) {
        currentCall = call;
    }

    public void success(T restResponse) {
        if (isCancelled) {
            return;
        }
        if (restResponse == null) {
            // A null body is reported as RESPONSE_FAILED with status -1 and an empty URL, since no
            // call is passed.
            serverFailure(-1, "Response is null", null);
            return;
        }

        onSuccess(restResponse);
    }
}
