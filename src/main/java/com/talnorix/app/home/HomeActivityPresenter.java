/*
 * Turns home-screen and navigation-drawer actions into view navigation calls plus analytics
 * events, and runs two background fetches through JumboRepo. SharedPrefsManager holds the shared
 * state: the cached credit tab label and icon, the survey JSON written by fetchSurveys and read
 * back by showAvailableSurvey, and booleans that gate the credit tab, the credit flow version and
 * the super club screen. Network callbacks and delayed showcase runnables check isViewAttached
 * before touching the view, because they can finish after detach. The click handlers call
 * getView() directly, so they need an attached view.
 */
package com.talnorix.app.home;

import android.text.TextUtils;
import android.view.View;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.credit.models.CreditTabDetails;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;
import com.talnorix.surveylib.model.SurveyWrapper;

public class HomeActivityPresenter extends BaseMvpPresenter<HomeActivityView> {

    private static final String TAG = "HomeActivityPresenter";

    /**
     * This override and detachView only delegate to the base class and add no behavior.
     */
    @Override
    public void attachView(HomeActivityView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    /**
     * Navigates first, then logs the event with the current screen id under "scrn".
     */
    public void onMyPassBookClicked() {
        getView().openMyPassBookFragment();
        AnalyticsEvent.create(Event.ON_SUBMIT_PASSBOOK)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    /**
     * Refreshes the profile entry on every drawer open. Credit tab details are fetched only when
     * the "showCreditTab" flag is true and the customer has a business id; otherwise no request is
     * made and no spinner is shown.
     */
    public void onDrawerOpened() {
        if (isViewAttached())
            getView().updateMyProfileTab();
        if (SharedPrefsManager.getInstance().getBoolean("showCreditTab")
                && CustomerProfileManager.getCustomerDetails() != null
                && CustomerProfileManager.getCustomerDetails().getBusinessId() != null) {
            if (isViewAttached())
                getView().setProgressBarVisibility(View.VISIBLE);
            JumboRepo
                    .getInstance()
                    .getCreditTabDetails(new BaseRestApiCallback<CreditTabDetails>() {
                        @Override
                        public void onSuccess(CreditTabDetails response) {
                            // Label and icon URL are saved before the attachment check, so they
                            // are kept even when the view has already detached.
                            SharedPrefsManager.getInstance().setString("creditLabel", response.getLabelText());
                            SharedPrefsManager.getInstance().setString("creditDrawerIcon", response.getIconImageUrl());
                            if (!isViewAttached()) return;
                            getView().setProgressBarVisibility(View.INVISIBLE);
                            getView().updateCreditTab(response);
                        }

                        @Override
                        public void onFailure(RestFailureObject restFailureObject) {
                            // On failure the credit tab keeps its current content; only the
                            // spinner is hidden.
                            if (!isViewAttached()) return;
                            getView().setProgressBarVisibility(View.INVISIBLE);
                        }
                    });
        }
    }

    public void onDistributorTabClick() {
        getView().openDistributorFragment();
        AnalyticsEvent.create(Event.ON_SUBMIT_DISTRIBUTOR_TAB).build().dispatch();
    }

    public void onCreditTabClick() {
        openCreditFragment("NAVIGATION_DRAWER");
    }

    /**
     * Routes through openPuzzleFragment, then logs the games-tab event.
     */
    public void onPuzzleTabClick() {
        openPuzzleFragment();
        AnalyticsEvent.create(Event.ON_SUBMIT_GAMES_TAB).build().dispatch();
    }

    /**
     * Caches the latest survey as JSON under "surveys" for showAvailableSurvey. Nothing is written
     * when the response or its survey object is null or when serialization gives an empty string,
     * and a failure leaves any earlier cache in place.
     */
    public void fetchSurveys() {
        JumboRepo.getInstance().getLatestSurvey(new BaseRestApiCallback<SurveyWrapper>() {
            @Override
            public void onSuccess(SurveyWrapper surveyWrapper) {
                if (surveyWrapper != null && surveyWrapper.getSurveyBO() != null) {
                    String surveysJson = Utils.createJSONStringFromObject(surveyWrapper);
                    if (!TextUtils.isEmpty(surveysJson))
                        SharedPrefsManager.getInstance().setString("surveys", surveysJson);
                }
            }
            @Override
            public void onFailure(RestFailureObject restFailureObject) {
                // do nothing
            }
        });
    }

    /**
     * Shows the cached survey, if any. The cache is read but not cleared, so repeated calls show
     * the same survey until fetchSurveys replaces it. Parse errors are logged and swallowed.
     */
    public void showAvailableSurvey() {
        String surveysJson = SharedPrefsManager.getInstance().getString("surveys");
        if (!TextUtils.isEmpty(surveysJson)) {
            try {
                SurveyWrapper surveyWrapper = Utils.getObjectFromJson(surveysJson, SurveyWrapper.class);
                if (isViewAttached() && surveyWrapper != null && surveyWrapper.getSurveyBO() != null)
                    getView().showSurvey(surveyWrapper);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * The "showCreditNewFlow" flag picks the V1 screen when true and V0 otherwise. The flag value
     * is logged with the source; for example, a drawer tap logs src NAVIGATION_DRAWER with
     * showCreditV1App true or false.
     */
    public void openCreditFragment(String sourceScreen) {
        boolean showCreditV1AppFlow = SharedPrefsManager.getInstance().getBoolean("showCreditNewFlow");
        if (showCreditV1AppFlow)
            getView().openCreditV1Fragment();
        else getView().openCreditV0Fragment();
        AnalyticsEvent.create(Event.ON_SUBMIT_CREDIT)
                .put("src", sourceScreen)
                .put("showCreditV1App", showCreditV1AppFlow)
                .build()
                .dispatch();
    }

    public void openPuzzleFragment() {
        getView().openPuzzleFragment();
    }

    /**
     * Does nothing, not even logging, when no customer details are loaded. Otherwise it logs
     * status, activation request and screen, then routes: status ONBOARDING or QUALIFIED opens
     * self onboarding, and any other status, including null, opens the profile web view.
     */
    public void onMyProfileClicked() {
        if (CustomerProfileManager.getCustomerDetails() == null) return;
        AnalyticsEvent.create(Event.ON_SUBMIT_MY_PROFILE)
                .put("cst_status", CustomerProfileManager.getCustomerDetails().getStatus())
                .put("bz_act_reqd", CustomerProfileManager.getCustomerDetails().isBusinessActivationRequested())
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
        if ("ONBOARDING".equals(CustomerProfileManager.getCustomerDetails().getStatus()) || "QUALIFIED".equals(CustomerProfileManager.getCustomerDetails().getStatus()))
            getView().openSelfOnboardingScreen();
        else getView().openMyProfileWebView();
    }

    /**
     * The event is sent on every tap, but the screen opens only for a valid user whose
     * "isSuperClubMember" flag is true; otherwise the tap has no visible effect.
     */
    public void onSuperClubNavItemClick() {
        AnalyticsEvent.create(Event.ON_SUBMIT_SUPER_CLUB_DRAWER_ITEM).build().dispatch();
        if (AuthManger.getInstance().isValidUser() && SharedPrefsManager.getInstance().getBoolean("isSuperClubMember"))
            getView().openSuperClubView();
    }

    public void onTargetSchemeMenuClicked() {
        getView().openTargetSchemeFragment();
        AnalyticsEvent.create(Event.ON_SUBMIT_TARGET_SCHEME)
                .put("scrn", getView().getScreenId())
                .put("src", "NAVIGATION_DRAWER")
                .build()
                .dispatch();
    }

    /**
     * Falls back to an empty screen id when no view is attached, so it can be called while
     * detached.
     */
    public void sendOnRewardsMenuVisibilityUpdate(boolean rewardsMenuItemVisible) {
        String screen = isViewAttached() ? getView().getScreenId() : "";
        AnalyticsEvent.create(Event.ON_UPDATE_REWARDS_VIEW)
                .put("scrn", screen)
                .put("show_rewards_in_drawer", rewardsMenuItemVisible)
                .build()
                .dispatch();
    }

    public void onMyRewardsMenuClicked() {
        getView().openMyRewardsView();
        AnalyticsEvent.create(Event.ON_CLICK_MY_REWARDS_MENU)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    public void onJumboCashLedgerClicked() {
        getView().openJumboCashLedgerFragment();
        AnalyticsEvent.create(Event.ON_SUBMIT_JUMBOCASH)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    /**
     * Defers the showcase by 500 ms on the main thread handler. The attachment check runs when the
     * runnable fires, because the view may detach during the delay. The two methods below follow
     * the same pattern.
     */
    public void onShowcaseMyDeliveries() {
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) return;
                getView().showCaseMyDeliveriesNow();
            }
        }, 500);
    }

    public void onShowcaseMyOrders() {
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) return;
                getView().showCaseMyOrdersNow();
            }
        }, 500);
    }

    public void onShowcaseMyProfile() {
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) return;
                getView().showcaseMyProfile();
            }
        }, 500);
    }

    /**
     * Only logs the event; it opens nothing.
     */
    public void sendOnPrivacyPolicyClick() {
        AnalyticsEvent.create(Event.ON_PRIVACY_POLICY_CLICK)
                .build()
                .dispatch();
    }
}
