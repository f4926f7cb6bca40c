/*
 * Binds the combo_item layout, exposing two RobotoRegularTextView children, quantity and title,
 * under a ConstraintLayout root. bind looks them up in that order and throws on the first one
 * absent, so a returned binding always has both fields set. inflate builds the views and delegates
 * to bind.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class ComboItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView quantity;

  @NonNull
  public final RobotoRegularTextView title;

  private ComboItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView quantity, @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.quantity = quantity;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combo_item, parent, false);
    // The inflater was called with attach set to false, so it returned the inflated root, not
    // parent. The binding is therefore built on the layout's own root in both branches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides the error message. If both views are missing, the exception names
    // quantity, because the first break leaves id at R.id.quantity.
    missingId: {
      id = R.id.quantity;
      RobotoRegularTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups pass.
      return new ComboItemBinding((ConstraintLayout) rootView, quantity, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
