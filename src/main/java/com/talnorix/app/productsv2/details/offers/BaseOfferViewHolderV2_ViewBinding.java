/*
 * Looks up each bound field of BaseOfferViewHolderV2 in the inflated card, assigns it, and
 * releases those references on unbind. Every lookup is required, so a layout missing one of the
 * ids, or holding a view of another type, fails when the holder is built rather than on first use.
 */
package com.talnorix.app.productsv2.details.offers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public class BaseOfferViewHolderV2_ViewBinding implements Unbinder {
  private BaseOfferViewHolderV2 target;

  @UiThread
  public BaseOfferViewHolderV2_ViewBinding(BaseOfferViewHolderV2 target, View source) {
    this.target = target;

    // The description string names the field in the failure message when the view is missing or of
    // the wrong type.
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
    BaseOfferViewHolderV2 target = this.target;
    // unbind may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the card's views.
    target.offerLayout = null;
    target.infoLayout = null;
    target.offerIcon = null;
    target.offerTitle = null;
    target.offerApplied = null;
    target.lockedIcon = null;
    target.goldTextIcon = null;
  }
}
