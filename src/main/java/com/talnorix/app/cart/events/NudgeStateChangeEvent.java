/*
 * Event describing an offer nudge for a cart, built from a ListingStoreV2 by
 * createNudgeStateChangeEvent from the subtotal after cash discount and the offer's threshold.
 */
package com.talnorix.app.cart.events;

import com.talnorix.app.cart.infra.ListingStoreV2;

import java.math.BigDecimal;

public class NudgeStateChangeEvent {
    private boolean isApplicable;
    private boolean isApplied;
    private String imageUrl;
    private BigDecimal currentAmount;
    private BigDecimal thresholdAmount;

    public NudgeStateChangeEvent(boolean isApplicable, boolean isApplied, String imageUrl, BigDecimal currentAmount, BigDecimal thresholdAmount) {
        this.isApplicable = isApplicable;
        this.isApplied = isApplied;
        this.imageUrl = imageUrl;
        this.currentAmount = currentAmount;
        this.thresholdAmount = thresholdAmount;
    }

    public boolean isApplicable() {
        return isApplicable;
    }

    public static NudgeStateChangeEvent createNudgeStateChangeEvent(ListingStoreV2 listingStore) {
        BigDecimal currentAmount = listingStore.getSubtotalAfterCashDiscount();
        String imageUrl = "";
        BigDecimal thresholdAmount = BigDecimal.ZERO;
        // Without an offer and its condition, imageUrl stays empty and the threshold stays zero.
        if (listingStore.getEntityOffer() != null && listingStore.getEntityOffer().getJtOfferCondition() != null)  {
            imageUrl = listingStore.getEntityOffer().getDisplayData().getBackgroundImage();
            thresholdAmount = BigDecimal.valueOf(listingStore.getEntityOffer().getJtOfferCondition().getThreshold());
        }
        // The nudge is applicable whenever an offer exists, even one with no condition.
        boolean isApplicable = listingStore.getEntityOffer() != null ? true : false;
        // Applied only when both amounts are non-zero and the subtotal reaches the threshold: a
        // subtotal of 500 against a threshold of 400 is applied, 300 is not, and a zero threshold
        // is never applied.
        boolean isApplied = currentAmount.signum() != 0 && thresholdAmount.signum() != 0 && currentAmount.compareTo(thresholdAmount) >= 0 ? true : false;
        return new NudgeStateChangeEvent(isApplicable, isApplied, imageUrl, currentAmount, thresholdAmount);
    }
}
