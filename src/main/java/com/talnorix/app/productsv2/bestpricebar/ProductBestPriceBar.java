/*
 * Contract for a price bar that shows a per-unit price with its title and subtitle, and can hide a
 * price-cut offer.
 */
package com.talnorix.app.productsv2.bestpricebar;

import java.math.BigDecimal;

public interface ProductBestPriceBar
{
    public void hidePriceCutOffer();

    public void setPricePerUnit(BigDecimal price);

    public void setPriceSubtitle(String subtitle);

    public void setPriceTitle(String title);
}
