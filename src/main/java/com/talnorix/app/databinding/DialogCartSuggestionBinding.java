/*
 * Binds the views of the dialog_cart_suggestion layout to typed final fields. This covers the
 * milestone progress views, the reward labels and the more-products button. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID in a fixed
 * sequence, wraps the included divider in a GreyHorizontalLineBinding, and builds the instance
 * through the private constructor. A missing child makes bind throw NullPointerException naming
 * the first absent ID, so no instance exists with a null field. The root must be a
 * ConstraintLayout, which getRoot returns typed.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogCartSuggestionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. constraintLayout below refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Filled by casting the root view in bind, so it always equals getRoot() rather than being a
   * nested layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed only as View, so callers need a cast to use anything beyond View's own methods. The same
   * applies to expectedAchieved and remaining.
   */
  @NonNull
  public final View currentAchieved;

  @NonNull
  public final RobotoMediumTextView currentValue;

  @NonNull
  public final RobotoRegularTextView description;

  /**
   * Holds the binding of the included grey line layout rather than the included view itself.
   */
  @NonNull
  public final GreyHorizontalLineBinding divider;

  @NonNull
  public final View expectedAchieved;

  @NonNull
  public final RobotoMediumTextView expectedAchievedValue;

  @NonNull
  public final AppCompatImageView lastMilestoneFlag;

  @NonNull
  public final RobotoMediumTextView lastMilestoneLimit;

  @NonNull
  public final RobotoMediumTextView lastMilestoneReward;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView milestoneRewardLogo;

  @NonNull
  public final RobotoMediumTextView milestoneSubtext;

  @NonNull
  public final RobotoMediumButton moreProducts;

  /**
   * A LinearLayout container, not a ProgressBar widget, so progress is shown by its children
   * rather than by a progress API.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final View remaining;

  @NonNull
  public final RobotoMediumTextView schemeTitle;

  @NonNull
  public final RobotoMediumTextView startValue;

  @NonNull
  public final AppCompatImageView targetSchemeUser;

  @NonNull
  public final AppCompatImageView targetSchemeUserExpected;

  @NonNull
  public final RobotoMediumTextView title;

  @NonNull
  public final RobotoMediumTextView validity;

  /**
   * Private, so bind is the only way to build an instance. Its twenty-four parameters must stay in
   * the same order as the argument list in bind, because the types alone do not keep them apart.
   */
  private DialogCartSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout constraintLayout,
      @NonNull View currentAchieved, @NonNull RobotoMediumTextView currentValue,
      @NonNull RobotoRegularTextView description, @NonNull GreyHorizontalLineBinding divider,
      @NonNull View expectedAchieved, @NonNull RobotoMediumTextView expectedAchievedValue,
      @NonNull AppCompatImageView lastMilestoneFlag, @NonNull RobotoMediumTextView lastMilestoneLimit,
      @NonNull RobotoMediumTextView lastMilestoneReward, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView milestoneRewardLogo, @NonNull RobotoMediumTextView milestoneSubtext,
      @NonNull RobotoMediumButton moreProducts, @NonNull LinearLayout progressBar,
      @NonNull View remaining, @NonNull RobotoMediumTextView schemeTitle,
      @NonNull RobotoMediumTextView startValue, @NonNull AppCompatImageView targetSchemeUser,
      @NonNull AppCompatImageView targetSchemeUserExpected, @NonNull RobotoMediumTextView title,
      @NonNull RobotoMediumTextView validity) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.currentAchieved = currentAchieved;
    this.currentValue = currentValue;
    this.description = description;
    this.divider = divider;
    this.expectedAchieved = expectedAchieved;
    this.expectedAchievedValue = expectedAchievedValue;
    this.lastMilestoneFlag = lastMilestoneFlag;
    this.lastMilestoneLimit = lastMilestoneLimit;
    this.lastMilestoneReward = lastMilestoneReward;
    this.logo = logo;
    this.milestoneRewardLogo = milestoneRewardLogo;
    this.milestoneSubtext = milestoneSubtext;
    this.moreProducts = moreProducts;
    this.progressBar = progressBar;
    this.remaining = remaining;
    this.schemeTitle = schemeTitle;
    this.startValue = startValue;
    this.targetSchemeUser = targetSchemeUser;
    this.targetSchemeUserExpected = targetSchemeUserExpected;
    this.title = title;
    this.validity = validity;
  }

  /**
   * Returns the root captured at construction, the view a dialog or parent should host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static DialogCartSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself if requested, so the result of
    // inflate is the layout root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cart_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartSuggestionBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so once a break leaves the labelled block it still holds the ID
    // that failed.
    int id;
    // Any break jumps past the return to the throw at the end of the method. Reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.close;
      // findChildViewById walks the root's descendants for this ID and returns null when none
      // matches, which the check below turns into a break.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so it gets no null check. A root of another type
      // fails here with ClassCastException before any further lookup.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.current_achieved;
      View currentAchieved = ViewBindings.findChildViewById(rootView, id);
      if (currentAchieved == null) {
        break missingId;
      }

      id = R.id.current_value;
      RobotoMediumTextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.description;
      RobotoRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found as a plain View so that a missing include is reported under the divider ID. It is
      // wrapped by GreyHorizontalLineBinding only after that check passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      GreyHorizontalLineBinding binding_divider = GreyHorizontalLineBinding.bind(divider);

      id = R.id.expected_achieved;
      View expectedAchieved = ViewBindings.findChildViewById(rootView, id);
      if (expectedAchieved == null) {
        break missingId;
      }

      id = R.id.expected_achieved_value;
      RobotoMediumTextView expectedAchievedValue = ViewBindings.findChildViewById(rootView, id);
      if (expectedAchievedValue == null) {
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

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.milestone_reward_logo;
      AppCompatImageView milestoneRewardLogo = ViewBindings.findChildViewById(rootView, id);
      if (milestoneRewardLogo == null) {
        break missingId;
      }

      id = R.id.milestone_subtext;
      RobotoMediumTextView milestoneSubtext = ViewBindings.findChildViewById(rootView, id);
      if (milestoneSubtext == null) {
        break missingId;
      }

      id = R.id.more_products;
      // A RobotoMediumButton, unlike the other labels, so callers can attach a click listener to
      // it directly.
      RobotoMediumButton moreProducts = ViewBindings.findChildViewById(rootView, id);
      if (moreProducts == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remaining;
      View remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.scheme_title;
      RobotoMediumTextView schemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (schemeTitle == null) {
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

      id = R.id.target_scheme_user_expected;
      AppCompatImageView targetSchemeUserExpected = ViewBindings.findChildViewById(rootView, id);
      if (targetSchemeUserExpected == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validity;
      // Typed here as a medium-weight text view. Changing its type in the layout means changing
      // this declaration, the field and the constructor parameter together.
      RobotoMediumTextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Every argument is passed by position. Many share RobotoMediumTextView or
      // AppCompatImageView, so a misordered pair compiles silently but wires the wrong view to a
      // field.
      return new DialogCartSuggestionBinding((ConstraintLayout) rootView, close, constraintLayout,
          currentAchieved, currentValue, description, binding_divider, expectedAchieved,
          expectedAchievedValue, lastMilestoneFlag, lastMilestoneLimit, lastMilestoneReward, logo,
          milestoneRewardLogo, milestoneSubtext, moreProducts, progressBar, remaining, schemeTitle,
          startValue, targetSchemeUser, targetSchemeUserExpected, title, validity);
    }
    // Converts the last stored ID to its resource name for the message. Only the first missing
    // view in lookup order is reported, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
