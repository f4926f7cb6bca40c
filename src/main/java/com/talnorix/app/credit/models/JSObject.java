/*
 * Exposes methods to JavaScript in a WebView and relays each one to a LoadingCallBack. The two
 * payment methods first parse a JSON string with Utils.getObjectFromJson. The others pass their
 * argument straight through, and getHelplineNumber returns the callback's value to the page.
 */
package com.talnorix.app.credit.models;

import android.webkit.JavascriptInterface;

import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.utils.Utils;

public class JSObject {

    private LoadingCallBack callBack;

    public JSObject(LoadingCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * WebView calls these methods on its own background thread, not the UI thread, so callback
     * implementations must switch threads before touching views.
     */
    @JavascriptInterface
    public void startPayment(String optionsJsonString) {
        try {
            PaymentOptions paymentOptions = Utils.getObjectFromJson(optionsJsonString, PaymentOptions.class);
            callBack.startPayment(paymentOptions);
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorConsumer.INSTANCE.sendError(ex);
        }
    }

    @JavascriptInterface
    public void createAndStartPayment(String optionsJsonString) {
        try {
            PaymentOrderRequest orderRequest = Utils.getObjectFromJson(optionsJsonString, PaymentOrderRequest.class);
            callBack.createAndStartPayment(orderRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorConsumer.INSTANCE.sendError(ex);
        }
    }

    @JavascriptInterface
    public void startLoader() {
        callBack.onLoadingStarted();
    }

    @JavascriptInterface
    public void stopLoader() {
        callBack.onLoadingFinished();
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
    public String getHelplineNumber() {
        return callBack.getHelplineNumber();
    }
}
