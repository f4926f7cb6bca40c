/*
 * Keeps one process-wide analytics hub that gets every dispatched AnalyticsEvent from the EventBus
 * and hands it to an EventConsumer for delivery. The first getInstance() or initialize() call
 * builds it and registers it for bus callbacks. Each event handled gets the next value of a
 * sequence counter that is saved in shared preferences, so numbering carries on after a restart.
 * Login changes and the explicit user-attribute calls push the customer profile again, and the
 * lifecycle hooks flush queued events.
 */
package com.talnorix.app.analytics;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.SessionManager;
import com.talnorix.app.login.LoginStatusChangedEvent;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;

import eventbus.Subscribe;

public class Analytics {

    private static final String TAG = "TalnorixAnalytics";
    /**
     * Volatile so the double-checked locking in initialize() never hands another thread a
     * half-built instance.
     */
    private static volatile Analytics instance;
    private EventConsumer eventConsumer;
    private final AtomicLong sequenceCounter;

    private Analytics() {
        eventConsumer = new EventConsumer();
        EventBus.register(this);
        // Picks up where the last run stopped; with nothing stored yet the counter starts at 0, so
        // the first event gets seq 1.
        long sequence = SharedPrefsManager.getInstance().getLong("eventSequence", 0L);
        sequenceCounter = new AtomicLong(sequence);
    }

    public static Analytics getInstance() {
        if (instance == null)
            initialize();
        return instance;
    }

    public static void initialize() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null)
                    instance = new Analytics();
            }
        }
    }

    @Subscribe
    public void handleAnalyticsEvent(final AnalyticsEvent event) {
        if (event == null)
            return;
        try {
            // The number is saved before tracking, so an event whose track() throws still uses its
            // number. Example: stored 41, so this event carries seq 42 and 42 is written back.
            event.getProperties().put("seq", sequenceCounter.incrementAndGet());
            SharedPrefsManager.getInstance().setLong("eventSequence", sequenceCounter.get());
            eventConsumer.track(event);
            SessionManager.getInstance().incrementEventsCountInSession();
        } catch (JSONException e) {
            Logger.e(TAG, "JSONException while handling " + event.getEventName(), e);
            ErrorConsumer.INSTANCE.sendError(e);
        } catch (Exception e) {
            Logger.e(TAG, "Exception while handling " + event.getEventName(), e);
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    @Subscribe
    public void handleLoginStatusChangedEvent(LoginStatusChangedEvent loginStatusChangedEvent) {
        if (loginStatusChangedEvent.isLoggedIn())
            eventConsumer.setUserProfile();
    }

    public void onApplicationDestroyed() {
        eventConsumer.flushEvents();
    }

    public void onApplicationStopped() {
        eventConsumer.flushEvents();
    }

    public void setUserProperty(String key, Object value) {
        eventConsumer.setUserProfile();
    }

    public void updateUserAttributes() {
        eventConsumer.setUserProfile();
    }
}
