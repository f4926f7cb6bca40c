/*
 * Drives a RecyclerView whose first row is a header card and whose later rows are order items. The
 * presenter supplies both the row count and all data binding. getItemViewType picks the row kind
 * from the position, onCreateViewHolder builds the matching holder (item holders also get the
 * callback), and onBindViewHolder dispatches on the holder's runtime type to the matching
 * presenter bind method.
 */
package com.talnorix.app.orders.cancelledview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnorix.app.orders.cancelledview.CancelledItemPresenter;
import com.talnorix.app.orders.orderdate.adapter.OrderDateCallback;
import com.talnorix.app.orders.orderdate.adapter.OrderItemViewHolder;
import com.talnorix.app.views.ImpressionRecyclerView;

public class CancelledItemAdapter extends ImpressionRecyclerView.ImpressionAdapter<ImpressionRecyclerView.ImpViewHolder> {

  private static final int VIEW_TYPE_HEADER = 0;
  private static final int VIEW_TYPE_ITEM = 1;

  private CancelledItemPresenter presenter;
  private OrderDateCallback listener;

  public CancelledItemAdapter(CancelledItemPresenter presenter, OrderDateCallback listener) {
    this.presenter = presenter;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return this.presenter.getItemCount();
  }

  @Override
  public void onBindViewHolder(@NonNull ImpressionRecyclerView.ImpViewHolder holder, int position) {
    if (holder instanceof CancelledItemHeaderViewHolder) {
      presenter.bindViewHolder((CancelledItemHeaderViewHolder) holder);
    } else if (holder instanceof OrderItemViewHolder){
      presenter.bindViewHolder((OrderItemViewHolder) holder, position);
    }
  }

  @NonNull
  @Override
  public ImpressionRecyclerView.ImpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_HEADER) {
      return CancelledItemHeaderViewHolder.newInstance(parent);
    } else if (viewType == VIEW_TYPE_ITEM) {
      return OrderItemViewHolder.newInstance(parent, listener);
    }
    // Any view type other than the two known ones falls back to an item holder rather than
    // failing.
    return OrderItemViewHolder.newInstance(parent, listener);
  }

  @Override
  public int getItemViewType(int position) {
    // Only position 0 is the header, so with a presenter count of 3 the rows are header, item,
    // item. Items receive the raw adapter position, so the first item is bound with position 1.
    if (position == 0) {
      return VIEW_TYPE_HEADER;
    }
    return VIEW_TYPE_ITEM;
  }
}
