/*
 * Callbacks a hosting screen implements so web content can drive navigation, toolbar title and
 * loader.
 */
package com.talnorix.app.target.models;

public interface LoadingCallback {

    void goHome();

    void changeToolbarTitle(String title);

    void onLoadingFinished();

    String getHelplineNumber();

    void openExternalUrl(String url);
}
