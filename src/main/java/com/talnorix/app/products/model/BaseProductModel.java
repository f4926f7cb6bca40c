/*
 * Shared offer and pricing logic for single products whose winning store is a ListingStore. The
 * pricing subtitle and the entity-offer check follow the same rules as the product-group model.
 * Here, though, both offer lists are built once on the first call and cached, and the display list
 * also carries credit and entity offers.
 */
package com.talnorix.app.products.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseProductModel implements ProductWrapper {

  private transient List<Offer> offers;
  private transient List<Offer> offersForEvents;

  private boolean hasEntityOffer(ListingStore winListingStore) {
    return winListingStore != null && winListingStore.getEntityOffer() != null;
  }

  private boolean isAppliedEntityOffer(ListingStore winListingStore) {
    if(winListingStore != null){
      BigDecimal subTotalAfterCashDiscount = winListingStore.getSubtotalAfterCashDiscount();
      // Uses signum to test for zero. With a threshold of 200, a subtotal of 200 counts as reached
      // and 199 does not. A missing condition or a zero subtotal gives false.
      BigDecimal threshold = winListingStore.getEntityOffer() != null && winListingStore.getEntityOffer().getJtOfferCondition() != null ? BigDecimal.valueOf(winListingStore.getEntityOffer().getJtOfferCondition().getThreshold()) : BigDecimal.ZERO;

      // Check if the entity offer has a valid threshold and subtotal exists
      return threshold.signum() != 0 &&
              subTotalAfterCashDiscount.signum() != 0 &&
              subTotalAfterCashDiscount.compareTo(threshold) >= 0;
    }
    return false;
  }

  @NonNull
  @Override
  public String getCurrentPricePerUnitSubtitle(ListingStore listingStore, @Nullable BigDecimal pricePerUnit) {
    // A passed store takes precedence over the winning store, and with neither the subtitle is
    // empty. A given pricePerUnit replaces the store's final price per unit in both the PERUNIT
    // rate and the margin against MRP.
    ListingStore baseListingStore = listingStore != null ? listingStore : getWinListingStore();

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

  @Override
  public List<Offer> getOffers() {
    // Cached after the first build and returned as is on later calls. Null entries from any getter
    // are stripped by the remove(null) loop, which repeats until no null is left.
    if (offers == null) {
      offers = new ArrayList<>();
      ListingStore listingStore = getWinListingStore();
      if (listingStore != null && !listingStore.isOutOfStock()) {
        offers.add(listingStore.getFreeShippingOffer());
        offers.addAll(listingStore.getSubtotalDiscountOffers());
        offers.add(listingStore.getActiveTradeOffer());
        offers.addAll(getTargetSchemes());
        offers.add(getFirstProductOfferApplicable());
        offers.add(listingStore.getCreditOffer());
        offers.add(listingStore.getEntityOffer());
        while (offers.remove(null));
      }
    }
    return offers;
  }

  @Override
  public List<Offer> getOffersForAnalytics() {
    // Cached the same way as getOffers. This list adds the freebie offer but leaves out credit and
    // entity offers.
    if (offersForEvents == null) {
      offersForEvents = new ArrayList<>();
      ListingStore listingStore = getWinListingStore();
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
    ListingStore listingStore = getWinListingStore();
    // An entity offer whose threshold is met overrides the offer's own quantity-based check.
    if (hasEntityOffer(listingStore) && isAppliedEntityOffer(listingStore)) {
      return true;
    }
    return offer.isOfferApplied(listingStore.getSelectedQuantity());
  }

  @Override
  public abstract String getPricingType();

}
