/*
 * Adds the combo card's subtotal bar, register prompt and view-details views to the base card
 * bindings. The constructor lets the base class bind the shared views, then binds these seven into
 * the same ComboProductGroupItemViewHolder. unbind() clears these seven first and then lets the
 * base clear its own.
 */
package com.talnorix.app.productsv2.lists.adapters.newviewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class ComboProductGroupItemViewHolder_ViewBinding extends BaseProductGroupItemViewHolder_ViewBinding {
  /**
   * Separate from the base class's private target; both point at the same holder and are cleared
   * independently.
   */
  private ComboProductGroupItemViewHolder target;

  @UiThread
  public ComboProductGroupItemViewHolder_ViewBinding(ComboProductGroupItemViewHolder target,
      View source) {
    // Runs first, so a missing shared view fails before these lookups run.
    super(target, source);
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the combo layout lacks
    // the id or holds a different view class.
    target.subtotalBarLayout = Utils.findRequiredViewAsType(source, R.id.green_subtotal_bar, "field 'subtotalBarLayout'", ConstraintLayout.class);
    target.pcsAddedTv = Utils.findRequiredViewAsType(source, R.id.pcs_added_tv, "field 'pcsAddedTv'", RobotoBoldTextView.class);
    target.customerRegisterPromptTv = Utils.findRequiredViewAsType(source, R.id.register_prompt_tv, "field 'customerRegisterPromptTv'", RobotoBoldTextView.class);
    target.subtotalBeforeDiscount = Utils.findRequiredViewAsType(source, R.id.subtotal_price_before_discount, "field 'subtotalBeforeDiscount'", TextView.class);
    target.subtotalPrice = Utils.findRequiredViewAsType(source, R.id.subtotal_price, "field 'subtotalPrice'", TextView.class);
    target.freebiePayout = Utils.findRequiredViewAsType(source, R.id.freebie_payout, "field 'freebiePayout'", TextView.class);
    target.viewDetailsTv = Utils.findRequiredViewAsType(source, R.id.tv_view_details, "field 'viewDetailsTv'", RobotoMediumTextView.class);
  }

  @Override
  public void unbind() {
    ComboProductGroupItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind() throws here, before the base class check is reached.
    this.target = null;

    target.subtotalBarLayout = null;
    target.pcsAddedTv = null;
    target.customerRegisterPromptTv = null;
    target.subtotalBeforeDiscount = null;
    target.subtotalPrice = null;
    target.freebiePayout = null;
    target.viewDetailsTv = null;

    // Called last, so the base class clears the shared views and its own target after the subclass
    // fields.
    super.unbind();
  }
}
