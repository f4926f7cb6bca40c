/*
 * Immutable carrier of one show flag, set at construction.
 */
package com.talnorix.app.credit.models;

public class CreditTabDisplayEvent {

    private boolean show;

    public CreditTabDisplayEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
