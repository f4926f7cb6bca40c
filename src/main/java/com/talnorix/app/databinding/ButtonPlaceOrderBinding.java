/*
 * Binds button_place_order, whose root LinearLayout is itself the place-order button. No children
 * are looked up, so bind only null-checks and casts the view, and placeOrderButton is the same
 * object getRoot() returns.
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

public final class ButtonPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout placeOrderButton;

  private ButtonPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout placeOrderButton) {
    this.rootView = rootView;
    this.placeOrderButton = placeOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; adding to the parent is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.button_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPlaceOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button field and the root field hold one view. Listeners set through either affect the
    // same widget.
    LinearLayout placeOrderButton = (LinearLayout) rootView;

    return new ButtonPlaceOrderBinding((LinearLayout) rootView, placeOrderButton);
  }
}
