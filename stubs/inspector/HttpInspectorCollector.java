// Stand-in for the HTTP-inspector library's transaction collector (package inspector), because that library is
// not served. It writes one log line for each finished exchange; it keeps nothing and shows no notification.
package inspector;

import android.content.Context;
import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;

public class HttpInspectorCollector {

    private static final String TAG = "HttpInspector";

    public HttpInspectorCollector(Context context) {
    }

    void onResponse(Request request, Response response, long tookMs) {
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + " ms)");
    }
}
