/*
 * Exposes four page-callable methods to JavaScript in a WebView, each forwarding straight to the
 * LoadingCallback given at construction; the page's stopLoader call reaches the callback as
 * onLoadingFinished.
 */
package com.talnorix.app.target.models;

import android.webkit.JavascriptInterface;

public class JSInterfaceTargetScheme {

    private LoadingCallback callBack;

    public JSInterfaceTargetScheme(LoadingCallback callBack) {
        this.callBack = callBack;
    }

    @JavascriptInterface
    public String getHelplineNumber() {
        return callBack.getHelplineNumber();
    }

    @JavascriptInterface
    public void goHome() {
        callBack.goHome();
    }

    @JavascriptInterface
    public void openExternalUrl(String url) {
        callBack.openExternalUrl(url);
    }

    @JavascriptInterface
    public void stopLoader() {
        callBack.onLoadingFinished();
    }
}
