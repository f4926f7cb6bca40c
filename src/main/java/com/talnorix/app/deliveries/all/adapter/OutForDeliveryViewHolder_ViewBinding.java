/*
 * Binds the confirmation-code text view of OutForDeliveryViewHolder on top of the
 * DeliveryDetailsViewHolder bindings, and releases it before the parent bindings during unbind.
 */
package com.talnorix.app.deliveries.all.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.talnorix.app.R;

public class OutForDeliveryViewHolder_ViewBinding extends DeliveryDetailsViewHolder_ViewBinding {
    private OutForDeliveryViewHolder target;

    @UiThread
    public OutForDeliveryViewHolder_ViewBinding(OutForDeliveryViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.tvOtp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'tvOtp'", TextView.class);
    }

    @Override
    public void unbind() {
        OutForDeliveryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOtp = null;

        // Hands over to the parent levels, which clear the shared fields and the card click
        // listener.
        super.unbind();
    }
}
