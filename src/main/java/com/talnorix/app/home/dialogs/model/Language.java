package com.talnorix.app.home.dialogs.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of the "languages" list: the language code the app sends and stores
 * (for example "en"), the name shown to the user, and an optional icon URL.
 */
public class Language {
    @SerializedName("code")
    private String code;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("icon")
    private String icon;

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIcon() {
        return icon;
    }
}
