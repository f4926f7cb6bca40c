/*
 * Inflates or wraps a layout made of a bare LinearLayout with no looked-up children, so the holder
 * keeps only the root.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class GreyHorizontalLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GreyHorizontalLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreyHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreyHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the inflater returns the LinearLayout itself. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.grey_horizontal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreyHorizontalLineBinding bind(@NonNull View rootView) {
    // There are no children to find, so the only check is on the argument itself. A null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new GreyHorizontalLineBinding((LinearLayout) rootView);
  }
}
