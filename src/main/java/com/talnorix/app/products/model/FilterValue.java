/*
 * Models one option inside a Filter: a localized label, an optional image, a selection state and
 * metadata, parcelled in a fixed field order. Equality needs the same label text plus metadata
 * that is null on both sides or equal by FilterValueMetaData.equals. The hash uses the label
 * alone, so equal objects still share a hash.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

public class FilterValue implements Parcelable {

    public static final Creator<FilterValue> CREATOR = new Creator<FilterValue>() {
        @Override
        public FilterValue createFromParcel(Parcel in) {
            return new FilterValue(in);
        }

        @Override
        public FilterValue[] newArray(int size) {
            return new FilterValue[size];
        }
    };

    @SerializedName("displayValue")
    private LocalizedField displayValue;

    @SerializedName("displayImage")
    private String displayImage;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("value")
    private FilterValueMetaData value;

    /**
     * Must follow writeToParcel's order: label, image, selected byte, then the metadata
     * parcelable, loaded with its own class loader.
     */
    public FilterValue(Parcel in) {
        displayValue = (LocalizedField) in.readSerializable();
        displayImage = in.readString();
        selected = in.readByte() != 0;
        value = in.readParcelable(FilterValueMetaData.class.getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FilterValue)) {
            return false;
        }

        FilterValue other = (FilterValue) obj;
        // For example, two values labelled "500g" with null metadata are equal, but if only one
        // has metadata they differ.
        return this.getDisplayValue().equals(other.getDisplayValue()) && ((this.getValue() == null && other.getValue() == null) || (this.getValue() != null && other.getValue() != null && this.getValue().equals(other.getValue())));
    }

    @Override
    public int hashCode() {
        String d = getDisplayValue();
        return d == null ? 0 : d.hashCode();
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getDisplayValue() {
        // A missing label reads as an empty string, and equals and hashCode work on this text.
        return displayValue == null ? "" : displayValue.getLocalizedText();
    }

    public FilterValueMetaData getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(displayValue);
        dest.writeString(displayImage);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeParcelable(value, flags);
    }

}
