/*
 * Holds an identifier and a list of delivery items read from JSON, and parcels them while keeping
 * a null list distinct from an empty one. writeToParcel writes the string, then a one-byte flag: 0
 * for a null list, or 1 followed by the list. The Parcel constructor reads the string and the flag
 * in that order, and fills a new list only when the flag is 1. Only the Parcel constructor is
 * declared.
 */
package com.talnorix.app.deliveries.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains missing items and additional details for a particular order/indent
 */

public class MissingItemsResponse implements Parcelable {
    @SerializedName("bzid")
    private String bzid;

    @SerializedName("deliveryItemList")
    private List<DeliveryItem> deliveryItemList;

    public MissingItemsResponse(Parcel in) {
        bzid = in.readString();
        // The flag must be read before the list; any value other than 1 leaves the field null,
        // matching the 0 written for a null list.
        if (in.readByte() == 1) {
            deliveryItemList = new ArrayList<>();
            in.readList(deliveryItemList, DeliveryItem.class.getClassLoader());
        } else {
            deliveryItemList = null;
        }
    }

    /**
     * Returns null when the JSON had no list, and also after unparcelling an object whose list was
     * null.
     */
    public List<DeliveryItem> getDeliveryItemList() {
        return deliveryItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MissingItemsResponse{" +
                "bzid='" + bzid + '\'' +
                ", deliveryItemList=" + deliveryItemList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bzid);
        // The flag byte lets a null list come back as null rather than as an empty list.
        if (deliveryItemList == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(deliveryItemList);
        }
    }

    public static final Creator<MissingItemsResponse> CREATOR = new Creator<MissingItemsResponse>() {
        @Override
        public MissingItemsResponse createFromParcel(Parcel in) {
            return new MissingItemsResponse(in);
        }

        @Override
        public MissingItemsResponse[] newArray(int size) {
            return new MissingItemsResponse[size];
        }
    };
}
