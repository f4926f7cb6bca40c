/*
 * Serves typed remote configuration values and coordinates A/B test syncing through one lazily
 * created shared instance. Each typed getter reads the string stored by FirebaseMvtManager and
 * parses it. It returns the caller's default when the value is empty or cannot be parsed, and logs
 * and reports parse errors. syncTestInfoToServer obtains the FCM token, stores it and asks the
 * manager to fetch. The manager later calls onABTestsFetched, which posts the active tests to the
 * server with at most one request pending, and updateMixpanelConfig, which pushes three config
 * values into the object returned by k_2.u.
 */
package com.talnorix.app.mvt;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.MainThread;

import com.google.firebase.messaging.FirebaseMessaging;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.model.AckResponse;
import com.talnorix.app.login.AuthManger;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.mvt.firebase.FirebaseMvtManager;
import com.talnorix.app.mvt.models.TestInfo;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;
import com.mixpanel.android.mpmetrics.k_2;

import java.util.Map;

public class MvtFramework {
    private static final String TAG = "MvtFramework";
    /**
     * Volatile so the double-checked locking in getInstance and initialize never hands another
     * thread a reference to a partly constructed instance.
     */
    private static volatile MvtFramework mvtFramework;
    /**
     * Non-null while a test-info sync request is pending; onABTestsFetched uses it to drop new
     * syncs until a callback clears it.
     */
    private DataCall dataCallSyncTestInfo;
    private FirebaseMvtManager firebaseMvtManager;

    private MvtFramework(Context appContext) {
        firebaseMvtManager = new FirebaseMvtManager(appContext, this);
    }

    /**
     * Whichever of getInstance or initialize runs first decides the context given to the manager,
     * and later initialize calls do nothing.
     */
    public static MvtFramework getInstance() {
        if (mvtFramework == null) {
            synchronized (MvtFramework.class) {
                if (mvtFramework == null) {
                    mvtFramework = new MvtFramework(MainApplication.getContext());
                }
            }
        }

        return mvtFramework;
    }

    public static void initialize(Context appContext) {
        if (mvtFramework == null) {
            synchronized (MvtFramework.class) {
                if (mvtFramework == null) {
                    mvtFramework = new MvtFramework(appContext);
                }
            }
        }
    }

    public boolean getBooleanConfig(String key, boolean defaultValue) {
        // Boolean.parseBoolean gives true only for "true" in any letter case, so a value like
        // "yes" or "1" yields false rather than defaultValue.
        String value = getStringConfig(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return Boolean.parseBoolean(value);
    }

    @ColorInt
    public int getColorConfig(String key, @ColorInt int defaultValue) {
        String value = getStringConfig(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Accepts forms such as "#FF0000" (giving 0xFFFF0000) or a color name; an unrecognized
            // string throws and falls through to defaultValue.
            return Color.parseColor(value);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, e.getMessage(), e);
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return defaultValue;
    }

    public double getDoubleConfig(String key, double defaultValue) {
        String value = getStringConfig(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.e(TAG, e.getMessage(), e);
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return defaultValue;
    }

    public String getFcmToken() {
        return firebaseMvtManager.getFcmToken();
    }

    public int getIntConfig(String key, int defaultValue) {
        String value = getStringConfig(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // A number outside the int range, such as "3000000000", or text like "12a" throws
            // NumberFormatException, so defaultValue is returned.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.e(TAG, e.getMessage(), e);
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return defaultValue;
    }

    public long getLongConfig(String key, long defaultValue) {
        String value = getStringConfig(key, null);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.e(TAG, e.getMessage(), e);
            ErrorConsumer.INSTANCE.sendError(e);
        }
        return defaultValue;
    }

    public String getStringConfig(String key, String defaultValue) {
        String value = firebaseMvtManager.getConfigValue(key);
        // Null and empty stored values are treated alike, so a key set to an empty string remotely
        // reads as missing and every typed getter returns its default.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    @MainThread
    public void initUserSetup() {
        if (CustomerProfileManager.getCustomerDetails() == null) {
            return;
        }
        Logger.d(TAG, "User info set to MVT manager");

    }

    public void onABTestsFetched(Map<String, TestInfo> testInfo) {
        try {
            // Skips syncing for a null map or when AuthManger reports no valid user; an empty map
            // still goes through.
            if (testInfo == null || !AuthManger.getInstance().isValidUser()) {
                return;
            }
            Logger.d(TAG, "syncing test info " + testInfo);
            // A second call while a request is pending is dropped, not queued, so its test info is
            // never sent.
            if (dataCallSyncTestInfo != null) {
                return;
            }

            dataCallSyncTestInfo = JumboRepo.getInstance().syncMvtInfo(testInfo, new BaseRestApiCallback<AckResponse>() {
                @Override
                public void onFailure(RestFailureObject restFailureObject) {
                    // Both callbacks clear the field so the next fetch can sync again.
                    dataCallSyncTestInfo = null;
                    Logger.d(TAG, "Failed to sync test info with server because " + restFailureObject.getFailureResponse());
                }

                @Override
                public void onSuccess(AckResponse ackResponse) {
                    dataCallSyncTestInfo = null;
                    Logger.d(TAG, "Successfully synced test info with server with response " + ackResponse);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, e.getMessage(), e);
            ErrorConsumer.INSTANCE.sendError(e);
        }
    }

    public void onExperimentRun(String experimentName, String variantName, boolean runForTheFirstTime) {
        // The analytics event is sent only for a first run, and later runs are ignored entirely.
        if (runForTheFirstTime) {
            Logger.d(TAG, "experiment " + experimentName + " has run for the first time with variant " + variantName);
            AnalyticsEvent.create(Event.ON_EXPERIMENT_RUN_FIRST_TIME)
                    .put("expnm", experimentName)
                    .put("vrnm", variantName)
                    .build().dispatch();
        }
    }

    @MainThread
    public void syncTestInfoToServer() {
        // The token is stored before fetchABTests runs, because both steps happen only inside the
        // success listener.
        FirebaseMessaging.getInstance().
                getToken()
                .addOnSuccessListener(fcmToken -> {
                    try {
                        firebaseMvtManager.setFcmToken(fcmToken);
                        firebaseMvtManager.fetchABTests();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.e(TAG, e.getMessage(), e);
                        ErrorConsumer.INSTANCE.sendError(e);
                    }
                });
    }

    public void updateMixpanelConfig() {
        // Each setting takes the stored remote value when one exists and parses; otherwise the
        // result of the paired k_2 call, passed as the default, is written back.
        k_2 mixpanelConfig = k_2.u(MainApplication.getContext());
        mixpanelConfig.L(getStringConfig("_webhook_url", mixpanelConfig.c()));
        mixpanelConfig.M(getIntConfig("_flush_interval_time", mixpanelConfig.b()));
        mixpanelConfig.J(getIntConfig("_bulk_upload_limit", mixpanelConfig.a()));
    }

    public boolean showNewPLVDesign() {
        return true;
    }

    /**
     * Setting a non-null call here blocks onABTestsFetched until the field is reset to null,
     * either by this method or by a sync callback.
     */
    public static void setDataCallSyncTestInfo(MvtFramework mvtFramework, DataCall dataCallSyncTestInfo) {
        mvtFramework.dataCallSyncTestInfo = dataCallSyncTestInfo;
    }
}
