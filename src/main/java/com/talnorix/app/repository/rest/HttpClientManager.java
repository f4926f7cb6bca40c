/*
 * Supplies one lazily built, shared OkHttpClient whose interceptor adds a generated requestID
 * header to each request and times it. A returned response sends an analytics event with the URL,
 * elapsed milliseconds, content type, status and success flag. An IOException sends an event with
 * its class name and message and is then rethrown, so callers still see the failure. Errors while
 * building either event go to the error consumer instead of disrupting the request.
 */
package com.talnorix.app.repository.rest;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientManager {

    private static final String TAG = "HttpClientManager";
    /**
     * volatile makes a client built under the lock visible to threads that read it without
     * locking.
     */
    private static volatile OkHttpClient okHttpClient = null;
    private static final String HEADER_REQUEST_ID = "requestID";

    private static final Interceptor APPLICATION_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request originalReque = chain.request();
            String requestId = Utils.generateHttpRequestId();
            // Request is immutable, so the header is added on a copy. addHeader appends, so an
            // existing requestID header would be kept alongside the new one.
            originalReque = originalReque.newBuilder().addHeader(HEADER_REQUEST_ID, requestId).build();

            final long startNs = System.nanoTime();

            try {

                Response response = chain.proceed(originalReque);

                // Converts nanoseconds to milliseconds: 250,000,000 ns gives 250.0. The span
                // covers later interceptors and the network, up to the point where chain.proceed
                // returns.
                double timeToSend = (System.nanoTime() - startNs) / 1e6;

                onHttpRequestComplete(response, timeToSend, requestId);

                return response;
            } catch (IOException exception) {

                double timeToSend = (System.nanoTime() - startNs) / 1e6;

                onHttpRequestException(originalReque, exception, timeToSend, requestId);

                throw exception;

            }
        }
    };

    private HttpClientManager() {
    }

    public static void onHttpRequestException(final Request originalRequest, final IOException exception, double timeToSend, String requestId) {

        sendOnExceptionHttpRequest(originalRequest, exception, timeToSend, requestId);
    }

    public static void onHttpRequestComplete(Response response, double timeToSend, String requestId) {

        sendOnHttpRequestComplete(response, timeToSend, requestId);
    }

    public static OkHttpClient getDefaultHttpClient() {

        // Double-checked locking: the outer check skips the lock once the client exists, and the
        // inner one stops two threads that both saw null from building two clients.
        if (okHttpClient == null) {

            synchronized (HttpClientManager.class) {

                if (okHttpClient == null) {

                    okHttpClient = new OkHttpClient.Builder().addInterceptor(HttpClientManager.APPLICATION_INTERCEPTOR).build();
                }
            }
        }

        return okHttpClient;

    }

    private static void sendOnExceptionHttpRequest(final Request originalReq, final IOException exception, double timeToSend, String requestId) {

        try {
            String failureReason;
            String errorMessage;
            if (exception != null) {
                failureReason = exception.getClass().getSimpleName();
                errorMessage = exception.getLocalizedMessage();
            } else {
                failureReason = "UNKNOWN";
                errorMessage = "UNKNOWN";
            }

            AnalyticsEvent.create(Event.ON_HTTP_REQUEST_EXCEPTION).put("url", String.valueOf(originalReq.url())).put("ttms", timeToSend).put("httpfr", failureReason).put("ermsg", errorMessage).put("requestid", requestId).build().dispatch();

        } catch (Exception e) {

            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    private static void sendOnHttpRequestComplete(final Response response, double timeToSend, String requestId) {

        try {
            // A null response body would throw here; the catch reports the error and the event is
            // not sent.
            AnalyticsEvent.create(Event.ON_HTTP_REQUEST_COMPLETE).put("url", String.valueOf(response.request().url())).put("ttms", timeToSend).put("cnttyp", String.valueOf(response.body().contentType())).put("httpsts", response.code()).put("issuccess", response.isSuccessful()).put("requestid", requestId).build().dispatch();

        } catch (Exception e) {

            ErrorConsumer.INSTANCE.sendError(e);
        }
    }
}
