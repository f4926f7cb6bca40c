/*
 * Carries the outcome of a successful order placement, taken from a CartPlaceOrderResponse: order
 * summary, post-order achievements, an order details UI node, recommended schemes and a scratch
 * card. It can be written to a Parcel and rebuilt from one, and both list getters turn a missing
 * list into a new empty one, so callers need no null check.
 */
package com.talnorix.app.cart.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnorix.app.browse.models.GenericUiNodeResponse;
import com.talnorix.app.cart.models.CartPlaceOrderResponse;
import com.talnorix.app.cart.models.CartSuggestion;
import com.talnorix.app.cart.models.PostOrderAchievement;
import com.talnorix.app.cart.models.PostOrderScratchCard;
import com.talnorix.app.orders.model.OrderSummary;

import java.util.ArrayList;
import java.util.List;

public class CartPlaceOrderSuccessResponseEvent implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild the event from a Parcel.
     */
    public static final Creator<CartPlaceOrderSuccessResponseEvent> CREATOR = new Creator<CartPlaceOrderSuccessResponseEvent>() {
        @Override
        public CartPlaceOrderSuccessResponseEvent createFromParcel(Parcel in) {
            return new CartPlaceOrderSuccessResponseEvent(in);
        }

        @Override
        public CartPlaceOrderSuccessResponseEvent[] newArray(int size) {
            return new CartPlaceOrderSuccessResponseEvent[size];
        }
    };
    private OrderSummary orderSummary;
    private List<PostOrderAchievement> postOrderAchievements;
    private GenericUiNodeResponse postOrderDetailsUiNode;
    private List<CartSuggestion> targetSchemeRecommendations;
    private PostOrderScratchCard postOrderScratchCard;

    /**
     * Reads fields in exactly the order writeToParcel writes them; each list is preceded by a flag
     * byte, where 0x01 means a list follows and any other value means null.
     */
    public CartPlaceOrderSuccessResponseEvent(Parcel in) {
        // readValue relies on the type tag that writeValue stored, and the class loader lets it
        // rebuild app classes.
        this.orderSummary = (OrderSummary) in.readValue(OrderSummary.class.getClassLoader());
        if (in.readByte() == 0x01) {
            postOrderAchievements = new ArrayList<PostOrderAchievement>();
            in.readList(postOrderAchievements, PostOrderAchievement.class.getClassLoader());
        } else {
            postOrderAchievements = null;
        }
        if (in.readByte() == 0x01) {
            targetSchemeRecommendations = new ArrayList<CartSuggestion>();
            in.readList(targetSchemeRecommendations, CartSuggestion.class.getClassLoader());
        } else {
            targetSchemeRecommendations = null;
        }

        postOrderScratchCard = (PostOrderScratchCard) in.readValue(PostOrderScratchCard.class.getClassLoader());
    }

    /**
     * Stores whatever the response getters return; no list is copied here.
     */
    public CartPlaceOrderSuccessResponseEvent(CartPlaceOrderResponse response) {
        this.orderSummary = response.getOrderSummary();
        this.postOrderAchievements = response.getPostOrderAchievements();
        this.postOrderDetailsUiNode = response.getPostOrderDetailsUiNode();
        this.targetSchemeRecommendations = response.getTargetSchemeRecommendations();
        this.postOrderScratchCard = response.getPostOrderScratchCard();
    }

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    public List<PostOrderAchievement> getPostOrderAchievements() {
        // A null list yields a fresh empty list on each call, so adding to that result does not
        // change the event, while a non-null list is returned itself.
        return this.postOrderAchievements == null ? new ArrayList<>() : this.postOrderAchievements;
    }

    public GenericUiNodeResponse getPostOrderDetailsUiNode() {
        return postOrderDetailsUiNode;
    }

    public PostOrderScratchCard getPostOrderScratchCard() {
        return postOrderScratchCard;
    }

    public List<CartSuggestion> getTargetSchemeRecommendations() {
        return this.targetSchemeRecommendations == null ? new ArrayList<>() : this.targetSchemeRecommendations;
    }

    @Override
    public String toString() {
        return "CartPlaceOrderSuccessResponseEvent{" +
                "orderSummary=" + orderSummary +
                ", targetSchemeRecommendations=" + targetSchemeRecommendations +
                ", postOrderScratchCard=" + postOrderScratchCard +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order of the Parcel constructor: summary, flag and
        // achievements, flag and recommendations, scratch card; changing one side without the
        // other misreads every later field.
        dest.writeValue(orderSummary);
        if (postOrderAchievements == null) {
            // Writing a 0x00 flag for null lets the reader tell a missing list from an empty one.
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(postOrderAchievements);
        }
        if (targetSchemeRecommendations == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(targetSchemeRecommendations);
        }
        dest.writeValue(postOrderScratchCard);
    }
}
