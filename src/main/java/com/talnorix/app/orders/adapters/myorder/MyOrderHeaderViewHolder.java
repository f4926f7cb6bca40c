/*
 * Holds the single header card of the order list and shows a label built from an order count.
 */
package com.talnorix.app.orders.adapters.myorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.views.ImpressionRecyclerView;
import com.talnorix.app.views.RobotoMediumTextView;

public class MyOrderHeaderViewHolder extends ImpressionRecyclerView.ImpViewHolder {
    @BindView(R.id.label)
    RobotoMediumTextView label;

    private MyOrderHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Inflates without attaching to the container, because the RecyclerView attaches the view
     * itself.
     */
    public static MyOrderHeaderViewHolder newInstance(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_my_order_header, container, false);
        return new MyOrderHeaderViewHolder(view);
    }

    public void setHeaderText(int numberOfOrders) {
        // Formats the count into a localized string fetched through MessagesManager and shows it
        // in the label.
        label.setText(MessagesManager.getString(R.string._showing_order_string, numberOfOrders));
    }
}
