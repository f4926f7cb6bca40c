/*
 * Wraps a server answer that says whether the terms should be shown, together with the details of
 * the terms to show, mapped by Gson from the annotated keys. As a Parcelable, the flag travels as
 * a single byte and the nested details travel as a typed value, so the whole response can be
 * passed between components and rebuilt intact.
 */
package com.talnorix.app.tnc.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TermsAndConditionsResponse implements Parcelable {

    @SerializedName("shouldShowTAndC")
    private boolean shouldShowTAndC;
    @SerializedName("termsAndConditionsDetails")
    private TermsAndConditionsDetails termsAndConditionsDetails;

    /**
     * The shouldAccept argument is stored as the show flag.
     */
    public TermsAndConditionsResponse(boolean shouldAccept, TermsAndConditionsDetails termsAndConditionsDetails) {
        this.shouldShowTAndC = shouldAccept;
        this.termsAndConditionsDetails = termsAndConditionsDetails;
    }

    /**
     * Nullable because Gson leaves the field null when the JSON has no details key, and the
     * constructors accept null as well.
     */
    @Nullable
    public TermsAndConditionsDetails getTermsAndConditionsDetails() {
        return termsAndConditionsDetails;
    }

    public boolean isShouldShowTAndC() {
        return shouldShowTAndC;
    }

    @Override
    public String toString() {
        return "TermsAndConditionsResponse{" +
                "shouldShowTAndC=" + shouldShowTAndC +
                ", termsAndConditionsDetails=" + termsAndConditionsDetails +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flag is stored as a byte, 1 for true and 0 for false, which matches the != 0 test on
        // read.
        parcel.writeByte((byte) (shouldShowTAndC ? 1 : 0));
        // writeValue tags the value with its type, so a null details object round-trips as null,
        // and a non-null one is written through its own Parcelable writeToParcel.
        parcel.writeValue(termsAndConditionsDetails);
    }

    public TermsAndConditionsResponse(Parcel parcel) {
        shouldShowTAndC=parcel.readByte() != 0;
        // The details class loader lets readValue find that type's CREATOR when it rebuilds the
        // nested object.
        termsAndConditionsDetails=(TermsAndConditionsDetails) parcel.readValue(TermsAndConditionsDetails.class.getClassLoader());
    }

    public static final Creator<TermsAndConditionsResponse> CREATOR = new Creator<TermsAndConditionsResponse>() {
        @Override
        public TermsAndConditionsResponse createFromParcel(Parcel in) {
            return new TermsAndConditionsResponse(in);
        }

        @Override
        public TermsAndConditionsResponse[] newArray(int size) {
            return new TermsAndConditionsResponse[size];
        }
    };
}
