/*
 * Serves WebView resource requests from bundled assets or internal storage when a local copy
 * exists, and otherwise falls back to the network; it also sends tel: links to the phone dialer.
 * Every path, extension and MIME lookup goes through the WebviewResourceMappingHelper singleton.
 */
package com.talnorix.app.target.models;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.talnorix.app.utils.web.WebviewResourceMappingHelper;

import java.io.FileNotFoundException;
import java.io.IOException;

public class TargetSchemeWebViewClient extends WebViewClient {

    private String TAG = TargetSchemeWebViewClient.class.getSimpleName();
    private final Context context;
    private final LoadingCallback callback;

    public TargetSchemeWebViewClient(Context context, LoadingCallback callback) {
        this.context = context;
        this.callback = callback;

    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        String fileExtension = WebviewResourceMappingHelper.getInstance().getFileExt(url);
        // Only extensions in the overridable set are looked up locally; any other URL goes
        // straight to the network path at the end.
        if (WebviewResourceMappingHelper.getInstance().getOverridableExtensions().contains(fileExtension)) {
            String asset = WebviewResourceMappingHelper.getInstance().getLocalAssetPath(url);
            // Bundled assets are tried first; an empty asset path or MIME type falls through to
            // the internal-storage check below.
            if (!TextUtils.isEmpty(asset)) {
                String mimeType = WebviewResourceMappingHelper.getInstance().getMimeType(fileExtension);
                if (!TextUtils.isEmpty(mimeType)) {
                    try {
                        Log.i(TAG, "Source : Assets " + url);
                        return WebviewResourceMappingHelper.getWebResourceResponseFromAsset(asset, mimeType, "UTF-8");
                    } catch (IOException e) {
                        //Asset not found
                        Log.i(TAG, "Source : Network " + url);
                        // A missing asset does not go on to try internal storage; it returns the
                        // default, which makes the WebView fetch the URL itself.
                        return super.shouldInterceptRequest(view, url);
                    }
                }
            }
            // Reached when there was no asset path or no MIME type; the same extension's MIME type
            // is used for the stored file.
            String localFilePath = WebviewResourceMappingHelper.getInstance().getLocalFilePath(url);
            if (!TextUtils.isEmpty(localFilePath)) {
                String mimeType = WebviewResourceMappingHelper.getInstance().getMimeType(fileExtension);
                if (!TextUtils.isEmpty(mimeType)) {
                    try {
                        Log.i(TAG, "Source : Internal Storage " + url);
                        return WebviewResourceMappingHelper.getWebResourceResponseFromFile(localFilePath, mimeType, "UTF-8");
                    } catch (FileNotFoundException e) {
                        //File not found
                        Log.i(TAG, "Source : Network " + url);
                        return super.shouldInterceptRequest(view, url);
                    }
                }
            }
        }

        Log.i(TAG, "Source : Network " + url);
        // Returning the default response leaves the request to the WebView's normal network
        // loading.
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // tel: links open the dialer with the number filled in; returning true stops the WebView
        // loading them, while false lets it load every other URL.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
