/*
 * Turns quantity changes on a product listing into cart updates. Each public entry point (plus,
 * minus, long-press minus, dropdown, bundle) builds a Quantity with the target and its change from
 * the store's selected quantity. It then passes that Quantity to
 * validateAndUpdateQuantityAndPrice, which stops on an unchanged value or a full cart, clamps
 * against the maximum available and may show a stock dialog. Otherwise it hands off to
 * updateQuantity, which writes to CartManager, sets the store's selected quantity, refreshes views
 * through the callback, sends analytics and reports a later delivery promise. The single
 * QuickPressCounter keeps its counts across presses, so quick repeated taps switch to larger
 * steps.
 */
package com.talnorix.app.products;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.OrderItemProperties;
import com.talnorix.app.analytics.events.ProductProperties;
import com.talnorix.app.cart.analytics.CartAnalyticsEventsHelper;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.Offer;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.utils.Utils;

public class ListingQuantityManager {

    /**
     * Kept for the manager's lifetime so its press counts carry over between consecutive + or -
     * taps.
     */
    private QuickPressCounter quickPressCounter = new QuickPressCounter();
    private ListingQuantityManagerCallback callback;
    /**
     * When false, a zero quantity goes through addOrUpdateCartItem instead of removing the cart
     * item.
     */
    private boolean removeOnZeroQuantity = true;
    /**
     * Sent as the "scrn" value of low-stock events; null until setScreenId is called.
     */
    private String screenId;

    public ListingQuantityManager(ListingQuantityManagerCallback callback) {
        this.callback = callback;
    }

    /**
     * This block calculates the new quantity on pressing + or - button,
     * based on different cases
     */
    private Integer getNewQuantity(ListingStore listingStore, String quantityType) {

        // Stays 0 when quantityType is neither increment nor decrement.
        int newQuantity = 0;
        if (Quantity.TYPE_INCREMENT.equals(quantityType)) {

            int maxAvailableQuantity = listingStore.getListingDetails().getMaxAvailableOrderQuantity();
            // At the maximum, returning one above it makes validate clamp it back, find no room
            // left and take the not-enough-stock path; for example, max 10 and selected 10 give
            // 11.
            if ( listingStore.getSelectedQuantity()== maxAvailableQuantity) {
                // increase the quantity by one
                newQuantity = maxAvailableQuantity + 1;

            } else if (listingStore.getListingDetails().isMinOrderQuantityMultiples()) {
                //now the quantity should simply jump to the "next_allowed_quantity"
                newQuantity = listingStore.getNextAllowedQuantity();

            } else {

                //QuickPress Logic
                newQuantity = quickPressCounter.updateQuickPressAndGetNewQuantity(true, listingStore);
                // Quick-press steps can overshoot the maximum, for example max 12 and selected 10
                // in quick mode give 15, which is cut to 12 here.
                newQuantity = newQuantity > maxAvailableQuantity ? maxAvailableQuantity: newQuantity;
            }
        } else if (Quantity.TYPE_DECREMENT.equals(quantityType)) {

            //if MOQ configured, we simply take the previous allowed quantity in the multiple of stockStep
            if (listingStore.getListingDetails().isMinOrderQuantityMultiples()) {

                newQuantity = listingStore.getPrevAllowedQuantity();
            } else {

                //we will decrement the quantity step wise, pressing + / - multiple times quickly!
                newQuantity = quickPressCounter.updateQuickPressAndGetNewQuantity(false, listingStore);
            }
        }
        return newQuantity;
    }

    private Quantity getQuantity(final Integer newQuantity, final ListingStore listingStore, final String quantityType, final String source) {

        // The change amount is relative to the store's current selection, so going from 5 to 0
        // gives -5.
        Quantity quantity = new Quantity.Builder(newQuantity)
                .quantityChangeAmount(newQuantity - listingStore.getSelectedQuantity())
                .quantityType(quantityType)
                .source(source)
                .build();
        return quantity;
    }

    private boolean isDeliveryPromiseIncreased(Quantity quantity, PromiseDetails oldPromise, PromiseDetails newPromise) {

        // Only increases are checked; a missing promise on either side counts as no increase, and
        // so do equal times.
        if (quantity.getQuantityChangeAmount() > 0 && oldPromise != null && newPromise != null) {

            if (newPromise.getPromiseTime() > oldPromise.getPromiseTime()) {
                return true;
            }
        }

        return false;
    }

    private void validateAndUpdateQuantityAndPrice(final ProductWrapper productWrapper, Quantity quantity, final String listViewId) {

        final ListingStore listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }

        // Nothing is sent or shown when the target equals the current selection.
        if (listingStore.getSelectedQuantity() == quantity.getQuantity()) {
            return;
        }

        // The limit applies only when a positive quantity would add a new line item; changing or
        // removing an item already in the cart is not blocked here.
        if (quantity.getQuantity() > 0 &&
                !CartManager.getInstance().hasItem(productWrapper) &&
                CartManager.getInstance().isCartItemsLimitReached()) {

            //This item was not added previously, and since we have limit hit, we will throw a dialog to user.
            callback.showCartItemsLimitReachedDialog(productWrapper);
            return;
        }

        int maxQuantityToDisplay = listingStore.getListingDetails().getMaxAvailableOrderQuantity();
        // validate changes quantity in place, so from here on getQuantity and
        // getQuantityChangeAmount hold the clamped values.
        final boolean isMaxQuantyChanged = quantity.validate(maxQuantityToDisplay);
        // A target clamped up from below zero is not reported here; it falls through and updates
        // to 0.
        if (isMaxQuantyChanged && quantity.getQuantity() > 0) {

            // For example, max 10, selected 7 and target 12 clamp to 10 with change 3, so
            // availableQuantity is 3 and the dialog offers those 3 without updating the cart.
            int availableQuantity = maxQuantityToDisplay - listingStore.getSelectedQuantity();
            if ( availableQuantity != 0 ) {

                //view disambiguation - for "+" press, if current quantity is less than maxAvailableOrderQuantity/volumeThreshold
                //show dialog to ask
                callback.showDisambiguationDialog(availableQuantity, quantity, productWrapper.getThumbnailUrl());
                sendLowStockEvent(productWrapper, Event.ON_VIEW_LOW_STOCK_ALERT);
                return;
            } else {
                //show not enough stock dialog
                boolean asMax = (listingStore.getListingDetails().getMaxOrderQuantity() == maxQuantityToDisplay);
                callback.showNotEnoughStockDialog(productWrapper, asMax);
                sendLowStockEvent(productWrapper, Event.ON_VIEW_MAX_STOCK_ALERT);
            }
        }
        updateQuantity(productWrapper, quantity, listViewId);
    }

    public void onBundleClick(final ProductWrapper productWrapper, final DiscountDetails discountDetails, int bundleIndex, final String source, final String listViewId) {

        ListingStore listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }

        // A bundle adds its volume threshold to the current selection, for example 4 selected plus
        // threshold 6 gives 10 with change 6.
        int quantityToAdd = discountDetails.getVolumeThreshold();
        int newQuantity = listingStore.getSelectedQuantity() + quantityToAdd;

        Quantity quantity = new Quantity.Builder(newQuantity)
                .quantityBundleIndex(bundleIndex)
                .quantityChangeAmount(quantityToAdd)
                .quantityType(Quantity.TYPE_BUNDLE)
                .source(source)
                .build();
        validateAndUpdateQuantityAndPrice(productWrapper, quantity, listViewId);
    }

    public void onDecClick(final ProductWrapper productWrapper, final String source, final String listViewId) {
        ListingStore listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        Integer newQuantity = getNewQuantity(listingStore, Quantity.TYPE_DECREMENT);

        Quantity quantity = getQuantity(newQuantity, listingStore, Quantity.TYPE_DECREMENT, source);

        // Offer ids that no longer apply at the new, not yet validated quantity are dropped from
        // the shared CartManager.offersSet, so this runs even when validation later stops the
        // update.
        for (Offer offer : productWrapper.getOffers()) {

            if (!offer.isOfferApplied(quantity.getQuantity()) && CartManager.offersSet != null) {
                CartManager.offersSet.remove(offer.getOfferId());
            }
        }
        validateAndUpdateQuantityAndPrice(productWrapper, quantity, listViewId);
    }

    public void onDecLongClick(final ProductWrapper productWrapper, final String source, final String listViewId) {

        ListingStore listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        // Long press always targets 0, with the whole selection as a negative change; a selection
        // of 0 stops at the unchanged-value check in validation.
        Quantity quantity = new Quantity.Builder(0)
                .quantityChangeAmount(listingStore.getSelectedQuantity() * -1)
                .quantityType(Quantity.TYPE_DECREMENT_LONG_PRESS)
                .source(source)
                .build();

        validateAndUpdateQuantityAndPrice(productWrapper, quantity, listViewId);
    }

    public void onIncClick(final ProductWrapper productWrapper, final String source, final String listViewId) {

        ListingStore listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        Integer newQuantity = getNewQuantity(listingStore, Quantity.TYPE_INCREMENT);

        Quantity quantity = getQuantity(newQuantity, listingStore, Quantity.TYPE_INCREMENT, source);

        validateAndUpdateQuantityAndPrice(productWrapper, quantity, listViewId);
    }

    public void onQuantitySelected(final ProductWrapper productWrapper, final int newQuantity, final String source, final String listViewId) {

        ListingStore listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        // The same check as in validation, done here before a Quantity is built.
        if (listingStore.getSelectedQuantity() == newQuantity) {
            return;
        }

        final Quantity quantity = new Quantity.Builder(newQuantity)
                .quantityChangeAmount(newQuantity - listingStore.getSelectedQuantity())
                .quantityType(Quantity.TYPE_DROPDOWN)
                .source(source)
                .build();
        validateAndUpdateQuantityAndPrice(productWrapper, quantity, listViewId);
    }

    public void sendLowStockEvent(final ProductWrapper product, Event event) {

        // A null product sends nothing; otherwise the event carries screenId plus order item and
        // product properties.
        if (product == null) {
            return;
        }
        AnalyticsEvent.create(event)
                .put("scrn", screenId)
                .addBundle(OrderItemProperties.getNewInstance(product))
                .addBundle(Utils.getProductPropertiesFromWrapper(product))
                .build()
                .dispatch();
    }

    public void setRemoveOnZeroQuantity(boolean removeOnZeroQuantity) {
        this.removeOnZeroQuantity = removeOnZeroQuantity;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    /**
     * Updates the cart and the listing store with the new quantity and sends analytics.
     */
    public void updateQuantity(ProductWrapper productWrapper, final Quantity quantity, final String listViewId) {

        ListingStore listingStore = productWrapper.getWinListingStore();

        if (listingStore == null) {
            return;
        }

        // Read before the cart call so it can be compared with the promise read after it.
        final PromiseDetails oldPromise = listingStore.getDeliveryPromise();

        final ListProperties listProperties = new ListProperties.Builder().listViewID(listViewId).build();
        boolean wasCartUpdated = false;

        // A zero target removes the item only when removeOnZeroQuantity is set.
        if (quantity.getQuantity() == 0 && removeOnZeroQuantity) {
            wasCartUpdated = CartManager.getInstance().removeCartItem(productWrapper.getWinListingStore(), listProperties);
        } else {
            wasCartUpdated = CartManager.getInstance().addOrUpdateCartItem(productWrapper, quantity.getQuantity(), true, listProperties);
        }

        // The store's selection changes only when CartManager reports an update, but the view
        // refresh and analytics below run either way.
        if (wasCartUpdated) {
            listingStore.setSelectedQuantity(quantity.getQuantity());
        }

        callback.updateViewsAsPerQuantity(productWrapper,quantity);

        ProductProperties productProperties = Utils.getProductPropertiesFromWrapper(productWrapper);
        // qty_mo_csz records whether the quantity is a whole multiple of the case size; for
        // example, 12 with case size 6 is true and 10 is false, and the > 0 check keeps the modulo
        // off a zero divisor.
        if(quantity.getQuantity() > 0 && productWrapper.getCaseSizeDetails() != null
                && productWrapper.getCaseSizeDetails().getCaseSizeIntValue() > 0){
            productProperties.put("qty_mo_csz", (quantity.getQuantity() % productWrapper.getCaseSizeDetails().getCaseSizeIntValue() == 0));
        }

        CartAnalyticsEventsHelper.ondSubmitQuantityEvent(quantity, productProperties, null);
        PromiseDetails newPromise = listingStore.getDeliveryPromise();
        // The callback fires only for an increase in quantity that moved the promise time later.
        if (isDeliveryPromiseIncreased(quantity, oldPromise, newPromise)) {
            callback.deliveryPromiseIncreased(productWrapper, oldPromise, newPromise);
        }
    }
}
