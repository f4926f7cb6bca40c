/*
 * Card for missing items. It inflates its own layout and uses only the shared base behaviour:
 * header, thumbnails, documents and card click. It shows no date, time or amount.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnorix.app.R;

public class MissingItemsViewHolder extends BaseDeliveryDetailsViewHolder {
    private MissingItemsViewHolder(View itemView, DeliveryDetailsListener listener) {
        super(itemView, listener);
    }

    /**
     * Inflated into the parent without attaching it. The adapter returns this holder for the
     * Missing view type.
     */
    public static MissingItemsViewHolder newInstance(ViewGroup parent, DeliveryDetailsListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_delivery_missing_items, parent, false);
        return new MissingItemsViewHolder(itemView, listener);
    }
}
