/*
 * Runs the app-launch sync with the server and spreads its result through the app. Flags and
 * settings go into shared preferences, a summary event and any terms or upgrade notice go out on
 * the event bus, and subscription tag click actions are kept in static fields. initAppLaunchSync
 * allows one request at a time, using the static dataCall as an in-flight marker that both
 * callbacks clear. On success the terms check runs first, and the upgrade notice is considered
 * only when no terms notice was posted. Getters let other code read the saved suggestions,
 * subscription type, credit recommendation and pending upgrade details afterwards.
 */
package com.talnorix.app.applaunch;

import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnorix.app.R;
import com.talnorix.app.analytics.Analytics;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.applaunch.models.AppLaunchEvent;
import com.talnorix.app.applaunch.models.AppLaunchRequestModel;
import com.talnorix.app.applaunch.models.AppLaunchResponse;
import com.talnorix.app.applaunch.models.SubscriptionType;
import com.talnorix.app.browse.models.UINodeAction;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.products.model.CreditRecommendationDetails;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.tnc.models.TermsAndConditionsResponse;
import com.talnorix.app.upgrade.models.AppUpgradeDetails;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.TimeKeeper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppLaunchHelper {
    private static final String TAG = "AppLaunchHelper";
    /**
     * Non-null while a sync request is pending, which makes initAppLaunchSync return early; both
     * callbacks reset it through setDataCall(null).
     */
    private static DataCall dataCall;
    /**
     * The upgrade details last posted on the event bus, kept for getResponseCopy until
     * markSoftUpdateShownToUser clears them.
     */
    private static AppUpgradeDetails responseCopy;
    private static CreditRecommendationDetails creditRecommendationDetails;
    /**
     * Filled from the launch response by setTagActionItem; a null payload is stored as an empty
     * list, so these stay non-null once that method runs.
     */
    public static List<UINodeAction> goldButtonClickActions = new ArrayList<>();
    public static List<UINodeAction> nonGoldButtonClickActions = new ArrayList<>();
    public static List<UINodeAction> renewGoldButtonClickActions = new ArrayList<>();
    /**
     * Points at the same list object as one of the three lists above rather than a copy, so it
     * must be re-pointed by setCurrentTagActions whenever those lists are replaced.
     */
    public static List<UINodeAction> tagClickActions = new ArrayList<>();

    private static final SubscriptionStateHolder subscriptionStateHolder = new SubscriptionStateHolder();

    private AppLaunchHelper() {

    }

    /**
     * The callbacks call this with null so that the next initAppLaunchSync can start a new
     * request.
     */
    public static void setDataCall(DataCall dataCall) {
        AppLaunchHelper.dataCall = dataCall;
    }

    /**
     * Returns true only when a terms notice was posted, which tells the sync handler to skip the
     * upgrade check.
     */
    public static boolean handleTncResponse(TermsAndConditionsResponse response){
        return handleTnc(response);
    }

    public static void handleUpgradeDetails(AppUpgradeDetails details) {
        handleUpgrades(details);
    }

    public static CreditRecommendationDetails getCartCreditRecommendationDetails() {
        return creditRecommendationDetails;
    }
    public static AppUpgradeDetails getResponseCopy() {
        return responseCopy;
    }

    /**
     *
     * @return the last saved list of search suggestions from the app launch sync.
     */
    public static List<String> getSearchSuggestionsList() {
        // Reads the list that onSuccess saved under the same key, as a raw List, so element types
        // are not checked here.
        List<String> response = SharedPrefsManager.getInstance().getObject("searchSuggestionList", List.class);
        if (response == null) {
            // default list
            return Constants.SEARCH_SUGGESTIONS_LIST;
        }
        else {
            return response;
        }
    }

    public static SubscriptionStateHolder getSubscriptionStateHolder() {
        return subscriptionStateHolder;
    }

    public static String getSubscriptionType() {
        // Falls back to the not-targeted-for-gold name when no type has been saved yet.
        return SharedPrefsManager.getInstance().getString("subscriptionType",SubscriptionType.NOT_TARGETED_FOR_GOLD.getSubsciptionName());
    }

    /**
     * Saves the type, updates the shared holder and re-points tagClickActions, keeping all three
     * in step.
     */
    public static void handleSubscriptionType(String subscriptionType) {
        SharedPrefsManager.getInstance().setString("subscriptionType",subscriptionType);
        getSubscriptionStateHolder().updateSubscriptionType(subscriptionType);
        setCurrentTagActions(subscriptionType);
    }


    /**
     * Returns false without posting when the response is null or its show flag is off.
     */
    private static boolean handleTnc(TermsAndConditionsResponse response) {
        if (response == null || !response.isShouldShowTAndC()) {
            return false;
        }

        String termsAndConditionsVersion = SharedPrefsManager.getInstance().getString("acceptedTnc");

        // Skips the notice only when a stored accepted version equals the offered one ignoring
        // case, e.g. stored "v3" and offered "V3"; an empty stored version or missing details
        // falls through to posting.
        if (!TextUtils.isEmpty(termsAndConditionsVersion) && response.getTermsAndConditionsDetails() != null && termsAndConditionsVersion.equalsIgnoreCase(response.getTermsAndConditionsDetails().getVersion())) {
            // Logs the stored version to analytics before returning false.
            AnalyticsEvent.create(Event.ON_TNC_ACCEPT_MISMATCH).put("tncver", termsAndConditionsVersion).build().dispatch();
            return false;
        }
        EventBus.postOnMain(response);
        return true;
    }

    private static void handleUpgrades(AppUpgradeDetails response){
        // Seconds, written by markSoftUpdateShownToUser; 0 when no soft update has been marked
        // shown yet.
        long lastCheckTime = SharedPrefsManager.getInstance().getLong("appUpdateCheckLastTime", 0L);
        if (response == null){
            return;
        }
        if (response.getUpgradeType().equals("NONE")){
            return;
        }
        // Only SOFT upgrades are throttled; any type other than NONE and SOFT is posted on every
        // sync.
        if (response.getUpgradeType().equals("SOFT")){
            // soft updates are shown at most once a day
            if (lastCheckTime + 86400L > TimeKeeper.currentTimeSec()){
                return;
            }
        }
        // Kept so a screen can fetch the details later through getResponseCopy.
        responseCopy = response;
        EventBus.postOnMain(responseCopy);

    }

    /**
     * Does nothing unless the user is valid and no request is in flight.
     */
    public static void initAppLaunchSync() {
        if (!AuthManger.getInstance().isValidUser()) {
            return;
        }

        if (dataCall != null) {
            return;
        }

        dataCall = JumboRepo.getInstance().appLaunchSync(AppLaunchRequestModel.newInstance(), new BaseRestApiCallback<AppLaunchResponse>() {
            @Override
            public void onFailure(RestFailureObject failureObject) {
                // Nothing is saved on failure; clearing the marker lets a later call retry.
                setDataCall(null);
            }

            @Override
            public void onSuccess(AppLaunchResponse response) {
                // Clearing the marker first releases it before any of the processing below runs.
                setDataCall(null);
                Logger.d(TAG, "response: " + response);
                // Each flag is written to preferences so other screens can read it later without
                // the response.
                SharedPrefsManager.getInstance().setBoolean("isSuperClubMember", response.isSuperClubMember());
                SharedPrefsManager.getInstance().setBoolean("showCreditTab", response.showCreditTab());
                SharedPrefsManager.getInstance().setBoolean("showJumboCashTab", response.showJumboCashTab());
                SharedPrefsManager.getInstance().setBoolean("showMyPaymentsTab", response.showMyPaymentsTab());
                SharedPrefsManager.getInstance().setBoolean("showCreditNewFlow", response.showNewCreditFlow());
                SharedPrefsManager.getInstance().setBoolean("showRewards", response.showRewards());
                SharedPrefsManager.getInstance().setBoolean("showCreditInNavBar", response.showCreditInBottomBar());
                SharedPrefsManager.getInstance().setBoolean("showTargetTab", response.isShowTargetSchemeTab());
                SharedPrefsManager.getInstance().setString("helplineNumber", response.getHelplinePhoneNumber());
                SharedPrefsManager.getInstance().setBoolean("showJ24Tab", response.showJ24Tab());
                SharedPrefsManager.getInstance().setBoolean("showAiraTab", response.showAiraTab());
                SharedPrefsManager.getInstance().setBoolean("showDistTab", response.showDistributorModule());
                SharedPrefsManager.getInstance().setInt("maxCartItems", response.getMaxCartItems());
                SharedPrefsManager.getInstance().setBoolean("showSearchV2", response.showSearchV2());
                SharedPrefsManager.getInstance().setString("paymentKeys", response.getPaymentKeysStr());
                SharedPrefsManager.getInstance().setString("razorpayApiKey", response.getRazorpayApiKey());
                SharedPrefsManager.getInstance().setBoolean("showNewProductDetails", response.showNewProductDetails());
                SharedPrefsManager.getInstance().setBoolean("showJumboPayLaterButton", response.getShowJumboPayLaterButton());
                SharedPrefsManager.getInstance().setBoolean("showCreditMyDistributorTab", response.getShowDistributorTab());
                SharedPrefsManager.getInstance().setString("bottom_bar_credit_icon_url", response.getCreditBottomBarIconUrl());
                SharedPrefsManager.getInstance().setString("bottom_bar_credit_label", response.getCreditBottomBarText());
                SharedPrefsManager.getInstance().setBoolean("show_limit_change_tab", response.showLimitChangeTab());
                SharedPrefsManager.getInstance().setBoolean("content_commerce_tab", response.showContentCommerceTab());
                SharedPrefsManager.getInstance().setString("bottom_bar_content_commerce_icon_url", response.getContentCommerceIconUrl());
                SharedPrefsManager.getInstance().setString("bottom_bar_content_commerce_label", response.getContentCommerceLabelText());
                SharedPrefsManager.getInstance().setBoolean("should_show_puzzle_game_app_launch_response",response.getShowPicturePuzzle());
                setCartCreditRecommendationDetails(response.getCartCreditRecommendationDetails());

                // With subscription details, saves their type and rebuilds the tag action lists;
                // this path writes the preference directly and does not go through
                // handleSubscriptionType or the state holder.
                if(response.getSubscriptionDetails()!= null) {
                    SharedPrefsManager.getInstance().setString("subscriptionType", response.getSubscriptionDetails().getType());
                    setTagActionItem(response);
                }
                else{
                    // Without details, the stored type drops back to not targeted for gold.
                    SharedPrefsManager.getInstance().setString("subscriptionType",SubscriptionType.NOT_TARGETED_FOR_GOLD.getSubsciptionName());
                }
                SharedPrefsManager.getInstance().setObject("searchSuggestionList", response.getSearchSuggestionsList());

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getContext());
                // The user property is the string "true" or "false".
                firebaseAnalytics.setUserProperty("superClubMember", String.valueOf(response.isSuperClubMember()));
                // Subscribers receive only this subset of the flags; the rest are read from
                // preferences.
                EventBus.postOnMain(new AppLaunchEvent.Builder()
                        .superClubMember(response.isSuperClubMember())
                        .showCreditTab(response.showCreditTab())
                        .showJumboCashTab(response.showJumboCashTab())
                        .showTargetSchemeTab(response.isShowTargetSchemeTab())
                        .helplinePhoneNumber(response.getHelplinePhoneNumber())
                        .showRewardsMenu(response.showRewards())
                        .showAiraTab(response.showAiraTab())
                        .build());
                // Only the exact remote string "true" turns multiple notifications on; any other
                // value stores false.
                if ("true".equals(MessagesManager.getString(R.string._show_multiple_notification))) {
                    SharedPrefsManager.getInstance().setBoolean("show_multiple_pn", true);
                } else {
                    SharedPrefsManager.getInstance().setBoolean("show_multiple_pn", false);
                }
                if (response.getCustomerDetails() != null) {
                    CustomerProfileManager.updateLocalCustomerDetails(response.getCustomerDetails());
                }

                Analytics.getInstance().updateUserAttributes();
                // Terms take precedence, so at most one of the terms and upgrade notices is posted
                // per sync.
                if(!handleTncResponse(response.getTermsAndConditions())){
                    handleUpgradeDetails(response.getAppUpgradeDetails());
                }

            }
        });
    }

    /**
     * Stores the current time in seconds, which suppresses SOFT upgrades for the next day, and
     * drops the pending copy.
     */
    public static void markSoftUpdateShownToUser(){
        SharedPrefsManager.getInstance().setLong("appUpdateCheckLastTime", TimeKeeper.currentTimeSec());
        responseCopy = null;
    }

    public static void setCartCreditRecommendationDetails(CreditRecommendationDetails details) {
        creditRecommendationDetails = details;
    }

    public static void setCurrentTagActions(String subscriptionType){
        // Objects.equals lets a null type through without error; null or any unmatched name
        // selects the non-gold list.
        if(Objects.equals(subscriptionType, SubscriptionType.GOLD.getSubsciptionName())){
            tagClickActions = goldButtonClickActions;
        }
        else if(Objects.equals(subscriptionType,SubscriptionType.RENEW_GOLD.getSubsciptionName())){
            tagClickActions = renewGoldButtonClickActions;
        }
        else{
            tagClickActions = nonGoldButtonClickActions;
        }
    }

    /**
     * Replaces all three lists from the tag view, turning null payloads into empty lists, then
     * re-points tagClickActions for the response's type; it reads getSubscriptionDetails, which
     * the sync handler checks for null before calling.
     */
    public static void setTagActionItem(AppLaunchResponse response){
        List<UINodeAction> clickActionsOfGold = response.getSubscriptionTagView().getGoldCommandPayload();
        List<UINodeAction> clickActionsOfNonGold = response.getSubscriptionTagView().getNonGoldCommandPayload();
        List<UINodeAction> clickActionsOfRenewGold = response.getSubscriptionTagView().getRenewGoldCommandPayload();
        goldButtonClickActions = (clickActionsOfGold==null)?new ArrayList<>():clickActionsOfGold;
        nonGoldButtonClickActions = (clickActionsOfNonGold==null)?new ArrayList<>():clickActionsOfNonGold;
        renewGoldButtonClickActions = (clickActionsOfRenewGold==null)?new ArrayList<>():clickActionsOfRenewGold;
        setCurrentTagActions(response.getSubscriptionDetails().getType());
    }
}
