/*
 * Holds one listing's winning seller offer, read from JSON through Gson or from an Android Parcel,
 * and derives from it the quantities a buyer may pick, the volume discount tiers, the unit price
 * and the delivery promise for a chosen quantity. The allowed quantities and the two discount
 * lists are built lazily on first request and cached in fields that are also serialized, so later
 * reads reuse them. The base price is the selling price less any unconditional price cut, and each
 * valid trade discount tier is priced from that base. setSelectedQuantity ties these together: it
 * recomputes the unit price and the selected position and, if a listener is set, reports the
 * change.
 */
package com.talnorix.app.products.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.cart.infra.ListingStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WinningListingDetails implements Parcelable {
    @SerializedName("jpin")
    private String jpin;
    @SerializedName("listingId")
    private String listingId;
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
    /**
     * When true, selectable quantities and valid discount thresholds must be whole multiples of
     * minOrderQuantity.
     */
    @SerializedName("minOrderQuantityMultiples")
    private boolean minOrderQuantityMultiples;
    // todo-> make it non nullable once all related calls migrate to
    // this new class
    @SerializedName("tradeOffer")
    @Nullable
    private TradeOffer tradeOffer;
    @SerializedName("mrp")
    private BigDecimal mrp;
    @SerializedName("sellingPrice")
    private BigDecimal sellingPrice;
    @SerializedName("jtOfferBOList")
    private List<JtOffer> jtOffers;
    /**
     * Keys are quantities; getDeliveryPromise walks the entries in iteration order and takes the
     * first key at or above the selected quantity.
     */
    @SerializedName("qtyPromiseDetailsMap")
    private Map<Integer, PromiseDetails> qtyPromiseDetailsMap;
    @SerializedName("freebieListingDetails")
    private ListingDetails freebieListingDetails;
    @SerializedName("creditOfferBo")
    private CreditOfferBo creditOfferBo;
    @SerializedName("selectedQuantity")
    private int selectedQuantity;
    /**
     * Set by setSelectedQuantity and not written to the parcel, so it is null after unparcelling
     * until the quantity changes.
     */
    @SerializedName("finalPricePerUnit")
    private BigDecimal finalPricePerUnit;
    /**
     * Cache for getDiscountDetailsList; null means it has not been built yet.
     */
    @SerializedName("discountList")
    private List<DiscountDetails> discountList;
    /**
     * Cache for getDiscountListOrderedByDec, holding the same tiers sorted in reverse natural
     * order.
     */
    @SerializedName("incOrderedDiscountList")
    private List<DiscountDetails> incOrderedDiscountList;
    /**
     * Cache for getAllowedQuantities; index 0 is a placeholder and real quantities start at index
     * 1.
     */
    @SerializedName("allowedQuantities")
    private int[] allowedQuantities;
    /**
     * Index into allowedQuantities of the selected quantity; 0 means nothing is selected.
     */
    @SerializedName("selectedQuantityPosition")
    private int selectedQuantityPosition = 0;

    /**
     * Notified by setSelectedQuantity; it is not parcelled.
     */
    private ListingStore.StateChangeListener listener;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any change to one must
     * be mirrored in the other or later fields read the wrong data. The promise map is rebuilt as
     * a LinkedHashMap so entries keep their written order, which getDeliveryPromise depends on.
     */
    public WinningListingDetails(Parcel in) {
        this.jpin = in.readString();
        this.listingId = in.readString();
        this.sellerId = in.readString();
        this.sellerName = in.readString();
        this.minOrderQuantity = in.readInt();
        this.maxOrderQuantity = in.readInt();
        this.availableQuantity = in.readInt();
        this.minOrderQuantityMultiples = in.readByte() != 0;
        this.tradeOffer = in.readParcelable(TradeOffer.class.getClassLoader());
        this.jtOffers = in.createTypedArrayList(JtOffer.CREATOR);
        this.freebieListingDetails = in.readParcelable(ListingDetails.class.getClassLoader());
        this.selectedQuantity = in.readInt();
        this.discountList = in.createTypedArrayList(DiscountDetails.CREATOR);
        this.incOrderedDiscountList = in.createTypedArrayList(DiscountDetails.CREATOR);
        this.allowedQuantities = in.createIntArray();
        this.selectedQuantityPosition = in.readInt();
        this.mrp = (BigDecimal) in.readSerializable();
        this.sellingPrice = (BigDecimal) in.readSerializable();
        this.qtyPromiseDetailsMap = new LinkedHashMap<>();
        in.readMap(this.qtyPromiseDetailsMap, PromiseDetails.class.getClassLoader());
    }

    /**
     * Overwrites the tier's own pricePerUnit using the base price after any price cut. A
     * percentage offer is a fraction: base 100 with offer 0.1 gives 90, and a cash offer of 10
     * also gives 90. Any other offer type leaves the tier price untouched. Called only when
     * tradeOffer is non-null.
     */
    private void computePricePerUnit(DiscountDetails discountDetails) {
        BigDecimal pricePerUnitAtZeroQuantity = getPricePerUnitAtZeroQuantity();
        TradeOffer tradeOffer = getTradeOffer();
        BigDecimal offerValue = discountDetails.getOffer();
        switch (tradeOffer.getOfferType()) {
            case "CASH_DISCOUNT":
                discountDetails.setPricePerUnit(pricePerUnitAtZeroQuantity.subtract(offerValue));
                break;
            case "PERCENTAGE_DISCOUNT":
                discountDetails.setPricePerUnit(pricePerUnitAtZeroQuantity.subtract(pricePerUnitAtZeroQuantity.multiply(offerValue)));
                break;
        }
    }

    /**
     * Walks the tiers in getDiscountListOrderedByDec order and uses the first one whose threshold
     * the selected quantity reaches, falling back to the base price if none is reached. With
     * thresholds 20 then 10 and quantity 15, the 20 tier is skipped and the 10 tier's price is
     * used.
     */
    private BigDecimal getPricePerUnit() {
        BigDecimal pricePerUnit = null;
        List<DiscountDetails> discountDetailsList = getDiscountListOrderedByDec();
        for (DiscountDetails discountDetails : discountDetailsList) {
            int volumeThreshold = discountDetails.getVolumeThreshold();
            if (selectedQuantity >= volumeThreshold) {
                pricePerUnit = discountDetails.getPricePerUnit();
                break;
            }
        }
        if (pricePerUnit == null) {
            pricePerUnit = getPricePerUnitAtZeroQuantity();
        }
        return pricePerUnit;
    }

    /**
     * Keeps a tier only if its threshold is above the minimum order, within what can be ordered
     * and, when multiples are enforced, a whole multiple of the minimum. With minimum 5, multiples
     * on and 50 orderable: 5 fails, 12 fails, 15 passes and 55 fails.
     */
    private boolean isTradeDiscountValid(DiscountDetails discountDetails) {
        return discountDetails.getVolumeThreshold() <= getMaxAvailableOrderQuantity()
                && discountDetails.getVolumeThreshold() > getMinOrderQuantity()
                && !(isMinOrderQuantityMultiples() && discountDetails.getVolumeThreshold() % getMinOrderQuantity() != 0);
    }

    public int[] getAllowedQuantities() {
        if (allowedQuantities == null) {
            // The step between allowed quantities is the minimum itself when multiples are
            // enforced, otherwise 1.
            int interval = isMinOrderQuantityMultiples() ? getMinOrderQuantity() : 1;
            int i = getMinOrderQuantity();
            // position 0 is reserved, so the array holds one slot more than the allowed quantities
            int size = 1;
            // Counts the steps that fit up to the orderable maximum. With minimum 5, step 5 and
            // maximum 17 the values are 5, 10 and 15, giving size 4. If the minimum exceeds the
            // maximum, size stays 1 and only the placeholder exists.
            while (i <= getMaxAvailableOrderQuantity()) {
                i += interval;
                size++;
            }
            allowedQuantities = new int[size];
            int index = 1;
            // A zero selection maps to the placeholder slot, while a non-zero quantity that is not
            // on the step grid keeps the previous position.
            if (getSelectedQuantity() == 0) {
                selectedQuantityPosition = 0;
            }
            // Fills the slots from index 1 with the same values counted above and records the slot
            // of the current selection.
            for (i = getMinOrderQuantity(); i <= getMaxAvailableOrderQuantity(); i += interval) {
                if (i == getSelectedQuantity()) {
                    selectedQuantityPosition = index;
                }
                allowedQuantities[index++] = i;
            }
        }
        return allowedQuantities;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public ListingDetails getBackwardCompatibleListingDetails() {
        return new ListingDetails(this);
    }

    public CreditOfferBo getCreditOfferBo() {
        return creditOfferBo;
    }

    /**
     * Returns the promise of the first entry, in iteration order, whose key is at least the
     * selected quantity, or null when every key is smaller. With entries 10 then 50 and quantity
     * 20, the 50 entry is returned.
     */
    public PromiseDetails getDeliveryPromise() {
        PromiseDetails promiseDetails = null;
        for (Map.Entry<Integer, PromiseDetails> entry : getQtyPromiseDetailsMap().entrySet()) {
            if (entry.getKey() >= selectedQuantity) {
                promiseDetails = entry.getValue();
                break;
            }
        }
        return promiseDetails;
    }

    /**
     * Built once from the trade offer's tiers: invalid tiers are dropped and the rest get their
     * unit price filled in. Returns an empty unmodifiable list when there is no trade offer.
     */
    @NonNull
    public List<DiscountDetails> getDiscountDetailsList() {
        if (discountList == null) {
            TradeOffer tradeOffer = getTradeOffer();
            List<DiscountDetails> discountDetailsList = new ArrayList<>();
            if (tradeOffer != null) {
                List<DiscountDetails> inputDiscountDetailsList = tradeOffer.getDiscountDetailsList();
                for (DiscountDetails discountDetails : inputDiscountDetailsList) {
                    if (isTradeDiscountValid(discountDetails)) {
                        // Pricing mutates the DiscountDetails objects held by the trade offer
                        // itself, not copies of them.
                        computePricePerUnit(discountDetails);
                        discountDetailsList.add(discountDetails);
                    }
                }
            }
            discountList = Collections.unmodifiableList(discountDetailsList);
        }
        return discountList;
    }

    /**
     * Copies the filtered tiers, sorts them in reverse of DiscountDetails' natural ordering and
     * caches the result as an unmodifiable list.
     */
    public List<DiscountDetails> getDiscountListOrderedByDec() {
        if (incOrderedDiscountList == null) {
            List<DiscountDetails> discountDetailsList = new ArrayList<>(getDiscountDetailsList());
            Collections.sort(discountDetailsList, Collections.reverseOrder());
            incOrderedDiscountList = Collections.unmodifiableList(discountDetailsList);
        }
        return incOrderedDiscountList;
    }

    public ListingDetails getFreebieListingDetails() {
        return freebieListingDetails;
    }

    public String getJpin() {
        return jpin;
    }

    public List<JtOffer> getJtOffers() {
        // A missing list yields a new empty list on each call, so anything added to it is not
        // kept.
        return jtOffers == null ? new ArrayList<>() : jtOffers;
    }

    public String getListingId() {
        return listingId;
    }

    /**
     * The effective upper bound is the lower of stock and the per-order cap: stock 8 with cap 20
     * gives 8.
     */
    public int getMaxAvailableOrderQuantity() {
        return Math.min(getAvailableQuantity(), getMaxOrderQuantity());
    }

    public int getMaxOrderQuantity() {
        return maxOrderQuantity;
    }

    public int getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    // todo->  move to tradeOffers
    @Nullable
    public JtOffer getPriceCutOffer() {
        // Picks the first jt offer of type PRICECUT whose condition type is NONE, or returns null
        // if there is none.
        JtOffer priceCutOffer = null;
        for (JtOffer jtOffer : getJtOffers()) {
            if ("PRICECUT".equals(jtOffer.getJtOfferType())
                    && "NONE".equals(jtOffer.getJtOfferCondition().getOfferConditionType())) {
                priceCutOffer = jtOffer;
                break;
            }
        }
        return priceCutOffer;
    }

    /**
     * The base unit price is the selling price less the price cut, if any. Per-unit percentage
     * payouts are fractions, so 200 with 0.05 gives 190, and a per-unit cash payout of 10 also
     * gives 190. Other payout types leave the selling price as it is.
     */
    public BigDecimal getPricePerUnitAtZeroQuantity() {
        BigDecimal pricePerUnit = getSellingPrice();
        JtOffer priceCutOffer = getPriceCutOffer();
        if (priceCutOffer != null) {
            BigDecimal offerValue = priceCutOffer.getJtOfferPayout().getPayout();
            switch (priceCutOffer.getJtOfferPayout().getOfferPayoutType()) {
                case "PER_UNIT_CASH_DISCOUNT":
                    pricePerUnit = pricePerUnit.subtract(offerValue);
                    break;
                case "PER_UNIT_PERCENTAGE_DISCOUNT":
                    pricePerUnit = pricePerUnit.subtract(pricePerUnit.multiply(offerValue));
                    break;
            }
        }
        return pricePerUnit;
    }

    public Map<Integer, PromiseDetails> getQtyPromiseDetailsMap() {
        return qtyPromiseDetailsMap;
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    @Nullable
    public TradeOffer getTradeOffer() {
        return tradeOffer;
    }

    public String getTradeOfferId() {
        //todo->cannot be null, modify when not null check is done
        return null != tradeOffer ? tradeOffer.getOfferId() : null;
    }

    public boolean isMinOrderQuantityMultiples() {
        return minOrderQuantityMultiples;
    }

    /**
     * A missing price counts as out of stock, as does a minimum order above what can be ordered:
     * minimum 6 with stock 4 is out of stock.
     */
    public boolean isOutOfStock() {
        return null == mrp || null == sellingPrice || getMinOrderQuantity() > getMaxAvailableOrderQuantity();
    }

    /**
     * Building the allowed quantities first ensures the array exists for the position scan below;
     * the build also sets the position from the old quantity.
     */
    public void setSelectedQuantity(int selectedQuantity) {
        if (allowedQuantities == null) {
            getAllowedQuantities();
        }
        // Repeating the current quantity returns early, so the listener is not notified.
        if (this.selectedQuantity == selectedQuantity) {
            return;
        }
        this.selectedQuantity = selectedQuantity;
        finalPricePerUnit = getPricePerUnit();
        // A linear scan finds the slot. Slot 0 holds 0, so selecting 0 resets the position, and a
        // quantity absent from the array keeps the old position.
        for (int i = 0; i < allowedQuantities.length; i++) {
            if (allowedQuantities[i] == selectedQuantity) {
                selectedQuantityPosition = i;
                break;
            }
        }
        // The listener gets the quantity and delivery time first, then the new unit price.
        if (listener != null) {
            long deliveryTime = getDeliveryPromise().getPromiseTime();
            listener.onQuantityAndPromiseChange(this.selectedQuantity, deliveryTime);
            listener.onFinalPricePerUnitChange(finalPricePerUnit);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    /**
     * The order must match the Parcel constructor. creditOfferBo, finalPricePerUnit and the
     * listener are not written. Cached lists and the allowed array are written as they stand, null
     * included, so an unbuilt cache stays unbuilt after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jpin);
        dest.writeString(this.listingId);
        dest.writeString(this.sellerId);
        dest.writeString(this.sellerName);
        dest.writeInt(this.minOrderQuantity);
        dest.writeInt(this.maxOrderQuantity);
        dest.writeInt(this.availableQuantity);
        dest.writeByte((byte) (this.minOrderQuantityMultiples ? 1 : 0));
        dest.writeParcelable(this.tradeOffer, flags);
        dest.writeTypedList(jtOffers);
        dest.writeParcelable(this.freebieListingDetails, flags);
        dest.writeInt(this.selectedQuantity);
        dest.writeTypedList(this.discountList);
        dest.writeTypedList(this.incOrderedDiscountList);
        dest.writeIntArray(this.allowedQuantities);
        dest.writeInt(this.selectedQuantityPosition);
        dest.writeSerializable(this.mrp);
        dest.writeSerializable(this.sellingPrice);
        dest.writeMap(this.qtyPromiseDetailsMap);
    }

    /**
     * Required by Parcelable to recreate instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<WinningListingDetails> CREATOR = new Parcelable.Creator<WinningListingDetails>() {
        @Override
        public WinningListingDetails createFromParcel(Parcel source) {
            return new WinningListingDetails(source);
        }

        @Override
        public WinningListingDetails[] newArray(int size) {
            return new WinningListingDetails[size];
        }
    };
}
