/*
 * Gives typed access to the five required children of the
 * browse_card_rectangular_with_double_text_and_image layout. Inflation always goes through the
 * three-argument inflate, which passes the new root to bind. bind resolves each child by id in a
 * fixed order and either throws, naming the first missing id, or builds the binding through the
 * private constructor. After that the object only exposes final references and holds no other
 * state.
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

public final class BrowseCardRectangularWithDoubleTextAndImageBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. It is the same view bind received, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names equal their ids exactly here, for example ivGoldExclusive comes from
   * R.id.ivGoldExclusive. None can be null once constructed.
   */
  @NonNull
  public final AppCompatImageView ivGoldExclusive;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIconArrow;

  @NonNull
  public final RobotoBoldTextView tvDesc;

  @NonNull
  public final RobotoBoldTextView tvLabel;

  private BrowseCardRectangularWithDoubleTextAndImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGoldExclusive, @NonNull AppCompatImageView ivLeftIcon,
      @NonNull AppCompatImageView ivRightIconArrow, @NonNull RobotoBoldTextView tvDesc,
      @NonNull RobotoBoldTextView tvLabel) {
    this.rootView = rootView;
    this.ivGoldExclusive = ivGoldExclusive;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIconArrow = ivRightIconArrow;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no container until the
   * caller adds one.
   */
  @NonNull
  public static BrowseCardRectangularWithDoubleTextAndImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardRectangularWithDoubleTextAndImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.browse_card_rectangular_with_double_text_and_image, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardRectangularWithDoubleTextAndImageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // Lookups follow field order. If ivLeftIcon and tvLabel are both absent, the exception reports
    // ivLeftIcon.
    missingId: {
      id = R.id.ivGoldExclusive;
      AppCompatImageView ivGoldExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldExclusive == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIconArrow;
      AppCompatImageView ivRightIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIconArrow == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RobotoBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      RobotoBoldTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BrowseCardRectangularWithDoubleTextAndImageBinding((ConstraintLayout) rootView,
          ivGoldExclusive, ivLeftIcon, ivRightIconArrow, tvDesc, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception keeps the @NonNull return contract, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
