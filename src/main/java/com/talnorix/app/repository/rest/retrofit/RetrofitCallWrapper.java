/*
 * Adapts a raw Retrofit Call to the DataCall interface. Cancel, cancel-state and URL queries are
 * delegated to the call, and each listener is wrapped in CustomCallback, so the response body is
 * delivered as-is.
 */
package com.talnorix.app.repository.rest.retrofit;

import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.GenericRestApiCallback;

import retrofit2.Call;

public class RetrofitCallWrapper implements DataCall {
    private static final String TAG = "RetrofitCallWrapper";
    private Call call;

    public RetrofitCallWrapper(Call call) {
        this.call = call;
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public void enqueue(GenericRestApiCallback callback) {
        call.enqueue(new CustomCallback<>(callback));
    }

    /**
     * A Retrofit call runs only once, so cloning gives a fresh wrapper around a copy that can be
     * enqueued again, for example to retry.
     */
    @Override
    public DataCall clone() {
        return new RetrofitCallWrapper(call.clone());
    }

    @Override
    public String getUrl() {
        // The URL is taken from the built request, so path and query values are already filled in.
        return String.valueOf(call.request().url());
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }
}
