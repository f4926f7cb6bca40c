/*
 * Presenter for the help wrapper screen that sends a help-load analytics event each time a view
 * attaches. The event carries page properties built from the view's screen id. super.attachView
 * runs first, so getView() already returns the new view when getPageProperties reads the screen
 * id.
 */
package com.talnorix.app.help;

import androidx.compose.runtime.internal.StabilityInferred;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;

@StabilityInferred(parameters = 0)
public final class HelpWrapPresenter extends BaseMvpFragmentPresenter<HelpWrapView> {
    public static final int $stable = 0;

    @Override
    public void attachView(HelpWrapView view) {
        super.attachView(view);
        sendOnLoadHelpScreenEvent();
    }

    private void sendOnLoadHelpScreenEvent() {
        AnalyticsEvent.create(Event.ON_LOAD_HELP)
                .addBundle(getPageProperties())
                .build()
                .dispatch();
    }

    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId())
                .build();
    }
}
