/*
 * Binds the spinner_drop_down_view_quantity_selected layout, which consists of a lone Roboto
 * regular text view; that view is both the root and the selectedQuantity field, so bind only
 * checks for null and casts.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class SpinnerDropDownViewQuantitySelectedBinding implements ViewBinding {
  @NonNull
  private final RobotoRegularTextView rootView;

  @NonNull
  public final RobotoRegularTextView selectedQuantity;

  private SpinnerDropDownViewQuantitySelectedBinding(@NonNull RobotoRegularTextView rootView,
      @NonNull RobotoRegularTextView selectedQuantity) {
    this.rootView = rootView;
    this.selectedQuantity = selectedQuantity;
  }

  @Override
  @NonNull
  public RobotoRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropDownViewQuantitySelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropDownViewQuantitySelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent is used twice, for layout params and for addView, so it
    // must not be null.
    View root = inflater.inflate(R.layout.spinner_drop_down_view_quantity_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropDownViewQuantitySelectedBinding bind(@NonNull View rootView) {
    // This layout has no child views to look up, so this null check is the only validation; a root
    // of the wrong type is caught by the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RobotoRegularTextView selectedQuantity = (RobotoRegularTextView) rootView;

    return new SpinnerDropDownViewQuantitySelectedBinding((RobotoRegularTextView) rootView,
        selectedQuantity);
  }
}
