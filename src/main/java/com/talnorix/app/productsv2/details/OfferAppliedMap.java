/*
 * Tracks, per offer id, whether a free-delivery offer and a conditional-cart offer are applied. It
 * keeps two separate maps, so one id can hold different flags in each. Unknown ids read as false.
 */
package com.talnorix.app.productsv2.details;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class OfferAppliedMap {
    private final HashMap<String, Boolean> freeDeliveryOfferAppliedMap = new HashMap<>();
    private final HashMap<String, Boolean> conditionalCartOfferAppliedMap = new HashMap<>();

    @NonNull
    private Boolean getOfferAppliedMapValue(HashMap<String, Boolean> offerAppliedMap, String offerId) {
        Boolean isOfferApplied = offerAppliedMap.get(offerId);
        return isOfferApplied != null ? isOfferApplied : false;
    }

    private void setOfferAppliedMapValue(HashMap<String, Boolean> offerAppliedMap, String offerId, Boolean value) {
        offerAppliedMap.put(offerId, value);
    }

    public Boolean isConditionalCartOfferApplied(String offerId) {
        return getOfferAppliedMapValue(conditionalCartOfferAppliedMap, offerId);
    }

    public Boolean isFreeDeliveryOfferApplied(String offerId) {
        return getOfferAppliedMapValue(freeDeliveryOfferAppliedMap, offerId);
    }

    public void resetConditionalCartOfferApplied(String offerId) {
        // Stores false rather than removing the entry, which reads the same as an id never set.
        setOfferAppliedMapValue(conditionalCartOfferAppliedMap, offerId, false);
    }

    public void resetFreeDeliveryOfferApplied(String offerId) {
        setOfferAppliedMapValue(freeDeliveryOfferAppliedMap, offerId, false);
    }

    /**
     * Clears both flags for the id. For example, after setFreeDeliveryOfferApplied("A") and
     * setConditionalCartOfferApplied("A"), this call makes both is-methods return false for "A".
     */
    public void resetOffersApplied(String offerId) {
        resetFreeDeliveryOfferApplied(offerId);
        resetConditionalCartOfferApplied(offerId);
    }

    public void setConditionalCartOfferApplied(String offerId) {
        setOfferAppliedMapValue(conditionalCartOfferAppliedMap, offerId, true);
    }

    public void setFreeDeliveryOfferApplied(String offerId) {
        setOfferAppliedMapValue(freeDeliveryOfferAppliedMap, offerId, true);
    }
}
