/*
 * Holds the agree logic shared by the terms screens: each subclass stores a
 * TermsAndConditionsResponse in the protected field. On agree, the presenter shows a blocking
 * loader and posts an AcceptTermsRequest for that response's version through the repository. On
 * success it saves the version in shared preferences and leaves the flow; on failure it shows an
 * error screen. The callbacks touch the view only while it is still attached, and the agree
 * analytics event is dispatched right after the acceptTnc call, whatever the reply turns out to
 * be.
 */
package com.talnorix.app.tnc.presenters;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.repository.rest.RestFailureType;
import com.talnorix.app.tnc.models.AcceptTermsRequest;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.tnc.views.BaseTncView;
import com.talnorix.app.utils.SharedPrefsManager;

public abstract class BaseTncPresenter<V extends BaseTncView> extends BaseMvpFragmentPresenter<V> {

    /**
     * Set by subclass constructors and may stay null, in which case agree clicks do nothing.
     */
    protected TermsAndConditionsResponse response;

    private void sendOnSubmitIAgreeEvent() {
        AnalyticsEvent.create(Event.ON_SUBMIT_I_AGREE)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    @Override
    public PageProperties getPageProperties() {
        return new PageProperties.Builder(getView().getScreenId())
                .build();
    }


    public void onAgreeButtonClick() {
        // Without a response there is no version to send, so no loader, request or event happens.
        if(response==null)
            return;
        getView().showBlockingLoader(R.string._loading_msg);
        JumboRepo.getInstance().acceptTnc(new AcceptTermsRequest(response.getTermsAndConditionsDetails().getVersion()), new BaseRestApiCallback<AckResponse>() {
            @Override
            public void onFailure(RestFailureObject failureObject) {
                if (isViewAttached()) {
                    // Every failure is relabelled as a network failure before the error screen
                    // shows it.
                    failureObject.setType(RestFailureType.NETWORK_FAILED);
                    getView().showErrorScreen(failureObject);
                    getView().dismissLoader();
                }
            }

            @Override
            public void onSuccess(AckResponse response) {
                if (isViewAttached()) {
                    // The outer field is named explicitly because the callback parameter, also
                    // called response, shadows it; the value saved is the same version that was
                    // sent.
                    SharedPrefsManager.getInstance().setString("acceptedTnc",BaseTncPresenter.this.response.getTermsAndConditionsDetails().getVersion());
                    getView().dismissLoader();
                    getView().exitTncFlow();
                }
            }
        });

        sendOnSubmitIAgreeEvent();
    }
}
