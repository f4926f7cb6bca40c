/*
 * Contract for the full terms screen: load a terms URL into a web view and optionally show itself
 * as a popup.
 */
package com.talnorix.app.tnc.views;

public interface TncWindow extends BaseTncView {

    void setUpWebView(String tncWebUrl);

    void displayAsPopup();
}
