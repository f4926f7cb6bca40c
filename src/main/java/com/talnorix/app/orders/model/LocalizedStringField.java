/*
 * Wraps a single localized text value so it can be parsed by Gson and passed through a Parcel.
 * getLocalizedString resolves the text for display.
 */
package com.talnorix.app.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

public class LocalizedStringField implements Parcelable {

    @SerializedName("localizedString")
    private LocalizedField localizedString;

    /**
     * Reads the one value that writeToParcel writes.
     */
    public LocalizedStringField(Parcel in) {
        this.localizedString = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());

    }

    /**
     * Calls through to the localized field without a null check, so localizedString must have been
     * set.
     */
    public String getLocalizedString() {
        return localizedString.getLocalizedText();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(localizedString);
    }

    public static final Parcelable.Creator<LocalizedStringField> CREATOR = new Parcelable.Creator<LocalizedStringField>() {
        @Override
        public LocalizedStringField createFromParcel(Parcel in) {
            return new LocalizedStringField(in);
        }

        @Override
        public LocalizedStringField[] newArray(int size) {
            return new LocalizedStringField[size];
        }
    };

}
