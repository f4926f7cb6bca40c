/*
 * Wraps the error details that arrive under the JSON key "error", so the nested object maps onto
 * RazorpayErrorDetails, and passes them between components as a Parcelable.
 */
package com.talnorix.app.credit.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RazorpayError implements Parcelable {

    @SerializedName("error")
    RazorpayErrorDetails errorDetails;

    public RazorpayError(Parcel in) {
        // writeParcelable stores the class name before the details, and readParcelable uses that
        // name with this class loader to rebuild the RazorpayErrorDetails, or null if none was
        // written.
        errorDetails = in.readParcelable(RazorpayErrorDetails.class.getClassLoader());
    }

    public RazorpayErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(RazorpayErrorDetails errorDetails) {
        this.errorDetails = errorDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(errorDetails, flags);
    }

    public static final Creator<RazorpayError> CREATOR = new Creator<RazorpayError>() {
        @Override
        public RazorpayError createFromParcel(Parcel in) {
            return new RazorpayError(in);
        }

        @Override
        public RazorpayError[] newArray(int size) {
            return new RazorpayError[size];
        }
    };
}
