// Stand-in for the Chucker HTTP-inspector library's OkHttp interceptor, because that library is not
// served. It is a debugging tool: each request goes through unchanged and each finished exchange is handed to the
// collector, which writes a line to the log.
package com.chuckerteam.chucker.api;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ChuckerInterceptor implements Interceptor {

    private final ChuckerCollector collector;

    private ChuckerInterceptor(Builder builder) {
        this.collector = builder.collector != null ? builder.collector : new ChuckerCollector(builder.context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startNs = System.nanoTime();
        Response response = chain.proceed(request);
        collector.onResponse(request, response, (System.nanoTime() - startNs) / 1_000_000L);
        return response;
    }

    public static final class Builder {
        private final Context context;
        private ChuckerCollector collector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder collector(ChuckerCollector collector) {
            this.collector = collector;
            return this;
        }

        /** Bodies are never read by this stand-in, so the limit changes nothing. */
        public Builder maxContentLength(long maxContentLength) {
            return this;
        }

        /** Bodies are never read by this stand-in, so the flag changes nothing. */
        public Builder alwaysReadResponseBody(boolean alwaysReadResponseBody) {
            return this;
        }

        public ChuckerInterceptor build() {
            return new ChuckerInterceptor(this);
        }
    }
}
