/*
 * UI side of ListingQuantityManager, which calls it for validation dialogs, for the view refresh
 * after each update and for a later delivery promise.
 */
package com.talnorix.app.productsv2;

import com.talnorix.app.products.Quantity;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;

public interface ListingQuantityManagerCallback {
    void showCartItemsLimitReachedDialog(ProductGroupWrapper productWrapper);
    
    /**
     * availableStock is the maximum available minus the current selection and is never zero when
     * this is called.
     */
    void showDisambiguationDialog(int availableStock,Quantity quantity,String imageUrl);

    void showOfferAppliedDialog(ProductGroupWrapper productWrapper);

    void showNotEnoughStockDialog(ProductGroupWrapper productWrapper,boolean isMaxOrderQty);

    void deliveryPromiseIncreased(ProductGroupWrapper productWrapper, PromiseDetails oldPromiseDetails, PromiseDetails latestDeliveryDetails);

    void updateViewsAsPerQuantity(ProductGroupWrapper productWrapper, Quantity quantity);

}
