// Stand-in for Mixpanel's obfuscated configuration class k_2, because the served mixpanel-android has no class of
// that name (its MPConfig has no public setters for these values). It wraps the SDK's own MPConfig: the server URL
// goes to MPConfig.setServerURL, and the flush interval and bulk upload limit are written into MPConfig's fields.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;

public class k_2 {

    private static final String TAG = "MixpanelConfig";
    private static k_2 instance;

    private final MPConfig config;
    private String serverUrl;

    private k_2(MPConfig config) {
        this.config = config;
        Uri events = Uri.parse(config.getEventsEndpoint());
        this.serverUrl = events.getScheme() + "://" + events.getAuthority();
    }

    public static synchronized k_2 u(Context context) {
        if (instance == null) {
            instance = new k_2(MPConfig.getInstance(context));
        }
        return instance;
    }

    /** The server URL. */
    public synchronized String c() {
        return serverUrl;
    }

    /** The flush interval in milliseconds. */
    public int b() {
        return config.getFlushInterval();
    }

    /** The number of events sent in one upload. */
    public int a() {
        return config.getBulkUploadLimit();
    }

    /** Sets the server URL. */
    public synchronized void L(String url) {
        if (TextUtils.isEmpty(url)) return;
        serverUrl = url;
        config.setServerURL(url);
    }

    /** Sets the flush interval in milliseconds. */
    public void M(int flushInterval) {
        setConfigField("mFlushInterval", flushInterval);
    }

    /** Sets the number of events sent in one upload. */
    public void J(int bulkUploadLimit) {
        setConfigField("mBulkUploadLimit", bulkUploadLimit);
    }

    private void setConfigField(String name, int value) {
        try {
            Field field = MPConfig.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(config, value);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "Could not set " + name, e);
        }
    }
}
