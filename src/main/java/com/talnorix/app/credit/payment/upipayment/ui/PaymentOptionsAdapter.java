/*
 * Shows each PaymentOption as a CardUpiAppItemBinding row with its icon resource and label, and
 * passes a row tap to the PaymentModeListener as that option's id. Every bind reads the list by
 * position, and its size is the item count, so the list passed in is the adapter's data and must
 * stay in step with any notify calls.
 */
package com.talnorix.app.credit.payment.upipayment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.databinding.CardUpiAppItemBinding;

import java.util.List;

/**
 * Grid of payment options; a tap hands the option's mode to the listener.
 */
public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.PaymentOptionViewHolder> {
    private final Context context;
    private final List<PaymentOption> paymentOptions;
    private final PaymentModeListener paymentModeListener;

    public PaymentOptionsAdapter(Context context, List<PaymentOption> paymentOptions, PaymentModeListener paymentModeListener) {
        this.context = context;
        this.paymentOptions = paymentOptions;
        this.paymentModeListener = paymentModeListener;
    }

    @NonNull
    @Override
    public PaymentOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate with the adapter's context and are not attached here; RecyclerView attaches
        // them itself.
        return new PaymentOptionViewHolder(CardUpiAppItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentOptionViewHolder holder, int position) {
        PaymentOption option = paymentOptions.get(position);
        holder.binding.ivAppIcon.setImageDrawable(ContextCompat.getDrawable(context, option.getIcon()));
        holder.binding.tvUPIAppName.setText(option.getLabel());
        // The click listener is replaced on every bind, so a recycled row reports the option now
        // shown at its position, not the one it was first created for.
        holder.binding.getRoot().setOnClickListener(v -> paymentModeListener.onModeSelected(option.getId()));
    }

    @Override
    public int getItemCount() {
        return paymentOptions.size();
    }

    static class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        final CardUpiAppItemBinding binding;

        PaymentOptionViewHolder(CardUpiAppItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
