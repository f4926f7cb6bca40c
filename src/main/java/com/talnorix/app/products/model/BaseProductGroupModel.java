/*
 * Shared offer and pricing logic for product groups whose winning store is a ListingStoreV2.
 * Subclasses supply the store, pricing type, quantities and target schemes. This class builds a
 * per-store display list of offers and an analytics list that is cached on first use. It also
 * decides whether an offer counts as applied, letting a qualifying entity offer override the
 * offer's own check.
 */
package com.talnorix.app.products.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseProductGroupModel implements ProductGroupWrapper {

    private transient List<Offer> offersForEvents;
    private transient Map<String,List<Offer>> offers;

    private boolean hasEntityOffer(ListingStoreV2 winListingStore) {
        return winListingStore.getEntityOffer() != null;
    }

    private boolean isAppliedEntityOffer(ListingStoreV2 winListingStore) {
        // An entity offer counts only when its threshold and the subtotal after cash discount are
        // both non-zero and the subtotal reaches the threshold. For a threshold of 500, a subtotal
        // of 620 gives true and 480 gives false. A missing condition gives a threshold of zero,
        // and so false.
        BigDecimal subTotalAfterCashDiscount = winListingStore.getSubtotalAfterCashDiscount();
        BigDecimal threshold = winListingStore.getEntityOffer() != null && winListingStore.getEntityOffer().getJtOfferCondition() != null
                ? BigDecimal.valueOf(winListingStore.getEntityOffer().getJtOfferCondition().getThreshold())
                : BigDecimal.ZERO;

        // Check if the entity offer has a valid threshold and subtotal exists
        return threshold.compareTo(BigDecimal.ZERO) != 0 &&
                subTotalAfterCashDiscount.compareTo(BigDecimal.ZERO) != 0 &&
                subTotalAfterCashDiscount.compareTo(threshold) >= 0;
    }

    @NonNull
    @Override
    public String getCurrentPricePerUnitSubtitle(ListingStoreV2 listingStore, @Nullable BigDecimal pricePerUnit) {
        // Falls back to the winning store when none is passed, and returns an empty string if
        // there is still none. An explicit pricePerUnit overrides the store's final price per
        // unit. PERUNIT shows a rate against net quantity and unit; any other type shows a margin
        // against MRP.
        ListingStoreV2 baseListingStore = listingStore != null ? listingStore : getWinListingStore();

        if (baseListingStore == null) {
            return "";
        }

        BigDecimal displayPrice = pricePerUnit != null ? pricePerUnit : baseListingStore.getFinalPricePerUnit();

        switch (getPricingType()) {
            case "PERUNIT":
                return Utils.getRateWithUnit(displayPrice, getNetQuantity(), getNetQuantityMeasuringUnit());
            default:
                return Utils.getMarginWithUnit(baseListingStore.getListingDetails().getMrp(), displayPrice);
        }
    }

    public List<Offer> getOffers(ListingStoreV2 listingStoreV2) {
        List<Offer> offers = new ArrayList<>();
        // Not cached, so each call rebuilds the list from the given store, and a null or
        // out-of-stock store yields an empty list. The loop after the last add calls remove(null)
        // until it returns false, dropping every null entry.
        if (listingStoreV2 != null && !listingStoreV2.isOutOfStock()) {
            offers.add(listingStoreV2.getFreeShippingOffer());
            offers.addAll(listingStoreV2.getSubtotalDiscountOffers());
            offers.add(listingStoreV2.getActiveTradeOffer());
            offers.addAll(getTargetSchemes());
            offers.add(getFirstProductOfferApplicable());
            while (offers.remove(null));
        }
        return offers;
    }

    @Override
    public List<Offer> getOffersForAnalytics() {
        // Built on the first call and returned as is on later calls. Unlike the display list, it
        // also includes the freebie offer.
        if (offersForEvents == null) {
            offersForEvents = new ArrayList<>();
            ListingStoreV2 listingStore = getWinListingStore();
            if (listingStore != null && !listingStore.isOutOfStock()) {
                offersForEvents.add(listingStore.getFreebieOffer());
                offersForEvents.add(listingStore.getFreeShippingOffer());
                offersForEvents.addAll(listingStore.getSubtotalDiscountOffers());
                offersForEvents.add(listingStore.getActiveTradeOffer());
                offersForEvents.addAll(getTargetSchemes());
                offersForEvents.add(getFirstProductOfferApplicable());
                while (offersForEvents.remove(null));
            }
        }
        return offersForEvents;
    }

    @Override
    public boolean isOfferApplied(Offer offer) {
        if (offer == null) return false;
        ListingStoreV2 listingStoreV2 = getWinListingStore();
        if (listingStoreV2 == null) return false;

        // A qualifying entity offer makes any non-null offer report as applied, before the offer's
        // own quantity-based check.
        if (hasEntityOffer(listingStoreV2) && isAppliedEntityOffer(listingStoreV2)) {
            return true;
        }

        return offer.isOfferApplied(listingStoreV2.getSelectedQuantity());
    }

    @Override
    public abstract String getPricingType();
}
