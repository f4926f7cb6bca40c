/*
 * Person a delivery is assigned to, holding the user id, full name and phone number from the JSON,
 * and parcelled as three strings.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeliveryAssignee implements Parcelable {

    @SerializedName("userId")
    String userId;
    /**
     * The JSON key is the all-lowercase fullname, and Gson matches keys exactly, so a differently
     * cased server field would leave this null.
     */
    @SerializedName("fullname")
    String fullname;
    @SerializedName("phoneNumber")
    String phoneNumber;

    public DeliveryAssignee() {}

    public String getFullname() {
        return fullname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Prints all three fields, the phone number included.
        return "DeliveryAssignee{" +
                "userId='" + userId + '\'' +
                ", fullname='" + fullname + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes in the order userId, fullname, phoneNumber, and the Parcel constructor reads them
        // in the same order; swapping two writes would silently swap the values.
        parcel.writeString(userId);
        parcel.writeString(fullname);
        parcel.writeString(phoneNumber);
    }

    public DeliveryAssignee(Parcel in) {
        userId = in.readString();
        fullname = in.readString();
        phoneNumber = in.readString();
    }

    public static final Parcelable.Creator<DeliveryAssignee> CREATOR = new Parcelable.Creator<DeliveryAssignee>() {
        @Override
        public DeliveryAssignee createFromParcel(Parcel in) {
            return new DeliveryAssignee(in);
        }

        @Override
        public DeliveryAssignee[] newArray(int size) {
            return new DeliveryAssignee[size];
        }
    };
}
