/*
 * Callbacks a toolbar host implements; ToolbarWrapper forwards clicks on menu items, action views,
 * the navigation icon and the home logo to them.
 */
package com.talnorix.app.toolbar;

public interface ToolbarListener {

    void onToolbarHomeIconClick();

    void onToolbarCartIconClick();

    void onToolbarNavigationClick();

    void onToolbarSearchIconClick();

    void onToolbarVoiceSearchIconClick();

    void onToolbarNotifIconClick();

    void onToolbarHelpIconClick();

    void onToolbarCloseIconClick();

    void onToolbarScanIconClick();

    void onToolbarGoldIconClicked();
}
