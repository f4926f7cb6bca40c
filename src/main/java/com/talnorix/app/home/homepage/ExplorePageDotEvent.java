/*
 * Event carrying a show-dot flag whose getter turns a null flag into false, so callers can unbox
 * it.
 */
package com.talnorix.app.home.homepage;

public class ExplorePageDotEvent {

    public ExplorePageDotEvent(Boolean showDot) {
        this.showDot = showDot;
    }

    public Boolean showDot;

    public Boolean getShowDot() {
        return showDot == null ? Boolean.FALSE : showDot;
    }
}
