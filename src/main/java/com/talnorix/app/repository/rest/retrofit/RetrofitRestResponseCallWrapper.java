/*
 * Adapts a raw Retrofit Call to DataCall like RetrofitCallWrapper, differing only in enqueue.
 * Listeners go through RestResponseCallback, so the wrapped Call must yield a RestResponse
 * envelope, and listeners get only its data or error text.
 */
package com.talnorix.app.repository.rest.retrofit;

import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.GenericRestApiCallback;

import retrofit2.Call;

public class RetrofitRestResponseCallWrapper implements DataCall {
    private static final String TAG = "RetrofitCallWrapper";
    private Call call;


    public RetrofitRestResponseCallWrapper(Call call) {
        this.call = call;
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public void enqueue(GenericRestApiCallback callback) {
        call.enqueue(new RestResponseCallback<>(callback));
    }

    /**
     * The clone keeps the envelope unwrapping because a new wrapper of this same class is built
     * around the copied call.
     */
    @Override
    public DataCall clone() {
        return new RetrofitRestResponseCallWrapper(call.clone());
    }

    @Override
    public String getUrl() {
        return String.valueOf(call.request().url());
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }
}
