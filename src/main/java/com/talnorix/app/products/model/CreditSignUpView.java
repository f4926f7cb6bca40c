/*
 * Holds the content of a credit sign-up card from JSON. Each localized field becomes its localized
 * text, or an empty string when absent; the image URL is returned as received.
 */
package com.talnorix.app.products.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

public class CreditSignUpView {

    @SerializedName("ctaLabel")
    private LocalizedField ctaLabel;

    @SerializedName("imgUrl")
    private String imgUrl;

    @SerializedName("subtext")
    private LocalizedField subtext;

    @SerializedName("title")
    private LocalizedField title;

    public String getCtaLabel() {
        return ctaLabel != null ? ctaLabel.getLocalizedText() : "";
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubtext() {
        return subtext != null ? subtext.getLocalizedText() : "";
    }

    public String getTitle() {
        return title != null ? title.getLocalizedText() : "";
    }
}
