/*
 * Receives the dialogs, view refreshes and delivery-promise notices that ListingQuantityManager
 * raises while it changes a listing's quantity.
 */
package com.talnorix.app.products;

import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;

public interface ListingQuantityManagerCallback {

   /**
    * availableQuantity is the room left below the maximum, and quantity already holds the clamped
    * target.
    */
   void showDisambiguationDialog(int availableQuantity, Quantity quantity, String imageUrl);

    void showCartItemsLimitReachedDialog(ProductWrapper productWrapper);

    void showNotEnoughStockDialog(ProductWrapper productWrapper, boolean asMax);

    void  deliveryPromiseIncreased(ProductWrapper productWrapper, PromiseDetails oldPromise, PromiseDetails newPromise);

    void updateViewsAsPerQuantity(final ProductWrapper productWrapper, final Quantity quantity);
}
