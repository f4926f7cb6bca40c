/*
 * Drives the terms summary prompt. It keeps the given response for the inherited agree flow and
 * logs a prompt-load event each time a view attaches. On a terms link click it asks the view to
 * open the full terms window and logs that action.
 */
package com.talnorix.app.tnc.presenters;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.tnc.views.TncSummary;

public class TncSummaryPresenter extends BaseTncPresenter<TncSummary> {


     public TncSummaryPresenter(TermsAndConditionsResponse response) {
         this.response=response;
     }

    private void sendOnLoadTncPromptScreenEvent() {
        AnalyticsEvent.create(Event.ON_LOAD_TERMS_AND_CONDITIONS_PROMPT_SCREEN).build().dispatch();
    }

    private void sendOnSubmitTncEvent() {
        // Reads the screen id from the view, so it needs a view to be attached.
        AnalyticsEvent.create(Event.ON_SUBMIT_TERMS_AND_CONDITIONS).put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    public void onTncLinkClick() {
        getView().openTncWindow();
        sendOnSubmitTncEvent();
    }

    @Override
    public void attachView(TncSummary view) {
        super.attachView(view);

        sendOnLoadTncPromptScreenEvent();
    }
}
