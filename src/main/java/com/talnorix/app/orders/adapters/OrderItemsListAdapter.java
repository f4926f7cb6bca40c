/*
 * Feeds order items into an impression-tracking RecyclerView. Each row's card is chosen when its
 * holder is created: the new-design card when the MvtFramework flag is on, otherwise the older
 * card. Both cards are stored in the holder through the shared OrderItemCard type. Each card's
 * presenter follows the holder's life: it is bound on every bind and unbound when the view is
 * recycled or fails to recycle.
 */
package com.talnorix.app.orders.adapters;

import android.view.ViewGroup;

import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.orders.model.OrderItemDetails;
import com.talnorix.app.orders.views.OrderItemCard;
import com.talnorix.app.orders.views.OrderItemCardImpl;
import com.talnorix.app.orders.views.OrderItemCardImplNew;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;

public class OrderItemsListAdapter extends ImpressionRecyclerView.ImpressionAdapter<OrderItemsListAdapter.ViewHolder> {

    private List<OrderItemDetails> orderItems;

    /**
     * Keeps the caller's list by reference, so changes to that list must be reported to the
     * adapter before they show.
     */
    public OrderItemsListAdapter(List<OrderItemDetails> orderItemDetailsList) {
        this.orderItems = orderItemDetailsList;
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binds the presenter on every bind, not only at creation, because recycling unbinds it.
        holder.bindPresenter();
        ViewHolder.bindDetails(holder, orderItems.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reads the flag for each new holder, so a flag change during scrolling could put both
        // card kinds in one list.
        if (MvtFramework.getInstance().showNewPLVDesign())
            return new ViewHolder(new OrderItemCardImplNew(parent));
        return new ViewHolder(new OrderItemCardImpl(parent));
    }

    @Override
    public boolean onFailedToRecycleView(ViewHolder holder) {
        // Unbinds first, then lets the base class decide whether the view may still be reused.
        holder.unbindPresenter();
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.unbindPresenter();
    }

    public static class ViewHolder extends ImpressionRecyclerView.ImpViewHolder {

        OrderItemCard card;

        /**
         * One constructor per card class. Both keep the card as an OrderItemCard so the rest of
         * the holder treats the two alike.
         */
        public ViewHolder(OrderItemCardImpl card) {
            super(card.getView());
            this.card = card;
        }

        public static void bindDetails(ViewHolder holder, OrderItemDetails itemDetails) {
            holder.bindViewsWithData(itemDetails);
        }

        private void bindViewsWithData(OrderItemDetails item) {
            card.bindViewsWithData(item);
        }

        public void bindPresenter() {
            card.bindPresenter();
        }

        public void unbindPresenter() {
            card.unbindPresenter();
        }

        public ViewHolder(OrderItemCardImplNew card) {
            super(card.getView());
            this.card = card;
        }
    }
}
