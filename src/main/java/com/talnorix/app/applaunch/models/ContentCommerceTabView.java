/*
 * Immutable label-and-icon pair for a tab, filled from JSON by Gson or built directly. Both
 * getters turn null into an empty string, so callers can use the values without null checks.
 */
package com.talnorix.app.applaunch.models;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class ContentCommerceTabView {
    public static final int $stable = 0;

    public ContentCommerceTabView(String labelText, String iconImageUrl) {
        this.labelText = labelText;
        this.iconImageUrl = iconImageUrl;
    }

    @SerializedName("iconImageUrl")
    private final String iconImageUrl;

    @SerializedName("labelText")
    private final String labelText;

    public final String getIconImageUrl() {
        return iconImageUrl == null ? "" : iconImageUrl;
    }

    public final String getLabelText() {
        return labelText == null ? "" : labelText;
    }
}
