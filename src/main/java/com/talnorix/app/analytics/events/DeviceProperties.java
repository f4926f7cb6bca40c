/*
 * Gathers device and OS identity values for analytics events. The Builder keeps a Context only so
 * that build can look up the network carrier name, and every value is read when build runs, not
 * when the Builder is created.
 */
package com.talnorix.app.analytics.events;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.talnorix.app.utils.NetworkUtils;
import com.talnorix.app.utils.Utils;

/**
 * Device specific properties for analytics events
 */
public class DeviceProperties extends Properties {
    private static final String TAG = DeviceProperties.class.getSimpleName();

    public static class Builder {
        private DeviceProperties deviceProperties;
        private Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
            this.deviceProperties = new DeviceProperties();
        }

        public DeviceProperties build() {
            deviceProperties.put("did", Utils.getUniqueId());
            deviceProperties.put("mk", Build.MANUFACTURER);
            deviceProperties.put("mdl", Build.MODEL);
            // osn is a fixed string; every other value here comes from android.os.Build fields or
            // utility helpers.
            deviceProperties.put("osn", "android");
            deviceProperties.put("osv", Build.VERSION.RELEASE);
            deviceProperties.put("crn", NetworkUtils.getNetworkCarrierName(context));
            return deviceProperties;
        }
    }

    private DeviceProperties() {
    }
}
