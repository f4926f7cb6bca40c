/*
 * Retrofit callback that unwraps the RestResponse envelope before passing results on. A 2xx reply
 * hands only the data field to success. A non-2xx reply is parsed as an envelope so the server's
 * error text reaches serverFailure. Transport errors go to networkFailure.
 */
package com.talnorix.app.repository.rest.retrofit;

import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.repository.rest.GenericRestApiCallback;
import com.talnorix.app.repository.rest.RestResponse;
import com.talnorix.app.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestResponseCallback<T> implements Callback<RestResponse<T>> {

    private static final String TAG = "RestResponseCallback";
    private GenericRestApiCallback<T> genericRestApiCallback;

    public RestResponseCallback(GenericRestApiCallback<T> genericRestApiCallback) {
        this.genericRestApiCallback = genericRestApiCallback;
    }

    @Override
    public void onFailure(Call<RestResponse<T>> call, Throwable t) {
        genericRestApiCallback.networkFailure(call, t);
    }

    @Override
    public void onResponse(Call<RestResponse<T>> call, Response<RestResponse<T>> response) {
        if (response.isSuccessful()) {
            RestResponse<T> tRestResponse = response.body();
            genericRestApiCallback.success(tRestResponse.getData());
        } else {
            // Any exception while parsing, including an absent error object, is reported to
            // ErrorConsumer and replaced by a generic message; a 500 reply, for example, yields
            // "Request failed with 500".
            try {
                RestResponse restResponse = Utils.getObjectFromJson(response.errorBody().charStream(), RestResponse.class);
                genericRestApiCallback.serverFailure(response.code(), restResponse.getError().getError(), call);
            } catch (Exception e) {
                ErrorConsumer.INSTANCE.sendError(e);
                genericRestApiCallback.serverFailure(response.code(), "Request failed with " + response.code(), call);
            }
        }
    }
}
