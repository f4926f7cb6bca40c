/*
 * Renders one payment method row: its localized name, a green tick or a red cross for eligibility,
 * and a limit amount. Eligible methods show their limit in green, or hide the limit label when the
 * limit equals minus one. Ineligible methods always show a zero limit in red. newInstance inflates
 * the row layout, and bind reads the list item at the holder's adapter position.
 */
package com.talnorix.app.deliveries.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.deliveries.model.PaymentMethod;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

public class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_tick)
    ImageView imageTick;
    @BindView(R.id.payment_mode)
    TextView paymentMode;
    @BindView(R.id.limit_text)
    TextView limitText;
    @BindView(R.id.limit)
    TextView limit;

    /**
     * Sentinel limit that hides the limit label and clears the amount for an eligible method.
     */
    private static BigDecimal MINUS_ONE = new BigDecimal(-1);


    private PaymentOptionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    private Context getContext() {
        return itemView.getContext();
    }

    public static PaymentOptionViewHolder newInstance(ViewGroup parent) {
        // Inflates without attaching, so the RecyclerView adds the row itself while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_payment_option, parent, false);
        return new PaymentOptionViewHolder(itemView);
    }

    public void bind(List<PaymentMethod> paymentMethodList) {
        // Indexes by getAdapterPosition, so the list passed in must be the adapter's own list.
        PaymentMethod paymentMethod = paymentMethodList.get(getAdapterPosition());
        paymentMode.setText(paymentMethod.getLocalizedPaymentName());
        if (paymentMethod.isEligible()) {
            limit.setTextColor(ContextCompat.getColor(getContext(), R.color.light_green));
            imageTick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tick_small_green));

            // compareTo ignores scale: new BigDecimal("-1.00") matches MINUS_ONE here, although
            // equals would return false for it.
            if (paymentMethod.getModeLimit().compareTo(MINUS_ONE) == 0) {
                limitText.setVisibility(View.GONE);
                // Cleared explicitly because a recycled row may still hold a previous method's
                // limit text.
                limit.setText("");
            } else {
                limitText.setVisibility(View.VISIBLE);
                limit.setText(Utils.indianPrice(paymentMethod.getModeLimit()));
            }
        } else {
            limit.setTextColor(ContextCompat.getColor(getContext(), R.color.pale_red));
            // Made visible again because a recycled row may have hidden the label for an unlimited
            // method.
            limitText.setVisibility(View.VISIBLE);
            limit.setText(Utils.indianPrice(BigDecimal.ZERO));
            imageTick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.cross_red));
        }
    }
}
