/*
 * Binds dialog_order_not_placed to its LinearLayout root and five children: an illustration, a
 * title, a description, a primary button held as a LinearLayout and a secondary button held as a
 * text view. bind resolves them in declaration order. It constructs the binding only when none is
 * null, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogOrderNotPlacedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  /**
   * A LinearLayout container rather than a text view, so any text or click handling is applied to
   * the container or to its own children.
   */
  @NonNull
  public final LinearLayout primaryButton;

  /**
   * Held as a RobotoRegularTextView, so bind expects that class under secondary_button.
   */
  @NonNull
  public final RobotoRegularTextView secondaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  private DialogOrderNotPlacedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIllustration, @NonNull LinearLayout primaryButton,
      @NonNull RobotoRegularTextView secondaryButton, @NonNull RobotoRegularTextView tvDescription,
      @NonNull RobotoMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderNotPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachment is off, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderNotPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here. addView performs the attaching and
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_not_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderNotPlacedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null check breaks out with id pointing at the failed lookup. For
    // example, a layout with all views but tv_title passes four checks and reports tv_title.
    missingId: {
      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.primary_button;
      // If a view of another class uses primary_button, assigning the result to this LinearLayout
      // throws a ClassCastException instead of reaching the missing-ID path.
      LinearLayout primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      RobotoRegularTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      RobotoRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children are non-null. The root must also be a LinearLayout or
      // the cast fails.
      return new DialogOrderNotPlacedBinding((LinearLayout) rootView, ivIllustration, primaryButton,
          secondaryButton, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
