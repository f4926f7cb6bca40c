/*
 * Builds the default menu as a new list with one item per enum constant, in declaration order,
 * each made by toMenuItemInfo.
 */
package com.talnorix.app.hamburgermenu.data;

import java.util.ArrayList;
import java.util.List;

public final class HamburgerMenuDataKt {
    public static final List<MenuItemInfo> createDefaultMenuItems() {
        MenuItemEnum[] items = MenuItemEnum.values();
        ArrayList<MenuItemInfo> list = new ArrayList<>(items.length);
        for (MenuItemEnum item : items) {
            list.add(item.toMenuItemInfo());
        }
        return list;
    }
}
