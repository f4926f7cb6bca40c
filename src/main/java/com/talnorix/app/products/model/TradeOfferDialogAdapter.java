package com.talnorix.app.products.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.utils.Utils;

import java.util.List;

public class TradeOfferDialogAdapter extends ArrayAdapter<DiscountDetails> {
    /**
     * The resource id is 0 because getView inflates its own layout, so the base class never uses
     * it.
     */
    public TradeOfferDialogAdapter(@NonNull Context context, @NonNull List<DiscountDetails> discountDetails) {
        super(context, 0, discountDetails);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Get the data item for this position
        DiscountDetails discountDetail = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // A new view is inflated only when no recycled one is offered, and it is not attached
            // to the parent.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.trade_offer_discount_description, parent, false);
        }
        // Lookup view for data population
        TextView tvQuantity = (TextView) convertView.findViewById(R.id.quantity);
        // These views are looked up again on every call, even when the view is recycled.
        TextView tvPrice = (TextView) convertView.findViewById(R.id.price);
        // Populate the data into the template view using the data object
        tvQuantity.setText(discountDetail.getVolumeThreshold() + " or more");
        // The per-unit price goes through Utils.indianPrice, then "/pc" is appended.
        tvPrice.setText(Utils.indianPrice(discountDetail.getPricePerUnit()) + "/pc");
        // Return the completed view to render on screen
        return convertView;
    }
}
