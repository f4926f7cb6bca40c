/*
 * Builds the shared property bundle attached to analytics events. A Builder collects the three
 * values that identify the event, then build checks they are present and adds identity, session,
 * time, network, locale, customer and app-environment values read from static helpers. The
 * constructor is private, so the Builder is the only way to get an instance. The Builder creates
 * one bundle up front and build returns that same object, so setter calls made on the Builder
 * after build still write into the returned bundle.
 */
package com.talnorix.app.analytics.events;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talnorix.app.core.SessionManager;
import com.talnorix.app.login.CustomerProfileManager;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.utils.LocaleHelper;
import com.talnorix.app.utils.NetworkUtils;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.UUID;

public class CommonProperties extends Properties {

    private static final String TAG = CommonProperties.class.getSimpleName();

    /**
     * Keys that build requires before it adds anything else; getMandatoryProperties returns this
     * same list to the loop in build.
     */
    private static final ArrayList<String> MANDATORY_PROPERTIES = new ArrayList<String>() {{
        add("cat");
        add("en");
        add("etype");
    }};

    public static class Builder {

        private CommonProperties commonProperties;
        private Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
            this.commonProperties = new CommonProperties();
        }

        public CommonProperties build() {
            // Validation runs first, so a missing cat, en or etype throws IllegalStateException
            // naming the first missing key in list order, and no derived entries are added. For
            // example, a Builder given only eventName fails on cat.
            for (String key : (ArrayList<String>) getMandatoryProperties()) {
                if (commonProperties.isPropertyEmpty(key)) {
                    throw new IllegalStateException("Mandatory property " + key + " is absent for " +
                            "CommonProperties bundle");
                }
            }

            //Add other non-manadatory entries
            commonProperties.put("eid", String.valueOf(UUID.randomUUID()));
            // Every value from here on is read at build time, not when the setters run, so sid,
            // ets and ct reflect the moment build is called.
            commonProperties.put("sid", SessionManager.getInstance().getSessionId());
            commonProperties.put("ets", TimeKeeper.currentTimeMillis());
            commonProperties.put("ct", NetworkUtils.getDataConnectionType());
            commonProperties.put("lng", LocaleHelper.getLanguage());
            commonProperties.put("mvtid", MvtFramework.getInstance().getFcmToken());
            commonProperties.put("appvc", 358);

            // The customer keys uid, cn, itu and bzid are added only when the customer id is
            // non-empty; with a null or empty id all four are left out.
            if (!TextUtils.isEmpty(CustomerProfileManager.getCustomerId())) {
                commonProperties.put("uid", CustomerProfileManager.getCustomerId());
                commonProperties.put("cn", CustomerProfileManager.getCustomerName());
                commonProperties.put("itu", CustomerProfileManager.isTestCustomer());
                commonProperties.put("bzid", CustomerProfileManager.getCustomerDetails().getBusinessId());

            }
            // The next four entries are read through the Context held by the Builder, so that
            // Context must still be usable when build runs.
            commonProperties.put("afp", Utils.getFilePath(context));
            commonProperties.put("apn", Utils.getJtAppPackageName(context));
            commonProperties.put("ilmp", Utils.isLastMileAppPresent(context));
            commonProperties.put("itp", Utils.isTejasAppPresent(context));
            commonProperties.put("ipaddress", NetworkUtils.getIPAddress(true));
            return commonProperties;
        }

        public Builder eventCategory(String eventCategory) {
            commonProperties.put("cat", eventCategory);
            return this;
        }

        public Builder eventName(String eventName) {
            commonProperties.put("en", eventName);
            return this;
        }

        public Builder eventType(String eventType) {
            commonProperties.put("etype", eventType);
            return this;
        }
    }

    private CommonProperties() {
    }

    public static ArrayList getMandatoryProperties() {
        return MANDATORY_PROPERTIES;
    }
}
