/*
 * Assigns the footer holder's totalQuantity text view from its layout and clears it again on
 * unbind.
 */
package com.talnorix.app.products.details.adapters.comboitems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class FooterViewHolder_ViewBinding implements Unbinder {
  private FooterViewHolder target;

  @UiThread
  public FooterViewHolder_ViewBinding(FooterViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks total_quantity or that view is not a TextView, naming the field
    // in the message.
    target.totalQuantity = Utils.findRequiredViewAsType(source, R.id.total_quantity, "field 'totalQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterViewHolder target = this.target;
    // unbind works once, because clearing the stored target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalQuantity = null;
  }
}
