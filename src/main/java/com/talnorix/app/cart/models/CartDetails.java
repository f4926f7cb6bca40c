/*
 * Cart model filled by Gson from the server's cart response, holding the cart items alongside
 * server-sent totals, offers, margin and reward data. Items are kept twice: in the deserialized
 * list, whose order is the display order, and in a transient map keyed by listing ID that
 * initCartStore builds lazily from that list. Adding, removing and updating items changes both
 * collections and then recomputes the cart amount and delivery subtotal from the items. Lookups
 * through getCartItem also enforce each item's minimum order quantity, which can lower its
 * quantity and dispatch an analytics event.
 */
package com.talnorix.app.cart.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.model.LocalizedField;
import com.talnorix.app.products.model.CartProductDetails;
import com.talnorix.app.products.model.JtOffer;
import com.talnorix.app.products.model.ListingDetails;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartDetails {

    @SerializedName("cartID")
    private String cartID;

    @SerializedName("customerID")
    private String customerID;

    @SerializedName("cartAmount")
    private BigDecimal cartAmount;

    @SerializedName("deliverySubtotal")
    private BigDecimal deliverySubtotal;

    @SerializedName("totalPayableAmount")
    private BigDecimal totalPayableAmount;

    /**
     * Order here is the display order; getCartItemPosition and getCartItem(int) index into it, so
     * it must hold the same items as cartItemsMap.
     */
    @SerializedName("activeCartItems")
    private List<CartItemDetails> cartItemsList;

    @SerializedName("ackMessage")
    private CartAckMessage ackMessage;

    @SerializedName("cartAmountBreakDownItems")
    private List<CartAmountDetails> cartAmountDetails;

    @SerializedName("cartMarginInformation")
    private CartMarginInformation cartMarginInformation;

    @SerializedName("appliedCartOffers")
    private List<JtOffer> appliedCartOffers;

    @SerializedName("applicableCartOffers")
    private List<JtOfferIdView> applicableCartOffers;

    @SerializedName("cartCharges")
    private List<ChargeItem> cartCharges;

    @SerializedName("originalDeliverySubtotal")
    private BigDecimal originalDeliverySubtotal;


    /**
     * Transient, so Gson leaves it out by default and it is null after deserialization until
     * initCartStore builds it from cartItemsList.
     */
    @Expose(deserialize = false, serialize = false)
    private transient HashMap<String, CartItemDetails> cartItemsMap;

    @SerializedName("rewardView")
    private RewardView rewardView;

    /**
     * Returns false and changes nothing if the listing is already in the cart; otherwise builds
     * product details from the wrapper, creates the item, stores it in both collections and
     * recomputes totals.
     */
    public boolean addCartItem(@NonNull ListingStore listingStore, int selectedQty, @NonNull ProductWrapper productWrapper) {
        initCartStore();

        // Don't add if the product is already in the cart
        if (cartItemsMap.containsKey(listingStore.getListingId())) {
            return false;
        }

        LocalizedField localizedTitle = new LocalizedField(productWrapper.getEnglishTitle(), productWrapper.getTitle());

        CartProductDetails cartProductDetails = new CartProductDetails(productWrapper.getJpin(), productWrapper.getEan(), localizedTitle);
        cartProductDetails.setBrandId(productWrapper.getBrandId());
        cartProductDetails.setPvId(productWrapper.getPvId());
        cartProductDetails.setCategoryIdList(productWrapper.getCategoryList());
        cartProductDetails.setManufacturerId(productWrapper.getManufactureId());
        cartProductDetails.setCaseSizeDetails(productWrapper.getCaseSizeDetails());

        // The quantity is set on the store first because the item is built from
        // listingStore.getSelectedQuantity(), not from selectedQty directly.
        listingStore.setSelectedQuantity(selectedQty);

        final CartItemDetails cartItemDetails = new CartItemDetails(listingStore.getSelectedQuantity(),
                listingStore.getFinalPricePerUnit(),
                listingStore.getListingDetails(),
                cartProductDetails,
                productWrapper.isComboProduct());

        // The same item goes into the map and the list so that initCartStore's size check keeps
        // matching.
        cartItemsMap.put(listingStore.getListingId(), cartItemDetails);
        cartItemsList.add(cartItemDetails);
        updateCartAmountAndDeliveryAmount();

        return true;
    }

    /**
     * Enforces the minimum order quantity on one item and returns the same object, possibly with a
     * lowered quantity. Out-of-stock items and null pass through untouched. Example: moq 6 and
     * quantity 4 gives quantity 0; with multiples required, quantity 14 leaves remainder 2 and
     * becomes 12. A quantity of 0 skips the first branch, and 0 % 6 is 0, so it is left as is.
     */
    private CartItemDetails doSanityCheck(CartItemDetails cartItemDetails) {
        if (cartItemDetails == null) return null;
        if (cartItemDetails.isWinListingOOS()) return cartItemDetails;

        ListingStore winListingStore = cartItemDetails.getWinListingStore();
        ListingDetails listingDetails = winListingStore.getListingDetails();
        int moq = listingDetails.getMinOrderQuantity();
        int selectedQty = winListingStore.getSelectedQuantity();

        if (selectedQty > 0 && selectedQty < moq) {
            // The event is dispatched before updateCartItem runs, so its old quantity is read
            // before the quantity changes.
            sendSanityCheckEvent(cartItemDetails, 0);
            // Passing true also resets the item's reference details to the corrected quantity, and
            // the private update recomputes cart totals.
            updateCartItem(listingDetails.getListingId(), 0, true);

        } else {
            if (listingDetails.isMinOrderQuantityMultiples()) {
                int remainder = selectedQty % moq;
                if (remainder != 0) {
                    int newQty = selectedQty - remainder;
                    sendSanityCheckEvent(cartItemDetails, newQty);
                    updateCartItem(listingDetails.getListingId(), newQty, true);
                }
            }
        }
        return cartItemDetails;
    }

    private void sendSanityCheckEvent(CartItemDetails cartItemDetails, int newQuantity) {
        ListingStore winListingStore = cartItemDetails.getWinListingStore();
        AnalyticsEvent
                .create(Event.ON_CART_ITEM_MODIFIED_DUE_TO_MOQ)
                .addBundle(Utils.getProductPropertiesFromWrapper(cartItemDetails))
                .put("lid", winListingStore.getListingId())
                .put("oldqty", winListingStore.getSelectedQuantity())
                .put("newqty", newQuantity)
                .put("moq", winListingStore.getListingDetails().getMinOrderQuantity())
                .put("moqm", winListingStore.getListingDetails().isMinOrderQuantityMultiples())
                .build().dispatch();
    }

    public CartAckMessage getAckMessage() {
        return ackMessage;
    }

    public List<JtOfferIdView> getApplicableCartOffers() {
        return applicableCartOffers;
    }

    /**
     * Returns an empty list rather than null when no applicable offers were sent.
     */
    public List<String> getApplicableCartOffersIds() {
        List<String> offerIds = new ArrayList<>();
        if (applicableCartOffers != null) {
            for (JtOfferIdView jtOfferIdView : applicableCartOffers) {
                offerIds.add(jtOfferIdView.getJtOfferId());
            }
        }
        return offerIds;
    }

    public List<JtOffer> getAppliedCartOffers() {
        return appliedCartOffers;
    }

    public List<String> getAppliedCartOffersIds() {
        List<String> offerIds = new ArrayList<>();
        if (appliedCartOffers != null) {
            for (JtOffer jtOffer : appliedCartOffers) {
                offerIds.add(jtOffer.getOfferId());
            }
        }
        return offerIds;
    }

    public BigDecimal getCartAmount() {
        return cartAmount;
    }

    public List<CartAmountDetails> getCartAmountDetails() {
        // A missing breakdown is returned as an empty list so callers can iterate without a null
        // check.
        return cartAmountDetails == null ? Collections.<CartAmountDetails>emptyList() : cartAmountDetails;
    }

    public String getCartID() {
        return cartID;
    }

    @Nullable
    public CartItemDetails getCartItem(String listingId) {
        initCartStore();
        CartItemDetails cartItem = cartItemsMap.get(listingId);
        cartItem = doSanityCheck(cartItem);
        return cartItem;
    }

    /**
     * Goes through getCartItem, so the minimum quantity check can change the item before its index
     * is found; returns -1 when the listing is not in the cart.
     */
    public int getCartItemPosition(String listingId) {
        CartItemDetails cartItemDetails = getCartItem(listingId);
        if (cartItemDetails != null) {
            return cartItemsList.indexOf(cartItemDetails);
        }
        return -1;
    }

    public List<CartItemDetails> getCartItems() {
        initCartStore();
        return Collections.unmodifiableList(cartItemsList);
    }

    @Nullable
    public BigDecimal getDeliverySubtotal() {
        // A null subtotal is read as zero, so comparisons below never see null.
        return deliverySubtotal == null ? BigDecimal.ZERO : deliverySubtotal;
    }

    /**
     * Returns the original delivery subtotal only when it is strictly greater than the current
     * one, i.e. delivery was discounted. Example: current 20 and original 30 gives 30; current 30
     * and original 30 gives null.
     */
    public BigDecimal getOriginalDeliverySubtotal() {
        if (originalDeliverySubtotal != null && getDeliverySubtotal().compareTo(originalDeliverySubtotal) < 0) {
            return originalDeliverySubtotal;
        }
        return null;
    }

    /**
     * Falls back to the current subtotal when there is no higher original. Values are rounded to
     * two places half up, so 12.345 becomes "12.35".
     */
    public String getOriginalDeliverySubtotalString() {
        if (originalDeliverySubtotal != null && getDeliverySubtotal().compareTo(originalDeliverySubtotal) < 0) {
            return originalDeliverySubtotal.setScale(2, RoundingMode.HALF_UP).toString();
        } else {
            return getDeliverySubtotal().setScale(2, RoundingMode.HALF_UP).toString();
        }
    }

    public RewardItemView getReward() {
        // Only the first reward in the list is returned; null when there is no reward view or its
        // list is empty.
        if (rewardView != null && !rewardView.getRewardView().isEmpty()) {
            return rewardView.getRewardView().get(0);
        }
        return null;
    }

    public List<RewardItemView> getRewardList() {
        // Returns the full reward list under the same conditions as getReward, otherwise null.
        if (rewardView != null && !rewardView.getRewardView().isEmpty() && getReward() != null) {
            return rewardView.getRewardView();
        }
        return null;
    }

    public BigDecimal getTotalMarginAmount() {
        if (cartMarginInformation == null) {
            return BigDecimal.ZERO;
        }
        return cartMarginInformation.getTotalMarginWithoutShippingChargeAmount();
    }

    public BigDecimal getTotalMarginPercent() {
        if (cartMarginInformation == null) {
            return BigDecimal.ZERO;
        }
        return cartMarginInformation.getTotalMarginPercentWithoutShippingCharges();
    }

    public BigDecimal getTotalPayableAmount() {
        return totalPayableAmount;
    }

    /**
     * True only when the wrapper has a winning listing and that listing ID is already in the cart.
     */
    public boolean hashItem(ProductWrapper productWrapper) {
        initCartStore();
        ListingStore winListingStore = productWrapper.getWinListingStore();
        return winListingStore != null && cartItemsMap.containsKey(winListingStore.getListingId());
    }

    /**
     * Synchronized so concurrent callers do not build the map twice. The list and map are created
     * only when null, so after the first call this does nothing.
     */
    public synchronized void initCartStore() {
        if (cartItemsList == null) {
            cartItemsList = new ArrayList<>();
        }

        if (cartItemsMap == null) {
            cartItemsMap = new HashMap<>(cartItemsList.size());
            for (CartItemDetails cartItemDetails : cartItemsList) {
                final String listingId = cartItemDetails.getWinListingStore().getListingId();
                cartItemsMap.put(listingId, cartItemDetails);
            }

            // Sizes differ when the list has several items with the same listing ID; the later
            // item overwrites the earlier in the map. Example: items A, B, A2 where A2 shares A's
            // ID give a map of 2, and the list is rebuilt as those 2 values in HashMap iteration
            // order.
            if (cartItemsList.size() != cartItemsMap.size()) {
                // This will change the order of the items.
                ErrorConsumer.INSTANCE.sendError(new Exception("cartItemsList size not matching with cartItemsMap. List: " + cartItemsList + " Map: " + cartItemsMap));
                cartItemsList.clear();
                for (Map.Entry<String, CartItemDetails> cartItemDetailsEntry : cartItemsMap.entrySet()) {
                    cartItemsList.add(cartItemDetailsEntry.getValue());
                }
            }
        }
    }

    /**
     * Uses cartItemsMap without calling initCartStore, so the map must already have been built by
     * an earlier call such as a getter or addCartItem; returns false if the listing is not in the
     * cart.
     */
    public boolean removeCartItem(@NonNull ListingStore listingStore) {
        final CartItemDetails cartItemDetails = cartItemsMap.get(listingStore.getListingId());
        if (cartItemDetails == null) {
            return false;
        }

        // The map's remove returns the stored item, which is then removed from the list by
        // equality, keeping both collections in step.
        cartItemsList.remove(cartItemsMap.remove(listingStore.getListingId()));

        updateCartAmountAndDeliveryAmount();
        return true;
    }

    public void setApplicableCartOffers(List<JtOfferIdView> applicableCartOffers) {
        this.applicableCartOffers = applicableCartOffers;
    }

    public void setAppliedCartOffers(List<JtOffer> appliedCartOffers) {
        this.appliedCartOffers = appliedCartOffers;
    }

    private void setCartAmount(BigDecimal cartAmount) {
        this.cartAmount = cartAmount;
    }

    public void setCartAmountDetails(List<CartAmountDetails> cartAmountDetails) {
        this.cartAmountDetails = cartAmountDetails;
    }

    public void setDeliverySubtotal(BigDecimal deliverySubtotal) {
        this.deliverySubtotal = deliverySubtotal;
    }

    public void setOriginalDeliverySubtotal(BigDecimal originalDeliverySubtotal) {
        this.originalDeliverySubtotal = originalDeliverySubtotal;
    }

    /**
     * Only acts when a reward view exists and its list is empty; the list is replaced with a new
     * one holding just this reward. Otherwise the call does nothing.
     */
    public void setReward(RewardItemView reward) {
        if (rewardView != null && rewardView.getRewardView().isEmpty()) {
            rewardView.setRewardView(new ArrayList<RewardItemView>());
            rewardView.getRewardView().clear();
            rewardView.getRewardView().add(reward);
        }
    }

    public void setTotalPayableAmount(BigDecimal totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    /**
     * Without margin information the margin is not shown.
     */
    public boolean shouldShowMargin() {
        if (cartMarginInformation == null) {
            return false;
        }
        return cartMarginInformation.getShowTotalMargin();
    }

    @Override
    public String toString() {
        return "CartDetails{" +
                "cartID='" + cartID + '\'' +
                ", customerID='" + customerID + '\'' +
                ", cartAmount=" + cartAmount +
                ", deliverySubtotal=" + deliverySubtotal +
                ", totalPayableAmount=" + totalPayableAmount +
                ", cartItemsList=" + cartItemsList +
                ", ackMessage=" + ackMessage +
                '}';
    }

    /**
     * Reads the list directly, so initCartStore or deserialization must have left it non-null.
     */
    public int totalItems() {
        return cartItemsList.size();
    }

    /**
     * Recomputes the cart amount and delivery subtotal by summing over all items. Example: item
     * subtotals 100 and 50 with delivery 10 and 0 give a cart amount of 150 and delivery subtotal
     * of 10. The total payable amount and amount breakdown are set to their own current values, so
     * they are not recalculated here.
     */
    public synchronized void updateCartAmountAndDeliveryAmount() {
        BigDecimal cartAmount = BigDecimal.ZERO;
        BigDecimal deliverySubtotal = BigDecimal.ZERO;
        for (CartItemDetails cartItem : cartItemsList) {
            // Offer discounts are refreshed before each subtotal is read so the subtotal after
            // cash discount reflects them.
            cartItem.updateJtOfferDiscount();
            BigDecimal itemFinalAmount = cartItem.getWinListingStore().getSubtotalAfterCashDiscount();
            BigDecimal deliveryCharges = cartItem.getDeliveryCharges();
            cartAmount = cartAmount.add(itemFinalAmount);
            deliverySubtotal = deliverySubtotal.add(deliveryCharges);
        }
        setCartAmount(cartAmount);
        setDeliverySubtotal(deliverySubtotal);
        setTotalPayableAmount(totalPayableAmount);
        setCartAmountDetails(cartAmountDetails);
    }

    /**
     * Replaces the item's listing details before changing its quantity. If the quantity is
     * unchanged the private update skips recomputation, so totals are recomputed here to pick up
     * the new listing details. Returns false also when the listing is not in the cart.
     */
    public boolean updateCartItem(ListingDetails listingDetails, int selectedQty, boolean shouldUpdateReferenceDetails) {
        initCartStore();
        final CartItemDetails cartItemfromMap = cartItemsMap.get(listingDetails.getListingId());
        if (cartItemfromMap == null) {
            return false;
        }
        cartItemfromMap.setListingDetails(listingDetails);

        final boolean updated = updateCartItem(listingDetails.getListingId(), selectedQty, shouldUpdateReferenceDetails);
        if (!updated) {
            updateCartAmountAndDeliveryAmount();
        }
        return updated;
    }

    @Nullable
    public CartItemDetails getCartItem(int index) {
        initCartStore();
        if (index < 0 || index >= cartItemsList.size()) {
            return null;
        } else {
            CartItemDetails cartItemDetails = cartItemsList.get(index);
            cartItemDetails = doSanityCheck(cartItemDetails);
            return cartItemDetails;
        }
    }

    /**
     * Returns false without recomputing totals when the listing is absent or the quantity is
     * unchanged.
     */
    private boolean updateCartItem(@NonNull String listingId, int selectedQty, boolean shouldUpdateReferenceDetails) {
        final CartItemDetails cartItemDetails = cartItemsMap.get(listingId);
        if (cartItemDetails == null) {
            return false;
        }

        if (selectedQty != cartItemDetails.getSelectedQuantity()) {
            cartItemDetails.setSelectedQuantity(selectedQty);
        } else {
            return false;
        }

        // When requested, the new quantity, unit price and promise time are stored as the item's
        // reference values.
        if (shouldUpdateReferenceDetails) {
            final CartItemReferenceDetails cartReferenceDetails = cartItemDetails.getCartReferenceDetails();
            cartReferenceDetails.setReferenceSelectedQuantity(cartItemDetails.getSelectedQuantity());
            cartReferenceDetails.setReferenceFinalPricePerUnit(cartItemDetails.getFinalPricePerUnit());
            cartReferenceDetails.setReferencePromiseTime(cartItemDetails.getPromiseTime());
        }
        updateCartAmountAndDeliveryAmount();
        return true;
    }
}
