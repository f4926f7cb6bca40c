/*
 * Models one seller listing in the cart and turns the listing's offers into the numbers the cart
 * shows: unit price, subtotal, a stepped list of allowed quantities and a delivery promise. The
 * per-unit price starts from the selling price minus any unconditioned price cut; tier prices from
 * the trade offer are then computed from that base. The tier lists, the allowed-quantity array and
 * the final unit price are cached in fields. setSelectedQuantity is the only method here that
 * recomputes the price and the quantity position and tells the listener.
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
import com.talnorix.app.products.model.WinningListingDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ListingStoreV2 {

   /**
    * Field names match the JSON keys, so the cached lists and the selection state are carried
    * along when the object is serialized with Gson.
    */
   @SerializedName("listingDetails")
   private WinningListingDetails listingDetails;

   @SerializedName("selectedQuantity")
   private int selectedQuantity;

   @SerializedName("finalPricePerUnit")
   private BigDecimal finalPricePerUnit;

   @SerializedName("listener")
   private ListingStore.StateChangeListener listener;

   @SerializedName("allowedQuantities")
   private int[] allowedQuantities;

   /**
    * Index into allowedQuantities of the current quantity; 0 means the zero slot.
    */
   @SerializedName("selectedQuantityPosition")
   private int selectedQuantityPosition=0;

   @SerializedName("discountList")
   private List<DiscountDetails> discountList;

   @SerializedName("incOrderedDiscountList")
   private List<DiscountDetails> incOrderedDiscountList;


   /**
    * When no final price is passed, it is derived from the trade tiers at the given quantity. The
    * listener is assigned only after that, so construction never notifies it.
    */
   public ListingStoreV2(@NonNull WinningListingDetails listingDetails,
                         int selectedQuantity,
                         @Nullable BigDecimal finalPricePerUnit,
                         @Nullable ListingStore.StateChangeListener listener) {
      this.listingDetails = listingDetails;
      this.selectedQuantity = selectedQuantity;
      this.finalPricePerUnit = finalPricePerUnit;
      if(finalPricePerUnit==null){
         this.finalPricePerUnit=getPricePerUnit();
      }

      this.listener = listener;
   }

   /**
    * Writes the tier's unit price into the shared DiscountDetails object. A percentage offer is a
    * fraction of the base: base 100, offer 0.1 gives 100 - 10 = 90. A cash offer of 5 gives 95.
    * Other offer types, and a missing offer value, leave the tier's price as it was.
    */
   private void computePricePerUnit(DiscountDetails discountDetails) {
      BigDecimal pricePerUnitAtZeroQuantity = getPricePerUnitAtZeroQuantity();
      TradeOffer tradeOffer =  getListingDetails().getTradeOffer();
      if(tradeOffer==null )
         return;
      BigDecimal offerValue = discountDetails.getOffer();
      if (pricePerUnitAtZeroQuantity == null || offerValue == null) {
         return;
      }
      switch (tradeOffer.getOfferType()) {
         case "PERCENTAGE_DISCOUNT": {
            BigDecimal price = (pricePerUnitAtZeroQuantity.multiply(offerValue));
            BigDecimal pricePerUnit = pricePerUnitAtZeroQuantity.subtract(price);
            discountDetails.setPricePerUnit(pricePerUnit);
            break;
         }
         case "CASH_DISCOUNT": {
            BigDecimal pricePerUnit = pricePerUnitAtZeroQuantity.subtract(offerValue);
            discountDetails.setPricePerUnit(pricePerUnit);
            break;
         }
         default:
            return;
      }
   }

   /**
    * Takes the first tier in the descending list whose volume threshold the selected quantity
    * reaches. If no tier matches, or the matching tier has no price, it falls back to the base
    * price at zero quantity.
    */
   private BigDecimal getPricePerUnit() {
      BigDecimal pricePerUnit = null;
      for (DiscountDetails discountDetails : getDiscountListOrderedByDec()) {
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
    * A tier is kept only if its threshold is above the minimum order and no more than the maximum
    * available. When orders must be multiples of the minimum, the threshold must also divide
    * evenly by it. With min 5, max 50 and multiples on, 20 passes, while 22, 5 and 60 fail.
    */
   private boolean isTradeDiscountValid(DiscountDetails discountDetails) {
      return discountDetails.getVolumeThreshold() <= listingDetails.getMaxAvailableOrderQuantity()
              && discountDetails.getVolumeThreshold() > listingDetails.getMinOrderQuantity()
              && (!listingDetails.isMinOrderQuantityMultiples() || discountDetails.getVolumeThreshold() % listingDetails.getMinOrderQuantity() == 0);
   }

   /**
    * Returns the trade offer only when at least one of its tiers survived the validity filter.
    */
   @Nullable
   public TradeOffer getActiveTradeOffer() {
      return !getDiscountDetailsList().isEmpty() ? getListingDetails().getTradeOffer() : null;
   }

   /**
    * Built once and then cached, so later listing changes are not reflected. The first loop counts
    * the slots and the second fills them. With min 5, max 20 and multiples on, the result is [0,
    * 5, 10, 15, 20]; with multiples off it is 0 followed by 5 through 20. If min exceeds max, only
    * [0] remains.
    */
   public int[] getAllowedQuantities() {
      if (allowedQuantities == null) {
         int multiplesVal = listingDetails.isMinOrderQuantityMultiples() ? listingDetails.getMinOrderQuantity() : 1;
         int elements = 1; // slot 0 is left for quantity zero
         int k = listingDetails.getMinOrderQuantity();
         while (k <= listingDetails.getMaxAvailableOrderQuantity()) {
            k += multiplesVal;
            elements++;
         }
         allowedQuantities = new int[elements];
         if(getSelectedQuantity() == 0) {
            selectedQuantityPosition = 0;
         }
         int index = 1;
         int v = listingDetails.getMinOrderQuantity();
         while (v <= listingDetails.getMaxAvailableOrderQuantity()) {
            // Also records where the current quantity sits. A nonzero quantity that is not on the
            // grid leaves the position unchanged.
            if(v == getSelectedQuantity()) {
               selectedQuantityPosition = index;
            }
            allowedQuantities[index] = v;
            v += multiplesVal;
            index++;
         }
      }
      return allowedQuantities;
   }

   /**
    * Returns the first volume cash offer, in the listing's offer order, whose threshold the
    * quantity reaches. It returns null at quantity zero.
    */
   @Nullable
   public JtOffer getApplicableSubtotalDiscount() {
      if(selectedQuantity==0) {
         return null;
      }
      List<JtOffer> discounts=getSubtotalDiscountOffers();
      for (JtOffer offer:discounts){
         if(offer!=null){
            if(selectedQuantity>=offer.getJtOfferCondition().getThreshold()){
               return offer;
            }
         }
      }
      return null;
   }

   public ListingDetails getBackwardCompatibleListingDetails() {
      return listingDetails.getBackwardCompatibleListingDetails();
   }

   /**
    * The first entry of the descending-ordered tiers, or null when no tier is valid.
    */
   @Nullable
   public DiscountDetails getBestDiscountDetails() {
      if (getDiscountListOrderedByDec().size() > 0) {
         return getDiscountListOrderedByDec().get(0);
      }
      return null;
   }

   @Nullable
   public CreditOfferBo getCreditOfferBo() {
      return listingDetails.getCreditOfferBo();
   }

   /**
    * Walks the map in its own iteration order and returns the first promise whose key is at least
    * the selected quantity. With keys 10 then 50 and a quantity of 12, the promise for 50 is
    * returned. It returns null when the map is missing or no key qualifies.
    */
   public PromiseDetails getDeliveryPromise() {
      if (listingDetails.getQtyPromiseDetailsMap() == null) {
         return null;
      }

      PromiseDetails promiseDetails = null;
      for (@NonNull Map.Entry<Integer, PromiseDetails> promise : listingDetails.getQtyPromiseDetailsMap().entrySet()) {
         if (promise.getKey() >= selectedQuantity) {
            promiseDetails = promise.getValue();
            break;
         }
      }
      return promiseDetails;
   }

   /**
    * Lazily filters the trade offer's tiers and fills in each kept tier's unit price. The result
    * is cached as an unmodifiable list, which is empty when there is no trade offer.
    */
   @NonNull
   public List<DiscountDetails> getDiscountDetailsList() {
      if (discountList == null) {
         TradeOffer tradeOffer = listingDetails.getTradeOffer();
         List<DiscountDetails> discountList = new ArrayList<>();
         if (tradeOffer != null) {
            for (DiscountDetails discountDetails : tradeOffer.getDiscountDetailsList()) {
               if (isTradeDiscountValid(discountDetails)) {
                  computePricePerUnit(discountDetails);
                  discountList.add(discountDetails);
               }
            }
         }
         this.discountList = Collections.unmodifiableList(discountList);
      }
      return discountList;
   }

   /**
    * A sorted copy using the reverse of the tiers' natural ordering, cached as unmodifiable. The
    * tier list itself stays in offer order.
    */
   public List<DiscountDetails> getDiscountListOrderedByDec() {
      if (incOrderedDiscountList == null) {
         List<DiscountDetails> incOrderedDiscountList = new ArrayList<>(getDiscountDetailsList());
         Collections.sort(incOrderedDiscountList, Collections.reverseOrder());
         this.incOrderedDiscountList = Collections.unmodifiableList(incOrderedDiscountList);
      }
      return incOrderedDiscountList;
   }

   @Nullable
   public JtOffer getEntityOffer() {
      for (JtOffer jtOffer : listingDetails.getJtOffers()) {
         if ("ENTITY".equals(jtOffer.getJtOfferType())) {
            return jtOffer;
         }
      }
      return null;
   }

   /**
    * Recomputes only when the field is unset, for example on an instance not built through the
    * constructor.
    */
   public BigDecimal getFinalPricePerUnit() {
      if(finalPricePerUnit==null)
         finalPricePerUnit=getPricePerUnit();
      return finalPricePerUnit;
   }

   @Nullable
   public JtOffer getFreeShippingOffer() {
      // Matches only a shipping-discount payout that has no condition.
      for (JtOffer jtOffer : listingDetails.getJtOffers()) {
         if ("FREESHIPPING".equals(jtOffer.getJtOfferType()) &&
                 "SHIPPING_DISCOUNT".equals(jtOffer.getJtOfferPayout().getOfferPayoutType()) &&
                 "NONE".equals(jtOffer.getJtOfferCondition().getOfferConditionType())) {
            return jtOffer;
         }
      }
      return null;
   }

   @Nullable
   public JtOffer getFreebieOffer() {
      for (JtOffer jtOffer : listingDetails.getJtOffers()) {
         if ("FREEBIE".equals(jtOffer.getJtOfferType())) {
            return jtOffer;
         }
      }
      return null;
   }

   public String getJpin() {
      return listingDetails.getJpin();
   }

   public WinningListingDetails
   getListingDetails() {
      return listingDetails;
   }

   public String getListingId() {
      return listingDetails.getListingId();
   }

   /**
    * Does not change the selection. At the last slot it returns the same value: for [0, 5, 10, 15,
    * 20] at position 4 it gives 20, and at position 1 it gives 10.
    */
   public int getNextAllowedQuantity() {
      if (allowedQuantities == null) {
         getAllowedQuantities();
      }

      if (allowedQuantities.length - 1 == selectedQuantityPosition) {
         return allowedQuantities[selectedQuantityPosition];
      }
      return allowedQuantities[selectedQuantityPosition + 1];
   }

   /**
    * The raw selling price, before any price cut.
    */
   public BigDecimal getOlderPricePerUnitAtZeroQuantity() {
      return listingDetails.getSellingPrice();
   }

   /**
    * Stays at 0 when already at the zero slot. From position 1 it gives 0, which lets the quantity
    * step down to nothing.
    */
   public int getPrevAllowedQuantity() {
      if (allowedQuantities == null) {
         getAllowedQuantities();
      }
      if (selectedQuantityPosition == 0) {
         return allowedQuantities[0];
      }
      return allowedQuantities[selectedQuantityPosition - 1];
   }

   @Nullable
   public JtOffer getPriceCutOffer() {
      for (JtOffer jtOffer : listingDetails.getJtOffers()) {
         if ("PRICECUT".equals(jtOffer.getJtOfferType()) &&
                 "NONE".equals(jtOffer.getJtOfferCondition().getOfferConditionType())) {
            return jtOffer;
         }
      }
      return null;
   }

   /**
    * Applies only an unconditioned price cut. With a selling price of 200, a percentage payout of
    * 0.25 gives 150 and a cash payout of 30 gives 170. A missing selling price yields zero; an
    * unknown payout type leaves the selling price as it is.
    */
   public BigDecimal getPricePerUnitAtZeroQuantity() {
      BigDecimal sellingPrice = listingDetails.getSellingPrice();

      JtOffer priceCutOffer = getPriceCutOffer();
      if (priceCutOffer != null) {
         BigDecimal payout = priceCutOffer.getJtOfferPayout().getPayout();
         if (sellingPrice == null) {
            return BigDecimal.ZERO;
         }
         BigDecimal subPrice;
         switch (priceCutOffer.getJtOfferPayout().getOfferPayoutType()) {
            case "PER_UNIT_PERCENTAGE_DISCOUNT":
               BigDecimal discountedValue = sellingPrice.multiply(payout);
               discountedValue = discountedValue == null ? BigDecimal.ZERO : discountedValue;
               subPrice = sellingPrice.subtract(discountedValue);
               return subPrice;
            case "PER_UNIT_CASH_DISCOUNT":
               subPrice = sellingPrice.subtract(payout);
               return subPrice;
            default:
               return sellingPrice == null ? BigDecimal.ZERO : sellingPrice;
         }
      }
      return sellingPrice == null ? BigDecimal.ZERO : sellingPrice;
   }

   public int getSelectedQuantity() {
      return selectedQuantity;
   }

   public String getSellerId() {
      return listingDetails.getSellerId();
   }

   public String getSellerName() {
      return listingDetails.getSellerName();
   }

   /**
    * For example, a unit price of 90 at a quantity of 4 gives 360.
    */
   public BigDecimal getSubTotalBeforeCashDiscount() {
      return getFinalPricePerUnit()
              .multiply(BigDecimal.valueOf(selectedQuantity));
   }

   /**
    * Subtracts the applicable volume offer's payout from the plain subtotal: 360 with a payout of
    * 25 gives 335.
    */
   public BigDecimal getSubtotalAfterCashDiscount() {
      JtOffer offer = getApplicableSubtotalDiscount();
      if (offer != null) {
         return getSubTotalBeforeCashDiscount().subtract(offer.getJtOfferPayout().getPayout());
      } else {
         return getSubTotalBeforeCashDiscount();
      }
   }

   /**
    * Same filter as getSubtotalDiscountOffers but returns the first match, with no quantity check.
    */
   @Nullable
   public JtOffer getSubtotalDiscount() {
      List<JtOffer> jtOffers = listingDetails.getJtOffers();
      for (JtOffer jtOffer : jtOffers) {
         if ("VOLUME".equals(jtOffer.getJtOfferType()) &&
                 "LISTING_VOLUME_OFFER".equals(jtOffer.getJtOfferCondition().getOfferConditionType()) &&
                 "CASH_DISCOUNT".equals(jtOffer.getJtOfferPayout().getOfferPayoutType())) {
            return jtOffer;
         }
      }
      return null;
   }

   public List<JtOffer> getSubtotalDiscountOffers() {
      List<JtOffer> jtOffers = listingDetails.getJtOffers();
      List<JtOffer> subtotalDiscountOffers = new ArrayList<>();
      for (JtOffer jtOffer : jtOffers) {
         if ("VOLUME".equals(jtOffer.getJtOfferType()) &&
                 "LISTING_VOLUME_OFFER".equals(jtOffer.getJtOfferCondition().getOfferConditionType()) &&
                 "CASH_DISCOUNT".equals(jtOffer.getJtOfferPayout().getOfferPayoutType())) {
            subtotalDiscountOffers.add(jtOffer);
         }
      }
      return subtotalDiscountOffers;
   }

   public boolean isFreeDeliveryApplied() {
      if (selectedQuantity > 0 && getFreeShippingOffer() != null) {
         return true;
      }
      return false;
   }

   /**
    * Quantity zero never counts. An offer with no condition applies at any positive quantity; a
    * volume condition needs its threshold reached. Any other condition type is reported as not
    * applied.
    */
   public boolean isOfferApplied(JtOffer subtotalDiscount) {

      if (subtotalDiscount == null) {
         return false;
      }

      if(selectedQuantity == 0) {
         return false;
      }

      JtOfferCondition offerCondition = subtotalDiscount.getJtOfferCondition();
      String conditionType = offerCondition.getOfferConditionType();

      if ("NONE".equals(conditionType)) {
         return true;
      }

      if ("LISTING_VOLUME_OFFER".equals(conditionType) && (selectedQuantity >= offerCondition.getThreshold())) {
         return true;
      }
      return false;
   }

   public boolean isOutOfStock(){
      return listingDetails.isOutOfStock();
   }

   public void setSelectedQuantity(int selectedQuantity) {
      // Builds the grid first, so the position is also resolved against the old quantity.
      if (allowedQuantities == null) {
         getAllowedQuantities();
      }
      // An unchanged quantity returns early, without recomputing the price or notifying the
      // listener.
      if(this.selectedQuantity==selectedQuantity)
         return;
      this.selectedQuantity = selectedQuantity;
      this.finalPricePerUnit=getPricePerUnit();
      // A value missing from the grid keeps the previous position, so later steps start from
      // there.
      for (int index = 0; index < allowedQuantities.length; index++) {
         if (allowedQuantities[index] == selectedQuantity) {
            selectedQuantityPosition = index;
            break;
         }
      }
      if (listener != null) {
         PromiseDetails deliveryPromise = getDeliveryPromise();
         // A promise time of 0 is sent when no promise matches. The quantity callback fires before
         // the price callback.
         long promiseTime = deliveryPromise != null ? deliveryPromise.getPromiseTime() : 0;
         listener.onQuantityAndPromiseChange(this.selectedQuantity,promiseTime);
         listener.onFinalPricePerUnitChange(finalPricePerUnit);
      }
   }

}
