/*
 * Feeds a RecyclerView with delivery cards. It picks one of four holder types from each delivery's
 * group status string. The list is supplied later through setDeliveries, and the count stays 0
 * until then. On bind, each holder gets the entire list and finds its own item by position. The
 * listener given to the constructor is passed to every holder the adapter creates.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.ViewGroup;

import androidx.annotation.IntDef;

import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.views.ImpressionRecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class DeliveryDetailsListAdapter extends ImpressionRecyclerView.ImpressionAdapter<BaseDeliveryDetailsViewHolder> {
    /**
     * Null until setDeliveries is called. The adapter holds the caller's list reference as given.
     */
    private List<Delivery> deliveries;
    private DeliveryDetailsListener listener;

    public DeliveryDetailsListAdapter(DeliveryDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means no other method is reached before data arrives.
        return deliveries != null ? deliveries.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        Delivery delivery = deliveries.get(position);
        String deliveryGroupStatus = delivery.getDeliveryGroupStatus();
        // The status must match one of these exact, case-sensitive strings. Each value maps to the
        // ViewType used in onCreateViewHolder.
        switch (deliveryGroupStatus) {
            case "OutForDelivery":
                return ViewType.OUT_FOR_DELIVERY;
            case "Upcoming":
                return ViewType.UPCOMING;
            case "Completed":
                return ViewType.COMPLETED;
            case "Missing":
                return ViewType.MISSING;
            default:
                return -1;
        }
    }

    /**
     * Replaces the whole list and triggers a full refresh. Every visible holder binds again, so
     * the headers are worked out afresh against the new neighbours.
     */
    public void setDeliveries(List<Delivery> deliveries) {
        this.deliveries = deliveries;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseDeliveryDetailsViewHolder holder, int position) {
        // The position argument is not used. Each holder reads getAdapterPosition itself, and bind
        // looks at position - 1 to decide whether to show its header.
        holder.bind(deliveries);
    }

    @Override
    public BaseDeliveryDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.OUT_FOR_DELIVERY:
                return OutForDeliveryViewHolder.newInstance(parent, listener);
            case ViewType.UPCOMING:
                return UpcomingDeliveriesViewHolder.newInstance(parent, listener);
            case ViewType.COMPLETED:
                return CompletedDeliveryViewHolder.newInstance(parent, listener);
            case ViewType.MISSING:
                return MissingItemsViewHolder.newInstance(parent, listener);
            default:
                return null;
        }
    }

    /**
     * The IntDef restricts the allowed view type ints to these four constants, which are checked
     * by lint only since the retention is SOURCE.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ViewType.OUT_FOR_DELIVERY, ViewType.UPCOMING, ViewType.COMPLETED, ViewType.MISSING})
    public @interface ViewType {
        int OUT_FOR_DELIVERY = 0;
        int UPCOMING = 1;
        int COMPLETED = 2;
        int MISSING = 3;
    }
}
