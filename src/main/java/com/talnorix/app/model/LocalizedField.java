/*
 * Pairs an English and a localized text, read by Gson under the serialized names, with each getter
 * falling back to the other text when its own is missing.
 */
package com.talnorix.app.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocalizedField implements Serializable {
    @SerializedName("englishText")
    private String englishText;
    @SerializedName("localizedText")
    private String localizedText;

    public LocalizedField() {
    }

    public String getEnglishText() {
        // Only null triggers the fallback, so an empty englishText is returned as is, and both
        // null gives an empty string.
        return englishText == null ? localizedText == null ? "" : localizedText : englishText;
    }

    public String getLocalizedText() {
        // Empty as well as null falls back here, so this can return null when englishText is null.
        return TextUtils.isEmpty(localizedText) ? englishText : localizedText;
    }

    @Override
    public String toString() {
        return "LocalizedField{" +
                "englishText='" + englishText + '\'' +
                ", localizedText='" + localizedText + '\'' +
                '}';
    }
    public LocalizedField(String englishText, String localizedText) {
        this.englishText = englishText;
        this.localizedText = localizedText;
    }
}
