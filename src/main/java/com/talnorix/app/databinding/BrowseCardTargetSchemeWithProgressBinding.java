/*
 * Gives typed access to the fourteen required children of the
 * browse_card_target_scheme_with_progress layout, whose root is a CardView. Either inflate
 * overload creates the tree and passes the root to bind. bind checks every child in a fixed order
 * and throws, naming the first missing id. If all are present, the private constructor stores them
 * as final fields. The binding keeps no state beyond these references, so callers read and update
 * the views directly through the fields.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class BrowseCardTargetSchemeWithProgressBinding implements ViewBinding {
  /**
   * Top-level CardView returned by getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each field holds the child found under its id. Ids mix styles, such as R.id.current_value for
   * currentValue but R.id.rupeeLogo and R.id.tvExpiry unchanged.
   */
  @NonNull
  public final RobotoMediumTextView currentValue;

  @NonNull
  public final AppCompatImageView ivGoldExclusive;

  @NonNull
  public final AppCompatImageView lastMilestoneFlag;

  @NonNull
  public final RobotoMediumTextView lastMilestoneLimit;

  @NonNull
  public final RobotoMediumTextView lastMilestoneReward;

  @NonNull
  public final AppCompatImageView milestoneRewardLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoMediumTextView rupeeLogo;

  @NonNull
  public final RobotoBoldTextView startValue;

  @NonNull
  public final AppCompatImageView targetSchemeUser;

  /**
   * A ConstraintLayout nested inside the card, distinct from the CardView root.
   */
  @NonNull
  public final ConstraintLayout testConstraintLayout;

  @NonNull
  public final RobotoBoldTextView tvExpiry;

  @NonNull
  public final TextView tvSchemeTitle;

  @NonNull
  public final TextView tvTargetDescription;

  /**
   * Private, so an instance exists only after bind has found every one of the fourteen views.
   */
  private BrowseCardTargetSchemeWithProgressBinding(@NonNull CardView rootView,
      @NonNull RobotoMediumTextView currentValue, @NonNull AppCompatImageView ivGoldExclusive,
      @NonNull AppCompatImageView lastMilestoneFlag,
      @NonNull RobotoMediumTextView lastMilestoneLimit,
      @NonNull RobotoMediumTextView lastMilestoneReward,
      @NonNull AppCompatImageView milestoneRewardLogo, @NonNull ProgressBar progressBar,
      @NonNull RobotoMediumTextView rupeeLogo, @NonNull RobotoBoldTextView startValue,
      @NonNull AppCompatImageView targetSchemeUser,
      @NonNull ConstraintLayout testConstraintLayout, @NonNull RobotoBoldTextView tvExpiry,
      @NonNull TextView tvSchemeTitle, @NonNull TextView tvTargetDescription) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.ivGoldExclusive = ivGoldExclusive;
    this.lastMilestoneFlag = lastMilestoneFlag;
    this.lastMilestoneLimit = lastMilestoneLimit;
    this.lastMilestoneReward = lastMilestoneReward;
    this.milestoneRewardLogo = milestoneRewardLogo;
    this.progressBar = progressBar;
    this.rupeeLogo = rupeeLogo;
    this.startValue = startValue;
    this.targetSchemeUser = targetSchemeUser;
    this.testConstraintLayout = testConstraintLayout;
    this.tvExpiry = tvExpiry;
    this.tvSchemeTitle = tvSchemeTitle;
    this.tvTargetDescription = tvTargetDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root without a container until the
   * caller adds it.
   */
  @NonNull
  public static BrowseCardTargetSchemeWithProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardTargetSchemeWithProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because a true value would make LayoutInflater return the
    // parent, and bind needs the inflated root. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.browse_card_target_scheme_with_progress, parent, false);
    // A true flag with a null parent fails on addView, so callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardTargetSchemeWithProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // The fourteen checks run in the order written. If both tvExpiry and tvSchemeTitle are absent,
    // only tvExpiry is reported, and the remaining lookups are skipped.
    missingId: {
      id = R.id.current_value;
      RobotoMediumTextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.ivGoldExclusive;
      AppCompatImageView ivGoldExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldExclusive == null) {
        break missingId;
      }

      id = R.id.last_milestone_flag;
      AppCompatImageView lastMilestoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (lastMilestoneFlag == null) {
        break missingId;
      }

      id = R.id.last_milestone_limit;
      RobotoMediumTextView lastMilestoneLimit = ViewBindings.findChildViewById(rootView, id);
      if (lastMilestoneLimit == null) {
        break missingId;
      }

      id = R.id.last_milestone_reward;
      RobotoMediumTextView lastMilestoneReward = ViewBindings.findChildViewById(rootView, id);
      if (lastMilestoneReward == null) {
        break missingId;
      }

      id = R.id.milestone_reward_logo;
      AppCompatImageView milestoneRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (milestoneRewardLogo == null) {
        break missingId;
      }

      // Looked up as a framework ProgressBar; a view of another type under this id would not
      // satisfy the declared type.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rupeeLogo;
      RobotoMediumTextView rupeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (rupeeLogo == null) {
        break missingId;
      }

      id = R.id.start_value;
      RobotoBoldTextView startValue = ViewBindings.findChildViewById(rootView, id);
      if (startValue == null) {
        break missingId;
      }

      id = R.id.target_scheme_user;
      AppCompatImageView targetSchemeUser = ViewBindings.findChildViewById(rootView, id);
      if (targetSchemeUser == null) {
        break missingId;
      }

      // The nested layout is itself a required child, so a layout without it fails like any other
      // missing view.
      id = R.id.test_constraint_layout;
      ConstraintLayout testConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (testConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      RobotoBoldTextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvSchemeTitle;
      TextView tvSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeTitle == null) {
        break missingId;
      }

      id = R.id.tvTargetDescription;
      TextView tvTargetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDescription == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's root to be
      // a CardView and throws ClassCastException otherwise.
      return new BrowseCardTargetSchemeWithProgressBinding((CardView) rootView, currentValue,
          ivGoldExclusive, lastMilestoneFlag, lastMilestoneLimit, lastMilestoneReward,
          milestoneRewardLogo, progressBar, rupeeLogo, startValue, targetSchemeUser,
          testConstraintLayout, tvExpiry, tvSchemeTitle, tvTargetDescription);
    }
    // Names the first missing id, e.g. "com.talnorix.app:id/current_value".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception keeps the @NonNull return contract, so no partly filled binding ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
