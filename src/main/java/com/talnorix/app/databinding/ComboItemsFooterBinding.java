/*
 * Binds the combo_items_footer layout: a ConstraintLayout root with one RobotoMediumTextView under
 * ID total_quantity. inflate creates the views and passes them to bind, which checks that the text
 * view exists before building the instance.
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

public final class ComboItemsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView totalQuantity;

  private ComboItemsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView totalQuantity) {
    this.rootView = rootView;
    this.totalQuantity = totalQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboItemsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater has nothing to build layout params from, so the root's layout
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboItemsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combo_items_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboItemsFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.total_quantity;
      RobotoMediumTextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      // Returned only after the single lookup passes.
      return new ComboItemsFooterBinding((ConstraintLayout) rootView, totalQuantity);
    }
    // Reached only when total_quantity was not found. The message carries the full resource name
    // for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
