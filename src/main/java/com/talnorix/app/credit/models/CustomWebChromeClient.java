/*
 * Forwards each page title the WebView reports to the callback's changeToolbarTitle. All other
 * WebChromeClient behaviour stays at its defaults.
 */
package com.talnorix.app.credit.models;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomWebChromeClient extends WebChromeClient {

    private LoadingCallBack callBack;

    public CustomWebChromeClient(LoadingCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        callBack.changeToolbarTitle(title);
    }
}
