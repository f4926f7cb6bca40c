/*
 * Holds onboarding analytics values, a feature demo and a message, stored under ftdemo and onmsg
 * by a Builder whose build returns the bundle without checks.
 */
package com.talnorix.app.analytics.events;

public class OnBoardingProperties extends Properties {


    public static class Builder {

        private OnBoardingProperties onBoardingProperties;

        public Builder() {
            this.onBoardingProperties = new OnBoardingProperties();
        }

        public OnBoardingProperties build() {
            return onBoardingProperties;
        }

        /**
         * Neither setter checks for null; whatever is passed goes straight to put.
         */
        public Builder featureDemo(String featureDemo) {
            onBoardingProperties.put("ftdemo", featureDemo);
            return this;
        }

        public Builder message(String message) {
            onBoardingProperties.put("onmsg", message);
            return this;
        }
    }


    private OnBoardingProperties() {
    }
}
