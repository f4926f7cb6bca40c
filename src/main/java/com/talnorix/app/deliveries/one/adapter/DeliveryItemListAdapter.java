/*
 * Feeds a fixed list of delivery items into impression-tracking recycler rows; every row gets the
 * same group status, which decides what the holder shows, and one shared listener receives each
 * row's reorder clicks.
 */
package com.talnorix.app.deliveries.one.adapter;

import android.view.ViewGroup;

import com.talnorix.app.deliveries.model.DeliveryItem;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;

public class DeliveryItemListAdapter extends ImpressionRecyclerView.ImpressionAdapter<DeliveryItemViewHolder> {
    private List<DeliveryItem> items;
    private String deliveryGroupStatus;
    private OrderItemListener listener;

    public DeliveryItemListAdapter(List<DeliveryItem> items, String deliveryGroupStatus, OrderItemListener listener) {
        this.items = items;
        this.deliveryGroupStatus = deliveryGroupStatus;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(DeliveryItemViewHolder holder, int position) {
        // The holder receives the whole list and picks its own item by adapter position, not by
        // the position argument.
        holder.bind(items, deliveryGroupStatus);
    }

    @Override
    public DeliveryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return DeliveryItemViewHolder.newInstance(parent, listener);

    }
}
