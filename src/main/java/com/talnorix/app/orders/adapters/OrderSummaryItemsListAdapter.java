/*
 * Shows order summaries in an impression-tracking RecyclerView, one OrderSummaryCard per row, and
 * can place a header tag on chosen rows. The tags come from a map keyed by list position, and each
 * card receives its own position along with the summary.
 */
package com.talnorix.app.orders.adapters;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.talnorix.app.orders.model.OrderSummary;
import com.talnorix.app.orders.views.OrderSummaryCard;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.util.List;
import java.util.Map;

public class OrderSummaryItemsListAdapter extends ImpressionRecyclerView.ImpressionAdapter<OrderSummaryItemsListAdapter.ViewHolder> {

    private static final String TAG = "OrderSummaryItemsListAdapter";

    private List<OrderSummary> orderSummaryItems;
    /**
     * May be null. Positions with no entry, or with an empty string, get no header.
     */
    private Map<Integer, String> headerTagsbyIndex;

    public OrderSummaryItemsListAdapter(List<OrderSummary> orderSummaryList, Map<Integer, String> headerTagsbyIndex) {
        this.orderSummaryItems = orderSummaryList;
        this.headerTagsbyIndex = headerTagsbyIndex;
    }


    @Override
    public int getItemCount() {
        return orderSummaryItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder.bindSummary(holder, orderSummaryItems.get(position), position);
        // Binds the summary first and the tag after it. For example, with the map {0: "Recent"},
        // only position 0 reaches bindHeaderTag.
        if (headerTagsbyIndex != null && !TextUtils.isEmpty(headerTagsbyIndex.get(position))) {
            ViewHolder.bindHeaderTag(holder, headerTagsbyIndex.get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new OrderSummaryCard(parent));
    }

    public static class ViewHolder extends ImpressionRecyclerView.ImpViewHolder {

        OrderSummaryCard card;

        public ViewHolder(OrderSummaryCard card) {
            super(card.getView());
            this.card = card;
        }

        /**
         * These static helpers forward to the holder's private methods, which pass the calls
         * straight on to the card.
         */
        public static void bindSummary(ViewHolder holder, OrderSummary orderSummary, int itemPosition) {
            holder.bindViewsWithData(orderSummary, itemPosition);
        }

        public static void bindHeaderTag(ViewHolder holder, String tag) {
            holder.setHeaderTag(tag);
        }

        private void bindViewsWithData(OrderSummary summary, int itemPosition) {
            card.bindViewsWithData(summary, itemPosition);
        }

        private void setHeaderTag(String tag) {
            card.setHeaderTag(tag);
        }
    }
}
