/*
 * Card for an upcoming delivery. It inflates the upcoming layout and adds nothing beyond the
 * shared date, time and amount fields, showing the total payable as the amount.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;
import com.talnorix.app.deliveries.model.Delivery;

import java.math.BigDecimal;

public class UpcomingDeliveriesViewHolder extends DeliveryDetailsViewHolder {
    private UpcomingDeliveriesViewHolder(View itemView, DeliveryDetailsListener listener) {
        super(itemView, listener);
    }

    public static UpcomingDeliveriesViewHolder newInstance(ViewGroup parent, DeliveryDetailsListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_delivery_detail_upcoming, parent, false);
        return new UpcomingDeliveriesViewHolder(itemView, listener);
    }

    @Override
    public BigDecimal getAmount(Delivery delivery) {
        return delivery.getTotalPayable();
    }
}
