/*
 * A page presenter for the chat screen whose two lifecycle overrides have empty bodies, so
 * creating, initialising or starting it loads no data and touches no view.
 */
package com.talnorix.app.home.aira_ai.ui.presenter;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talnorix.app.browse.ui.presenters.core.BaseBrowsePagePresenter;
import com.talnorix.app.browse.ui.views.core.BaseBrowsePageView;

@StabilityInferred(parameters = 0)
public final class AiraChatPresenter extends BaseBrowsePagePresenter<BaseBrowsePageView> {

    public static final int $stable = 0;

    @Override
    public void initBrowseView() {

    }

    @Override
    public void onStart() {

    }

}
