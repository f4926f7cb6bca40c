/*
 * Holds the views of the browse_card_image_two_text_with_dismiss layout: a ConstraintLayout root
 * with a close area, a details container, an image, a text container and two text views. Both
 * inflate overloads inflate that layout and pass its root to bind, which resolves all six children
 * by ID in a fixed order. bind returns a binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing ID in that order, so callers can rely on
 * every public field being set.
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

public final class BrowseCardImageTwoTextWithDismissBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout nudgeDetails;

  @NonNull
  public final AppCompatImageView nudgeTargetedImage;

  @NonNull
  public final ConstraintLayout nudgeTextLayout;

  /**
   * The view found under target_message_sub_tv must be a RobotoMediumTextView, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RobotoMediumTextView targetMessageSubTv;

  @NonNull
  public final RobotoBoldTextView targetMessageTv;

  private BrowseCardImageTwoTextWithDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout closeLayout, @NonNull ConstraintLayout nudgeDetails,
      @NonNull AppCompatImageView nudgeTargetedImage, @NonNull ConstraintLayout nudgeTextLayout,
      @NonNull RobotoMediumTextView targetMessageSubTv,
      @NonNull RobotoBoldTextView targetMessageTv) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.nudgeDetails = nudgeDetails;
    this.nudgeTargetedImage = nudgeTargetedImage;
    this.nudgeTextLayout = nudgeTextLayout;
    this.targetMessageSubTv = targetMessageSubTv;
    this.targetMessageTv = targetMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageTwoTextWithDismissBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is detached and lacks parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageTwoTextWithDismissBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.browse_card_image_two_text_with_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageTwoTextWithDismissBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups go close_layout, nudge_details, nudge_targeted_image, nudge_text_layout,
    // target_message_sub_tv, target_message_tv; each sets id first, so a break leaves id at the
    // first one not found.
    missingId: {
      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.nudge_details;
      ConstraintLayout nudgeDetails = ViewBindings.findChildViewById(rootView, id);
      if (nudgeDetails == null) {
        break missingId;
      }

      id = R.id.nudge_targeted_image;
      AppCompatImageView nudgeTargetedImage = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTargetedImage == null) {
        break missingId;
      }

      id = R.id.nudge_text_layout;
      ConstraintLayout nudgeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTextLayout == null) {
        break missingId;
      }

      id = R.id.target_message_sub_tv;
      RobotoMediumTextView targetMessageSubTv = ViewBindings.findChildViewById(rootView, id);
      if (targetMessageSubTv == null) {
        break missingId;
      }

      id = R.id.target_message_tv;
      RobotoBoldTextView targetMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (targetMessageTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must itself be a ConstraintLayout or this cast throws.
      return new BrowseCardImageTwoTextWithDismissBinding((ConstraintLayout) rootView, closeLayout,
          nudgeDetails, nudgeTargetedImage, nudgeTextLayout, targetMessageSubTv, targetMessageTv);
    }
    // Example: if only target_message_tv is missing, the five earlier lookups pass, id stays
    // R.id.target_message_tv, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
