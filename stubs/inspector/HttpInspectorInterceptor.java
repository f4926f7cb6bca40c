// Stand-in for the HTTP-inspector library's OkHttp interceptor (package inspector), because that library is not
// served. It is a debugging tool: each request goes through unchanged and each finished exchange is handed to the
// collector, which writes a line to the log.
package inspector;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpInspectorInterceptor implements Interceptor {

    private final HttpInspectorCollector collector;

    private HttpInspectorInterceptor(Builder builder) {
        this.collector = builder.collector != null ? builder.collector : new HttpInspectorCollector(builder.context);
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
        private HttpInspectorCollector collector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder collector(HttpInspectorCollector collector) {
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

        public HttpInspectorInterceptor build() {
            return new HttpInspectorInterceptor(this);
        }
    }
}
