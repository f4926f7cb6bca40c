/*
 * Callback for a hamburger menu item click, identifying the item by a string.
 */
package com.talnorix.app.home;

public interface OnHamburgerMenuItemClickListener {
    void onMenuItemClick(String drawerItems);
}
