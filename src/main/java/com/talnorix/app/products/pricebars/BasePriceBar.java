/*
 * The contract for showing or hiding a product's price-cut offer on a price bar.
 */
package com.talnorix.app.products.pricebars;

import com.talnorix.app.products.model.ProductWrapper;

public interface BasePriceBar {

    void showPriceCutOffer(ProductWrapper productWrapper);

    void hidePriceCutOffer();
}
