/*
 * Holds one filter value that Gson builds from the "value", "subValue" and "displayValue" keys,
 * and carries it across Android parcels. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them, with a presence byte before the optional subValue. Equality and
 * hashing use only value, so two entries with different display text or subValue count as equal.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FilterValueMetaData implements Parcelable {

    @SerializedName("value")
    private String value;
    @SerializedName("subValue")
    private FilterSubValue subValue;
    @SerializedName("displayValue")
    private String displayValue;

    public FilterValueMetaData(Parcel in) {
        value = in.readString();
        // Byte 1 means writeToParcel wrote a subValue. Byte 0 leaves subValue null, and the next
        // read is displayValue.
        if (in.readByte() == 1) {
            subValue = in.readParcelable(FilterSubValue.class.getClassLoader());
        } else {
            subValue = null;
        }
        displayValue = in.readString();
    }

    public static final Creator<FilterValueMetaData> CREATOR = new Creator<FilterValueMetaData>() {
        @Override
        public FilterValueMetaData createFromParcel(Parcel in) {
            return new FilterValueMetaData(in);
        }

        @Override
        public FilterValueMetaData[] newArray(int size) {
            return new FilterValueMetaData[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilterValueMetaData)) return false;
        FilterValueMetaData other = (FilterValueMetaData) obj;
        // This object's value must be non-null here because equals is called on it. hashCode, by
        // contrast, maps a null value to 0.
        return getValue().equals(other.getValue());
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public FilterSubValue getSubValue() {
        return subValue;
    }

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
        if (subValue == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeParcelable(subValue, flags);
        }
        dest.writeString(displayValue);
    }
}
