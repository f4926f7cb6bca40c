/*
 * Wraps the root view of the line_separator_horizontal_dotted layout. No child views are bound, so
 * the binding holds only that root. Both inflate overloads funnel into bind, which accepts any
 * non-null view regardless of its type.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class LineSeparatorHorizontalDottedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineSeparatorHorizontalDottedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSeparatorHorizontalDottedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSeparatorHorizontalDottedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. Adding the view to parent happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.line_separator_horizontal_dotted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSeparatorHorizontalDottedBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineSeparatorHorizontalDottedBinding(rootView);
  }
}
