/*
 * Adds the arrival date, arrival time and formatted amount to the common card layout. Each
 * subclass decides which total is shown by implementing getAmount.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

public abstract class DeliveryDetailsViewHolder extends BaseDeliveryDetailsViewHolder {
    @BindView(R.id.card_title)
    TextView cardTitle;
    @BindView(R.id.delivery_date)
    TextView deliveryDate;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.amount_title)
    TextView amountTitle;

    public DeliveryDetailsViewHolder(View itemView, DeliveryDetailsListener listener) {
        super(itemView, listener);
    }

    @Override
    public void bind(List<Delivery> deliveries) {
        // The base bind runs first, for the header, thumbnails and documents, and then this level
        // fills in its own fields.
        super.bind(deliveries);
        Delivery delivery = deliveries.get(getAdapterPosition());
        deliveryDate.setText(delivery.getArrivalDate());
        deliveryTime.setText(delivery.getArrivalTime());
        amount.setText(Utils.indianPrice(getAmount(delivery)));
    }

    /**
     * Supplies the amount to format. Completed cards return the total paid, and the
     * out-for-delivery and upcoming cards return the total payable.
     */
    public abstract BigDecimal getAmount(Delivery delivery);
}
