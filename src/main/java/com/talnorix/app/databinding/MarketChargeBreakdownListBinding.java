/*
 * Binds the market_charge_breakdown_list layout, whose root is a LinearLayout. That root is
 * exposed as marketPlaceChargeContainer, so the container field and the root are one object. Both
 * inflate overloads end in bind, which only checks for null and casts, with no child lookups.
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

public final class MarketChargeBreakdownListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout marketPlaceChargeContainer;

  private MarketChargeBreakdownListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout marketPlaceChargeContainer) {
    this.rootView = rootView;
    this.marketPlaceChargeContainer = marketPlaceChargeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketChargeBreakdownListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketChargeBreakdownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root but is not attached to here. addView below
    // attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.market_charge_breakdown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketChargeBreakdownListBinding bind(@NonNull View rootView) {
    // A null root fails with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root cast to LinearLayout. A root of another type throws
    // ClassCastException before the binding is built.
    LinearLayout marketPlaceChargeContainer = (LinearLayout) rootView;

    return new MarketChargeBreakdownListBinding((LinearLayout) rootView,
        marketPlaceChargeContainer);
  }
}
