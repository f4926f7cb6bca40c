/*
 * Describes one volume discount tier: a quantity threshold, an offer from JSON, and a per-unit
 * price that callers set later. Tiers are compared, hashed and ordered by threshold alone, so
 * sorting puts smaller thresholds first and a set keeps one tier per threshold. getPriceSubtitle
 * formats pricePerUnit as a rate or as a margin against the listing MRP, depending on the item's
 * pricing type.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;

public class DiscountDetails implements Parcelable, Comparable<DiscountDetails> {

    public static final Creator<DiscountDetails> CREATOR = new Creator<DiscountDetails>() {
        @Override
        public DiscountDetails createFromParcel(Parcel in) {
            return new DiscountDetails(in);
        }

        @Override
        public DiscountDetails[] newArray(int size) {
            return new DiscountDetails[size];
        }
    };

    @SerializedName("volumeThreshold")
    private int volumeThreshold;

    @SerializedName("offer")
    private BigDecimal offer;

    /**
     * Marked transient, so Gson skips it despite the SerializedName, and it is not parcelled; it
     * has a value only after setPricePerUnit.
     */
    @SerializedName("pricePerUnit")
    private transient BigDecimal pricePerUnit;

    /**
     * Reads the threshold, then the offer, mirroring writeToParcel; pricePerUnit stays null in the
     * copy.
     */
    public DiscountDetails(Parcel in) {
        volumeThreshold = in.readInt();
        offer = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiscountDetails that = (DiscountDetails) o;
        // Only the threshold counts, so tiers with different offers but equal thresholds are
        // equal, which matches hashCode.
        return volumeThreshold == that.volumeThreshold;
    }

    public BigDecimal getOffer() {
        return offer;
    }

    public BigDecimal getPricePerUnit() {
        return pricePerUnit;
    }

    public String getPriceSubtitle(ProductWrapper item, ListingStore listingStore) {
        // Any pricing type other than PERUNIT, including the MARGINS default, takes the margin
        // branch, and that branch needs listing details from listingStore.
        switch (item.getPricingType()) {
            case "PERUNIT": return Utils.getRateWithUnit(pricePerUnit, item.getNetQuantity(), item.getNetQuantityMeasuringUnit());
            default: return Utils.getMarginWithUnit(listingStore.getListingDetails().getMrp(), pricePerUnit);
        }
    }

    public String getPriceSubtitle(ProductGroupWrapper item, ListingStoreV2 listingStore) {
        // Makes the same choice as the ProductWrapper overload, here for grouped products read
        // through ListingStoreV2.
        switch (item.getPricingType()) {
            case "PERUNIT": return Utils.getRateWithUnit(pricePerUnit, item.getNetQuantity(), item.getNetQuantityMeasuringUnit());
            default: return Utils.getMarginWithUnit(listingStore.getListingDetails().getMrp(), pricePerUnit);
        }
    }

    public int getVolumeThreshold() {
        return volumeThreshold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return volumeThreshold;
    }

    public void setPricePerUnit(BigDecimal pricePerUnit) {
        // Rounds to two decimals, half up: 12.345 becomes 12.35 and 12.344 becomes 12.34. A null
        // argument throws NullPointerException.
        this.pricePerUnit = pricePerUnit.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    @NonNull
    @Override
    public String toString() {
        return "DiscountDetails{" +
                "volumeThreshold=" + volumeThreshold +
                ", offer=" + offer +
                ", pricePerUnit=" + pricePerUnit +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(volumeThreshold);
        dest.writeValue(offer);
    }

    @Override
    public int compareTo(@NonNull DiscountDetails o) {
        // Sorts ascending by threshold; a tier at 5 comes before one at 10 because 5 - 10 is
        // negative.
        return getVolumeThreshold() - o.getVolumeThreshold();
    }
}
