/*
 * Assigns the item holder's title and quantity text views from its layout and sets both back to
 * null on unbind.
 */
package com.talnorix.app.products.details.adapters.comboitems;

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

    // Each lookup throws if its id is missing from the layout or the view is not a TextView, and
    // the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.quantity = null;
  }
}
