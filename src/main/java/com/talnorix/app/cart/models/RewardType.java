/*
 * Lists the reward kinds, each with a display name that toString also returns. String
 * concatenation therefore shows "Cashback" rather than the constant name.
 */
package com.talnorix.app.cart.models;

public enum RewardType {
    CASHBACK("Cashback"),
    JUMBOCOIN("Jumbocoin");

    private final String displayName;

    RewardType(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String toString() {
        return this.displayName;
    }

}
