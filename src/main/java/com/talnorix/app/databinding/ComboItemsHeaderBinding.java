/*
 * Binds the combo_items_header layout, whose only exposed view is its ConstraintLayout root, so
 * the binding holds nothing else. bind does no child lookups; it rejects null and casts.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class ComboItemsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComboItemsHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.combo_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboItemsHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check bind would return a binding whose getRoot
    // yields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ComboItemsHeaderBinding((ConstraintLayout) rootView);
  }
}
