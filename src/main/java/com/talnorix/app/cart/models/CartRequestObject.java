/*
 * Request body that carries the cart held by the CartManager singleton, plus a flag asking the
 * server to include reward details.
 */
package com.talnorix.app.cart.models;

import com.google.gson.annotations.SerializedName;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.repository.rest.BaseRequestObject;

public class CartRequestObject extends BaseRequestObject {
    /**
     * Both constructors run this initializer, so the request holds whatever cart the manager had
     * at construction time.
     */
    @SerializedName("cartDetails")
    private CartDetails cartDetails = CartManager.getInstance().getCartDetails();
    @SerializedName("shouldIncludeReward")
    private boolean shouldIncludeReward;

    /**
     * showReward must not be null, because it is unboxed into the primitive field.
     */
    public CartRequestObject(Boolean showReward){
        this.shouldIncludeReward = showReward;
    }

    public CartRequestObject(){
    }

    @Override
    public String toString() {
        return "CartRequestObject{cartDetails=" + this.cartDetails + ", shouldIncludeReward=" + this.shouldIncludeReward + '}';
    }

}
