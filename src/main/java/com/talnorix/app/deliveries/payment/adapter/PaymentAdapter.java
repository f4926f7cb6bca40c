/*
 * Feeds a list of payment methods into a RecyclerView, one row per entry, and builds each row with
 * PaymentOptionViewHolder.
 */
package com.talnorix.app.deliveries.payment.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnorix.app.deliveries.model.PaymentMethod;

import java.util.List;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentOptionViewHolder> {

    private List<PaymentMethod> paymentMethodList;

    public PaymentAdapter(List<PaymentMethod> paymentMethodList) {
        this.paymentMethodList = paymentMethodList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read again on every call.
        return paymentMethodList.size();
    }

    @Override
    public void onBindViewHolder(PaymentOptionViewHolder holder, int position) {
        // The whole list is passed, and the holder picks its item by its own adapter position
        // rather than by this position argument.
        holder.bind(paymentMethodList);
    }

    @Override
    public PaymentOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PaymentOptionViewHolder.newInstance(parent);
    }


}
