/*
 * Subscription states whose text form is the same as the constant name, so GOLD.toString() and
 * GOLD.getSubsciptionName() both give "GOLD".
 */
package com.talnorix.app.applaunch.models;

public enum SubscriptionType {
    GOLD("GOLD"),
    JOIN_GOLD("JOIN_GOLD"),
    RENEW_GOLD("RENEW_GOLD"),
    NOT_TARGETED_FOR_GOLD("NOT_TARGETED_FOR_GOLD");

    private final String subsciptionName;

    SubscriptionType(String subscription) {
        this.subsciptionName = subscription;
    }

    public final String getSubsciptionName() {
        return subsciptionName;
    }

    @Override
    public String toString() {
        return subsciptionName;
    }
}
