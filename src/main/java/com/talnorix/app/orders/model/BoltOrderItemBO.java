/*
 * Holds one order line item that Gson fills from the annotated JSON keys and that Android carries
 * between components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * fields in the same order. Each of the three lists is written with a presence byte first, so a
 * null list comes back as null. The list getters return empty lists in place of null.
 * getAppliedOffers builds on them to merge the free-shipping offers marked as applied, the trade
 * offer and the product offers into one list with no nulls.
 */
package com.talnorix.app.orders.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductOffer;
import com.talnorix.app.products.model.TradeOffer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BoltOrderItemBO implements Parcelable {

    @SerializedName("appliedJtOfferIds")
    private List<String> appliedJtOfferIds;
    @SerializedName("boltOrderId")
    private String boltOrderId;
    @SerializedName("boltOrderItemId")
    private String boltOrderItemId;
    @SerializedName("cartItemID")
    private String cartItemID;
    @SerializedName("orderItemStatus")
    private String orderItemStatus;
    @SerializedName("jtOfferBOs")
    private List<JtOffer> jtOfferBOs;
    @SerializedName("jpin")
    private String jpin;
    @SerializedName("listingId")
    private String listingId;
    @SerializedName("mrp")
    private BigDecimal mrp;
    @SerializedName("offers")
    private List<ProductOffer> offers;
    @SerializedName("orderPlacedTimestamp")
    private long orderPlacedTimestamp;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("tradeOffer")
    private TradeOffer tradeOffer;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later read onto the wrong
     * bytes. quantity and cartItemID are restored here even though no getter exposes them.
     */
    public BoltOrderItemBO(Parcel in) {
        this.listingId = in.readString();
        this.quantity = in.readInt();
        this.boltOrderItemId = in.readString();
        this.boltOrderId = in.readString();
        this.mrp = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // A 0x01 flag means the list was present when written. Any other byte leaves the field
        // null rather than empty, so the null-to-empty handling in the getters still applies after
        // a round trip.
        if (in.readByte() == 0x01) {
            this.offers = new ArrayList<ProductOffer>();
            in.readList(this.offers, ProductOffer.class.getClassLoader());
        } else {
            this.offers = null;
        }
        if (in.readByte() == 0x01) {
            this.jtOfferBOs = new ArrayList<JtOffer>();
            in.readList(this.jtOfferBOs, JtOffer.class.getClassLoader());
        } else {
            this.jtOfferBOs = null;
        }
        if (in.readByte() == 0x01) {
            this.appliedJtOfferIds = new ArrayList<String>();
            in.readList(this.appliedJtOfferIds, String.class.getClassLoader());
        } else {
            this.appliedJtOfferIds = null;
        }
        this.orderPlacedTimestamp = in.readLong();
        this.tradeOffer = (TradeOffer) in.readValue(TradeOffer.class.getClassLoader());
        this.cartItemID = in.readString();
        this.jpin = in.readString();
        this.orderItemStatus = in.readString();
    }

    public List<String> getAppliedJtOfferIds() {
        return appliedJtOfferIds == null ? new ArrayList<String>() : appliedJtOfferIds;
    }

    /**
     * For each applied id, scans every JT offer and keeps those whose id matches and whose type is
     * "FREESHIPPING". If two offers share a matching id, both are kept. For example, ids [A, B]
     * with offers A (FREESHIPPING) and B (another type) yield only A. After that, the trade offer
     * and then the product offers are appended. The null-safe getters mean missing lists simply
     * contribute nothing.
     */
    public List<Offer> getAppliedOffers() {
        List<Offer> applicableOffers = new ArrayList<Offer>();
        for (String jtOfferId : getAppliedJtOfferIds()) {
            for (JtOffer appliedOffer : getJtOfferBOs()) {
                if (jtOfferId.equals(appliedOffer.getOfferId()) && appliedOffer.getJtOfferType().equals("FREESHIPPING")) {
                    applicableOffers.add(appliedOffer);
                }
            }
        }
        // Added even when tradeOffer is null. Any null here, or inside offers, is stripped by the
        // removal loop just before returning.
        applicableOffers.add(tradeOffer);
        if (offers != null) {
            applicableOffers.addAll(offers);
        }
        // drop every null entry
        while (applicableOffers.remove(null)) {
        }

        return applicableOffers;
    }

    public String getBoltOrderId() {
        return boltOrderId;
    }

    public String getBoltOrderItemId() {
        return boltOrderItemId;
    }

    public List<JtOffer> getJtOfferBOs() {
        return jtOfferBOs == null ? new ArrayList<JtOffer>() : jtOfferBOs;
    }

    public String getListingId() {
        return listingId;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public String getOrderItemStatus() {
        return orderItemStatus;
    }

    /**
     * Autoboxes the primitive field, so the result is never null. It is 0 when no timestamp was
     * set.
     */
    public Long getOrderPlacedTimestamp() {
        return orderPlacedTimestamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back. Keep the two methods
        // in step.
        dest.writeString(listingId);
        dest.writeInt(quantity);
        dest.writeString(boltOrderItemId);
        dest.writeString(boltOrderId);
        dest.writeValue(mrp);
        // A presence byte precedes each list: 0x00 for null, 0x01 followed by the list contents.
        // This lets the reader tell a null list from an empty one.
        if (offers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(offers);
        }
        if (jtOfferBOs == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(jtOfferBOs);
        }
        if (appliedJtOfferIds == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(appliedJtOfferIds);
        }
        dest.writeLong(orderPlacedTimestamp);
        dest.writeValue(tradeOffer);
        dest.writeString(cartItemID);
        dest.writeString(jpin);
        dest.writeString(orderItemStatus);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel. createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<BoltOrderItemBO> CREATOR = new Creator<BoltOrderItemBO>() {
        @Override
        public BoltOrderItemBO createFromParcel(Parcel in) {
            return new BoltOrderItemBO(in);
        }

        @Override
        public BoltOrderItemBO[] newArray(int size) {
            return new BoltOrderItemBO[size];
        }
    };
}
