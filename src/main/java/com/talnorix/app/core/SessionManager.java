/*
 * Tracks a user session made up of a random UUID, a start time, an event counter, a per-session
 * object map and the ids of notifications already shown. The singleton restores the id, counter
 * and start time from shared preferences when it is created, so a session carries over a process
 * restart. checkAndStartSessionIfRequired compares the current time with the last recorded
 * activity time and starts a new session when the gap exceeds 30 minutes. applicationBackgrounded
 * and startNewSession both refresh that time.
 */
package com.talnorix.app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.DeviceProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.TimeKeeper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionManager {
    /**
     * Holder idiom: the JVM creates sInstance when InstanceHolder is first touched, which happens
     * on the first getInstance call.
     */
    public static class InstanceHolder {
        public static SessionManager sInstance = new SessionManager();

        private InstanceHolder() {
        }
    }

    private static final String TAG = "SessionManager";

    private Map<String, Object> sessionMap;
    private AtomicInteger eventsCountInSession;
    private long sessionStartTime;
    /**
     * List of all the notifications ids which were displayed in this session.
     */
    private HashSet<Integer> displayedNotifications;
    private String sessionId;
    private AtomicBoolean orderedCanceledRecently;

    public static SessionManager getInstance() {
        return InstanceHolder.sInstance;
    }

    /**
     * The session map, the notification set and the cancel flag are held in memory only and start
     * empty. The id, counter and start time are read from preferences.
     */
    private void init() {
        sessionId = SharedPrefsManager.getInstance().getString("session_id_key");
        int eventCount = SharedPrefsManager.getInstance().getInt("count_in_session_key");
        eventsCountInSession = new AtomicInteger(eventCount);
        sessionStartTime = SharedPrefsManager.getInstance().getLong("session_start_time_stamp_key");
        displayedNotifications = new HashSet<>();
        sessionMap = new HashMap<>();
        orderedCanceledRecently = new AtomicBoolean();
    }

    /**
     * Must run before startNewSession overwrites sessionId and resets the counter, otherwise the
     * log would show the new id and 0.
     */
    private void logLastSession(String prevSessionId) {
        if (TextUtils.isEmpty(prevSessionId)) {
            return;
        }
        Logger.d(TAG, "Ending session with sessionId: " + prevSessionId + " and eventsCount: " + eventsCountInSession);
    }

    /**
     * Only the counter needs saving here, because the id and start time are written once when a
     * session starts.
     */
    private void persistSessionData() {
        SharedPrefsManager.getInstance().setInt("count_in_session_key", eventsCountInSession.get());
    }

    /**
     * The id, start time and zeroed counter are written with commit, which is synchronous, so they
     * are on disk before the SESSION_START event is dispatched.
     */
    private void startNewSession() {
        Logger.d(TAG, "startNewSession");
        logLastSession(sessionId);
        sessionId = String.valueOf(UUID.randomUUID());
        eventsCountInSession.set(0);
        this.getInstance().sessionStartTime = TimeKeeper.currentTimeMillis();
        SharedPreferences.Editor editor = SharedPrefsManager.getInstance().getEditor();
        editor.putString("session_id_key", this.getInstance().sessionId);
        editor.putLong("session_start_time_stamp_key", this.getInstance().sessionStartTime);
        editor.putInt("count_in_session_key", 0);
        editor.commit();
        // Resets the inactivity clock to now, so the following check measures the 30 minutes from
        // this session start.
        updateUserActivity();

        DeviceProperties deviceProperties = new DeviceProperties.Builder(MainApplication.getContext()).build();
        AnalyticsEvent.create(Event.SESSION_START)
                .addBundle(deviceProperties)
                .build()
                .dispatch();
        // Objects and notification ids from the previous session are dropped.
        sessionMap.clear();
        displayedNotifications.clear();
    }

    private void updateUserActivity() {
        Logger.d(TAG, "updateUserActivity: PREF_LAST_RECORDED_USER_ACTIVITY_TIME_STAMP = "
                + TimeKeeper.currentTimeMillis());
        SharedPrefsManager.getInstance().setLong("last_recorded_user_activity_time_stamp",
                TimeKeeper.currentTimeMillis());
    }

    public void applicationBackgrounded() {
        updateUserActivity();
        persistSessionData();
    }

    public void applicationForeGrounded() {

    }

    /**
     * To be called by MainApplication::onStart() or any other function to ensure session
     * is present
     */
    public boolean checkAndStartSessionIfRequired() {
        long lastUserActivityTime = SharedPrefsManager.getInstance().
                getLong("last_recorded_user_activity_time_stamp");
        long nowTime = TimeKeeper.currentTimeMillis();
        Logger.d(TAG, "checkAndStartSessionIfRequired: lastUserActivityTime = " + lastUserActivityTime
                + ", currentTime - lastUserActivityTime " + (nowTime - lastUserActivityTime));

        // a new session starts after 30 minutes of inactivity
        if (nowTime - lastUserActivityTime > 1800000L) {
            startNewSession();
            return true;
        }
        return false;
    }

    public int getEventsCount() {
        return this.getInstance().eventsCountInSession.get();
    }

    public AtomicBoolean getOrderedCanceledRecently() {
        return orderedCanceledRecently;
    }

    public String getSessionId() {
        return this.getInstance().sessionId;
    }

    /**
     * Elapsed milliseconds since the session started. For example, a start time of 5000 and a
     * current time of 65000 gives 60000.
     */
    public long getSessionLength() {
        return TimeKeeper.currentTimeMillis() - this.getInstance().sessionStartTime;
    }

    public Object getSessionObject(String key) {
        return sessionMap.get(key);
    }

    public void incrementEventsCountInSession() {
        eventsCountInSession.incrementAndGet();
    }

    public void markNotificationDisplayed(Integer notificationId) {
        // Ids stay recorded until a new session starts.
        displayedNotifications.add(notificationId);
    }

    public void onApplicationDestroyed() {
        persistSessionData();
    }

    public void putSessionObject(String key, Object value) {
        sessionMap.put(key, value);
    }

    /**
     * True only for ids marked since the current session started, because startNewSession clears
     * the set.
     */
    public boolean wasNotificationDiplayedBeforeInSession(Integer notificationId) {
        return displayedNotifications.contains(notificationId);
    }

    private SessionManager() {
        init();
    }
}
