/*
 * Wraps an inflated browse_group_vertically_stacked_cards layout, whose root is a
 * ConstraintLayout, and exposes its title view as a typed field. Both inflate overloads end in
 * bind, and bind can also be called on a view that already exists. bind looks the child up once,
 * and the instance keeps that reference for as long as it lives.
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

public final class BrowseGroupVerticallyStackedCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView title;

  private BrowseGroupVerticallyStackedCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseGroupVerticallyStackedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseGroupVerticallyStackedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params and is told not to
    // attach, so adding happens here by hand. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.browse_group_vertically_stacked_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseGroupVerticallyStackedCardsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; "id" then names that view.
    int id;
    missingId: {
      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new BrowseGroupVerticallyStackedCardsBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
