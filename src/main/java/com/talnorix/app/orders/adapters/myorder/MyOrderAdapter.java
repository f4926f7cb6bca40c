/*
 * Feeds a RecyclerView with one header card at position 0, followed by one order card for each
 * remaining position. MyOrderPresenter supplies the row count and all content. The adapter only
 * picks the view type, builds the holder and hands it back to the presenter to fill. Every order
 * card gets the same click listener when it is created.
 */
package com.talnorix.app.orders.adapters.myorder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.orders.presenters.MyOrderPresenter;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.ImpressionRecyclerView.ImpViewHolder;

public class MyOrderAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpViewHolder> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    private MyOrderPresenter presenter;
    private MyOrderClickListener listener;

    public MyOrderAdapter(MyOrderPresenter presenter, MyOrderClickListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The adapter adds no header row of its own, so the presenter's count must already include
        // the header.
        return this.presenter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull ImpViewHolder holder, int position) {
        if (holder instanceof MyOrderHeaderViewHolder) {
            presenter.onBindViewHolder((MyOrderHeaderViewHolder) holder);
        } else if (holder instanceof OrderDateViewHolder) {
            // Shifts past the header, so adapter position 3 binds order index 2.
            presenter.onBindViewHolder((OrderDateViewHolder) holder, position - 1);
        }
    }

    @NonNull
    @Override
    public ImpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return MyOrderHeaderViewHolder.newInstance(parent);
        } else if (viewType == VIEW_TYPE_ITEM) {
            return OrderDateViewHolder.newInstance(parent, listener);
        }
        // Any other view type also falls back to an order card.
        return OrderDateViewHolder.newInstance(parent, listener);
    }

}
