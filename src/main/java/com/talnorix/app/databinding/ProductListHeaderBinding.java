/*
 * Binds the product_list_header layout, whose ConstraintLayout root must contain a title text
 * view. Both inflate overloads feed the inflated root into bind, which fails with a
 * NullPointerException naming title if that view is absent.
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

public final class ProductListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView title;

  private ProductListHeaderBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the returned root is unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_list_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, so binding a view whose root is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      return new ProductListHeaderBinding((ConstraintLayout) rootView, title);
    }
    // title is the only id checked, so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
