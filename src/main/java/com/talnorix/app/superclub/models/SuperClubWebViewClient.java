/*
 * Answers WebView resource requests from bundled assets or local files where it can, and otherwise
 * lets WebView load them from the network. The file extension from the mapping helper decides
 * whether local serving is tried at all. Asset paths are tried before internal-storage paths, and
 * each needs a non-empty MIME type for its extension.
 */
package com.talnorix.app.superclub.models;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.talnorix.app.utils.web.WebviewResourceMappingHelper;

import java.io.FileNotFoundException;
import java.io.IOException;

public class SuperClubWebViewClient extends WebViewClient {

  private static final String TAG = "SuperClubWebViewClient";

  @Nullable
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    String fileExt = WebviewResourceMappingHelper.getInstance().getFileExt(url);

    // Only listed extensions are served locally, so for example a request whose extension is not
    // in the set goes straight to the network fallback at the end.
    if (WebviewResourceMappingHelper.getInstance().getOverridableExtensions().contains(fileExt)) {
      String localAssetPath = WebviewResourceMappingHelper.getInstance().getLocalAssetPath(url);
      if (!TextUtils.isEmpty(localAssetPath)) {
        String mimeType = WebviewResourceMappingHelper.getInstance().getMimeType(fileExt);

        if (!TextUtils.isEmpty(mimeType)) {
          try {
            Log.i(TAG, "Source : Assets " + url);
            return WebviewResourceMappingHelper.getWebResourceResponseFromAsset(localAssetPath, mimeType, "UTF-8");
          } catch (IOException e) {
            Log.i(TAG, "Source : Network " + url);
            // An asset read failure goes straight to the network; the internal-storage path below
            // is not tried in that case.
            return super.shouldInterceptRequest(view, url);
          }
        }
      }

      // Reached only when there is no asset path or no MIME type for this extension.
      String localFilePath = WebviewResourceMappingHelper.getInstance().getLocalFilePath(url);
      if (!TextUtils.isEmpty(localFilePath)) {
        String mimeType = WebviewResourceMappingHelper.getInstance().getMimeType(fileExt);

        if (!TextUtils.isEmpty(mimeType)) {
          try {
            Log.i(TAG, "Source : Internal Storage " + url);
            return WebviewResourceMappingHelper.getWebResourceResponseFromFile(localFilePath, mimeType, "UTF-8");
          } catch (FileNotFoundException e) {
            Log.i(TAG, "Source : Network " + url);
            return super.shouldInterceptRequest(view, url);
          }
        }
      }
    }

    // Reached when the extension is not overridable or neither local source produced a response.
    Log.i(TAG, "Source : Network " + url);
    return super.shouldInterceptRequest(view, url);
  }
}
