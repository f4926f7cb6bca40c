/*
 * Pairs a raw enum value with its localized display text, filled by Gson and passed between
 * components as a Parcelable. toString returns the raw enum value, while getDisplayString resolves
 * the localized text, so code that stringifies the object sees the enum name rather than the
 * label.
 */
package com.talnorix.app.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

public class EnumDisplayString implements Parcelable {

    @SerializedName("entityEnum")
    private String entityEnum;

    @SerializedName("displayString")
    private LocalizedField displayString;

    /**
     * Reads entityEnum and then displayString, the same order writeToParcel writes them.
     */
    public EnumDisplayString(Parcel in) {
        this.entityEnum = in.readString();
        this.displayString = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());

    }

    /**
     * Dereferences displayString directly, so it must be present in the JSON or parcel before this
     * is called.
     */
    public String getDisplayString() {
        return displayString.getLocalizedText();
    }


    public String getEntityEnum() {
        return entityEnum;
    }

    @Override
    public String toString() {
        return entityEnum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entityEnum);
        dest.writeValue(displayString);
    }

    public static final Parcelable.Creator<EnumDisplayString> CREATOR = new Parcelable.Creator<EnumDisplayString>() {
        @Override
        public EnumDisplayString createFromParcel(Parcel in) {
            return new EnumDisplayString(in);
        }

        @Override
        public EnumDisplayString[] newArray(int size) {
            return new EnumDisplayString[size];
        }
    };


}
