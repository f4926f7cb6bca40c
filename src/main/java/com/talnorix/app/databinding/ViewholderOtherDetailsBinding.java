/*
 * Binds a details row with a ConstraintLayout root, a title text view and an editable titleText
 * field. inflate builds the view, optionally attaches it, and calls bind. bind requires both
 * children and the ConstraintLayout root, or it throws.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularEditText;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderOtherDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView title;

  /**
   * Typed as RobotoRegularEditText. A view of another class under R.id.titleText makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RobotoRegularEditText titleText;

  private ViewholderOtherDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView title, @NonNull RobotoRegularEditText titleText) {
    this.rootView = rootView;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left to addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_other_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOtherDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If title is absent, the break fires with id set to R.id.title, and titleText is never looked
    // up. If only titleText is absent, the message names that id.
    missingId: {
      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleText;
      RobotoRegularEditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This binding casts its root to ConstraintLayout, not LinearLayout. A layout whose root is
      // another class fails here after both lookups succeed.
      return new ViewholderOtherDetailsBinding((ConstraintLayout) rootView, title, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
