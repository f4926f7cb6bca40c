/*
 * Fetches and activates Firebase Remote Config and copies every activated value into
 * SharedPrefsManager. Config is read back only from those preferences, so values persist between
 * launches and change only after a successful activation. fetchABTests registers this object as
 * both fetch listeners. On success, activation is followed by the copy, by parsing the active
 * experiment list into TestInfo objects, and by callbacks to MvtFramework to sync tests and update
 * settings. Failure only logs, reports and records an analytics event.
 */
package com.talnorix.app.mvt.firebase;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.reflect.TypeToken;
import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.mvt.models.TestInfo;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseMvtManager implements OnSuccessListener<Void>, OnFailureListener {
    private static final String TAG = "FirebaseMvtManager";
    private final Context context;
    private final MvtFramework mvtFramework;
    private final FirebaseRemoteConfig firebaseRemoteConfig;

    public FirebaseMvtManager(Context context, MvtFramework mvtFramework) {
        this.context = context;
        this.mvtFramework = mvtFramework;
        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    /**
     * Removes the four keys first when they are absent; other keys dropped from Remote Config keep
     * their last copied value, because the loop only writes keys that exist.
     */
    private void saveConfigValues() {
        updateRemoteConfigCheck();
        // An empty prefix matches every key.
        for (String key : firebaseRemoteConfig.getKeysByPrefix("")) {
            SharedPrefsManager.getInstance().setString(key, firebaseRemoteConfig.getString(key));
        }
    }

    private void updateRemoteConfigCheck(){
        if (!firebaseRemoteConfig.getKeysByPrefix("").contains("_webhook_url")) {
            SharedPrefsManager.getInstance().removeKey("_webhook_url");
        }

        if (!firebaseRemoteConfig.getKeysByPrefix("").contains("_flush_interval_time")) {
            SharedPrefsManager.getInstance().removeKey("_flush_interval_time");
        }

        if (!firebaseRemoteConfig.getKeysByPrefix("").contains("_bulk_upload_limit")) {
            SharedPrefsManager.getInstance().removeKey("_bulk_upload_limit");
        }

        if (!firebaseRemoteConfig.getKeysByPrefix("").contains("_minimum_Fetch_Interval")) {
            SharedPrefsManager.getInstance().removeKey("_minimum_Fetch_Interval");
        }
    }

    public void fetchABTests() {
        // Read from the previously saved copy, so a new interval takes effect only on the fetch
        // after the one that delivered it. With no value, the interval is 0 seconds and cached
        // values are never reused.
        int minimumFetchInterval = mvtFramework.getIntConfig("_minimum_Fetch_Interval", 0);
        firebaseRemoteConfig.fetch(minimumFetchInterval).addOnSuccessListener(this).addOnFailureListener(this);
    }

    public String getConfigValue(String key) {
        return SharedPrefsManager.getInstance().getString(key);
    }

    public String getFcmToken() {
        return SharedPrefsManager.getInstance().getString("fcmToken");
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        AnalyticsEvent.create(Event.ON_FETCH_FIREBASE_AB_TESTS_FAILURE)
                .build().dispatch();
        e.printStackTrace();
        Logger.e(TAG, e.getMessage(), e);
        ErrorConsumer.INSTANCE.sendError(e);
    }

    public void setFcmToken(String fcmToken) {
        SharedPrefsManager.getInstance().setStringSync("fcmToken", fcmToken);
    }

    @Override
    public void onSuccess(Void unused) {
        Map<String, TestInfo> testInfoMap = new HashMap<>();
        // The listener runs after any successful activate, including when activated is false
        // because nothing changed, so the copy and sync happen on every successful fetch.
        firebaseRemoteConfig.activate().addOnSuccessListener(activated -> {
            saveConfigValues();
            // The key name comes from a string resource, and its value is parsed as a JSON list of
            // config keys such as ["exp_a","exp_b"], each holding one TestInfo as JSON.
            String activeExperiments = firebaseRemoteConfig.getString(context.getString(R.string._active_experiments));
            if (!TextUtils.isEmpty(activeExperiments)) {
                List<String> activeExperimentList = null;
                try {
                    activeExperimentList = (List<String>) Utils.getObjectFromJson(activeExperiments, new TypeToken<List<String>>(){}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.e(TAG, e.getMessage(), e);
                    ErrorConsumer.INSTANCE.sendError(e);
                }
                // If the list fails to parse it stays null and no tests are collected, yet
                // onABTestsFetched still receives the empty map.
                if (activeExperimentList != null && !activeExperimentList.isEmpty()) {
                    for (String experiment : activeExperimentList) {
                        String testInfoJson = firebaseRemoteConfig.getString(experiment);
                        // An experiment key with no value is skipped, and a malformed one is
                        // reported and skipped without stopping the others.
                        if (TextUtils.isEmpty(testInfoJson)) {
                            continue;
                        }
                        try {
                            TestInfo testInfo = Utils.getObjectFromJson(testInfoJson, TestInfo.class);
                            // Keyed by the test name inside the JSON, not by the config key, so
                            // two experiments with the same test name keep only the later one.
                            testInfoMap.put(testInfo.getTestName(), testInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.e(TAG, e.getMessage(), e);
                            ErrorConsumer.INSTANCE.sendError(e);
                        }
                    }
                }
            }

            mvtFramework.onABTestsFetched(testInfoMap);
            mvtFramework.updateMixpanelConfig();

            AnalyticsEvent.create(Event.ON_FETCH_FIREBASE_AB_TESTS_SUCCESS)
                    .build().dispatch();

        });
    }
}
