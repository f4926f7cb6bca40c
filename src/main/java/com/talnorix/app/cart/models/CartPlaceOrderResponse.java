/*
 * Holds the reply to placing an order from the cart, read from JSON by Gson through the serialized
 * names. It carries whether the order succeeded, an error text, the order summary and the updated
 * cart. It also carries optional post-order extras: a scratch card reward, achievements, target
 * recommendations, a UI node and a completion-failure dialog.
 */
package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.orders.model.OrderSummary;

import java.util.ArrayList;
import java.util.List;

public class CartPlaceOrderResponse {
    @SerializedName("cartDetails")
    private CartDetails cartDetails;
    @SerializedName("error")
    private String error;
    @SerializedName("orderSummary")
    private OrderSummary orderSummary;
    /**
     * A no-arg constructor exists, so Gson runs it and this initializer; a reply without a success
     * key therefore reads as false.
     */
    @SerializedName("success")
    private boolean success = false;
    /**
     * The JSON key differs from the field name, so the serialized name must stay as it is even if
     * the field is renamed.
     */
    @SerializedName("postOrderGameReward")
    private PostOrderScratchCard postOrderScratchCard;
    @SerializedName("postOrderAchievements")
    private List<PostOrderAchievement> postOrderAchievements;
    @SerializedName("targetSchemeRecommendations")
    private List<CartSuggestion> targetSchemeRecommendations;
    @SerializedName("postOrderBrowseNodeResponse")
    private GenericUiNodeResponse postOrderDetailsUiNode;
    @SerializedName("orderCompletionFailure")
    private RedirectDialogFailure redirectDialogFailure;

    public CartPlaceOrderResponse(){
    }

    public CartDetails getCartDetails() {
        return this.cartDetails;
    }

    public String getError() {
        return this.error;
    }

    public OrderSummary getOrderSummary() {
        return this.orderSummary;
    }

    /**
     * Never returns null. A missing list yields a fresh empty list on each call, so anything added
     * to that result is not kept in this response.
     */
    public List<PostOrderAchievement> getPostOrderAchievements() {
        if (postOrderAchievements == null){
            return new ArrayList<>();
        }

        return postOrderAchievements;
    }

    public GenericUiNodeResponse getPostOrderDetailsUiNode() {
        return this.postOrderDetailsUiNode;
    }

    public PostOrderScratchCard getPostOrderScratchCard() {
        return this.postOrderScratchCard;
    }

    public RedirectDialogFailure getRedirectDialogFailureDetails() {
        return redirectDialogFailure;
    }

    /**
     * Unlike the achievements getter, this one returns null when the key was absent.
     */
    public List<CartSuggestion> getTargetSchemeRecommendations() {
        return this.targetSchemeRecommendations;
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public String toString() {
        return "CartPlaceOrderResponse{success=" + this.success + ", orderSummary=" + this.orderSummary + ", cartDetails=" + this.cartDetails + ", error='" + this.error + '\'' + '}';
    }

}
