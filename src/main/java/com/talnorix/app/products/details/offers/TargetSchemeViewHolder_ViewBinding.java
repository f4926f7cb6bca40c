/*
 * Connects TargetSchemeViewHolder's view fields to the views in its inflated layout, and clears
 * them again. The constructor lets the base binding bind the shared fields first, then looks up
 * each id in the source view. Each lookup is a required one that fails with the field's name when
 * the view is missing or of another type. unbind may run only once: it nulls this holder's fields,
 * then has the base binding clear its own.
 */
package com.talnorix.app.products.details.offers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class TargetSchemeViewHolder_ViewBinding extends CommonOfferViewHolder_ViewBinding {
  /**
   * The holder being bound; null after unbind, which marks the binding as cleared.
   */
  private TargetSchemeViewHolder target;

  @UiThread
  public TargetSchemeViewHolder_ViewBinding(TargetSchemeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tsTitle = Utils.findRequiredViewAsType(source, R.id.ts_title, "field 'tsTitle'", RobotoMediumTextView.class);
    target.currentValue = Utils.findRequiredViewAsType(source, R.id.current_value, "field 'currentValue'", RobotoMediumTextView.class);
    target.targetSchemeUser = Utils.findRequiredViewAsType(source, R.id.target_scheme_user, "field 'targetSchemeUser'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.lastMilestoneFlag = Utils.findRequiredViewAsType(source, R.id.last_milestone_flag, "field 'lastMilestoneFlag'", AppCompatImageView.class);
    target.lastMilestoneLimit = Utils.findRequiredViewAsType(source, R.id.last_milestone_limit, "field 'lastMilestoneLimit'", RobotoMediumTextView.class);
    target.lastMilestoneReward = Utils.findRequiredViewAsType(source, R.id.last_milestone_reward, "field 'lastMilestoneReward'", RobotoMediumTextView.class);
    target.milestoneSubtext = Utils.findRequiredViewAsType(source, R.id.milestone_subtext, "field 'milestoneSubtext'", RobotoBoldTextView.class);
    target.milestoneRewardLogo = Utils.findRequiredViewAsType(source, R.id.milestone_reward_logo, "field 'milestoneRewardLogo'", AppCompatImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.test_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TargetSchemeViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tsTitle = null;
    target.currentValue = null;
    target.targetSchemeUser = null;
    target.progressBar = null;
    target.lastMilestoneFlag = null;
    target.lastMilestoneLimit = null;
    target.lastMilestoneReward = null;
    target.milestoneSubtext = null;
    target.milestoneRewardLogo = null;
    target.constraintLayout = null;

    // Base fields are cleared last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
