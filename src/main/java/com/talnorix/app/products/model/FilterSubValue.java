/*
 * Pairs a filter value with its display text, both plain strings from JSON, and makes the pair
 * Parcelable.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FilterSubValue implements Parcelable {

    public static final Creator<FilterSubValue> CREATOR = new Creator<FilterSubValue>() {
        @Override
        public FilterSubValue createFromParcel(Parcel in) {
            return new FilterSubValue(in);
        }

        @Override
        public FilterSubValue[] newArray(int size) {
            return new FilterSubValue[size];
        }
    };


    @SerializedName("value")
    private String value;

    @SerializedName("displayValue")
    private String displayValue;

    /**
     * Reads value before displayValue to match the order in writeToParcel; if either side changed
     * alone, the two strings would come back exchanged.
     */
    public FilterSubValue(Parcel in) {
        value = in.readString();
        displayValue = in.readString();
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * Returned exactly as deserialized or unparcelled, with no default for a missing key.
     */
    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(displayValue);
    }

}
