/*
 * Exposes two methods to page JavaScript in a WebView and forwards each call unchanged to the
 * LoadingCallBack given at construction.
 */
package com.talnorix.app.superclub.models;

import android.webkit.JavascriptInterface;

public class JSObject {

    private LoadingCallBack callBack;

    public JSObject(LoadingCallBack callBack) {
        this.callBack = callBack;
    }

    @JavascriptInterface
    public String getHelplineNumber() {
        return callBack.getHelplineNumber();
    }

    @JavascriptInterface
    public void stopLoader() {
        callBack.onLoadingFinished();
    }
}
