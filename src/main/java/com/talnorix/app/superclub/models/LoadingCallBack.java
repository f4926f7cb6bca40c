/*
 * Contract that the JavaScript bridge calls to get a helpline number and to report that loading
 * has finished.
 */
package com.talnorix.app.superclub.models;

public interface LoadingCallBack {

    String getHelplineNumber();

    void onLoadingFinished();
}
