/*
 * Names the three filter states. Each state holds a string equal to its constant name, and both
 * toString and getStatusValue return that string.
 */
package com.talnorix.app.products.model;

public enum FilterStatus {
    ENABLED("ENABLED"),
    DISABLED("DISABLED"),
    SELECTED("SELECTED");

    private final String statusValue;

    FilterStatus(String statusValue) {
        this.statusValue = statusValue;
    }

    public final String getStatusValue() {
        return statusValue;
    }

    @Override
    public String toString() {
        return statusValue;
    }
}
