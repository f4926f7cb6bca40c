/*
 * Binds the title, date, time and amount views of DeliveryDetailsViewHolder, using the base
 * binding for the shared card views. unbind clears these fields and then delegates to the base,
 * which throws if called a second time.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class DeliveryDetailsViewHolder_ViewBinding extends BaseDeliveryDetailsViewHolder_ViewBinding {
    private DeliveryDetailsViewHolder target;

    @UiThread
    public DeliveryDetailsViewHolder_ViewBinding(DeliveryDetailsViewHolder target, View source) {
        // The base binding must run first. It sets up the header, card, thumbnail and document
        // views that every card uses.
        super(target, source);
        this.target = target;

        target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
        target.deliveryDate = Utils.findRequiredViewAsType(source, R.id.delivery_date, "field 'deliveryDate'", TextView.class);
        target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.amountTitle = Utils.findRequiredViewAsType(source, R.id.amount_title, "field 'amountTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DeliveryDetailsViewHolder target = this.target;
        // A separate target reference is kept at this level, so a repeated unbind fails here
        // before the base is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardTitle = null;
        target.deliveryDate = null;
        target.deliveryTime = null;
        target.amount = null;
        target.amountTitle = null;

        // The fields of this level are released before the base clears the shared ones and the
        // card click listener.
        super.unbind();
    }
}
