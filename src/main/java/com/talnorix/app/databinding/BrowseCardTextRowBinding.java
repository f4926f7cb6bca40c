/*
 * Gives typed access to the browse_card_text_row layout: a ConstraintLayout root holding an image
 * and a text view. inflate builds the tree and calls bind. bind requires both children and throws,
 * naming the first absent one, before building the binding.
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
import com.talnorix.app.views.RobotoMediumTextView;

public final class BrowseCardTextRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields are required; they come from R.id.arrow_forward and R.id.title.
   */
  @NonNull
  public final AppCompatImageView arrowForward;

  @NonNull
  public final RobotoMediumTextView title;

  private BrowseCardTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowForward, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.arrowForward = arrowForward;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and lacks container layout params.
   */
  @NonNull
  public static BrowseCardTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.browse_card_text_row, parent, false);
    // A true value needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardTextRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // arrow_forward is checked first, so if both ids are missing, the message names arrow_forward.
    missingId: {
      id = R.id.arrow_forward;
      AppCompatImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new BrowseCardTextRowBinding((ConstraintLayout) rootView, arrowForward, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
