/*
 * Binds the target-scheme dialog row by resolving thirteen child views (texts, images, a progress
 * bar and a plain border view) plus the ConstraintLayout root, and exposing them as non-null
 * public fields. inflate builds the layout and passes it to bind. bind looks up each child in a
 * fixed order, stops at the first one that is absent and reports that one by resource name. The
 * root is stored twice, once privately for getRoot and once as testConstraintLayout, so both refer
 * to the same view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class DialogViewHolderTargetSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final RobotoMediumTextView currentValue;

  @NonNull
  public final AppCompatImageView lastMilestoneFlag;

  @NonNull
  public final RobotoMediumTextView lastMilestoneLimit;

  @NonNull
  public final RobotoBoldTextView lastMilestoneReward;

  @NonNull
  public final AppCompatImageView milestoneRewardLogo;

  @NonNull
  public final RobotoBoldTextView milestoneSubtext;

  @NonNull
  public final RobotoMediumTextView moreDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RobotoMediumTextView startValue;

  @NonNull
  public final AppCompatImageView targetSchemeUser;

  /**
   * Not a child view: bind assigns the root itself to this field, so it and getRoot() return the
   * identical object.
   */
  @NonNull
  public final ConstraintLayout testConstraintLayout;

  @NonNull
  public final RobotoMediumTextView title;

  @NonNull
  public final RobotoMediumTextView validity;

  private DialogViewHolderTargetSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull RobotoMediumTextView currentValue,
      @NonNull AppCompatImageView lastMilestoneFlag,
      @NonNull RobotoMediumTextView lastMilestoneLimit,
      @NonNull RobotoBoldTextView lastMilestoneReward,
      @NonNull AppCompatImageView milestoneRewardLogo, @NonNull RobotoBoldTextView milestoneSubtext,
      @NonNull RobotoMediumTextView moreDetails, @NonNull ProgressBar progressBar,
      @NonNull RobotoMediumTextView startValue, @NonNull AppCompatImageView targetSchemeUser,
      @NonNull ConstraintLayout testConstraintLayout, @NonNull RobotoMediumTextView title,
      @NonNull RobotoMediumTextView validity) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.currentValue = currentValue;
    this.lastMilestoneFlag = lastMilestoneFlag;
    this.lastMilestoneLimit = lastMilestoneLimit;
    this.lastMilestoneReward = lastMilestoneReward;
    this.milestoneRewardLogo = milestoneRewardLogo;
    this.milestoneSubtext = milestoneSubtext;
    this.moreDetails = moreDetails;
    this.progressBar = progressBar;
    this.startValue = startValue;
    this.targetSchemeUser = targetSchemeUser;
    this.testConstraintLayout = testConstraintLayout;
    this.title = title;
    this.validity = validity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewHolderTargetSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewHolderTargetSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so a non-null parent is used only for layout params.
    // Attaching happens through the explicit addView, which throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_view_holder_target_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated layout's root and not an ancestor of it, because the cast
   * to ConstraintLayout is applied to rootView itself.
   */
  @NonNull
  public static DialogViewHolderTargetSchemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every break leaves the block with id still holding the lookup that just failed, so the
    // message below names exactly that view. For example, if progress_bar is absent, the eight
    // earlier lookups succeed and the exception cites progress_bar, never a later id such as
    // title.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.current_value;
      RobotoMediumTextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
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
      RobotoBoldTextView lastMilestoneReward = ViewBindings.findChildViewById(rootView, id);
      if (lastMilestoneReward == null) {
        break missingId;
      }

      id = R.id.milestone_reward_logo;
      AppCompatImageView milestoneRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (milestoneRewardLogo == null) {
        break missingId;
      }

      id = R.id.milestone_subtext;
      RobotoBoldTextView milestoneSubtext = ViewBindings.findChildViewById(rootView, id);
      if (milestoneSubtext == null) {
        break missingId;
      }

      id = R.id.more_details;
      RobotoMediumTextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_value;
      RobotoMediumTextView startValue = ViewBindings.findChildViewById(rootView, id);
      if (startValue == null) {
        break missingId;
      }

      id = R.id.target_scheme_user;
      AppCompatImageView targetSchemeUser = ViewBindings.findChildViewById(rootView, id);
      if (targetSchemeUser == null) {
        break missingId;
      }

      // The root is reused directly rather than looked up, so this step has no null check and
      // leaves id unchanged; a ClassCastException is the only way it can fail.
      ConstraintLayout testConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validity;
      RobotoMediumTextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Reaching this return means all thirteen lookups succeeded. The root cast repeats the one
      // above, so both stored references point to the same ConstraintLayout.
      return new DialogViewHolderTargetSchemeBinding((ConstraintLayout) rootView, bottomBorder,
          currentValue, lastMilestoneFlag, lastMilestoneLimit, lastMilestoneReward, milestoneRewardLogo,
          milestoneSubtext, moreDetails, progressBar, startValue, targetSchemeUser,
          testConstraintLayout, title, validity);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the message
    // shows a readable id/progress_bar style name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
