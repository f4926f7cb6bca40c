/*
 * Carries a layout type and layout id pair, set in the constructor and read back through two
 * getters.
 */
package com.talnorix.app.browse.events;

public class LayoutNotFound {
    String layoutType;
    String layoutId;

    public LayoutNotFound(String layoutType, String layoutId){
        this.layoutType = layoutType;
        this.layoutId = layoutId;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public String getLayoutType() {
        return layoutType;
    }
}
