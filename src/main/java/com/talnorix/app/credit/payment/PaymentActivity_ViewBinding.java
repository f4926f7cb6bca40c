/*
 * Wires a PaymentActivity's view fields to views found by id in a root view, and later clears
 * them. Each constructor fills all ten fields at once, and unbind sets the same ten back to null.
 * A binding object can be unbound only once, since a second call throws.
 */
package com.talnorix.app.credit.payment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the activity window's decor view as the root, so the activity's layout must already be
    // set before this runs, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the given class. The layout must therefore contain all ten ids with matching view
    // types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.totalPayableAmount = Utils.findRequiredViewAsType(source, R.id.total_payable_amount, "field 'totalPayableAmount'", RobotoBoldTextView.class);
    target.paymentOptionsLayout = Utils.findRequiredViewAsType(source, R.id.payment_options_layout, "field 'paymentOptionsLayout'", ConstraintLayout.class);
    target.upiPaymentsLayout = Utils.findRequiredViewAsType(source, R.id.upi_payment_options_layout, "field 'upiPaymentsLayout'", ConstraintLayout.class);
    target.otherPaymentsLayout = Utils.findRequiredViewAsType(source, R.id.other_payment_options_layout, "field 'otherPaymentsLayout'", ConstraintLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.processing_layout, "field 'loadingLayout'", ConstraintLayout.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.payment_icon, "field 'paymentIcon'", AppCompatImageView.class);
    target.paymentProgress = Utils.findRequiredViewAsType(source, R.id.payment_progress, "field 'paymentProgress'", ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // The first unbind clears target, so any later call reaches this check and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.totalPayableAmount = null;
    target.paymentOptionsLayout = null;
    target.upiPaymentsLayout = null;
    target.otherPaymentsLayout = null;
    target.loadingLayout = null;
    target.paymentIcon = null;
    target.paymentProgress = null;
    target.progressBar = null;
    target.errorLayout = null;
  }
}
