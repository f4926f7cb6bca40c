/*
 * Serves a WebView's matching resource requests from local copies and hands tel: links to the
 * phone dialer. For each request, shouldInterceptRequest first checks the URL's extension against
 * the mapping helper's overridable set. It then tries a bundled asset, then a file in internal
 * storage, and otherwise lets the WebView fetch from the network. onPageFinished clears the
 * navigation history after every load.
 */
package com.talnorix.app.credit.models;

import static com.talnorix.app.utils.web.WebviewResourceMappingHelper.getInstance;
import static com.talnorix.app.utils.web.WebviewResourceMappingHelper.getWebResourceResponseFromAsset;
import static com.talnorix.app.utils.web.WebviewResourceMappingHelper.getWebResourceResponseFromFile;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;

import java.io.FileNotFoundException;
import java.io.IOException;

public class CustomWebViewClient extends WebViewClient {
    private LoadingCallBack callBack;

    private static final String TAG = CustomWebViewClient.class.getSimpleName();

    private final Context context;

    public CustomWebViewClient(Context context, LoadingCallBack callBack) {
        this.callBack = callBack;
        this.context = context;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The back-forward list is emptied after each load, so WebView back navigation has no
        // earlier page to return to.
        view.clearHistory();
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String extension = getInstance().getFileExt(url);
        // Extensions outside the overridable set skip every local lookup and fall through to the
        // network at the end.
        if (getInstance().getOverridableExtensions().contains(extension)) {
            String path = getInstance().getLocalAssetPath(url);
            if (!TextUtils.isEmpty(path)) {
                String mimeType = getInstance().getMimeType(extension);
                // An asset path without a known mime type is not served; the internal storage
                // lookup below is tried instead.
                if (!TextUtils.isEmpty(mimeType)) {
                    try {
                        Log.i(TAG, "Source : Assets " + url);
                        // UTF-8 is given as the encoding for both asset and file responses.
                        return getWebResourceResponseFromAsset(path, mimeType, UTF_8.name());
                    } catch (IOException exception) {
                        // File might not be present in assets.
                        Log.i(TAG, "Asset unavailable, trying internal storage " + url);
                        // If the asset read fails, internal storage is tried next.
                    }
                }
            }
            // Reached when the asset path or its mime type is empty, or the asset could not be read.
            path = getInstance().getLocalFilePath(url);
            if (!TextUtils.isEmpty(path)) {
                String mimeType = getInstance().getMimeType(extension);
                if (!TextUtils.isEmpty(mimeType)) {
                    try {
                        Log.i(TAG, "Source : Internal Storage " + url);
                        return getWebResourceResponseFromFile(path, mimeType, UTF_8.name());
                    } catch (FileNotFoundException exception) {
                        // File might not be present in internal storage.
                        Log.i(TAG, "Source : Network " + url);
                        // A missing internal file falls back to the network, the same as the final
                        // return does.
                        return super.shouldInterceptRequest(view, url);
                    }
                }
            }
        }
        Log.i(TAG, "Source : Network " + url);
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            context.startActivity(dial);
            AnalyticsEvent.create(Event.ON_SUBMIT_CALL_CD).build().dispatch();
            // Returning true stops the WebView from loading the tel: URL itself.
            return true;
        }
        // Any other URL is left to the WebView to load normally.
        return false;
    }
}
