/*
 * Holds one listing and the buyer's selected quantity, and derives from them the unit price,
 * subtotals, matching offers and delivery promise. The selectable quantities, the valid trade
 * discount tiers and their descending ordering are each built on first use and then cached for the
 * object's life, so they reflect the listing as it was at that moment. Tier prices are computed
 * from the base price after any unconditional price cut. The final unit price is the first tier,
 * in descending order, whose volume threshold the quantity reaches. After construction,
 * setSelectedQuantity is the only method that changes the quantity; it refreshes the unit price
 * and the stepping position, then notifies the listener.
 */
package com.talnorix.app.cart.infra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.products.model.CreditOfferBo;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.JtOfferCondition;
import com.talnorix.app.products.model.ListingDetails;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.products.model.TradeOffer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ListingStore {
    /**
     * Index of the selected quantity in allowedQuantities, used by next/previous stepping; index 0
     * is the quantity-zero slot, and the value stays 0 until a match is recorded.
     */
    @SerializedName("selectedQuantityPosition")
    private int selectedQuantityPosition = 0;

    public void setSelectedQuantity(int quantity) {
        // The search loop below reads allowedQuantities, so it must exist first; building it also
        // records the position of the current, not yet changed, quantity.
        if (allowedQuantities == null) {
            getAllowedQuantities();
        }

        // An unchanged quantity therefore causes no price recomputation and no listener callbacks.
        if (selectedQuantity == quantity) {
            // update not required
            return;
        }

        selectedQuantity = quantity;
        // This must follow the assignment above because getPricePerUnit picks the tier from
        // selectedQuantity.
        finalPricePerUnit = getPricePerUnit();

        // A quantity that is not in the array leaves the previous position in place, so stepping
        // continues from the old slot.
        for (int i = 0; i < allowedQuantities.length; i++) {
            if (allowedQuantities[i] == quantity) {
                selectedQuantityPosition = i;
                break;
            }
        }
        // The promise time falls back to 0 when no promise entry covers the quantity; the quantity
        // callback always fires before the price callback.
        if (listener != null) {
            PromiseDetails promiseDetails = getDeliveryPromise();
            long promise = promiseDetails != null ? promiseDetails.getPromiseTime() : 0;
            listener.onQuantityAndPromiseChange(selectedQuantity, promise);
            listener.onFinalPricePerUnitChange(finalPricePerUnit);
        }
    }


    /**
     * Notified by setSelectedQuantity with the new quantity and its promise time, then with the
     * new final unit price.
     */
    public interface StateChangeListener {
        void onQuantityAndPromiseChange(int quantity, long promise);

        void onFinalPricePerUnitChange(BigDecimal finalPricePerUnit);
    }


    @SerializedName("listingDetails")
    private ListingDetails listingDetails;
    @SerializedName("selectedQuantity")
    private int selectedQuantity;
    @SerializedName("listener")
    private StateChangeListener listener;
    @SerializedName("finalPricePerUnit")
    private BigDecimal finalPricePerUnit;
    /**
     * Cache of the valid tiers in trade offer order, each already carrying its computed price per
     * unit.
     */
    @SerializedName("discountList")
    private List<DiscountDetails> discountList;
    /**
     * Selectable quantities: 0 at index 0 followed by the min-to-max steps; null until first
     * built.
     */
    @SerializedName("allowedQuantities")
    private int[] allowedQuantities;
    /**
     * Cache of the valid tiers in reverse natural order, filled by getDiscountListOrderedByDec.
     */
    @SerializedName("incOrderedDiscountList")
    private List<DiscountDetails> incOrderedDiscountList;

    /**
     * A caller-supplied price is kept as is; only a null price is derived from the quantity and
     * tiers, and the listener is not called here.
     */
    public ListingStore(@NonNull ListingDetails listingDetails, int selectedQuantity, @Nullable BigDecimal finalPricePerUnit, @Nullable StateChangeListener listener) {
        this.listingDetails = listingDetails;
        this.selectedQuantity = selectedQuantity;
        this.finalPricePerUnit = finalPricePerUnit;
        if (finalPricePerUnit == null) {
            this.finalPricePerUnit = getPricePerUnit();
        }
        this.listener = listener;
    }

    /**
     * Writes the price into the given tier object itself, so the trade offer's own entries change.
     * The base is the price after any price cut. A cash payout subtracts directly: base 100 with
     * payout 5 gives 95. A percentage payout acts as a fraction: base 100 with payout 0.1 gives
     * 100 − 10 = 90. Any other offer type leaves the tier's price untouched.
     */
    private void computePricePerUnit(DiscountDetails discountDetails) {

        BigDecimal sellingPrice = getPricePerUnitAtZeroQuantity();
        TradeOffer tradeOffer = listingDetails.getTradeOffer();
        BigDecimal payoutValue = discountDetails.getOffer();
        BigDecimal pricePerUnit;

        //tradeOffer will never be null here, otherwise failure should happen
        switch (tradeOffer.getOfferType()) {
            case "CASH_DISCOUNT":
                pricePerUnit = sellingPrice.subtract(payoutValue);
                discountDetails.setPricePerUnit(pricePerUnit);
                break;
            case "PERCENTAGE_DISCOUNT":
                BigDecimal discount = sellingPrice.multiply(payoutValue);
                pricePerUnit = sellingPrice.subtract(discount);
                discountDetails.setPricePerUnit(pricePerUnit);
                break;
        }

    }

    /**
     * Sorts a copy using the reverse of DiscountDetails' natural ordering, so the cached tier list
     * keeps trade offer order; the sorted result is cached and unmodifiable.
     */
    public List<DiscountDetails> getDiscountListOrderedByDec() {
        if (incOrderedDiscountList == null) {
            List<DiscountDetails> discountDetailsList = new ArrayList<>(getDiscountDetailsList());
            Collections.sort(discountDetailsList, Collections.reverseOrder());
            incOrderedDiscountList = Collections.unmodifiableList(discountDetailsList);
        }
        return incOrderedDiscountList;
    }

    /**
     * Returns the listing's trade offer only when at least one of its tiers passed validation;
     * otherwise null.
     */
    public TradeOffer getActiveTradeOffer() {
        List<DiscountDetails> discountDetailsList = this.getDiscountDetailsList();
        if (!discountDetailsList.isEmpty()) {
            return this.getListingDetails().getTradeOffer();
        }

        return null;
    }

    /**
     * Stays on the last slot at the top end. Example: min 5, max 20, multiples of 5 gives [0, 5,
     * 10, 15, 20]; from 10 at position 2 the next is 15, and from 20 it stays 20.
     */
    public int getNextAllowedQuantity() {
        if (allowedQuantities == null) {
            getAllowedQuantities();
        }
        int nextQty = 0;
        if (allowedQuantities.length - 1 == selectedQuantityPosition) {
            nextQty = allowedQuantities[selectedQuantityPosition];
        } else {
            nextQty = allowedQuantities[selectedQuantityPosition + 1];
        }
        return nextQty;
    }

    /**
     * Stays on slot 0, which is quantity zero, at the bottom end; with [0, 5, 10], stepping back
     * from 5 gives 0.
     */
    public int getPrevAllowedQuantity() {
        if (allowedQuantities == null) {
            getAllowedQuantities();
        }
        int prevQty = 0;
        if (selectedQuantityPosition == 0) {
            prevQty = allowedQuantities[0];
        } else {
            prevQty = allowedQuantities[selectedQuantityPosition - 1];
        }
        return prevQty;
    }

    @Nullable
    public JtOffer getApplicableSubtotalDiscount() {
        // A zero quantity never qualifies for a subtotal discount.
        if (this.selectedQuantity == 0) {
            return null;
        }
        List<JtOffer> offerList = getSubtotalDiscountOffers();
        // Returns the first qualifying offer in listing order, which is not necessarily the one
        // with the highest threshold; null entries are skipped.
        for (JtOffer offer : offerList) {
            if (offer != null) {
                if (this.selectedQuantity >= offer.getJtOfferCondition().getThreshold()) {
                    return offer;
                }
            }
        }
        return null;
    }

    @Nullable
    public CreditOfferBo getCreditOffer() {
        return this.listingDetails.getCreditOfferBo();
    }

    /**
     * Returns the first entry, in the map's own iteration order, whose quantity key is at least
     * the selected quantity, or null if none does; the choice depends on how that map orders its
     * keys.
     */
    public PromiseDetails getDeliveryPromise() {
        Map<Integer, PromiseDetails> map = this.listingDetails.getQtyPromiseDetailsMap();

        for (Map.Entry<Integer, PromiseDetails> entry : map.entrySet()) {
            if (entry.getKey() >= this.selectedQuantity) {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * On the first call, keeps only tiers that pass isTradeDiscountValid, prices each one, and
     * caches the result; without a trade offer the list is empty rather than null.
     */
    @NonNull
    public List<DiscountDetails> getDiscountDetailsList() {
        if (this.discountList == null) {
            TradeOffer tradeOffer = this.listingDetails.getTradeOffer();
            List<DiscountDetails> list = new ArrayList<>();

            if (tradeOffer != null) {
                List<DiscountDetails> tempList = tradeOffer.getDiscountDetailsList();
                for (DiscountDetails discountDetails : tempList) {
                    if (isTradeDiscountValid(discountDetails)) {
                        computePricePerUnit(discountDetails);
                        list.add(discountDetails);
                    }
                }
            }
            this.discountList = Collections.unmodifiableList(list);
        }
        return this.discountList;
    }

    /**
     * First element of the descending list, or null when no tier is valid.
     */
    @Nullable
    public DiscountDetails getBestDiscountDetails() {
        if (getDiscountListOrderedByDec().size() > 0) {
            return this.getDiscountListOrderedByDec().get(0);

        }
        return null;
    }

    /**
     * Computed on demand only while the field is null; later quantity changes refresh it through
     * setSelectedQuantity.
     */
    public BigDecimal getFinalPricePerUnit() {
        if (finalPricePerUnit == null) {
            finalPricePerUnit = getPricePerUnit();
        }
        return finalPricePerUnit;
    }

    /**
     * Takes the price of the first tier, in descending order, whose volume threshold the quantity
     * meets; with no such tier it falls back to the price after any price cut.
     */
    private BigDecimal getPricePerUnit() {
        BigDecimal pricePerUnit = null;
        for (DiscountDetails discountDetails : getDiscountListOrderedByDec()) {
            if (selectedQuantity >= discountDetails.getVolumeThreshold()) {
                pricePerUnit = discountDetails.getPricePerUnit();
                break;
            }
        }
        return pricePerUnit == null ? getPricePerUnitAtZeroQuantity() : pricePerUnit;
    }

    public boolean isOutOfStock() {
        return this.listingDetails.isOutOfStock();
    }

    public ListingDetails getListingDetails() {
        return listingDetails;
    }

    public String getListingId() {
        return listingDetails.getListingId();
    }

    public String getSellerId() {
        return listingDetails.getSellerId();
    }

    public int getSelectedQuantity() {
        return selectedQuantity;
    }

    /**
     * Counts the steps in a first pass to size the array, then fills it in a second pass, leaving
     * index 0 at its default of 0. Example: min 3, max 10 without multiples steps by 1, giving [0,
     * 3, 4, …, 10] of length 9; with multiples it steps by 3, giving [0, 3, 6, 9]. If the minimum
     * exceeds the maximum, the array is just [0].
     */
    public int[] getAllowedQuantities() {
        if (this.allowedQuantities == null) {
            int incrementVal = 1;
            if (listingDetails.isMinOrderQuantityMultiples()) {
                incrementVal = listingDetails.getMinOrderQuantity();
            }
            // one extra slot at position 0 for quantity 0
            int totalStepCount = 1;
            for (int i = listingDetails.getMinOrderQuantity(); i <= listingDetails.getMaxAvailableOrderQuantity(); i += incrementVal) {
                totalStepCount++;
            }
            allowedQuantities = new int[totalStepCount];
            int position = 1;

            if (getSelectedQuantity() == 0) {
                selectedQuantityPosition = 0;
            }
            // Also records the position of the current quantity; a quantity that is not on the
            // grid leaves the position unchanged.
            for (int i = listingDetails.getMinOrderQuantity(); i <= listingDetails.getMaxAvailableOrderQuantity(); i += incrementVal, position++) {
                if (i == getSelectedQuantity()) {
                    selectedQuantityPosition = position;
                }

                allowedQuantities[position] = i;
            }
        }


        return allowedQuantities;
    }

    /**
     * Keeps a tier only if its threshold is above the minimum order quantity and at most the
     * maximum available. When multiples are required, the threshold must also divide evenly by the
     * minimum. Example with minimum 5, multiples required, maximum 50: 12 is rejected, 15 is kept,
     * and 5 is rejected as not above the minimum.
     */
    private boolean isTradeDiscountValid(DiscountDetails discounts){
        return discounts.getVolumeThreshold() <= listingDetails.getMaxAvailableOrderQuantity()
                && discounts.getVolumeThreshold() > listingDetails.getMinOrderQuantity()
                && (!listingDetails.isMinOrderQuantityMultiples()
                || (discounts.getVolumeThreshold() % listingDetails.getMinOrderQuantity() == 0));
    }

    /**
     * Raw selling price, ignoring any price cut offer.
     */
    public BigDecimal getOlderPricePerUnitAtZeroQuantity() {
        return listingDetails.getSellingPrice();
    }

    /**
     * Applies the first unconditional price cut offer, if there is one. Example with base 200: a
     * cash payout of 20 gives 180, a percentage payout of 0.1 gives 200 − 20 = 180, and an unknown
     * payout type keeps 200.
     */
    public BigDecimal getPricePerUnitAtZeroQuantity() {
        BigDecimal basePrice = listingDetails.getSellingPrice();
        JtOffer priceCutOffer = getPriceCutOffer();
        BigDecimal priceCutOfferAmount;
        if (priceCutOffer != null) {
            BigDecimal payoutAmount = priceCutOffer.getJtOfferPayout().getPayout();
            String discountType = priceCutOffer.getJtOfferPayout().getOfferPayoutType();
            switch (discountType) {
                case "PER_UNIT_CASH_DISCOUNT":
                    priceCutOfferAmount = basePrice.subtract(payoutAmount);
                    break;
                case "PER_UNIT_PERCENTAGE_DISCOUNT":
                    priceCutOfferAmount = basePrice.subtract(payoutAmount.multiply(basePrice));
                    break;
                default:
                    priceCutOfferAmount = basePrice;
            }
            return priceCutOfferAmount;
        }
        return basePrice;
    }

    /**
     * Example: a unit price of 95 and a quantity of 10 give 950.
     */
    public BigDecimal getSubTotalBeforeCashDiscount() {
        return getFinalPricePerUnit()
                .multiply(BigDecimal.valueOf(selectedQuantity));
    }

    /**
     * Subtracts the applicable offer's payout once from the whole subtotal, not per unit: 950 with
     * a payout of 50 gives 900.
     */
    public BigDecimal getSubtotalAfterCashDiscount() {
        JtOffer applicableOffer = getApplicableSubtotalDiscount();
        if (applicableOffer != null) {
            return getSubTotalBeforeCashDiscount()
                    .subtract(applicableOffer.getJtOfferPayout().getPayout());
        }
        return getSubTotalBeforeCashDiscount();
    }

    /**
     * @return NULL if there is no Offer else fetches the offer
     */
    @Nullable
    public JtOffer getEntityOffer() {
        List<JtOffer> offers = listingDetails.getJtOffers();
        JtOffer entityOffer = null;
        // Only the first offer of type ENTITY is returned, whatever its condition or payout.
        for (JtOffer offer : offers) {
            if ("ENTITY".equals(offer.getJtOfferType())) {
                entityOffer = offer;
                break;
            }
        }
        return entityOffer;
    }


    /**
     * @return NULL if there is no Offer else fetches the Offer that falls within our conditions
     */
    @Nullable
    public JtOffer getSubtotalDiscount() {
        List<JtOffer> offers = listingDetails.getJtOffers();
        JtOffer subtotalOffer = null;
        // Picks the first volume offer with a listing-volume condition and a cash payout; unlike
        // getApplicableSubtotalDiscount, the quantity threshold is not checked.
        for (JtOffer offer : offers) {
            if ("VOLUME".equals(offer.getJtOfferType())
                    && "LISTING_VOLUME_OFFER".equals(offer.getJtOfferCondition().getOfferConditionType())
                    && "CASH_DISCOUNT".equals(offer.getJtOfferPayout().getOfferPayoutType())) {
                subtotalOffer = offer;
                break;
            }
        }
        return subtotalOffer;
    }

    /**
     * @return all Offers that fall within our conditions; empty if there are none
     */
    @Nullable
    public List<JtOffer> getSubtotalDiscountOffers() {
        List<JtOffer> offers = listingDetails.getJtOffers();
        List<JtOffer> subtotalOffer = new ArrayList<>();
        // Uses the same filter as getSubtotalDiscount but keeps every match in listing order; the
        // list is newly built and is empty when nothing matches.
        for (JtOffer offer : offers) {
            if ("VOLUME".equals(offer.getJtOfferType())
                    && "LISTING_VOLUME_OFFER".equals(offer.getJtOfferCondition().getOfferConditionType())
                    && "CASH_DISCOUNT".equals(offer.getJtOfferPayout().getOfferPayoutType())) {
                subtotalOffer.add(offer);
            }
        }
        return subtotalOffer;
    }

    @Nullable
    public JtOffer getFreeShippingOffer() {
        List<JtOffer> offers = listingDetails.getJtOffers();
        JtOffer shippingOffer = null;
        // Requires all three: the free-shipping type, a shipping-discount payout and no condition;
        // the first such offer wins.
        for (JtOffer offer : offers) {
            if ("FREESHIPPING".equals(offer.getJtOfferType()) &&
                    "SHIPPING_DISCOUNT".equals(offer.getJtOfferPayout().getOfferPayoutType()) &&
                    "NONE".equals(offer.getJtOfferCondition().getOfferConditionType())
            ) {
                shippingOffer = offer;
                break;
            }
        }

        return shippingOffer;
    }

    @Nullable
    public JtOffer getPriceCutOffer() {
        List<JtOffer> offers = listingDetails.getJtOffers();
        JtOffer priceCut = null;
        // Only a price cut with no condition counts, and getPricePerUnitAtZeroQuantity uses it to
        // set the base price.
        for (JtOffer offer : offers) {
            if ("PRICECUT".equals(offer.getJtOfferType()) &&
                    "NONE".equals((offer.getJtOfferCondition().getOfferConditionType()))) {
                priceCut = offer;
                break;
            }
        }
        return priceCut;
    }

    public JtOffer getFreebieOffer() {
        List<JtOffer> offers = listingDetails.getJtOffers();
        JtOffer freebieOffer = null;
        // Matches on type alone, so the first FREEBIE offer is returned whatever its condition or
        // payout.
        for (JtOffer offer : offers) {
            if ("FREEBIE".equals(offer.getJtOfferType())) {
                freebieOffer = offer;
                break;
            }
        }
        return freebieOffer;
    }

    /**
     * Offers with no condition apply to any non-zero quantity; listing-volume offers need the
     * quantity to reach their threshold; any other condition type gives false.
     */
    public boolean isOfferApplied(JtOffer offer) {
        if (offer == null) {
            return false;
        }
        if (this.selectedQuantity == 0) {
            return false;
        }
        JtOfferCondition condition = offer.getJtOfferCondition();
        String offerConditionType = condition.getOfferConditionType();
        if ("NONE".equals(offerConditionType)) {
            return true;
        }
        return "LISTING_VOLUME_OFFER".equals(offerConditionType) &&
                selectedQuantity >= condition.getThreshold();
    }

    public String getSellerName() {
        // Upper-cases using the JVM default locale.
        return listingDetails.getSellerName().toUpperCase();

    }


    public String getJpin() {
        return listingDetails.getJpin();
    }

}
