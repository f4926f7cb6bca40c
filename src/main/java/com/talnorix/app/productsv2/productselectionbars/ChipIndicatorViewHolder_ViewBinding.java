/*
 * Connects the dot holder's image field to the view with id item_iv inside the given item view,
 * and releases it again on unbind.
 */
package com.talnorix.app.productsv2.productselectionbars;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class ChipIndicatorViewHolder_ViewBinding implements Unbinder {
  private ChipIndicatorViewHolder target;

  @UiThread
  public ChipIndicatorViewHolder_ViewBinding(ChipIndicatorViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no item_iv or the view there is not an AppCompatImageView.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipIndicatorViewHolder target = this.target;
    // target is cleared before the field, so a second unbind throws here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
  }
}
