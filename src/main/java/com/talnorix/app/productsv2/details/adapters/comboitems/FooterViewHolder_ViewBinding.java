/*
 * Connects FooterViewHolder's totalQuantity field to its TextView when the holder binds, and
 * clears it again on unbind.
 */
package com.talnorix.app.productsv2.details.adapters.comboitems;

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

    // Throws if the layout under source has no total_quantity view or if that view is not a
    // TextView.
    target.totalQuantity = Utils.findRequiredViewAsType(source, R.id.total_quantity, "field 'totalQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterViewHolder target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalQuantity = null;
  }
}
