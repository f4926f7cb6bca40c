/*
 * Presenter for the feedback screen. It holds the page URL and campaign id and hands the URL to
 * the view on attach. For display, load, submit and decline it dispatches an analytics event
 * tagged with the campaign id. On submit or toolbar close it reports a click or dismissal for the
 * self-handled in-app campaign stored under this id, if there is one, and then asks the view to
 * close.
 */
package com.talnorix.app.feedback.fragments;

import androidx.annotation.Nullable;

import com.moengage.inapp.model.SelfHandledCampaignData;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.utils.MoEngageCampaignManager;
import com.moengage.inapp.MoEInAppHelper;

class FeedbackPresenter extends BaseMvpFragmentPresenter<FeedbackView> {

    private String url;
    private String campaignId;

    public FeedbackPresenter(String url, String campaignId) {
        this.url = url;
        this.campaignId = campaignId;
    }

    @Override
    public void attachView(FeedbackView v) {
        super.attachView(v);
        // Setup runs on every attach, so a reattached view loads the URL again.
        getView().setUpWebView(url);
    }

    public void feedBackSubmitted() {
        AnalyticsEvent.create(Event.ON_SUBMIT_FEEDBACK_SUCCESS)
                .put("cmpid", campaignId)
                .build()
                .dispatch();
        // The analytics event is sent before this check, so it is recorded even with no view. The
        // SDK call needs the view's context and the close needs the view.
        if (!isViewAttached()) {
            return;
        }
        if (getCurrentCampaign() != null) {
            MoEInAppHelper.getInstance().selfHandledClicked(getView().getContext(), getCurrentCampaign());
        }
        getView().closeFeedback();
    }

    public void feedbackDisplayed() {
        AnalyticsEvent.create(Event.ON_FEEDBACK_DISPLAYED)
                .put("cmpid", campaignId)
                .build()
                .dispatch();
    }

    public void feedbackLoaded(long responseTime) {
        AnalyticsEvent.create(Event.ON_FEEDBACK_LOADED)
                .put("ttms", responseTime)
                .put("cmpid", campaignId)
                .build()
                .dispatch();
    }

    @Override
    public void onToolbarCloseIconClick() {
        AnalyticsEvent.create(Event.ON_SUBMIT_FEEDBACK_DECLINE)
                .put("cmpid", campaignId)
                .build()
                .dispatch();

        // As on submit, the decline event is sent even when no view is attached; the SDK call and
        // the close are skipped then.
        if (!isViewAttached()) {
            return;
        }
        if (getCurrentCampaign() != null) {
            MoEInAppHelper.getInstance().selfHandledDismissed(getView().getContext(), getCurrentCampaign());
        }
        getView().closeFeedback();
    }

    @Nullable
    public SelfHandledCampaignData getCurrentCampaign() {
        // Null when the campaign manager holds nothing for this id, so callers check before use.
        return MoEngageCampaignManager.INSTANCE.getCampaign(campaignId);
    }

    @Override
    public PageProperties getPageProperties() {
        // Reads the view's screen id, so an attached view is required; the campaign id becomes the
        // entity id.
        PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());
        builder.entityId(campaignId);
        return builder.build();
    }
}
