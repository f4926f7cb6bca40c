/*
 * Wraps an offer read from JSON and exposes its ID, giving an empty string when the offer is
 * absent.
 */
package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.products.model.JtOffer;

public class JtOfferIdView {
    @SerializedName("jtOfferBO")
    private JtOffer jtOfferBO;

    public String getJtOfferId(){
        return jtOfferBO == null ? "" : jtOfferBO.getOfferId();
    }
}
