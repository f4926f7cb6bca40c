/*
 * Immutable holder of one enabled flag, set once at construction and then only read.
 */
package com.talnorix.app.superclub.models;

public class SuperClubEvent {
    private boolean enabled;

    public SuperClubEvent(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
