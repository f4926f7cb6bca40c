/*
 * Holds a credit recommendation from JSON and exposes its fields as display strings, turning
 * missing text into empty strings and a missing limit into zero. getViewType picks which of the
 * two ViewType layouts applies and falls back to the sign-up view.
 */
package com.talnorix.app.products.model;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

public class CreditRecommendationDetails {

    @SerializedName("creditLimit")
    private BigDecimal creditLimit;

    @SerializedName("creditLimitLabel")
    private LocalizedField creditLimitLabel;

    @SerializedName("creditLineStatus")
    private String creditLineStatus;

    @SerializedName("ctaLabel")
    private LocalizedField ctaLabel;

    @SerializedName("hasOnboardedForCredit")
    private boolean hasOnboardedForCredit;

    @SerializedName("imgUrl")
    private String imgUrl;

    @SerializedName("onClickUrl")
    private String onClickUrl;

    @SerializedName("subtext")
    private LocalizedField subtext;

    @SerializedName("title")
    private LocalizedField title;

    @SerializedName("viewType")
    private String viewType;

    public String getCreditLimit() {
        // A null limit becomes "0"; a value of 25000 comes back as "25000" through
        // BigDecimal.toString.
        return creditLimit == null ? BigDecimal.ZERO.toString() : creditLimit.toString();
    }

    public String getCreditLimitLabel() {
        return creditLimitLabel != null ? creditLimitLabel.getLocalizedText() : "";
    }

    @NonNull
    public String getCreditLineStatus() {
        // Mapping null to an empty string keeps the NonNull promise and lets callers compare
        // statuses directly.
        return creditLineStatus == null ? "" : creditLineStatus;
    }

    public String getCtaLabel() {
        return ctaLabel != null ? ctaLabel.getLocalizedText() : "";
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getOnClickUrl() {
        return onClickUrl == null ? "" : onClickUrl;
    }

    public String getSubtext() {
        return subtext != null ? subtext.getLocalizedText() : "";
    }

    public String getTitle() {
        return title != null ? title.getLocalizedText() : "";
    }

    @ViewType
    public String getViewType() {
        // A null or empty viewType resolves to SIGN_UP_VIEW. Any other string, even one outside
        // ViewType, is returned unchanged because the annotation is not checked at run time.
        return (viewType == null || viewType.isEmpty()) ? ViewType.SIGN_UP_VIEW : viewType;
    }

    public boolean hasOnboardedForCredit() {
        return hasOnboardedForCredit;
    }

    /**
     * Source-retained StringDef: lint can flag strings outside these two constants, but it is
     * discarded after compilation.
     */
    @StringDef(value = {ViewType.SIGN_UP_VIEW, ViewType.AVAIL_CREDIT_VIEW})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        String SIGN_UP_VIEW = "SIGN_UP_VIEW";
        String AVAIL_CREDIT_VIEW = "AVAIL_CREDIT_VIEW";
    }
}
