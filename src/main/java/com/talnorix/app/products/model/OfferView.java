/*
 * Covers only the logo, title and applied check that Offer also declares.
 */
package com.talnorix.app.products.model;

public interface OfferView {

    String getLogoUrl(boolean isBigImage);

    String getTitle();

    Boolean isOfferApplied(int selectedQuantity);
}
