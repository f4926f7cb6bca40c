// Stand-in for the Chucker HTTP-inspector library's transaction collector, because that library is
// not served. It writes one log line for each finished exchange; it keeps nothing and shows no notification.
package com.chuckerteam.chucker.api;

import android.content.Context;
import android.util.Log;

import okhttp3.Request;
import okhttp3.Response;

public class ChuckerCollector {

    private static final String TAG = "HttpInspector";

    public ChuckerCollector(Context context) {
    }

    void onResponse(Request request, Response response, long tookMs) {
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + " ms)");
    }
}
