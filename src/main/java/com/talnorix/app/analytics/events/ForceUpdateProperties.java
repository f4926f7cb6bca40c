/*
 * Carries details of an app update prompt for analytics: the new version code, the new version
 * name and an update type. A Builder stores each under its own key, and build returns the bundle
 * without checks.
 */
package com.talnorix.app.analytics.events;

public class ForceUpdateProperties extends Properties {


    public static class Builder {

        private ForceUpdateProperties forceUpdateProperties;

        public Builder() {
            this.forceUpdateProperties = new ForceUpdateProperties();
        }

        public ForceUpdateProperties build() {
            return forceUpdateProperties;
        }

        /**
         * The primitive int is boxed when stored, so newappvc always holds a non-null Integer once
         * set.
         */
        public Builder newAppVersionCode(int appVersionCode) {
            forceUpdateProperties.put("newappvc", appVersionCode);
            return this;
        }

        public Builder newAppVersionName(String appVersionName) {
            forceUpdateProperties.put("newappvn", appVersionName);
            return this;
        }

        public Builder updateType(String updatesType) {
            forceUpdateProperties.put("fut", updatesType);
            return this;
        }
    }

    private ForceUpdateProperties() {
    }
}
