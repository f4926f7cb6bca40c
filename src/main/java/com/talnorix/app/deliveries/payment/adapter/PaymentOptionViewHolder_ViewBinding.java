/*
 * Assigns PaymentOptionViewHolder's four annotated view fields from the row view and clears them
 * on unbind. Each lookup fails at binding time if its view is missing from the layout or has the
 * wrong type.
 */
package com.talnorix.app.deliveries.payment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class PaymentOptionViewHolder_ViewBinding implements Unbinder {
  private PaymentOptionViewHolder target;

  @UiThread
  public PaymentOptionViewHolder_ViewBinding(PaymentOptionViewHolder target, View source) {
    this.target = target;

    target.imageTick = Utils.findRequiredViewAsType(source, R.id.image_tick, "field 'imageTick'", ImageView.class);
    target.paymentMode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'paymentMode'", TextView.class);
    target.limitText = Utils.findRequiredViewAsType(source, R.id.limit_text, "field 'limitText'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentOptionViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTick = null;
    target.paymentMode = null;
    target.limitText = null;
    target.limit = null;
  }
}
