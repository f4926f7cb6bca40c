/*
 * Holds an identifier and a list of delivery groups read from JSON by Gson, and lets both cross
 * Android Parcel boundaries. writeToParcel writes the string and then the list, and the Parcel
 * constructor reads them back in that same order; CREATOR is the hook the platform uses to call
 * that constructor. getDeliveryGroups replaces a missing list with an empty one, so callers never
 * receive null from it.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class used for Gson deserialization for Getting the Delivery groups summary.
 */
public class DeliveryResponse implements Parcelable {

    @SerializedName("bzid")
    String bzid;

    @SerializedName("deliveryGroups")
    List<DeliveryGroup> deliveryGroups;

    public String getBzid() {
        return bzid;
    }

    /**
     * When Gson left the field unset, the first call creates and stores an empty list, so later
     * calls return the same instance and items added to it stay attached to this object.
     */
    public List<DeliveryGroup> getDeliveryGroups() {
        if (deliveryGroups == null) {
            deliveryGroups = new ArrayList<>();
        }
        return deliveryGroups;
    }

    @Override
    public String toString() {
        return "DeliveryResponse{" +
                "bzid='" + bzid + '\'' +
                ", deliveryGroups=" + deliveryGroups +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.bzid);
        // The list must follow the string because the Parcel constructor reads them in this order.
        out.writeList(this.deliveryGroups);
    }

    public DeliveryResponse() {
    }

    public DeliveryResponse(Parcel in) {
        this.bzid = in.readString();
        // The field gets a fresh list before readList fills it, so a restored object always has a
        // non-null list.
        this.deliveryGroups = new ArrayList<DeliveryGroup>();
        in.readList(this.deliveryGroups, DeliveryGroup.class.getClassLoader());
    }

    public static final Creator<DeliveryResponse> CREATOR = new Creator<DeliveryResponse>() {
        public DeliveryResponse createFromParcel(Parcel source) {
            return new DeliveryResponse(source);
        }

        public DeliveryResponse[] newArray(int size) {
            return new DeliveryResponse[size];
        }
    };

}
