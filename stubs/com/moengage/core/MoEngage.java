// Stand-in for the MoEngage SDK's entry point, because MoEngage (com.moengage:*) is not served. A marketing and
// push service: building and initialising it keeps the settings and talks to no server.
package com.moengage.core;

import android.app.Application;

import c7.k_2;

public class MoEngage {

    private static MoEngage instance;

    private final Application application;
    private final String appId;
    private final k_2 notificationConfig;

    private MoEngage(a_2 builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.notificationConfig = builder.notificationConfig;
    }

    /** Initialises the SDK with this instance. */
    public static void c(MoEngage moEngage) {
        instance = moEngage;
    }

    /** Builder. */
    public static class a_2 {
        private final Application application;
        private final String appId;
        private k_2 notificationConfig;

        public a_2(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        /** Sets the notification configuration. */
        public a_2 b(k_2 notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        /** Builds the instance. */
        public MoEngage a() {
            return new MoEngage(this);
        }
    }
}
