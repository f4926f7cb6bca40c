/*
 * Describes what an offer gives: payout type, amount, localized display text, affected listings
 * and whether it may repeat, filled by Gson and carried through parcels. The getters normalize
 * missing data: a null payout becomes zero and a null repeat flag becomes false. This lets
 * JtOffer's freebie count call intValue and branch without null checks. Parceling uses marker
 * bytes for the nullable list and the three-state Boolean, and the constructor must mirror
 * writeToParcel's order.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.model.LocalizedField;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class JtOfferPayout implements Parcelable {

    public static final Creator<JtOfferPayout> CREATOR = new Creator<JtOfferPayout>() {
        @Override
        public JtOfferPayout createFromParcel(Parcel in) {
            return new JtOfferPayout(in);
        }

        @Override
        public JtOfferPayout[] newArray(int size) {
            return new JtOfferPayout[size];
        }
    };

    @SerializedName("offerPayoutType")
    private String offerPayoutType;
    @SerializedName("payout")
    private BigDecimal payout;
    @SerializedName("payoutDisplayString")
    private LocalizedField payoutDisplayString;
    @SerializedName("listingIds")
    private List<String> listingIds;
    @SerializedName("listingGroup")
    private String listingGroup;
    @SerializedName("applyMultipleTimesAllowed")
    private Boolean applyMultipleTimesAllowed;

    public JtOfferPayout(Parcel in) {
        offerPayoutType = in.readString();
        // BigDecimal is Serializable, so writeValue and readValue carry it whole, including null.
        payout = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        payoutDisplayString = (LocalizedField) in.readValue(LocalizedField.class.getClassLoader());
        // Byte 1 marks a present list. Otherwise listingIds stays null rather than becoming empty,
        // which keeps null distinct from empty after parceling.
        if (in.readByte() == 1) {
            listingIds = new ArrayList<>();
            in.readList(listingIds, String.class.getClassLoader());
        } else {
            listingIds = null;
        }
        listingGroup = in.readString();
        byte tmpApplyMultipleTimesAllowed = in.readByte();
        // Decodes three states: 2 is null, 0 is false and any other byte is true, matching the 2,
        // 1 and 0 written by writeToParcel.
        applyMultipleTimesAllowed = tmpApplyMultipleTimesAllowed == 2 ? null : tmpApplyMultipleTimesAllowed != 0;
    }

    public String getOfferPayoutType() {
        return offerPayoutType;
    }

    public BigDecimal getPayout() {
        // A missing payout reads as zero. For example, a freebie offer with no payout yields 0
        // free items instead of failing in intValue.
        if (payout == null) {
            return BigDecimal.ZERO;
        }
        return payout;
    }

    public Boolean getApplyMultipleTimesAllowed() {
        // An absent flag means the payout applies only once.
        return (applyMultipleTimesAllowed == null) ? Boolean.FALSE : applyMultipleTimesAllowed;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String SHIPPING_DISCOUNT = "SHIPPING_DISCOUNT";
        String PER_UNIT_CASH_DISCOUNT = "PER_UNIT_CASH_DISCOUNT";
        /**
         * Names and wire strings differ here: NET_CASH_DISCOUNT is "CASH_DISCOUNT", and
         * PER_UNIT_PERCENTAGE ends in "_DISCOUNT".
         */
        String NET_CASH_DISCOUNT = "CASH_DISCOUNT";
        String PER_UNIT_PERCENTAGE = "PER_UNIT_PERCENTAGE_DISCOUNT";
    }

    public String getPayoutDisplayString() {
        // Returns null when no localized field was supplied. JtOffer passes that null through as
        // the freebie item name.
        if (payoutDisplayString != null)
            return payoutDisplayString.getLocalizedText();
        return null;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(offerPayoutType);
        dest.writeValue(payout);
        dest.writeValue(payoutDisplayString);
        if (listingIds == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(listingIds);
        }
        dest.writeString(listingGroup);
        // Writes 2 for null so the reader restores null rather than false.
        if (applyMultipleTimesAllowed == null) {
            dest.writeByte((byte) (2));
        } else {
            dest.writeByte((byte) (applyMultipleTimesAllowed ? 1 : 0));
        }
    }
}
