/*
 * Carries a case size from JSON and turns it into display text, an integer or a show flag, filling
 * in defaults when the value or label is missing. As a Parcelable it can move between Android
 * components; the parcel constructor and writeToParcel share one field order.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.utils.Logger;

public class CaseSizeDetails implements Parcelable {

    public static final Creator<CaseSizeDetails> CREATOR = new Creator<CaseSizeDetails>() {
        @Override
        public CaseSizeDetails createFromParcel(Parcel in) {
            return new CaseSizeDetails(in);
        }

        @Override
        public CaseSizeDetails[] newArray(int size) {
            return new CaseSizeDetails[size];
        }
    };
    public static final String TAG = "CaseSizeDetails";

    @SerializedName("caseSizeValue")
    private String caseSizeValue;

    @SerializedName("caseSizeLabel")
    private String caseSizeLabel;

    @SerializedName("showCaseSize")
    private boolean showCaseSize;

    /**
     * Reads the label, then the value, then the flag byte; this must match writeToParcel, or label
     * and value would swap.
     */
    public CaseSizeDetails(Parcel in) {
        caseSizeLabel = in.readString();
        caseSizeValue = in.readString();
        showCaseSize = in.readByte() != 0;
    }

    /**
     * Returns -1 both for an empty value and for one that is not a whole number. For example, "12"
     * gives 12, while "12.5" makes parseInt throw, is printed, is passed to Logger.e and
     * ErrorConsumer, and yields -1.
     */
    public int getCaseSizeIntValue() {
        if (TextUtils.isEmpty(caseSizeValue)) {
            return -1;
        }
        try {
            return Integer.parseInt(caseSizeValue);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            Logger.e("CaseSizeDetails", ex.getMessage(), ex);
            ErrorConsumer.INSTANCE.sendError(ex);
        }
        return -1;
    }

    public String getCaseSizeLabel() {
        return TextUtils.isEmpty(caseSizeLabel) ? "Case size" : caseSizeLabel;
    }

    /**
     * Joins label and value with one space, so with neither set the text is "Case size NA".
     */
    public String getCaseSizeText() {
        return String.format("%s %s", getCaseSizeLabel(), getCaseSizeValue());
    }

    public String getCaseSizeValue() {
        return TextUtils.isEmpty(caseSizeValue) ? "NA" : caseSizeValue;
    }

    public boolean showCaseSize() {
        // Shows only when the server flag is true and a value is actually present.
        return showCaseSize && !TextUtils.isEmpty(caseSizeValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseSizeLabel);
        dest.writeString(caseSizeValue);
        dest.writeByte((byte) (showCaseSize ? 1 : 0));
    }
}
