/*
 * Cart status bar that can also show or hide a nudge message panel.
 */
package com.talnorix.app.cart.ui.views;

public interface NudgeCartStatusBar extends CartStatusBar {
    void hideNudgeDetails();

    void makeActiveButHideCartView();

    void showNudgeDetails(NudgeDetails nudgeDetails, boolean isNecessary);
}
