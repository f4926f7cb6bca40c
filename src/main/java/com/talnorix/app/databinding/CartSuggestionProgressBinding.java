/*
 * Wraps a suggestion row with a progress section: seven child views under a ConstraintLayout root,
 * reached through typed final fields. The inflate overloads build the tree and pass the root to
 * bind. bind looks up each child in a fixed order, throws a NullPointerException naming the first
 * one absent, and otherwise constructs the binding with every field set. The IDs position and
 * suggestion also appear in the suggestion message layout, but each lookup searches under the
 * given root, so the same ID yields that layout's own view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CartSuggestionProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * currentAchieved, expectedAchieved and remaining are typed plain View. bind accepts any view
   * class under these IDs, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View currentAchieved;

  @NonNull
  public final View expectedAchieved;

  @NonNull
  public final RobotoMediumTextView position;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final View remaining;

  @NonNull
  public final RobotoRegularTextView schemeName;

  @NonNull
  public final RobotoRegularTextView suggestion;

  /**
   * Private, so bind is the only way to build one, and it passes the arguments only after
   * confirming none is null.
   */
  private CartSuggestionProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View currentAchieved, @NonNull View expectedAchieved,
      @NonNull RobotoMediumTextView position, @NonNull LinearLayout progressBar,
      @NonNull View remaining, @NonNull RobotoRegularTextView schemeName,
      @NonNull RobotoRegularTextView suggestion) {
    this.rootView = rootView;
    this.currentAchieved = currentAchieved;
    this.expectedAchieved = expectedAchieved;
    this.position = position;
    this.progressBar = progressBar;
    this.remaining = remaining;
    this.schemeName = schemeName;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSuggestionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, so the root, not the parent, reaches bind.
   * addView then attaches it when asked, which requires a non-null parent.
   */
  @NonNull
  public static CartSuggestionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_suggestion_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSuggestionProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from current_achieved to suggestion, and a null breaks out with id holding the
    // failed ID. If progress_bar and scheme_name are both absent, progress_bar is reported,
    // because it comes first. The root cast at the return happens only once all seven are found.
    missingId: {
      id = R.id.current_achieved;
      View currentAchieved = ViewBindings.findChildViewById(rootView, id);
      if (currentAchieved == null) {
        break missingId;
      }

      id = R.id.expected_achieved;
      View expectedAchieved = ViewBindings.findChildViewById(rootView, id);
      if (expectedAchieved == null) {
        break missingId;
      }

      id = R.id.position;
      RobotoMediumTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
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

      id = R.id.scheme_name;
      RobotoRegularTextView schemeName = ViewBindings.findChildViewById(rootView, id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.suggestion;
      RobotoRegularTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      return new CartSuggestionProgressBinding((ConstraintLayout) rootView, currentAchieved,
          expectedAchieved, position, progressBar, remaining, schemeName, suggestion);
    }
    // Turns the ID left by the failed lookup into its resource name. For example, a missing
    // remaining view is reported by a name ending in id/remaining instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
