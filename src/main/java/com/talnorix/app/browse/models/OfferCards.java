package com.talnorix.app.browse.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ids of the offer cards of the offers page, kept in prefs as the latest and the seen set.
 */
public class OfferCards {
    @SerializedName("offerIds")
    private List<String> offerIds;

    public OfferCards(List<String> offerIds) {
        this.offerIds = offerIds;
    }

    public List<String> getOfferIds() {
        return offerIds;
    }
}
