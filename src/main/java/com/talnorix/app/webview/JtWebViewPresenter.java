/*
 * Presenter for the web view screen that keeps the URL given at construction. Each attachView
 * passes it to setupWebView, so every attach reconfigures the WebView and loads the page again. It
 * also builds page properties and the external-link event, both keyed by the view's screen id.
 */
package com.talnorix.app.webview;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;

public class JtWebViewPresenter extends BaseMvpFragmentPresenter<JtWebViewView> {

  private final String url;

  public JtWebViewPresenter(String url) {
    this.url = url;
  }

  @Override
  public PageProperties getPageProperties() {
    // Needs an attached view, since the screen id comes from it.
    return new PageProperties.Builder(getView().getScreenId()).build();
  }

  /**
   * Sends the clicked URL and the screen id; the view must be attached.
   */
  public void sendOnOpenExternalLink(String externalLink) {
    AnalyticsEvent.create(Event.ON_OPEN_EXTERNAL_LINK)
        .put("url", externalLink)
        .put("scrn", getView().getScreenId())
        .build()
        .dispatch();
  }

  @Override
  public void attachView(JtWebViewView view) {
    super.attachView(view);
    // Runs after super.attachView so getView() returns the newly attached view.
    getView().setupWebView(url);
  }
}
