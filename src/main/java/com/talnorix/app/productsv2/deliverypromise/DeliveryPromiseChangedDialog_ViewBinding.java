/*
 * Connects the delivery promise dialog's icon, title and description to its fields, and wires the
 * primary button to onOkayButtonClicked. unbind clears all of these. The single-argument
 * constructor looks the views up in the dialog window's decor view, so the dialog must have a
 * window by then.
 */
package com.talnorix.app.productsv2.deliverypromise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class DeliveryPromiseChangedDialog_ViewBinding implements Unbinder {
  private DeliveryPromiseChangedDialog target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View primaryButtonView;

  @UiThread
  public DeliveryPromiseChangedDialog_ViewBinding(DeliveryPromiseChangedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryPromiseChangedDialog_ViewBinding(final DeliveryPromiseChangedDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // or method name goes into the message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_illustration, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onOkayButtonClicked'");
    primaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkayButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryPromiseChangedDialog target = this.target;
    // Nulling target on the first call makes a second unbind throw here rather than touch the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.description = null;

    primaryButtonView.setOnClickListener(null);
    primaryButtonView = null;
  }
}
