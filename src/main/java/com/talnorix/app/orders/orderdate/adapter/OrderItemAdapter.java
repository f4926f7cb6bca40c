/*
 * RecyclerView adapter for the order-date detail list, where position 0 is a header and every
 * later position is an item row. The presenter supplies the count and does all binding. The
 * adapter only creates a holder for each view type and routes each holder to the matching
 * bindViewHolder overload. Both holder types share one callback.
 */
package com.talnorix.app.orders.orderdate.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.orders.orderdate.OrderDateDetailPresenter;
import com.talnorix.app.views.ImpressionRecyclerView;

public class OrderItemAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> {
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    private OrderDateCallback listener;

    private OrderDateDetailPresenter presenter;

    public OrderItemAdapter(OrderDateCallback listener, OrderDateDetailPresenter presenter) {
        this.listener = listener;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // Position 0 is always the header, so a presenter count of 4 gives one header and three
        // item rows.
        return presenter.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ImpressionRecyclerView.ImpViewHolder holder, int position) {
        // The holder's class, not the position, picks the overload. The header overload takes no
        // position.
        if (holder instanceof OrderDateHeaderViewHolder){
            presenter.bindViewHolder((OrderDateHeaderViewHolder) holder);
        }else if (holder instanceof OrderItemViewHolder){
            // The position still counts the header, so the first item arrives as 1.
            presenter.bindViewHolder((OrderItemViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == HEADER) {
            return OrderDateHeaderViewHolder.newInstance(viewGroup, listener);
        }
        // Any view type other than HEADER gets an item holder.
        return OrderItemViewHolder.newInstance(viewGroup, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // This value is what onCreateViewHolder receives as viewType.
        return (position == 0) ? HEADER : ITEM;
    }
}
