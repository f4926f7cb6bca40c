/*
 * Carries a customer id and an accepted terms version, serialized by Gson under the annotated keys
 * and passable between Android components as a Parcelable. The caller supplies only the version,
 * and the constructor reads the customer id from the profile manager.
 */
package com.talnorix.app.tnc.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.login.CustomerProfileManager;

public class AcceptTermsRequest implements Parcelable {
    @SerializedName("customerID")
    private String customerID;
    @SerializedName("acceptedVersion")
    private String acceptedVersion;

    /**
     * The id is read at construction time, so the request keeps whatever getCustomerId returned at
     * that moment.
     */
    public AcceptTermsRequest(String version) {
        customerID = CustomerProfileManager.getCustomerId();
        acceptedVersion=version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(customerID);
        parcel.writeString(acceptedVersion);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, id first and then version;
     * changing either order would swap the two values.
     */
    public AcceptTermsRequest(Parcel parcel) {
        customerID=parcel.readString();
        acceptedVersion=parcel.readString();
    }


    public static final Parcelable.Creator<AcceptTermsRequest> CREATOR = new Parcelable.Creator<AcceptTermsRequest>() {
        @Override
        public AcceptTermsRequest createFromParcel(Parcel in) {
            return new AcceptTermsRequest(in);
        }

        @Override
        public AcceptTermsRequest[] newArray(int size) {
            return new AcceptTermsRequest[size];
        }
    };

}
