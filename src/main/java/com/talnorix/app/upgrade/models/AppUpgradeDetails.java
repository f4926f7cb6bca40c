package com.talnorix.app.upgrade.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

/**
 * Upgrade request from the app launch sync: upgradeType "NONE", "SOFT" or "HARD", and the texts
 * and actions of the update dialogs. Posted on the event bus to the visible activity.
 */
public class AppUpgradeDetails {
    @SerializedName("upgradeType")
    private String upgradeType;
    @SerializedName("title")
    private LocalizedField title;
    @SerializedName("subtext")
    private LocalizedField subtext;
    @SerializedName("footerText")
    private LocalizedField footerText;
    @SerializedName("helplinePhoneNumber")
    private String helplinePhoneNumber;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("primaryAction")
    private UpgradeAction primaryAction;
    @SerializedName("secondaryAction")
    private UpgradeAction secondaryAction;

    public String getUpgradeType() {
        return upgradeType;
    }

    public LocalizedField getTitle() {
        return title;
    }

    public LocalizedField getSubtext() {
        return subtext;
    }

    public LocalizedField getFooterText() {
        return footerText;
    }

    public String getHelplinePhoneNumber() {
        return helplinePhoneNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UpgradeAction getPrimaryAction() {
        return primaryAction;
    }

    public UpgradeAction getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * A dialog button: its label and the URL it opens.
     */
    public static class UpgradeAction {
        @SerializedName("title")
        private LocalizedField title;
        @SerializedName("actionURL")
        private String actionURL;

        public LocalizedField getTitle() {
            return title;
        }

        public String getActionURL() {
            return actionURL;
        }
    }
}
