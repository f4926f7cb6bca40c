/*
 * Offer recommendation carrying a validity window, lists of included and excluded entity ids and
 * the offer itself, read by Gson and passed between Android components as a Parcelable. The parcel
 * format writes a presence byte for each nullable field (0 absent, 1 present) followed by its
 * value, in the order start, end, included, excluded, and then the offer through writeValue. The
 * constructor and writeToParcel must keep exactly this order, or the fields read back shifted.
 */
package com.talnorix.app.cart.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.products.model.JtOffer;

import java.util.ArrayList;
import java.util.List;

public class CartOfferRecommendation implements Parcelable {

    @SerializedName("endTime")
    public Long endTime;

    @SerializedName("excludedEntities")
    public List<String> excludedEntities = null;

    @SerializedName("includedEntities")
    public List<String> includedEntities = null;

    @SerializedName("startTime")
    public Long startTime;

    @SerializedName("jtOfferBO")
    public JtOffer jtOfferBO;

    public CartOfferRecommendation(Parcel in) {
        // For the times any nonzero byte means present, while the lists require exactly 0x01;
        // writeToParcel only writes 0 or 1, so both checks agree.
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        if (in.readByte() == 0x01) {
            includedEntities = new ArrayList<String>();
            in.readList(includedEntities, String.class.getClassLoader());
        } else {
            includedEntities = null;
        }
        if (in.readByte() == 0x01) {
            excludedEntities = new ArrayList<String>();
            in.readList(excludedEntities, String.class.getClassLoader());
        } else {
            excludedEntities = null;
        }
        // readValue and writeValue accept only types Parcel supports, such as Parcelable or
        // Serializable, so the offer type must be one of them.
        jtOfferBO = (JtOffer) in.readValue(JtOffer.class.getClassLoader());
    }

    public Long getEndTime() {
        return endTime;
    }

    public List<String> getExcludedEntities() {
        return excludedEntities;
    }

    public List<String> getIncludedEntities() {
        return includedEntities;
    }

    public String getOfferId() {
        // Returns an empty string when no offer is attached.
        return jtOfferBO == null ? "" : jtOfferBO.getOfferId();
    }

    public Long getStartTime() {
        return startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(endTime);
        }
        if (includedEntities == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(includedEntities);
        }
        if (excludedEntities == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(excludedEntities);
        }
        dest.writeValue(jtOfferBO);
    }

    /**
     * Android requires this static field to rebuild instances from a parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CartOfferRecommendation> CREATOR = new Parcelable.Creator<CartOfferRecommendation>() {
        @Override
        public CartOfferRecommendation createFromParcel(Parcel in) {
            return new CartOfferRecommendation(in);
        }

        @Override
        public CartOfferRecommendation[] newArray(int size) {
            return new CartOfferRecommendation[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
