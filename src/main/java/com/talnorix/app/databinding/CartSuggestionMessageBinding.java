/*
 * Wraps a small layout holding a position label and a suggestion text under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up both children by ID, throws
 * naming the first one absent, and otherwise constructs the binding with both fields set.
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
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CartSuggestionMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView position;

  @NonNull
  public final RobotoRegularTextView suggestion;

  private CartSuggestionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView position, @NonNull RobotoRegularTextView suggestion) {
    this.rootView = rootView;
    this.position = position;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSuggestionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params. Attaching is done by addView so that bind
   * gets the root, and it needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static CartSuggestionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_suggestion_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSuggestionMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // position is checked before suggestion, so if both are missing only position is named. The
    // root is cast only after both lookups succeed.
    missingId: {
      id = R.id.position;
      RobotoMediumTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.suggestion;
      RobotoRegularTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      return new CartSuggestionMessageBinding((ConstraintLayout) rootView, position, suggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
