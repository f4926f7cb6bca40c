/*
 * Takes a snapshot of the current cart from CartManager as analytics properties: id, item count,
 * amount, delivery subtotal text, applicable and applied cart offers, reward text and extra
 * charges as JSON text. Nothing is stored until build() runs.
 */
package com.talnorix.app.analytics.events;

import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartAmountDetails;
import com.talnorix.app.cart.models.RewardItemView;

import java.util.List;

public class CartProperties extends Properties {

    private CartProperties() {
    }

    public static class Builder {

        final private CartProperties cartProperties = new CartProperties();

        /**
         * Returns null when there is no cart, so callers must check the result before adding it to
         * an event.
         */
        public CartProperties build() {
            if (!CartManager.getInstance().isCartPresent())
                return null;
            cartProperties.put("crtid", CartManager.getInstance().getCartID());
            cartProperties.put("totcrtit", CartManager.getInstance().getCartItemsCount());
            cartProperties.put("crtamt", CartManager.getInstance().getCartAmount().floatValue());
            cartProperties.put("original_delivery", CartManager.getInstance().getOriginalDeliverySubtotalString());
            cartProperties.put("applicable_c_offer", CartManager.getInstance().getApplicableCartOffers());
            cartProperties.put("applied_c_offer", CartManager.getInstance().getAppliedCartOffers());
            cartProperties.put("reward", getReward());
            cartProperties.put("cart_additional_charges_details", getCartCharges());
            return cartProperties;
        }
        private String getCartCharges() {
            // With no amount details this returns null instead of an empty JSON object.
            List<CartAmountDetails> amountDetails = CartManager.getInstance().getCartAmountDetails();
            if (amountDetails == null) {
                return null;
            }
            // The charge list is sent as one JSON string, not as separate keys.
            return new CartAmountDetailsMap(amountDetails).toJSONObject().toString();
        }

        private static String getReward(){
            RewardItemView rewardItemView = CartManager.getInstance().getReward();
            if (rewardItemView == null) {
                return null;
            }
            return rewardItemView.getRewardAmountView();
        }

    }
}
