/*
 * Fills MyOrderHeaderViewHolder's label from the item view, and clears it again on unbind.
 */
package com.talnorix.app.orders.adapters.myorder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public class MyOrderHeaderViewHolder_ViewBinding implements Unbinder {
  private MyOrderHeaderViewHolder target;

  @UiThread
  public MyOrderHeaderViewHolder_ViewBinding(MyOrderHeaderViewHolder target, View source) {
    this.target = target;

    // Throws if no view with id label exists or it is not a RobotoMediumTextView; the message
    // names the field.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", RobotoMediumTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderHeaderViewHolder target = this.target;
    // Clearing target below makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
