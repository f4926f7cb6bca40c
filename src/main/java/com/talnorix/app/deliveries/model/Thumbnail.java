/*
 * Holds two strings, keyed small and medium, read from JSON. writeToParcel writes small and then
 * medium, and the Parcel constructor reads them back in that same order.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Thumbnail implements Parcelable {
    @SerializedName("small")
    String small;

    @SerializedName("medium")
    String medium;

    public String getMedium() {
        return medium;
    }

    public String getSmall() {
        return small;
    }

    @Override
    public String toString() {
        return "Thumbnail{" +
                "small='" + small + '\'' +
                ", medium='" + medium + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Both values are strings, so if this order and the constructor's order drifted apart, the
        // two values would be swapped without any error.
        out.writeString(this.small);
        out.writeString(this.medium);
    }

    public Thumbnail() {
    }

    public Thumbnail(Parcel in) {
        this.small = in.readString();
        this.medium = in.readString();
    }

    public static final Creator<Thumbnail> CREATOR = new Creator<Thumbnail>() {
        public Thumbnail createFromParcel(Parcel source) {
            return new Thumbnail(source);
        }

        public Thumbnail[] newArray(int size) {
            return new Thumbnail[size];
        }
    };
}
