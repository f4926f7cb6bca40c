/*
 * Event carrying one flag that says whether the target tab should show.
 */
package com.talnorix.app.target.models;

public class TargetTabDisplayEvent {

    private boolean show;

    public TargetTabDisplayEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
