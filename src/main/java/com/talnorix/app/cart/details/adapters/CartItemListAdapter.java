/*
 * Lists cart items in a recycler view whose every count, position and item comes from the
 * `CartManager` singleton rather than a local list. Changes to the cart must therefore reach
 * `CartManager` first. Only then does the adapter get told which rows to refresh, through
 * `removeCard` or `updateItem`. Each row is built by `CartItemViewHolderNew` with the listener
 * given at construction.
 */
package com.talnorix.app.cart.details.adapters;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.talnorix.app.cart.details.adapters.viewholders.CartCardListener;
import com.talnorix.app.cart.details.adapters.viewholders.CartItemViewHolderNew;
import com.talnorix.app.cart.infra.CartManager;
import com.talnorix.app.cart.models.CartItemDetails;
import com.talnorix.app.products.lists.adapters.newviewholders.BaseBaseProductViewHolder;
import com.talnorix.app.views.ImpressionRecyclerView;

public class CartItemListAdapter extends ImpressionRecyclerView.ImpressionAdapter<BaseBaseProductViewHolder> {

    private CartCardListener listener;

    public CartItemListAdapter(CartCardListener listener) {
        this.listener = listener;
    }

    /**
     * Nullable because the manager lookup may yield nothing for a position.
     */
    @Nullable
    public CartItemDetails getCartItemWrapperForPosition(int position) {
        return CartManager.getInstance().getCartItemForPosition(position);
    }

    @Override
    public int getItemCount() {
        return CartManager.getInstance().getCartItemsCount();
    }

    /**
     * Signals removal, rebinds the rows after it so they see their new positions, updates
     * impression tracking, then refreshes everything. With `getItemCount` returning 5 and position
     * 2, the range covers positions 2 to 4.
     */
    public void removeCard(int position) {
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
        itemRemovedAt(position);
        notifyDataSetChanged();
    }

    /**
     * Finds the row by the item's winning listing id, so only the row holding that listing
     * redraws.
     */
    public void updateItem(CartItemDetails cartItem) {
        int position = CartManager.getInstance().getCartItemPositionForListingId(cartItem.getWinningListingId());
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(BaseBaseProductViewHolder holder, int position) {
        CartItemDetails item = CartManager.getInstance().getCartItemForPosition(position);
        holder.onBindViewHolder(item);
    }

    @Override
    public BaseBaseProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CartItemViewHolderNew.newInstance(parent, listener);
    }

}
