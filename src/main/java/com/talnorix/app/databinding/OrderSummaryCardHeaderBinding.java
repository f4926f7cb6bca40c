/*
 * Wraps the order_summary_card_header layout, whose LinearLayout root is the only view this
 * binding holds, since no child ids are looked up. Both inflate overloads end in bind, which only
 * checks and casts that root.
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

public final class OrderSummaryCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderSummaryCardHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_summary_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryCardHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation before the cast; a
    // root that is not a LinearLayout throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderSummaryCardHeaderBinding((LinearLayout) rootView);
  }
}
