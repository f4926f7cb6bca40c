/*
 * Holds a Gson-parsed description of a credit tab: availability and show-amount flags, an amount
 * with trailing text, a label and an icon URL. getFormattedAmountString builds the bracketed
 * amount line with only the amount coloured.
 */
package com.talnorix.app.credit.models;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;

public class CreditTabDetails {
    private static final String PREFIX = "( ";
    private static final String SUFFIX = " )";
    @SerializedName("available")
    private boolean available;
    @SerializedName("showAmount")
    private boolean showAmount;
    @SerializedName("availableAmount")
    private BigDecimal availableAmount;
    @SerializedName("availableText")
    private String availableText;
    @SerializedName("labelText")
    private String labelText;

    @SerializedName("iconImageUrl")
    private String iconImageUrl;

    public Spannable getFormattedAmountString(int color) {
        String amountString = Utils.indianPrice(availableAmount);
        // availableText is appended directly after the amount with no separator, so any spacing
        // must come from the data.
        String text = PREFIX + amountString + availableText + SUFFIX;
        Spannable spannable = new SpannableString(text);
        // The span runs from the end of PREFIX to the end of the amount. For a five-character
        // amount string it covers indices 2 up to 7, leaving the brackets and availableText
        // uncoloured.
        spannable.setSpan(new ForegroundColorSpan(color), PREFIX.length(), PREFIX.length() + amountString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public String getIconImageUrl() {
        // Maps a missing URL to an empty string, so callers never receive null from this getter.
        return iconImageUrl == null ? "" : iconImageUrl;
    }

    public String getLabelText() {
        return labelText;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isShowAmount() {
        return showAmount;
    }

    @Override
    public String toString() {
        return "CreditTabDetails{" +
                "available=" + available +
                ", showAmount=" + showAmount +
                ", availableAmount=" + availableAmount +
                ", availableText='" + availableText + '\'' +
                ", labelText='" + labelText + '\'' +
                '}';
    }
}
