/*
 * Holds the available-credit card content from JSON and hands each field to display code as a
 * string, with empty text for any missing localized field.
 */
package com.talnorix.app.products.model;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.math.BigDecimal;

public class CreditAvailableView {

    @SerializedName("availableCreditLabel")
    private LocalizedField availableCreditLabel;

    @SerializedName("availableCreditValue")
    private BigDecimal availableCreditValue;

    @SerializedName("imgUrl")
    private String imgUrl;

    @SerializedName("subtext")
    private LocalizedField subtext;

    @SerializedName("title")
    private LocalizedField title;

    public String getAvailableCreditLabel() {
        return availableCreditLabel != null ? availableCreditLabel.getLocalizedText() : "";
    }

    public String getAvailableCreditValue() {
        // A missing amount reads as "0". Otherwise BigDecimal.toString keeps the scale, so 1500.50
        // stays "1500.50".
        return availableCreditValue == null ? BigDecimal.ZERO.toString() : availableCreditValue.toString();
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
