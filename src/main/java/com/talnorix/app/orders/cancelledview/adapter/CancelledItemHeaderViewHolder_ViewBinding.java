/*
 * Assigns the header holder's five view fields from views looked up by id inside the given source
 * view, and clears them again on unbind. Each lookup is a required one, so a layout lacking any of
 * the ids fails while the binding is being constructed instead of leaving a field null.
 */
package com.talnorix.app.orders.cancelledview.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class CancelledItemHeaderViewHolder_ViewBinding implements Unbinder {
  private CancelledItemHeaderViewHolder target;

  @UiThread
  public CancelledItemHeaderViewHolder_ViewBinding(CancelledItemHeaderViewHolder target, View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", AppCompatImageView.class);
    target.mrpTv = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'mrpTv'", RobotoMediumTextView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'quantityTv'", RobotoMediumTextView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", RobotoMediumTextView.class);
    target.remainingItemCount = Utils.findRequiredViewAsType(source, R.id.remaining_item_count, "field 'remainingItemCount'", RobotoBoldTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CancelledItemHeaderViewHolder target = this.target;
    // Unbinding is allowed only once: the target is nulled straight after this check, so a second
    // call reaches the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the holder from keeping the inflated views after unbinding.
    target.productImage = null;
    target.mrpTv = null;
    target.quantityTv = null;
    target.productTitle = null;
    target.remainingItemCount = null;
  }
}
