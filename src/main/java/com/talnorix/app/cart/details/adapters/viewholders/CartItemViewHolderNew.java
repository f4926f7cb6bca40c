/*
 * Builds and binds one cart row on top of the product card holder. It adds a translucent overlay
 * that carries a remove button. On bind, the parent fills the common product UI, then this class
 * sets overlay visibility from cart state. It also toggles the quantity and subtotal bars on
 * stock, and switches between the membership and regular styles. Taps on the overlay button go to
 * the listener with the row's current adapter position.
 */
package com.talnorix.app.cart.details.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnorix.app.R;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.products.lists.adapters.newviewholders.ProductSelectedViewHolderNew;
import com.talnorix.app.products.model.ProductWrapper;

public class CartItemViewHolderNew extends ProductSelectedViewHolderNew {

    @BindView(R.id.cart_item_translucent_overlay)
    View translucentOverlayView;

    /**
     * Private, so rows are made only through `newInstance`, which always supplies a
     * `CartCardListener`.
     */
    private CartItemViewHolderNew(View itemView, CartCardListener listener) {
        super(itemView, listener);
    }

    public static CartItemViewHolderNew newInstance(ViewGroup parent, CartCardListener listener) {
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_cart_item, parent, false);

        return new CartItemViewHolderNew(rootView, listener);
    }

    @Override
    public void onBindViewHolder(ProductWrapper itemWrapper) {
        super.onBindViewHolder(itemWrapper);
        // Assumes every bound item is a `CartItemDetails`, as the cart adapter supplies; any other
        // wrapper throws `ClassCastException`.
        final CartItemDetails cartItemDetails = (CartItemDetails) itemWrapper;

        // True only for an active listing with quantity above zero, and then the overlay is
        // hidden. An inactive item, or one at quantity 0, shows the overlay and its remove button.
        boolean showTranslucentOverlay = CartManager.getInstance().isCartItemActive(cartItemDetails.getWinningListingId()) && cartItemDetails.getSelectedQuantity() > 0;
        if (showTranslucentOverlay) {

            translucentOverlayView.setVisibility(View.GONE);
        } else {
            translucentOverlayView.setVisibility(View.VISIBLE);
        }
        //hide or show bars
        if (cartItemDetails.isWinListingOOS()) {
            hideSelectQuantityBar();
            hideSubtotalBar();
        } else {
            showSelectQuantityBar();
            showSubtotalBar();
        }
        if (cartItemDetails.getIfMembershipJpin()) {
            updateUiForGoldJpin();
        } else {
            updateUiForNonGoldJpin();
        }
    }



    /**
     * The constructor hands a `CartCardListener` to the parent, which is why the cast holds. The
     * position is read at tap time so it reflects any earlier removals.
     */
    @OnClick(R.id.bt_cart_remove_item_on_overlay)
    public void onOverlayRemoveButtonClick() {
        ((CartCardListener) listener).onCardRemoveClicked(getAdapterPosition());
    }


}
