/*
 * Tracks the app-wide lifecycle by counting activity lifecycle callbacks and comparing the counts.
 * The app is visible while started exceeds stopped and in the foreground while resumed exceeds
 * paused, and no activity is alive once destroyed catches up with created. When the first activity
 * of a fresh run is created, the class sends launch analytics and raises the stored launch count;
 * when the last activity is destroyed, it notifies the session and analytics singletons.
 * Visibility changes call the listener and post a delayed foreground or background analytics event
 * on the main thread handler. A launch origin received over the event bus is kept until the next
 * foreground event reports it.
 */
package com.talnorix.app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.talnorix.app.analytics.Analytics;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;

import eventbus.Subscribe;

public class AppLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppLifecycleHelper";
    private int started;
    private int resumed;
    private int created;
    private int stopped;
    private int paused;
    private int destroyed;
    private Context context;
    private LifeCycleCallbackListener listener;

    /**
     * Launch source from the event bus; it is cleared once the foreground event reports it, or
     * when the app goes to the background.
     */
    private IntentOrigin intentOrigin = null;

    /**
     * The listener must also be a Context, or this cast throws ClassCastException. Registering on
     * the event bus is what lets onAppLaunchReferralReceived receive IntentOrigin posts.
     */
    public AppLifecycleHelper(LifeCycleCallbackListener listener) {
        this.listener = listener;
        this.context = (Context) listener;
        EventBus.register(this);
    }

    /**
     * True when every created activity has been destroyed, e.g. created 3 and destroyed 3; it is
     * also true before any activity exists (0 <= 0).
     */
    public boolean areAllActivitiesDestroyed() {
        return created <= destroyed;
    }

    public boolean isApplicationInForeground() {
        return resumed > paused;
    }

    public boolean isApplicationVisible() {
        return started > stopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        created++;
        Logger.d(TAG, "onActivityCreated: " + activity.getClass().getSimpleName() + ", createdCount = " + created);
        // True only for the first activity created when none is alive, e.g. created 1 with
        // destroyed 0, or created 4 after destroyed 3, so launch analytics run once per run of
        // activities rather than once per activity.
        if (created == destroyed + 1) {
            AnalyticsEvent.create(Event.LAUNCH_APP)
                    .put("androidpid", android.os.Process.myPid())
                    .build().dispatch();
            checkForFirstLaunchAfterInstall();
            updateLaunchCounter();
        }
    }

    private void checkForFirstLaunchAfterInstall() {
        // On the first run it sends the install event, sets the flag and stores version 358, so
        // the upgrade branch stays silent on later launches.
        if (!SharedPrefsManager.getInstance().getBoolean("first_launch_event_sent")) {
            AnalyticsEvent.create(Event.FIRST_LAUNCH_AFTER_INSTALL)
                    .put("installerpkg", context.getPackageManager().getInstallerPackageName("com.talnorix.app"))
                    .build().dispatch();
            SharedPrefsManager.getInstance().setBoolean("first_launch_event_sent", true);
            SharedPrefsManager.getInstance().setInt("oldAppVerC", 358);
            SharedPrefsManager.getInstance().setString("oldAppVerN", "2.49.10");
        } else {
            int prevAppVersionCode = SharedPrefsManager.getInstance().getInt("oldAppVerC", 0);
            String prevAppVersionName = SharedPrefsManager.getInstance().getString("oldAppVerN");
            // A stored code below 358 (0 when the key is absent) sends one upgrade event and then
            // stores 358, so the next launch skips this branch.
            if (prevAppVersionCode < 358) {
                AnalyticsEvent.create(Event.FIRST_LAUNCH_AFTER_UPGRADE)
                        .put("lastappvc", prevAppVersionCode)
                        .put("lastappvn", prevAppVersionName)
                        .put("installerpkg", context.getPackageManager().getInstallerPackageName("com.talnorix.app"))
                        .build().dispatch();
                SharedPrefsManager.getInstance().setInt("oldAppVerC", 358);
                SharedPrefsManager.getInstance().setString("oldAppVerN", "2.49.10");
            }
        }
    }

    private void updateLaunchCounter() {
        // Stores one more than the count MainApplication reports, under no-of-app-launch.
        int noOfLaunches = MainApplication.getNoOfAppLaunch();
        SharedPrefsManager.getInstance().setInt("no-of-app-launch",noOfLaunches+1);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        destroyed++;
        Logger.d(TAG, "onActivityDestroyed: " + activity.getClass().getSimpleName() + ", destroyedCount = " + destroyed);
        // destroyed is incremented first, so this check treats the current activity as gone and
        // fires on the last destroy.
        if (areAllActivitiesDestroyed()) {
            SessionManager.getInstance().onApplicationDestroyed();
            Analytics.getInstance().onApplicationDestroyed();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused++;
        Logger.d(TAG, "onActivityPaused: " + activity.getClass().getSimpleName());
        // paused is incremented before this check, so equal counts mean nothing is resumed and
        // onPause fires once per foreground period.
        if (!isApplicationInForeground()) {
            listener.onPause();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

        // Checked before resumed is incremented: equal counts mean the app was not in the
        // foreground, so this activity brings it back and onResume fires.
        if (!isApplicationInForeground()) {
            listener.onResume();
        }
        ++resumed;

        Logger.d(TAG, "ForegroundCheck: onActivityResumed: " + activity.getClass().getSimpleName());
        Logger.i(TAG, "ForegroundCheck: Is Application Backgrounded? " + (resumed == stopped)
                + ", stoppedCount = " + stopped + ", resumedCount = " + resumed);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Checked before started is incremented, so it fires only when the app goes from zero
        // visible activities to one; the foreground event then runs 500 ms later on the main
        // thread.
        if (!isApplicationVisible()) {
            MainApplication.getMainThreadHandler().postDelayed(appCameToFgRunnable, 500);
            listener.onStart();
        }
        started++;

        Logger.d(TAG, "onActivityStarted: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Incremented before the check, so the background branch runs when the last started
        // activity stops.
        stopped++;

        Logger.i(TAG, "AppVisibilityCheck: Is Application Backgrounded? " + (resumed == stopped)
                + ", stoppedCount = " + stopped + ", resumedCount = " + resumed);
        if (!isApplicationVisible()) {
            // Posted with the same 500 ms delay on the main thread handler as the foreground
            // event.
            MainApplication.getMainThreadHandler().postDelayed(appWentToBgRunnable, 500);
            listener.onStop();
        }

    }


    /**
     * Builds the foreground event from the device's automatic time and time zone settings and the
     * result of Utils.isLastMileAppPresent, then adds the launch source.
     */
    private final Runnable appCameToFgRunnable = new Runnable() {
        @Override
        public void run() {
            AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.create(Event.ON_APP_CAME_TO_FG)
                    .put("autotime", TimeKeeper.isDeviceTimeAuto())
                    .put("is_lm_app", Utils.isLastMileAppPresent(context))
                    .put("autotimezone", TimeKeeper.isDeviceTimeZoneAuto());

            // A pending origin sets lnchrfrl; PUSH_NOTIFICATION also sends its id as cmpid and
            // DEEP_LINK sends it as url, while any other origin adds nothing more. Clearing the
            // origin keeps a later foreground event from reporting it again.
            if (intentOrigin != null) {
                String origin = intentOrigin.getOrigin();
                eventBuilder.put("lnchrfrl", origin);
                switch (origin) {
                    case "PUSH_NOTIFICATION":
                        eventBuilder.put("cmpid", intentOrigin.getId());
                        break;
                    case "DEEP_LINK":
                        eventBuilder.put("url", intentOrigin.getId());
                        break;
                }
                intentOrigin = null;
            } else {
                // With no origin received, the launch is reported as ORGANIC.
                eventBuilder.put("lnchrfrl", "ORGANIC");
            }
            eventBuilder.build().dispatch();
        }
    };

    private final Runnable appWentToBgRunnable = new Runnable() {
        @Override
        public void run() {
            AnalyticsEvent.create(Event.ON_APP_WENT_TO_BG).build().dispatch();
            // Going to the background drops any origin that has not been reported yet.
            intentOrigin = null;
        }
    };

    /**
     * The event bus calls this for IntentOrigin posts; a newer post replaces an unreported older
     * one.
     */
    @Subscribe
    public void onAppLaunchReferralReceived(IntentOrigin origin) {
        this.intentOrigin = origin;
    }

    public interface LifeCycleCallbackListener {
        void onStart();

        void onStop();

        void onPause();

        void onResume();
    }
}
