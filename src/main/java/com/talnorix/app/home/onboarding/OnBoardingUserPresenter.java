/*
 * Chooses the onboarding panel and sends the callback request. On attach it checks whether the
 * customer is serviceable. If not, it shows the not-serviceable panel with the customer's pincode.
 * If so, it reads a stored preference flag to choose between the prompt and the done panel. A
 * successful request sets that flag, so later attaches go straight to the done panel.
 */
package com.talnorix.app.home.onboarding;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.home.onboarding.models.RegisterCustomerCallRequest;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.SharedPrefsManager;

public class OnBoardingUserPresenter extends BaseMvpFragmentPresenter<OnBoardingUserView> {
    @Override
    public void attachView(OnBoardingUserView view) {
        super.attachView(view);
        // Every attach dispatches exactly one load event, either serviceable or not serviceable,
        // before choosing the panel.
        if (CustomerProfileManager.getCustomerDetails().isServiceable()) {
            AnalyticsEvent.create(Event.ON_LOAD_SERVICEABLE_SCREEN)
                    .build()
                    .dispatch();
            // The flag defaults to false, so a user who has never succeeded sees the prompt, and
            // only onSuccess below sets it to true.
            if (!SharedPrefsManager.getInstance().getBoolean("hasreqcallbckdn", false)) {
                getView().showRequestCallback();
            } else {
                getView().showRequestCallbackDone();
            }
        } else {
            AnalyticsEvent.create(Event.ON_LOAD_NOT_SERVICEABLE_SCREEN)
                    .build()
                    .dispatch();
            getView().showCustomerIsNotServiceable(CustomerProfileManager.getCustomerDetails().getPincode());
        }
    }

    @Override
    public PageProperties getPageProperties() {
        // The page properties carry only the view's screen id, which is "on_boarding" for this
        // fragment.
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    public void onRequestCallbackClicked() {
        AnalyticsEvent.create(Event.ON_SUBMIT_REQUEST_CALLBACK)
                .build()
                .dispatch();
        // The loader stays up until one of the two callbacks below dismisses it.
        getView().showBlockingLoader(R.string._loading_msg);

        JumboRepo.getInstance().requestCallbackForOnBoardingUser(
                RegisterCustomerCallRequest.getInstance(),
                new BaseRestApiCallback<AckResponse>() {
                    @Override
                    public void onFailure(RestFailureObject failureObject) {
                        // The response can arrive after the screen has gone, so UI work is skipped
                        // when no view is attached.
                        if (isViewAttached()) {
                            getView().dismissLoader();
                            getView().showErrorScreen(failureObject);
                        }
                    }

                    @Override
                    public void onSuccess(AckResponse ackResponse) {
                        // The flag is stored before the attachment check, so the success is
                        // remembered even if the user left the screen mid-request.
                        SharedPrefsManager.getInstance().setBoolean("hasreqcallbckdn", true);
                        if (isViewAttached()) {
                            getView().dismissLoader();
                            getView().showRequestCallbackDone();
                        }
                    }
                }
        );
    }
}
