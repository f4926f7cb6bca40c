/*
 * Links ItemViewHolder's title and quantity fields to their TextViews when the holder binds, and
 * nulls both on unbind.
 */
package com.talnorix.app.productsv2.details.adapters.comboitems;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ItemViewHolder_ViewBinding implements Unbinder {
  private ItemViewHolder target;

  @UiThread
  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout under source lacks the id or if the view there is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.quantity = null;
  }
}
