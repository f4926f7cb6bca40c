/*
 * Publishes cart bar visibility as LiveData: setCartViewHidden and setCartViewVisible post an
 * update, and observers of cartBarViewVisibilityUpdate receive it.
 */
package com.talnorix.app.prompt;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 0)
public final class AppDataLevelHandler {
    public static final int $stable = 8;

    private final MutableLiveData<CartBarViewVisibilityUpdate> _cartBarViewVisibilityData = new MutableLiveData<>();
    /**
     * The same object as the mutable field, exposed as read-only LiveData so outside code can
     * observe it but not post to it.
     */
    private final LiveData<CartBarViewVisibilityUpdate> cartBarViewVisibilityData = _cartBarViewVisibilityData;

    public AppDataLevelHandler() {
    }

    public final LiveData<CartBarViewVisibilityUpdate> cartBarViewVisibilityUpdate() {
        return this.cartBarViewVisibilityData;
    }

    public final void setCartViewHidden() {
        // postValue may be called from any thread. Delivery happens on the main thread, and if
        // several posts arrive before it runs, only the last is kept.
        this._cartBarViewVisibilityData.postValue(CartBarViewVisibilityUpdate.Companion.cartViewHidden());
    }

    public final void setCartViewVisible() {
        this._cartBarViewVisibilityData.postValue(CartBarViewVisibilityUpdate.Companion.cartViewVisible());
    }
}
