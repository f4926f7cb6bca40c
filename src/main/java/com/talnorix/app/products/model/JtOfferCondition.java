/*
 * Describes when an offer takes effect through a condition type string and an integer threshold,
 * filled by Gson and carried through parcels. JtOffer reads the type to decide applicability and
 * compares quantities against the threshold for volume and freebie offers. The parcel constructor
 * reads the string and then the int, matching writeToParcel.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class JtOfferCondition implements Parcelable {
    @SerializedName("offerConditionType")
    private String offerConditionType;
    @SerializedName("threshold")
    private int threshold;

    public JtOfferCondition(Parcel in) {
        offerConditionType = in.readString();
        threshold = in.readInt();
    }

    public static final Creator<JtOfferCondition> CREATOR = new Creator<JtOfferCondition>() {
        @Override
        public JtOfferCondition createFromParcel(Parcel in) {
            return new JtOfferCondition(in);
        }

        @Override
        public JtOfferCondition[] newArray(int size) {
            return new JtOfferCondition[size];
        }
    };


    /**
     * Condition type strings. JtOffer acts directly on NONE and LISTING_VOLUME_OFFER.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String NONE = "NONE";
        String LISTING_VOLUME_OFFER = "LISTING_VOLUME_OFFER";
        String APP_UPGRADE = "APP_UPGRADE";
        String CART_ITEM = "CART_ITEM";
    }

    public String getOfferConditionType() {
        return offerConditionType;
    }

    public int getThreshold() {
        return threshold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerConditionType);
        dest.writeInt(threshold);
    }
}
