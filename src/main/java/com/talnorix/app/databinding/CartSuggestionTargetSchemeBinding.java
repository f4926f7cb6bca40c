/*
 * Binds the cart_suggestion_target_scheme layout to typed fields. Both inflate overloads build the
 * view tree and end in bind. bind finds the four required children by id and passes them, with the
 * root, to the private constructor. It either returns a complete binding or throws.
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

public final class CartSuggestionTargetSchemeBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowForward;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RobotoMediumTextView suggestion;

  @NonNull
  public final RobotoMediumTextView title;

  private CartSuggestionTargetSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowForward, @NonNull AppCompatImageView icon,
      @NonNull RobotoMediumTextView suggestion, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.arrowForward = arrowForward;
    this.icon = icon;
    this.suggestion = suggestion;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSuggestionTargetSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSuggestionTargetSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new view that bind expects. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_suggestion_target_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSuggestionTargetSchemeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on the first failed lookup it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.arrow_forward;
      AppCompatImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.suggestion;
      RobotoMediumTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CartSuggestionTargetSchemeBinding((ConstraintLayout) rootView, arrowForward, icon,
          suggestion, title);
    }
    // Reached only by a break. For example, a missing title view yields a message ending in a name
    // of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
