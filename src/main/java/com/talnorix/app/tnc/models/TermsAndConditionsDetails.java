/*
 * Holds a terms URL and its version string, filled either by Gson from the annotated JSON keys or
 * by the two-argument constructor, and exposed through two getters. As a Parcelable it writes both
 * strings in field order, and the Parcel constructor that CREATOR calls reads them back in that
 * same order.
 */
package com.talnorix.app.tnc.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TermsAndConditionsDetails implements Parcelable {
    @SerializedName("termsAndConditionsURL")
    private String termsAndConditionsURL;
    @SerializedName("version")
    private String version;

    public TermsAndConditionsDetails(String termsAndConditionsURL, String version) {
        this.termsAndConditionsURL = termsAndConditionsURL;
        this.version = version;
    }

    public String getTermsAndConditionsURL() {
        return termsAndConditionsURL;
    }

    public String getVersion() {
        return version;
    }

    /**
     * TermsAndConditionsResponse.toString embeds this text, so a null URL or version prints as the
     * word null there.
     */
    @Override
    public String toString() {
        return "TermsAndConditionsDetails{" +
                "termsAndConditionsURL='" + termsAndConditionsURL + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(termsAndConditionsURL);
        parcel.writeString(version);
    }

    /**
     * Must read in the order writeToParcel writes: URL first, then version.
     */
    public TermsAndConditionsDetails(Parcel parcel) {
        termsAndConditionsURL=parcel.readString();
        version=parcel.readString();
    }


    public static final Parcelable.Creator<TermsAndConditionsDetails> CREATOR = new Parcelable.Creator<TermsAndConditionsDetails>() {
        @Override
        public TermsAndConditionsDetails createFromParcel(Parcel in) {
            return new TermsAndConditionsDetails(in);
        }

        @Override
        public TermsAndConditionsDetails[] newArray(int size) {
            return new TermsAndConditionsDetails[size];
        }
    };

}
