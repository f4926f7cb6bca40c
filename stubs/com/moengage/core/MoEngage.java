// Stand-in for the MoEngage SDK's entry point, because MoEngage (com.moengage:*) is not served. A marketing and
// push service: building and initialising it keeps the settings and talks to no server.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.NotificationConfig;

public class MoEngage {

    private static MoEngage instance;

    private final Application application;
    private final String appId;
    private final NotificationConfig notificationConfig;

    private MoEngage(Builder builder) {
        this.application = builder.application;
        this.appId = builder.appId;
        this.notificationConfig = builder.notificationConfig;
    }

    /** Initialises the SDK with this instance. */
    public static void initialiseDefaultInstance(MoEngage moEngage) {
        instance = moEngage;
    }

    /** Builder. */
    public static class Builder {
        private final Application application;
        private final String appId;
        private NotificationConfig notificationConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        /** Sets the notification configuration. */
        public Builder configureNotificationMetaData(NotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        /** Builds the instance. */
        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
