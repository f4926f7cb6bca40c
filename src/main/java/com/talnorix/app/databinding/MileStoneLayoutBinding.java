/*
 * Binds the mile_stone_layout layout, a ConstraintLayout holding a flag image, a limit text, a
 * reward text, a reward logo and a subtext. Both inflate overloads funnel into bind. bind checks
 * these five children by id in that order and throws on the first one absent. The milestoneLayout
 * field is the root view itself, not a separate child, so it is equal to what getRoot returns.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class MileStoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView milestoneFlag;

  @NonNull
  public final ConstraintLayout milestoneLayout;

  @NonNull
  public final RobotoMediumTextView milestoneLimit;

  @NonNull
  public final RobotoBoldTextView milestoneReward;

  @NonNull
  public final AppCompatImageView milestoneRewardLogo;

  @NonNull
  public final RobotoBoldTextView milestoneSubtext;

  /**
   * Called only from bind once every lookup has succeeded, so all fields are non-null.
   */
  private MileStoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView milestoneFlag, @NonNull ConstraintLayout milestoneLayout,
      @NonNull RobotoMediumTextView milestoneLimit, @NonNull RobotoBoldTextView milestoneReward,
      @NonNull AppCompatImageView milestoneRewardLogo,
      @NonNull RobotoBoldTextView milestoneSubtext) {
    this.rootView = rootView;
    this.milestoneFlag = milestoneFlag;
    this.milestoneLayout = milestoneLayout;
    this.milestoneLimit = milestoneLimit;
    this.milestoneReward = milestoneReward;
    this.milestoneRewardLogo = milestoneRewardLogo;
    this.milestoneSubtext = milestoneSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MileStoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileStoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching to parent happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mile_stone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MileStoneLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, and skips the lookups
    // after it. For example, if milestone_reward is missing, id equals R.id.milestone_reward, and
    // milestone_reward_logo and milestone_subtext are never checked.
    missingId: {
      id = R.id.milestone_flag;
      AppCompatImageView milestoneFlag = ViewBindings.findChildViewById(rootView, id);
      if (milestoneFlag == null) {
        break missingId;
      }

      // milestoneLayout is the root cast to ConstraintLayout, not a looked-up child, so it has no
      // missing-id check. This cast and the one in the constructor call throw ClassCastException
      // for a root of another type.
      ConstraintLayout milestoneLayout = (ConstraintLayout) rootView;

      id = R.id.milestone_limit;
      RobotoMediumTextView milestoneLimit = ViewBindings.findChildViewById(rootView, id);
      if (milestoneLimit == null) {
        break missingId;
      }

      id = R.id.milestone_reward;
      RobotoBoldTextView milestoneReward = ViewBindings.findChildViewById(rootView, id);
      if (milestoneReward == null) {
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

      return new MileStoneLayoutBinding((ConstraintLayout) rootView, milestoneFlag,
          milestoneLayout, milestoneLimit, milestoneReward, milestoneRewardLogo, milestoneSubtext);
    }
    // The numeric id is resolved to its full resource name, so the exception message names the
    // absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
