/*
 * Card for a delivery that is out for delivery. On top of the shared date, time and amount fields
 * it shows the confirmation code when one exists, and its amount is the total payable.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.talnorix.app.R;
import com.talnorix.app.deliveries.model.Delivery;

import java.math.BigDecimal;
import java.util.List;

public class OutForDeliveryViewHolder extends DeliveryDetailsViewHolder {
    @BindView(R.id.otp)
    TextView tvOtp;

    private OutForDeliveryViewHolder(View itemView, DeliveryDetailsListener listener) {
        super(itemView, listener);
    }

    public static OutForDeliveryViewHolder newInstance(ViewGroup parent, DeliveryDetailsListener listener) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_delivery_detail_ofd, parent, false);
        return new OutForDeliveryViewHolder(itemView, listener);
    }

    @Override
    public void bind(List<Delivery> items) {
        // The shared fields are bound first, and then the same item is read again by its adapter
        // position to get the code.
        super.bind(items);
        Delivery delivery = items.get(getAdapterPosition());
        String deliveryConfirmationCode = delivery.getDeliveryConfirmationCode();
        // A null code hides the text view. Any non-null code, even an empty one, is shown after
        // the "OTP : " prefix.
        if (deliveryConfirmationCode == null) {
            tvOtp.setVisibility(View.GONE);
        } else {
            tvOtp.setVisibility(View.VISIBLE);
            tvOtp.setText("OTP : " + deliveryConfirmationCode);
        }
    }

    @Override
    public BigDecimal getAmount(Delivery delivery) {
        return delivery.getTotalPayable();
    }
}
