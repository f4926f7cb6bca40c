/*
 * Sends each analytics event to Mixpanel, MoEngage and Firebase, choosing services by the event's
 * consumer list, and keeps the MoEngage user profile up to date. The constructor gets the three
 * clients, reports install or update to MoEngage and pushes the profile once. setUserProfile() can
 * run again later, and flushEvents() pushes Mixpanel's queue. Only Analytics creates and calls
 * this class.
 */
package com.talnorix.app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Consumer;
import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.login.model.CustomerDetails;
import com.talnorix.app.products.model.CreditRecommendationDetails;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.model.AppStatus;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class EventConsumer {

    private static final String TAG = "EventConsumer";
    Context context;
    private MixpanelAPI mixpanelAPI;
    private MoEAnalyticsHelper moEHelper;
    private FirebaseAnalytics firebaseAnalytics;

    public EventConsumer() {
        super();
        this.context = MainApplication.getContext();
        this.mixpanelAPI = MixpanelAPI.getInstance(context, "1234");
        this.moEHelper = MoEAnalyticsHelper.INSTANCE;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.getContext());

        SharedPrefsManager prefInstance = SharedPrefsManager.getInstance();
        int oldAppVerC = prefInstance.getInt("oldAppVerC", 0);
        // A missing "oldAppVerC" entry reads as 0, so a device that never saved one is reported as
        // a fresh install and any other value as an update.
        if(oldAppVerC == 0) {
            moEHelper.setAppStatus(context, AppStatus.INSTALL);
        } else {
            moEHelper.setAppStatus(context, AppStatus.UPDATE);
        }
        // Runs at the end, after every client field is set, because setUserProfile() uses the
        // MoEngage helper and the context.
        setUserProfile();
    }

    public void flushEvents() {
        if (mixpanelAPI != null)
            mixpanelAPI.flush();
    }

    public void setUserProfile() {
        // Does nothing unless AuthManger reports a valid user, so the profile lookup below runs
        // only for a signed-in customer.
        if (!AuthManger.getInstance().isValidUser())
            return;
        CustomerDetails customerDetails = CustomerProfileManager.getCustomerDetails();

        // Every customer field is turned into text with String.valueOf before it goes to MoEngage.
        moEHelper.setUniqueId(context, String.valueOf(customerDetails.getCustomerID()));
        moEHelper.setFirstName(context, String.valueOf(customerDetails.getFirstName()));
        moEHelper.setLastName(context, String.valueOf(customerDetails.getLastName()));
        moEHelper.setMobileNumber(context, String.valueOf(customerDetails.getPhoneNumber()));
        moEHelper.setUserAttribute(context, "isTestCustomer", String.valueOf(customerDetails.isTestCustomer()));
        moEHelper.setUserAttribute(context, "pincode", String.valueOf(customerDetails.getPincode()));
        moEHelper.setUserAttribute(context, "isBasicInfoComplete", String.valueOf(customerDetails.isBasicInfoComplete()));
        moEHelper.setUserAttribute(context, "languagePref", String.valueOf(customerDetails.getLanguagePref()));
        moEHelper.setUserAttribute(context, "status", String.valueOf(customerDetails.getStatus()));
        moEHelper.setUserAttribute(context, "appVersion", String.valueOf(358));
        moEHelper.setUserAttribute(context, "appVersionName", "2.49.10");
        moEHelper.setUserAttribute(context, "city", String.valueOf(customerDetails.getCity()));

        CreditRecommendationDetails creditRecommendationDetails = AppLaunchHelper.getCartCreditRecommendationDetails();
        // Counts as not onboarded when there are no credit details; unlike the other attributes it
        // is sent as a boolean.
        final boolean hasOnboardedForCredit = creditRecommendationDetails != null && creditRecommendationDetails.hasOnboardedForCredit();
        moEHelper.setUserAttribute(context, "hasOnboardedForCredit", hasOnboardedForCredit);

        if(creditRecommendationDetails != null){
            moEHelper.setUserAttribute(context, "availableCreditLimit", String.valueOf(creditRecommendationDetails.getCreditLimit()));
            moEHelper.setUserAttribute(context, "creditLineStatus", String.valueOf(creditRecommendationDetails.getCreditLineStatus()));
        } else {
            // With no credit details both attributes are still set, to empty text, instead of
            // being left out.
            moEHelper.setUserAttribute(context, "availableCreditLimit", "");
            moEHelper.setUserAttribute(context, "creditLineStatus", "");
        }
    }

    public void track(AnalyticsEvent analyticsEvent) throws JSONException {
        List<Consumer> consumerList = analyticsEvent.getConsumers();
        if (consumerList == null || consumerList.isEmpty())
            return;

        final String eventName = analyticsEvent.getEventName();
        // The pair's first element is the text form used only in the log line at the end, and its
        // second is the JSONObject sent to the services.
        final Pair pair = analyticsEvent.getProperties().toJSONStringObjectPair();
        final JSONObject eventObject = (JSONObject) pair.second;
        if (consumerList.contains(Consumer.HEVO)) {
            // Mixpanel gets every HEVO event under one fixed event name, so the event's identity
            // is only in its properties.
            mixpanelAPI.track("HEVO_CUSTOMER_APP_EVENTS", eventObject);
        }
        if (consumerList.contains(Consumer.MOENGAGE)) {
            // MoEngage gets the whole property object as one attribute keyed by the event name.
            Properties moEngageProperties = new Properties().addAttribute(eventName, eventObject);
            moEHelper.trackEvent(context, eventName, moEngageProperties);
        }
        if (consumerList.contains(Consumer.FIREBASE)) {
            final Bundle firebaseBundle = analyticsEvent.getProperties().toBundle();
            firebaseAnalytics.logEvent(eventName, firebaseBundle);
        }
        Logger.d(TAG, "Queued " + analyticsEvent.getEventName() + " with values " + (String) pair.first);
    }

}
