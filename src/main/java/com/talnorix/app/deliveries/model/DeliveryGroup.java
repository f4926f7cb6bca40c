/*
 * Groups deliveries that share one status string from the JSON. It gives null-safe access to the
 * list and maps a missing status to Status.UNDEFINED. It is parcelled as the raw status followed
 * by the list of Delivery objects.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class DeliveryGroup  implements Parcelable {

    @SerializedName("deliveryStatus")
    String deliveryStatus;
    @SerializedName("deliveries")
    List<Delivery> deliveries;

    public DeliveryGroup() {}

    public List<Delivery> getDeliveries() {
        // The empty list is kept in the field, so later calls return the same instance.
        if (deliveries == null) {
            deliveries = new ArrayList<>();
        }
        return deliveries;
    }

    public String getDeliveryStatus() {
        // Both null and an empty string yield Status.UNDEFINED; any other value, including one not
        // listed in Status, is returned unchanged.
        if (TextUtils.isEmpty(deliveryStatus)) {
            return Status.UNDEFINED;
        } else {
            return deliveryStatus;
        }
    }

    @Override
    public String toString() {
        return "DeliveryGroup{" +
                "deliveryStatus='" + deliveryStatus + '\'' +
                ", deliveries=" + deliveries +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The raw field is written, so an empty status stays empty in the copy and is still mapped
        // by getDeliveryStatus.
        parcel.writeString(deliveryStatus);
        parcel.writeList(deliveries);
    }

    public DeliveryGroup(Parcel in) {
        deliveryStatus = in.readString();
        // The list is created before reading, so the rebuilt group always holds a list object.
        deliveries = new ArrayList<>();
        in.readList(deliveries, Delivery.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeliveryGroup> CREATOR = new Parcelable.Creator<DeliveryGroup>() {
        @Override
        public DeliveryGroup createFromParcel(Parcel in) {
            return new DeliveryGroup(in);
        }

        @Override
        public DeliveryGroup[] newArray(int size) {
            return new DeliveryGroup[size];
        }
    };

    /**
     * Source-retained annotation used only as a holder for the status strings; getDeliveryStatus
     * falls back to its UNDEFINED value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String COMPLETED = "Completed";
        String UPCOMING = "Upcoming";
        String MISSING = "Missing";
        String OUT_FOR_DELIVERY = "OutForDelivery";
        String UNDEFINED = "Undefined";
    }
}
