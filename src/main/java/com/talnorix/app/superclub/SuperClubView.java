/*
 * View contract whose setupWebView receives the fully built page URL to load.
 */
package com.talnorix.app.superclub;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

interface SuperClubView extends MvpFragmentView {

    void setupWebView(String url);
}
