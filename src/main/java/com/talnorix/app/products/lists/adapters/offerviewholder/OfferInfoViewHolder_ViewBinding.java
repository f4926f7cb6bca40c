/*
 * Connects an OfferInfoViewHolder to the views of its inflated card. The constructor looks up each
 * view by id in the source and assigns it to the matching holder field, and unbind sets all of
 * them back to null. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.talnorix.app.products.lists.adapters.offerviewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public class OfferInfoViewHolder_ViewBinding implements Unbinder {
  private OfferInfoViewHolder target;

  @UiThread
  public OfferInfoViewHolder_ViewBinding(OfferInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name goes into that error.
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offer_layout, "field 'offerLayout'", ConstraintLayout.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", ConstraintLayout.class);
    target.offerIcon = Utils.findRequiredViewAsType(source, R.id.offer_icon, "field 'offerIcon'", AppCompatImageView.class);
    target.offerTitle = Utils.findRequiredViewAsType(source, R.id.offer_title, "field 'offerTitle'", RobotoBoldTextView.class);
    target.offerApplied = Utils.findRequiredViewAsType(source, R.id.applied_logo_iv, "field 'offerApplied'", AppCompatImageView.class);
    target.lockedIcon = Utils.findRequiredViewAsType(source, R.id.lockedIcon, "field 'lockedIcon'", AppCompatImageView.class);
    target.goldTextIcon = Utils.findRequiredViewAsType(source, R.id.goldTextIcon, "field 'goldTextIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of running again.
    OfferInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerLayout = null;
    target.infoLayout = null;
    target.offerIcon = null;
    target.offerTitle = null;
    target.offerApplied = null;
    target.lockedIcon = null;
    target.goldTextIcon = null;
  }
}
