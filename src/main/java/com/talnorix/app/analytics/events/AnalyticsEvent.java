/*
 * Builds analytics events and sends them out on the EventBus, where Analytics.handleAnalyticsEvent
 * receives them. Callers start with one of the create() factories, add properties through the
 * Builder, then call build() and dispatch(). The Builder collects caller properties in one
 * Properties set and the name, type and category in a CommonProperties.Builder, and merges the two
 * only in build(). The category, type and screen constants are package-private labels for the
 * event classes in this package.
 */
package com.talnorix.app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.applaunch.AppLaunchHelper;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.utils.SharedPrefsManager;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class AnalyticsEvent {

    static final String CATEGORY_NOTIFICATIONS = "NOTIFICATIONS";
    static final String CATEGORY_PASSBOOK = "PASSBOOK";
    static final String CATEGORY_SEARCH = "SEARCH";
    static final String CATEGORY_VOICE_SEARCH = "VOICE_SEARCH";
    static final String CATEGORY_APP_LAUNCH = "APP_LAUNCH";
    static final String CATEGORY_DISTRIBUTOR = "DISTRIBUTOR";
    static final String CATEGORY_IMPRESSION = "IMPRESSION";
    static final String CATEGORY_LOGIN = "LOGIN";
    static final String CATEGORY_REGISTRATION = "REGISTRATION";
    static final String CATEGORY_PUZZLE_GAME = "PUZZLE_GAME";
    static final String CATEGORY_HISTORY="HISTORY";

    static final String CATEGORY_OFFERS = "OFFERS";
    static final String CATEGORY_TARGET = "TARGET";

    static final String CATEGORY_CART = "CART";
    static final String CATEGORY_ORDER = "ORDER";
    static final String CATEGORY_SUPPORT = "SUPPORT";
    static final String CATEGORY_CREDIT = "CREDIT";
    static final String CATEGORY_JUMBOCASH = "JUMBOCASH";
    static final String CATEGORY_INTERNET = "INTERNET";
    static final String CATEGORY_PERMISSION = "PERMISSION";
    static final String CATEGORY_PROMPT = "PROMPT";
    static final String CATEGORY_JOB = "JOB";
    static final String CATEGORY_PROFILE = "PROFILE";
    static final String CATEGORY_DEEP_LINK = "DEEP_LINK";
    static final String CATEGORY_NETWORK = "NETWORK";

    static final String CATEGORY_CREDIT_UPI = "CREDIT_UPI";
    static final String CATEGORY_CREDIT_APP = "CREDIT_APP";

    static final String CATEGORY_ON_BOARDING_KYC = "ON_BOARDING_KYC";
    static final String CATEGORY_ON_CREDIT_ONBOARDING = "ON_CREDIT_ONBOARDING";
    static final String CATEGORY_SELF_ONBOARDING = "SELF_ONBOARDING";
    static final String CATEGORY_MY_ORDERS = "MYORDER";
    static final String CATEGORY_OTHERS = "OTHERS";
    static final String CATEGORY_OTHER_ERRORS = "OTHER_ERRORS";

    static final String CATEGORY_DELIVERIES = "DELIVERIES";
    static final String CATEGORY_MVT="MVT";


    static final String CATEGORY_NAVIGATION = "NAVIGATION";
    static final String CATEGORY_HELP = "HELP";
    static final String CATEGORY_RECOMMENDATION = "RECOMMENDATION";
    static final String CATEGORY_IMAGE = "IMAGE";
    static final String CATEGORY_CDC = "CDC";
    static final String CATEGORY_REWARDS = "REWARDS";
    static final String CATEGORY_LOCALIZATION = "LOCALIZATION";
    static final String CATEGORY_AB_TESTING = "AB_TESTING";
    static final String CATEGORY_VIDEO = "VIDEO";
    static final String CATEGORY_PLV_FILTERS = "PLV_FILTERS";

    static final String CATEGORY_KIRANA_TV = "KIRANA_TV";
    static final String CATEGORY_PHOTO_UPLOAD = "PHOTO_UPLOAD";

    static final String CATEGORY_FORCE_UPDATE = "FORCE_UPDATE";
    static final String CATEGORY_TNC = "TNC";

    static final String CATEGORY_SUPER_CLUB = "SUPER_CLUB";
    static final String CATEGORY_ONBOARDING = "ONBOARDING";
    static final String CATEGORY_IN_APP_NOTIFICATION = "INAPPNOTIFICATION";
    static final String CATEGORY_FEEDBACK = "FEEDBACK";
    static final String CATEGORY_AIRA_ALERT = "AIRA_ALERT";
    static final String CATEGORY_AIRA_CHAT = "AIRA_CHAT";

    static final String CATEGORY_BROWSE = "BROWSE";

    static final String TYPE_UI = "UI";
    static final String TYPE_BG = "BG";
    static final String TYPE_UA = "UA";

    static final String BOTTOM_SHEET = "BOTTOM_SHEET";
    static final String WEBVIEW_DIALOG = "WEBVIEW_DIALOG";
    static final String MEMBERSHIP = "MEMBERSHIP";
    static final String DRAWER = "DRAWER";
    static final String CHANNEL_LANDING = "CHANNEL_LANDING";
    /**
     * Read once, when the class is first loaded, and reused for every later event.
     */
    static String memberShipType = AppLaunchHelper.getSubscriptionType();

    /**
     * Decides which services EventConsumer.track sends this event to; null or empty means none.
     */
    private List<Consumer> consumers;
    private Event event;
    @NonNull
    private Properties eventProperties = new Properties();

    /**
     * These static setters are the only way the fields get filled, and build() is the only caller
     * shown.
     */
    public static void setConsumers(AnalyticsEvent analyticsEvent, List consumers) {
        analyticsEvent.consumers = consumers;
    }

    public static void setEvent(AnalyticsEvent analyticsEvent, Event event) {
        analyticsEvent.event = event;
    }

    public static void setEventProperties(AnalyticsEvent analyticsEvent, Properties properties) {
        analyticsEvent.eventProperties = properties;
    }

    public static Builder create(final String eventName,
                                 final String eventType,
                                 final String eventCategory) {
        // Events made from a name, type and category go to every Consumer value.
        List<Consumer> consumers = Arrays.asList(Consumer.values());
        // Search events get the "showsearchv2" flag, which defaults to true when no preference is
        // stored, and no "membership_status". Every other category gets "membership_status"
        // instead.
        if(AnalyticsEvent.CATEGORY_SEARCH.equals(eventCategory)){
            boolean showSearchV2 = SharedPrefsManager.getInstance().getBoolean("showSearchV2",true);
            return new Builder()
                    .event(eventName, eventType, eventCategory, consumers)
                    .put("showsearchv2", showSearchV2);
        }

        return new Builder()
                .event(eventName, eventType, eventCategory, consumers) .
                        put("membership_status", memberShipType);
    }

    public static Builder create(Event event){
        // Unlike the overload above, a search event built from an Event carries both
        // "showsearchv2" and "membership_status".
        if(AnalyticsEvent.CATEGORY_SEARCH.equals(event.getEventCategory())){
            boolean showSearchV2 = SharedPrefsManager.getInstance().getBoolean("showSearchV2",true);
            return new Builder()
                    .event(event)
                    .put("showsearchv2", showSearchV2)
                    .put("membership_status", memberShipType) ;
        }
        return new Builder()
                .event(event)
                .put("membership_status", memberShipType);
    }

    /**
     * Does nothing with the event directly; Analytics numbers it and hands it to EventConsumer
     * when the bus delivers it.
     */
    public void dispatch() {
        EventBus.post(this);
    }

    public List<Consumer> getConsumers() {
        return consumers;
    }

    public Event getEvent() {
        return event;
    }

    public String getEventName() {
        // The name is not kept in a field; it is read back as text from the "en" property.
        return String.valueOf(eventProperties.get("en"));
    }

    @NonNull
    public Properties getProperties() {
        return eventProperties;
    }

    @Override
    public String toString() {
        return String.valueOf(eventProperties);
    }

    private AnalyticsEvent () {

    }

    public static class Builder {

        private List<Consumer> consumers;
        private Event event;
        private Properties allProps = new Properties();
        /**
         * Holds name, type and category until build(), which merges its result into allProps.
         */
        private CommonProperties.Builder commonPropsBuilder = new CommonProperties.Builder(MainApplication.getContext());

        private Builder() {
        }

        /**
         * Each entry goes through put(), so keys with null values are skipped.
         */
        public Builder addBundle(@Nullable Bundle bundle) {
            if (bundle != null) {
                final Set<String> keys = bundle.keySet();
                for (String key : keys) {
                    final Object value = bundle.get(key);
                    put(key, value);
                }
            }
            return this;
        }

        public Builder addBundle(@Nullable Properties bundle) {
            allProps.add(bundle);
            return this;
        }

        /**
         * Each call makes a new AnalyticsEvent but hands it the same allProps object, so events
         * from one builder share their properties.
         */
        public AnalyticsEvent build() {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            // The common properties are merged only now, after all the caller's put() calls.
            addBundle(commonPropsBuilder.build());
            setEventProperties(analyticsEvent, allProps);
            setEvent(analyticsEvent, event);
            setConsumers(analyticsEvent, consumers);
            return analyticsEvent;
        }

        public Builder event(final String eventName,
                             final String eventType,
                             final String eventCategory,
                             final List<Consumer> consumerList) {
            // The caller's consumer list is used as given; create() passes all Consumer values.
            this.consumers = consumerList;
            commonPropsBuilder.eventName(eventName);
            commonPropsBuilder.eventType(eventType);
            commonPropsBuilder.eventCategory(eventCategory);
            return this;
        }

        public Builder event(Event event) {
            this.event = event;
            // Consumers come from the Event itself, not from all Consumer values.
            consumers = event.getConsumers();
            // The Event's toString() text becomes the event name.
            commonPropsBuilder.eventName(String.valueOf(event));
            commonPropsBuilder.eventType(event.getEventType());
            commonPropsBuilder.eventCategory(event.getEventCategory());
            return this;
        }

        public Builder put(String key, Object value) {
            // A null key or null value is dropped without an error, so optional fields can be
            // passed without checks.
            if (key == null || value == null)
                return this;
            else
                allProps.put(key, value);
            return this;
        }
    }
}
