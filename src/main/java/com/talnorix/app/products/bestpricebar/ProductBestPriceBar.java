/*
 * Contract for a price bar that shows a per-unit price, a title and a subtitle, and that can hide
 * its price-cut offer.
 */
package com.talnorix.app.products.bestpricebar;

import java.math.BigDecimal;

public interface ProductBestPriceBar {
    void setPricePerUnit(BigDecimal pricePerUnit);

    void setPriceSubtitle(String priceSubtitle);

    void setPriceTitle(String priceTitle);

    void hidePriceCutOffer();
}
