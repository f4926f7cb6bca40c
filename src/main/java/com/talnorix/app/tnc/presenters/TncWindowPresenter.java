/*
 * Presents the full terms page in a web view and picks its URL when a view attaches. If a response
 * was given, the URL comes from it; otherwise it comes from TncManager and the view is shown as a
 * popup. Both attaching and closing dispatch an analytics event.
 */
package com.talnorix.app.tnc.presenters;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.tnc.TncManager;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.tnc.views.TncWindow;

public class TncWindowPresenter extends BaseTncPresenter<TncWindow> {

    public TncWindowPresenter(TermsAndConditionsResponse response) {
        this.response=response;
    }

    private void sendOnLoadTncScreenEvent() {
        AnalyticsEvent.create(Event.ON_LOAD_TERMS_AND_CONDITIONS_SCREEN)
                .build()
                .dispatch();
    }

    @Override
    public void onToolbarCloseIconClick() {
        AnalyticsEvent.create(Event.ON_DISSMISS_TERMS_AND_CONDITIONS_SCREEN)
                .build()
                .dispatch();
        // The dismiss event is sent before the inherited close handling runs.
        super.onToolbarCloseIconClick();
    }

    /**
     * Leaves the response null, which sends attachView down the popup path and turns agree clicks
     * into a no-op.
     */
    public TncWindowPresenter() {}

    @Override
    public void attachView(TncWindow view) {
        super.attachView(view);
        if(response!=null)
            getView().setUpWebView(response.getTermsAndConditionsDetails().getTermsAndConditionsURL());
        else {
            getView().setUpWebView(TncManager.getTncUrl());
            getView().displayAsPopup();
        }
        sendOnLoadTncScreenEvent();
    }
}
