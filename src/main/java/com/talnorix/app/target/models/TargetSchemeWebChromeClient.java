/*
 * Forwards each page title the WebView reports to the LoadingCallback, so the host can show it as
 * its toolbar title.
 */
package com.talnorix.app.target.models;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class TargetSchemeWebChromeClient extends WebChromeClient {

    private LoadingCallback callBack;

    public TargetSchemeWebChromeClient(LoadingCallback targetSchemeDetailFragment) {
        this.callBack = targetSchemeDetailFragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        callBack.changeToolbarTitle(title);
    }
}
