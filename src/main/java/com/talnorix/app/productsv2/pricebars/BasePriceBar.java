/*
 * Contract for a price bar that shows or hides a price-cut offer.
 */
package com.talnorix.app.productsv2.pricebars;

import com.talnorix.app.products.model.ProductGroupWrapper;

public interface BasePriceBar {
    void hidePriceCutOffer();

    void showPriceCutOffer(ProductGroupWrapper productGroupWrapper);
}
