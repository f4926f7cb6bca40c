/*
 * Looks up the success dialog's five views by id and assigns them to its fields. On unbind it
 * nulls them all, so the dialog stops referencing its views.
 */
package com.talnorix.app.credit.dialog.sucess;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class PaymentSuccessDialog_ViewBinding implements Unbinder {
  private PaymentSuccessDialog target;

  @UiThread
  public PaymentSuccessDialog_ViewBinding(PaymentSuccessDialog target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSuccessDialog_ViewBinding(PaymentSuccessDialog target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing, with the target field named in the message.
    target.deny = Utils.findRequiredView(source, R.id.btn_close, "field 'deny'");
    target.paymentDetails = Utils.findRequiredView(source, R.id.payment_detail_btn, "field 'paymentDetails'");
    // Also checks that the found view is a TextView, and throws if the id belongs to another view
    // type.
    target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tv_amount_paid, "field 'tvAmountPaid'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tv_transaction_id, "field 'tvTransactionId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSuccessDialog target = this.target;
    // Clearing target right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deny = null;
    target.paymentDetails = null;
    target.tvAmountPaid = null;
    target.tvTransactionId = null;
    target.tvTime = null;
  }
}
