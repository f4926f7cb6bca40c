/*
 * Turns quantity gestures on a product card (bundle tap, increment, decrement, long-press
 * decrement and dropdown pick) into a target Quantity. Each gesture runs through one shared
 * validation step before anything is written to the cart and the listing store. Every entry point
 * reads the wrapper's win listing store and returns silently when it is absent. Validation can
 * stop at a cart-limit, disambiguation or not-enough-stock dialog shown through the callback.
 * After an update, the callback refreshes the views, a quantity analytics event is sent, and a
 * later delivery promise is reported when the quantity grew. One QuickPressCounter serves every
 * product this instance handles.
 */
package com.talnorix.app.productsv2;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.OrderItemProperties;
import com.talnorix.app.analytics.events.ProductGroupItemProperties;
import com.talnorix.app.cart.analytics.CartAnalyticsEventsHelper;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.utils.Utils;

public class ListingQuantityManager {

    /**
     * Receives every dialog request and the view refresh; this class keeps no UI of its own.
     */
    private ListingQuantityManagerCallback callback;
    /**
     * Stays null until setScreenId is called, so low-stock events sent earlier carry a null
     * "scrn".
     */
    private String screenId;
    /**
     * Shared press state for the non-multiples increment and decrement paths, across all products
     * passed to this instance.
     */
    private QuickPressCounter quickPressCounter = new QuickPressCounter();
    /**
     * Defaults to true, so a target of zero removes the cart item rather than updating it to zero.
     */
    private boolean removeOnZeroQuantity = true;

    public ListingQuantityManager(ListingQuantityManagerCallback callback){
        this.callback = callback;
    }

    /**
     * Single gate for all gestures: checks run in order (no change, cart item limit, stock), and
     * only input that passes every check reaches updateQuantity and the offer-applied dialog.
     */
    private void validateAndUpdateQuantityAndPrice(ProductGroupWrapper productWrapper, Quantity quantity, String listViewID) {
        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }

        // An unchanged quantity does nothing: no cart call, no dialog and no analytics.
        if (listingStore.getSelectedQuantity() == quantity.getQuantity()) {
            return;
        }

        // The item limit blocks only positive targets for products not already in the cart, so
        // lowering or changing an existing item is never blocked here.
        if (quantity.getQuantity() > 0 && !CartManager.getInstance().hasItem(Utils.getProductResponseFromGroup(productWrapper))
                && CartManager.getInstance().isCartItemsLimitReached()) {

            callback.showCartItemsLimitReachedDialog(productWrapper);
            return;
        }

        int maxAvailableOrderQuantity = listingStore.getListingDetails().getMaxAvailableOrderQuantity();

        // Stock dialogs apply only when Quantity.validate returns true for the available maximum
        // and the target is positive, so a zero target always falls through to the update.
        if (quantity.validate(maxAvailableOrderQuantity)
                && quantity.getQuantity() > 0) {

            // Stock still free beyond the current selection, e.g. max 5 with 3 selected gives 2
            // and shows the disambiguation dialog; with 5 selected it gives 0 and shows the
            // not-enough-stock dialog.
            int availableStock = maxAvailableOrderQuantity - listingStore.getSelectedQuantity();

            if (availableStock != 0) {
                callback.showDisambiguationDialog(availableStock, quantity, productWrapper.getThumbnailUrl());
                sendLowStockEvent(productWrapper, Event.ON_VIEW_LOW_STOCK_ALERT);
                return;
            } else {
                // True when the per-order cap itself, not the stock, is what limits the available
                // maximum.
                boolean isMaxOrderQuantityReached = listingStore.getListingDetails().getMaxOrderQuantity() == maxAvailableOrderQuantity;
                callback.showNotEnoughStockDialog(productWrapper, isMaxOrderQuantityReached);
                sendLowStockEvent(productWrapper, Event.ON_VIEW_MAX_STOCK_ALERT);
                return;
            }

        }

        // The offer-applied dialog follows every update that passes validation, including drops to
        // zero.
        updateQuantity(productWrapper, quantity, listViewID);
        callback.showOfferAppliedDialog(productWrapper);
    }

    public void onBundleClick(ProductGroupWrapper productWrapper,
                                     DiscountDetails volumeDetails,
                                     int bundleIndex,
                                     String scrn,
                                     String listViewID) {

        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }

        // Guards the last-element read below, which would throw on an empty array.
        if (listingStore.getAllowedQuantities().length == 0) {
            String errMsg = "Received empty AllowedQuantities for product: onBundleClick";
            ErrorConsumer.INSTANCE.sendNonFatalMessage(errMsg);
            return;
        }

        int buyXGet = volumeDetails.getVolumeThreshold();

        int allowedQuantitiesArray[] = listingStore.getAllowedQuantities();
        int updatedQuantity = listingStore.getSelectedQuantity() + buyXGet;
        // Adds the bundle threshold and caps at the last allowed quantity, e.g. selected 2,
        // threshold 3, last allowed 4 gives 4. The change amount sent stays the threshold (3) even
        // when capped.
        int quantity = Math.min(updatedQuantity, allowedQuantitiesArray[listingStore.getAllowedQuantities().length - 1]);
        validateAndUpdateQuantityAndPrice(productWrapper, new Quantity.Builder(quantity)
                .quantityBundleIndex(bundleIndex)
                .quantityChangeAmount(buyXGet)
                .quantityType("BUNDLE")
                .source(scrn).build(), listViewID);

    }

    public void onDecClick(ProductGroupWrapper productWrapper,
                              String scrn, String listViewID) {
        int quantity;
        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        /*If min order multiple then we need to decrement according to the next allowedQuantity array
         * Else should we decrement value as quickPress counter*/
        if (listingStore.getListingDetails().isMinOrderQuantityMultiples()) {
            quantity = listingStore.getPrevAllowedQuantity();
        } else {
            quantity = quickPressCounter.updateQuickPressAndGetNewQuantity(
                    false, listingStore);
        }
        // Normally negative, e.g. selected 6 with previous allowed 4 gives -2.
        int changeAmount = quantity - listingStore.getSelectedQuantity();

        validateAndUpdateQuantityAndPrice(productWrapper, new Quantity.Builder(quantity)
                .quantityChangeAmount(changeAmount)
                .quantityType("DECREMENT")
                .source(scrn).build(), listViewID);
    }

    public void onDecLongClick(ProductGroupWrapper productWrapper,
                                      String scrn, String listViewID) {
        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }
        int selectedQuantity = listingStore.getSelectedQuantity();
        // Target is always 0, so the change is the whole current selection negated, e.g. 4 becomes
        // -4. Zero skips the limit and stock checks, so this reaches updateQuantity, which removes
        // the item while removeOnZeroQuantity is true.
        selectedQuantity = selectedQuantity * -1; //changeAmount
        validateAndUpdateQuantityAndPrice(productWrapper, new Quantity.Builder(0)
                .quantityChangeAmount(selectedQuantity)
                .quantityType("DECREMENT_LONG_PRESS")
                .source(scrn).build(), listViewID);
    }

    public void onIncClick(ProductGroupWrapper productWrapper,
                              String scrn, String listViewID) {
        int currentQuantity;
        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }

        int maxAvailableOrderQuantity = listingStore.getListingDetails().getMaxAvailableOrderQuantity();

        if (listingStore.getSelectedQuantity() == maxAvailableOrderQuantity) { //already at the available maximum
            currentQuantity = maxAvailableOrderQuantity + 1; //exceeds the available quantity so that the stock alert is shown
        } else {
            /*If min order multiple then we need to increment according to the next allowedQuantity array
             * Else should we update value as quickPress counter*/
            if (listingStore.getListingDetails().isMinOrderQuantityMultiples()) {
                // Unlike the quick-press branch this value is not capped; any overshoot is left to
                // validation.
                currentQuantity = listingStore.getNextAllowedQuantity();
            } else {
                currentQuantity = quickPressCounter.updateQuickPressAndGetNewQuantity(
                        true, listingStore);
                currentQuantity = Math.min(currentQuantity, maxAvailableOrderQuantity); //capped at maxAvailableOrderQuantity
            }
        }

        // E.g. at max 5 with 5 selected, the target 6 gives a change of 1.
        int changeAmount = currentQuantity - listingStore.getSelectedQuantity();

        validateAndUpdateQuantityAndPrice(productWrapper, new Quantity.Builder(currentQuantity)
                .quantityChangeAmount(changeAmount)
                .quantityType("INCREMENT")
                .source(scrn).build(), listViewID);
    }

    public void onQuantitySelected(ProductGroupWrapper productWrapper, int quantity,
                                          String scrn, String listViewID) {
        ListingStoreV2 listingStore = productWrapper.getWinListingStore();
        if (listingStore == null) {
            return;
        }

        // Returns before a Quantity is built when the picked value equals the current one.
        if (listingStore.getSelectedQuantity() == quantity) {
            return;
        }

        int changeAmount = quantity - listingStore.getSelectedQuantity();

        validateAndUpdateQuantityAndPrice(productWrapper, new Quantity.Builder(quantity)
                .quantityChangeAmount(changeAmount)
                .quantityType("DROPDOWN")
                .source(scrn).build(), listViewID);
    }

    /**
     * Public so callers can report stock alerts directly; the wrapper null check makes a null
     * product a no-op.
     */
    public void sendLowStockEvent(ProductGroupWrapper productWrapper, Event event) {
        if (productWrapper == null) {
            return;
        }

        AnalyticsEvent.create(event)
                .put("scrn", screenId)
                .addBundle(OrderItemProperties.getNewInstance(productWrapper))
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .build()
                .dispatch();
    }

    /**
     * When false, a zero target goes through addOrUpdateCartItem with quantity 0 instead of
     * removeCartItem.
     */
    public void setRemoveOnZeroQuantity(boolean removeOnZeroQuantity) {
        this.removeOnZeroQuantity = removeOnZeroQuantity;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    /**
     * Public entry that skips every check in validateAndUpdateQuantityAndPrice, so callers must
     * have validated already.
     */
    public void updateQuantity(ProductGroupWrapper productWrapper, Quantity quantity, String listViewID) {
        ListingStoreV2 listingStore = productWrapper.getWinListingStore();

        if (listingStore == null) {
            return;
        }

        boolean isQuantityChanged;

        if (quantity.getQuantity() == 0 && removeOnZeroQuantity) {
            isQuantityChanged = CartManager.getInstance().removeCartItem(Utils.getProductResponseFromGroup(productWrapper).getWinListingStore(), null);
        } else {
            ListProperties listProperties = new ListProperties.Builder()
                    .listViewID(listViewID)
                    .build();
            isQuantityChanged = CartManager.getInstance().addOrUpdateCartItem(Utils.getProductResponseFromGroup(productWrapper), quantity.getQuantity(), true, listProperties);
        }

        // Read before setSelectedQuantity so it can be compared with the promise read again after
        // the update.
        PromiseDetails oldPromiseDetails = listingStore.getDeliveryPromise();
        // The store keeps its old selection when the cart reports no change, yet the callback
        // below still receives the requested quantity.
        if (isQuantityChanged) {
            listingStore.setSelectedQuantity(quantity.getQuantity());
        }

        callback.updateViewsAsPerQuantity(productWrapper, quantity);

        // Without a previous promise, neither the quantity analytics event nor the promise
        // comparison happens.
        if (oldPromiseDetails == null) {
            return;
        }

        ProductGroupItemProperties productProperties;
        productProperties = Utils.getProductGroupItemProperties(productWrapper, productWrapper.getSelectedIndex(), ProductItemPropertiesSource.NEW_PPV);

        // Skipped for a zero quantity and for a missing or non-positive case size, which also
        // rules out modulo by zero; e.g. 12 with case size 6 gives true and 10 gives false.
        if (quantity.getQuantity() > 0 && productWrapper.getCaseSizeDetails() != null && productWrapper.getCaseSizeDetails().getCaseSizeIntValue() > 0){
            productProperties.put("qty_mo_csz", quantity.getQuantity() % productWrapper.getCaseSizeDetails().getCaseSizeIntValue() == 0);
        }
        CartAnalyticsEventsHelper.onSubmitQuantityEvent(quantity, productProperties, listViewID);

        PromiseDetails latestDeliveryDetails = listingStore.getDeliveryPromise();

        // Reported only for a positive change and a strictly later promise time.
        if (quantity.getQuantityChangeAmount() > 0 && latestDeliveryDetails != null && latestDeliveryDetails.getPromiseTime() > oldPromiseDetails.getPromiseTime()) {
            callback.deliveryPromiseIncreased(productWrapper, oldPromiseDetails, latestDeliveryDetails);
        }

    }
}
