/*
 * Host operations that JSObject and CustomWebChromeClient invoke for the web page: loader,
 * navigation, title, payments and helpline number.
 */
package com.talnorix.app.credit.models;

public interface LoadingCallBack {
    void onLoadingStarted();

    void onLoadingFinished();

    void openExternalUrl(String url);

    void goHome();

    void changeToolbarTitle(String title);

    void startPayment(PaymentOptions paymentOptions);

    void createAndStartPayment(PaymentOrderRequest paymentOrderRequest);

    String getHelplineNumber();
}
