/*
 * Turns one cart line into analytics properties: listing id, cart item id, delivery charge, final
 * unit price, quantity and, when there is one, the subtotal-discount offer id. newInstance() reads
 * these from the line's winning listing store and passes them through a Builder, which writes each
 * under a short key.
 */
package com.talnorix.app.analytics.events;

import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.products.model.JtOffer;

public class CartItemProperties extends Properties {

    private CartItemProperties() {
    }

    public static CartItemProperties newInstance(CartItemDetails cartItemDetails) {
        // cartItemDetails, its winning listing store, its delivery charges and the final price are
        // all dereferenced, so none may be null here.
        ListingStore winListingStore = cartItemDetails.getWinListingStore();
        Builder builder = new Builder()
                .listingId(winListingStore.getListingId())
                .cartItemID(cartItemDetails.getCartItemId())
                .deliveryCharge(cartItemDetails.getDeliveryCharges().floatValue())
                .finalSellingPrice(winListingStore.getFinalPricePerUnit().floatValue())
                .quantity(cartItemDetails.getSelectedQuantity());
        // "ofid" is set only when a subtotal discount applies; otherwise the key is left out.
        JtOffer subtotalDiscount = winListingStore.getApplicableSubtotalDiscount();
        if (subtotalDiscount != null) {
            builder.offerId(subtotalDiscount.getOfferId());
        }
        return builder.build();
    }

    public static class Builder {

        private CartItemProperties cartItemProperties = new CartItemProperties();

        public Builder cartItemID(String cartItemID) {
            cartItemProperties.put("crtitid", cartItemID);
            return this;
        }

        public Builder deliveryCharge(float deliveryCharges) {
            cartItemProperties.put("delchg", deliveryCharges);
            return this;
        }

        public Builder offerId(String offerId) {
            cartItemProperties.put("ofid", offerId);
            return this;
        }

        public Builder listingId(String listingId) {
            cartItemProperties.put("lid", listingId);
            return this;
        }

        public Builder finalSellingPrice(float finalPricePerUnit) {
            cartItemProperties.put("fsp", finalPricePerUnit);
            return this;
        }

        public Builder quantity(int selectedQuantity) {
            cartItemProperties.put("qty", selectedQuantity);
            return this;
        }

        public CartItemProperties build() {
            return cartItemProperties;
        }
    }
}
