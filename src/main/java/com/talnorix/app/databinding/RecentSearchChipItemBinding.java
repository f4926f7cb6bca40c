/*
 * Wraps one recent-search chip item: a card and the text inside it, found by id under a
 * ConstraintLayout root. inflate inflates the recent_search_chip_item layout and passes the root
 * to bind. bind looks up both children and throws at once when either is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class RecentSearchChipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView queryText;

  @NonNull
  public final CardView queryView;

  private RecentSearchChipItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView queryText, @NonNull CardView queryView) {
    this.rootView = rootView;
    this.queryText = queryText;
    this.queryView = queryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. Passing attachToParent true
    // therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.recent_search_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchChipItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the missing view's
    // id. That id's resource name then goes into the exception message, and a successful lookup
    // returns from inside the block.
    missingId: {
      id = R.id.query_text;
      RobotoRegularTextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      id = R.id.query_view;
      CardView queryView = ViewBindings.findChildViewById(rootView, id);
      if (queryView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new RecentSearchChipItemBinding((ConstraintLayout) rootView, queryText, queryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
