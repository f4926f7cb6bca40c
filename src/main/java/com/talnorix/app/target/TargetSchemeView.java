/*
 * Contract through which the presenter hands the built page URL to load.
 */
package com.talnorix.app.target;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

interface TargetSchemeView extends MvpFragmentView {
  void setupWebView(String s);
}
