/*
 * View contract the presenter calls on attach to configure and load the page.
 */
package com.talnorix.app.webview;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface JtWebViewView extends MvpFragmentView {
  void setupWebView(String url);
}
