/*
 * Gson model for a block made of a title, a description and an icon URL. Each getter returns the
 * empty string in place of a missing field, so callers get a non-null String.
 */
package com.talnorix.app.creditnew.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(
        parameters = 0
)
public final class HeaderDescription {
    public static final int $stable = 0;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    /**
     * The JSON key is iconURL in capitals, unlike the field name, so renaming the field is safe
     * but changing the key is not.
     */
    @SerializedName("iconURL")
    private final String iconUrl;

    public final String getDescription() {
        String description = this.description;
        return description != null ? description : "";
    }

    public final String getHeaderTitle() {
        String title = this.title;
        return title != null ? title : "";
    }

    public final String getIconUrl() {
        String iconUrl = this.iconUrl;
        return iconUrl != null ? iconUrl : "";
    }

    public HeaderDescription(String title, String description, String iconUrl) {
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
    }
}
