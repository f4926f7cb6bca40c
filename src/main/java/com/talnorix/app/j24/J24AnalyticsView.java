/*
 * View contract adding only the call that loads the dashboard URL.
 */
package com.talnorix.app.j24;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface J24AnalyticsView extends MvpFragmentView {
    void setupWebView(String url);
}
