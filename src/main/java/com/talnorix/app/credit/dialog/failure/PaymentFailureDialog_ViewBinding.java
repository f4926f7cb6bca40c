/*
 * Binds the failure dialog's close view into its deny field and clears that field again on unbind.
 */
package com.talnorix.app.credit.dialog.failure;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class PaymentFailureDialog_ViewBinding implements Unbinder {
  private PaymentFailureDialog target;

  @UiThread
  public PaymentFailureDialog_ViewBinding(PaymentFailureDialog target) {
    // Searches under the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentFailureDialog_ViewBinding(PaymentFailureDialog target, View source) {
    this.target = target;

    // Throws if tv_close is absent from the layout, naming the deny field in the message.
    target.deny = Utils.findRequiredView(source, R.id.tv_close, "field 'deny'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFailureDialog target = this.target;
    // Because target is cleared below, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deny = null;
  }
}
