/*
 * Fixed catalogue of menu entries. Each has an icon image URL, an optional prefix label icon URL,
 * an HTML-wrapped label, optional extra info and a deep link. toMenuItemInfo turns a constant into
 * a MenuItemInfo whose id comes from its position. Reordering, inserting or removing constants
 * therefore changes the ids of the items after that point.
 */
package com.talnorix.app.hamburgermenu.data;

public enum MenuItemEnum {
    /**
     * labelText holds a small HTML document that sets the text color inline, not plain text.
     */
    MY_ORDERS("https://cdn.shop.example/encoded/hamburger_icons/My_Orders.png", null, "<html><body><span style=\"color: #000000;\">My Orders</span></body></html>", null, "https://www.shop.example/my-orders"),
    MY_DELIVERIES("https://cdn.shop.example/encoded/hamburger_icons/My_Deliveries.png", null, "<html><body><span style=\"color: #000000;\">My Deliveries</span></body></html>", null, "https://www.shop.example/deliveries"),
    MY_PAYMENTS("https://cdn.shop.example/encoded/hamburger_icons/My_Payments.png", null, "<html><body><span style=\"color: #000000;\">My Payments</span></body></html>", null, "https://www.shop.example/my-payments"),
    CREDIT("https://cdn.shop.example/encoded/hamburger_icons/Credit.png", null, "<html><body><span style=\"color: #000000;\">Credit</span></body></html>", null, "https://www.shop.example/credit"),
    MY_TARGETS("https://cdn.shop.example/encoded/hamburger_icons/My_Targets.png", null, "<html><body><span style=\"color: #000000;\">My Targets</span></body></html>", null, "https://www.shop.example/target"),
    MY_REWARDS("https://cdn.shop.example/encoded/hamburger_icons/My_Rewards.png", null, "<html><body><span style=\"color: #000000;\">My Rewards</span></body></html>", null, "https://www.shop.example/rewards"),
    JUMBOCASH("https://cdn.shop.example/encoded/hamburger_icons/Jumbocash.png", null, "<html><body><span style=\"color: #000000;\">Jumbocash</span></body></html>", null, "https://www.shop.example/jumbocash"),
    SUPERCLUB("https://cdn.shop.example/encoded/hamburger_icons/Superclub.png", null, "<html><body><span style=\"color: #000000;\">SuperClub</span></body></html>", null, "https://www.shop.example/superclub"),
    LANGUAGE("https://cdn.shop.example/encoded/hamburger_icons/Language.png", null, "<html><body><span style=\"color: #000000;\">Language</span></body></html>", null, "https://www.shop.example/language-dialog"),
    /**
     * This deep link points to a different host than the other entries.
     */
    PRIVACY_POLICY("https://cdn.shop.example/encoded/hamburger_icons/Privacy_Policy.png", null, "<html><body><span style=\"color: #000000;\">Privacy Policy</span></body></html>", null, "https://terms.shop.example/privacy_policy_11_jun.html"),
    /**
     * Last of eleven constants, so its item id is "11".
     */
    MY_PROFILE("https://cdn.shop.example/encoded/hamburger_icons/My_Profile.png", null, "<html><body><span style=\"color: #000000;\">My Profile</span></body></html>", null, "https://www.shop.example/my-profile");
    
    private final String iconImageUrl;
    /**
     * Null for every constant declared here.
     */
    private final String prefixLabelIconUrl;
    private final String labelText;
    /**
     * Also null for every constant declared here.
     */
    private final MenuItemAdditionalInfo additionalInfo;
    private final String deepLink;
    
    /**
     * Arguments come in the order icon, prefix icon, label, extra info, deep link; the second and
     * fourth are the nullable ones.
     */
    private MenuItemEnum(String iconImageUrl, String prefixLabelIconUrl, String labelText,
            MenuItemAdditionalInfo additionalInfo, String deepLink) {
        this.iconImageUrl = iconImageUrl;
        this.prefixLabelIconUrl = prefixLabelIconUrl;
        this.labelText = labelText;
        this.additionalInfo = additionalInfo;
        this.deepLink = deepLink;
    }
    
    public final String getIconImageUrl() {
        return this.iconImageUrl;
    }
    
    public final String getPrefixLabelIconUrl() {
        return this.prefixLabelIconUrl;
    }
    
    public final String getLabelText() {
        return this.labelText;
    }
    
    public final MenuItemAdditionalInfo getAdditionalInfo() {
        return this.additionalInfo;
    }
    
    public final String getDeepLink() {
        return this.deepLink;
    }

    /** Builds the menu item; its id is the 1-based position in this enum. */
    public final MenuItemInfo toMenuItemInfo() {
        // Example: MY_ORDERS has ordinal 0 and gets id "1", and MY_PROFILE, ordinal 10, gets "11".
        // The other fields pass through unchanged, in constructor order.
        return new MenuItemInfo(String.valueOf(ordinal() + 1), iconImageUrl, prefixLabelIconUrl, labelText,
                additionalInfo, deepLink);
    }
}
