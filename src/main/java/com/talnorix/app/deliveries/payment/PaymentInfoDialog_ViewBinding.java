/*
 * Connects PaymentInfoDialog's annotated fields and its button click to views in the dialog's
 * layout, and undoes that connection on unbind. Binding must happen after the content view is set,
 * because each lookup requires its view to be present.
 */
package com.talnorix.app.deliveries.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class PaymentInfoDialog_ViewBinding implements Unbinder {
  private PaymentInfoDialog target;

  private View primaryButton;

  @UiThread
  public PaymentInfoDialog_ViewBinding(PaymentInfoDialog target) {
    // Uses the dialog window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentInfoDialog_ViewBinding(final PaymentInfoDialog target, View source) {
    this.target = target;

    View view;
    target.paymentInfoList = Utils.findRequiredViewAsType(source, R.id.rv_payment_modes, "field 'paymentInfoList'", RecyclerView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onOkayClick'");
    primaryButton = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap triggers
    // onOkayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInfoDialog target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentInfoList = null;
    target.amount = null;

    // primaryButton is kept as a field so its click listener can be removed here.
    primaryButton.setOnClickListener(null);
    primaryButton = null;
  }
}
