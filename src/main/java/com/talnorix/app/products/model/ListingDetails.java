/*
 * Holds one seller's listing for a product, filled by Gson from the annotated JSON keys or rebuilt
 * from a Parcel, and also buildable from WinningListingDetails. Several getters normalize their
 * field in place and store the result. getMinOrderQuantity raises the minimum to at least 1, and
 * when the multiples flag is set the available and maximum quantities are rounded down to a
 * multiple of that minimum. getMaxAvailableOrderQuantity and isOutOfStock are built on those
 * getters. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * including a presence byte before the list and the map.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListingDetails implements Parcelable {
    @SerializedName("jpin")
    private String jpin;
    @SerializedName("listingId")
    private String listingId;
    @SerializedName("mrp")
    private BigDecimal mrp;
    @SerializedName("sellerId")
    private String sellerId;
    @SerializedName("sellerName")
    private String sellerName;
    @SerializedName("minOrderQuantity")
    private int minOrderQuantity = 1;
    @SerializedName("maxOrderQuantity")
    private int maxOrderQuantity;
    @SerializedName("availableQuantity")
    private int availableQuantity;
    @SerializedName("minOrderQuantityMultiples")
    private boolean minOrderQuantityMultiples;
    @Nullable
    @SerializedName("tradeOffer")
    private TradeOffer tradeOffer;
    @SerializedName("sellingPrice")
    private BigDecimal sellingPrice;
    @SerializedName("jtOfferBOList")
    private List<JtOffer> jtOffers;
    /**
     * Integer-keyed PromiseDetails; stays null unless parsed or the getter replaces it with an
     * empty HashMap.
     */
    @SerializedName("qtyPromiseDetailsMap")
    private Map<Integer, PromiseDetails> qtyPromiseDetailsMap;
    /**
     * A nested listing of the same type, parcelled recursively through writeValue/readValue.
     */
    @SerializedName("freebieListingDetails")
    private ListingDetails freebieListingDetails;
    @SerializedName("creditOfferBo")
    private CreditOfferBo creditOfferBo;

    /**
     * Reads in the same order writeToParcel writes; a change to one side must be mirrored on the
     * other, or every later field is read from the wrong position.
     */
    public ListingDetails(Parcel in) {
        jpin = in.readString();
        listingId = in.readString();
        mrp = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        sellerId = in.readString();
        sellerName = in.readString();
        minOrderQuantity = in.readInt();
        maxOrderQuantity = in.readInt();
        availableQuantity = in.readInt();
        minOrderQuantityMultiples = in.readByte() != 0;
        tradeOffer = (TradeOffer) in.readValue(TradeOffer.class.getClassLoader());
        sellingPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // A 0x01 byte means a list follows; any other byte leaves the field null, matching the
        // 0x00 that writeToParcel writes for a null list.
        if (in.readByte() == 0x01) {
            jtOffers = new ArrayList<>();
            in.readList(jtOffers, JtOffer.class.getClassLoader());
        } else {
            jtOffers = null;
        }
        if (in.readByte() == 0x01) {
            // Read through the Utils helper that pairs with Utils.writeParcelableMap in
            // writeToParcel.
            qtyPromiseDetailsMap = Utils.readParcelableMap(in, PromiseDetails.class);
        } else {
            qtyPromiseDetailsMap = null;
        }
        freebieListingDetails = (ListingDetails) in.readValue(ListingDetails.class.getClassLoader());
        creditOfferBo = (CreditOfferBo) in.readValue(CreditOfferBo.class.getClassLoader());
    }

    /**
     * Rounds down and stores the result, so later calls and writeToParcel see the rounded value;
     * e.g. available 23, minimum 5, multiples on gives 23 - 3 = 20, and a second call leaves 20
     * because 20 % 5 is 0.
     */
    public int getAvailableQuantity() {
        if (minOrderQuantityMultiples) {
            availableQuantity -= availableQuantity % getMinOrderQuantity();
        }
        return availableQuantity;
    }

    @Nullable
    public CreditOfferBo getCreditOfferBo() {
        return creditOfferBo;
    }

    public String getJpin() {
        return jpin;
    }

    /**
     * Replaces a null list with an empty ArrayList kept in the field, so the returned list can be
     * filled by the caller and is then parcelled with presence byte 0x01.
     */
    public List<JtOffer> getJtOffers() {
        if (jtOffers == null) {
            jtOffers = new ArrayList<>();
        }
        return jtOffers;
    }

    public String getListingId() {
        return listingId;
    }

    /**
     * Takes the smaller of stock and per-order cap after both are rounded; e.g. available 20, max
     * 12, minimum 5 with multiples gives max 10, so the result is 10.
     */
    public int getMaxAvailableOrderQuantity() {
        return Math.min(getAvailableQuantity(), getMaxOrderQuantity());
    }

    /**
     * Same in-place rounding as getAvailableQuantity; e.g. max 12, minimum 5 becomes 10 and stays
     * 10.
     */
    public int getMaxOrderQuantity() {
        if (minOrderQuantityMultiples) {
            maxOrderQuantity -= maxOrderQuantity % getMinOrderQuantity();
        }
        return maxOrderQuantity;
    }

    public int getMinOrderQuantity() {
        if (minOrderQuantity < 1) {
            minOrderQuantity = 1;
        }
        return minOrderQuantity;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public Map<Integer, PromiseDetails> getQtyPromiseDetailsMap() {
        if (qtyPromiseDetailsMap == null) {
            qtyPromiseDetailsMap = new HashMap<>();
        }
        return qtyPromiseDetailsMap;
    }

    public String getSellerId() {
        return sellerId;
    }

    @NonNull
    public String getSellerName() {
        if (TextUtils.isEmpty(sellerName)) {
            return "";
        }
        return sellerName;
    }

    /**
     * Stores zero in place of a null price, which also changes isOutOfStock afterwards, since that
     * method checks the raw field.
     */
    public BigDecimal getSellingPrice() {
        if (sellingPrice == null) {
            sellingPrice = BigDecimal.ZERO;
        }
        return sellingPrice;
    }

    /**
     * Only cash and percentage discounts are returned; any other offer type gives null here, while
     * getTradeOfferId still reports its id.
     */
    @Nullable
    public TradeOffer getTradeOffer() {
        if (tradeOffer != null && (tradeOffer.getOfferType().equals("CASH_DISCOUNT") ||
                tradeOffer.getOfferType().equals("PERCENTAGE_DISCOUNT"))) {
            return tradeOffer;
        }
        return null;
    }

    public String getTradeOfferId() {
        return tradeOffer != null ? tradeOffer.getOfferId() : null;
    }

    public boolean isMinOrderQuantityMultiples() {
        return minOrderQuantityMultiples;
    }

    /**
     * Checks the raw mrp and sellingPrice fields, then compares quantities; e.g. minimum 5,
     * available 4 with multiples on rounds available to 0, and 5 > 0 marks the listing out of
     * stock.
     */
    public boolean isOutOfStock() {
        return mrp == null || sellingPrice == null || getMinOrderQuantity() > getMaxAvailableOrderQuantity();
    }

    /**
     * Prints raw field values and leaves out the offer list, promise map, freebie and credit
     * offer.
     */
    @Override
    public String toString() {
        return "ListingDetails{" + "jpin='" + jpin + '\'' + ", listingId='" + listingId + '\'' + ", mrp=" + mrp +
                ", sellerId='" + sellerId + '\'' + ", sellerName='" + sellerName + '\'' + ", minOrderQuantity=" +
                minOrderQuantity + ", maxOrderQuantity=" + maxOrderQuantity + ", availableQuantity=" +
                availableQuantity + ", minOrderQuantityMultiples=" + minOrderQuantityMultiples +
                ", tradeOffer=" + tradeOffer + ", sellingPrice=" + sellingPrice + '}';
    }

    /**
     * Writes raw fields, so any quantities already normalized by getters are written in their
     * normalized form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jpin);
        dest.writeString(listingId);
        dest.writeValue(mrp);
        dest.writeString(sellerId);
        dest.writeString(sellerName);
        dest.writeInt(minOrderQuantity);
        dest.writeInt(maxOrderQuantity);
        dest.writeInt(availableQuantity);
        dest.writeByte((byte) (minOrderQuantityMultiples ? 0x01 : 0x00));
        dest.writeValue(tradeOffer);
        dest.writeValue(sellingPrice);
        if (jtOffers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(jtOffers);
        }
        if (qtyPromiseDetailsMap == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            Utils.writeParcelableMap(dest, 0, qtyPromiseDetailsMap);
        }
        dest.writeValue(freebieListingDetails);
        dest.writeValue(creditOfferBo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListingDetails> CREATOR = new Creator<ListingDetails>() {
        @Override
        public ListingDetails createFromParcel(Parcel in) {
            return new ListingDetails(in);
        }

        @Override
        public ListingDetails[] newArray(int size) {
            return new ListingDetails[size];
        }
    };

    /**
     * The credit offer is rebuilt from the source's title alone and stays null when the source has
     * none.
     */
    public ListingDetails(WinningListingDetails details) {
        jpin = details.getJpin();
        listingId = details.getListingId();
        mrp = details.getMrp();
        sellerId = details.getSellerId();
        sellerName = details.getSellerName();
        minOrderQuantity = details.getMinOrderQuantity();
        maxOrderQuantity = details.getMaxOrderQuantity();
        availableQuantity = details.getAvailableQuantity();
        minOrderQuantityMultiples = details.isMinOrderQuantityMultiples();
        tradeOffer = details.getTradeOffer();
        sellingPrice = details.getSellingPrice();
        jtOffers = details.getJtOffers();
        qtyPromiseDetailsMap = details.getQtyPromiseDetailsMap();
        freebieListingDetails = details.getFreebieListingDetails();
        if (null != details.getCreditOfferBo()) {
            creditOfferBo = new CreditOfferBo(details.getCreditOfferBo().getTitle());
        }
    }
}
