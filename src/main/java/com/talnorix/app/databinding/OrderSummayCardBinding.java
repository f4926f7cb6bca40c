/*
 * Binds the order_summay_card layout, a LinearLayout root with one required text view,
 * tv_order_summary_card_header_tag, to a typed field. Both inflate overloads end in bind, which
 * fails with an exception naming that id when the view is absent, so the field is never null on a
 * returned binding.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class OrderSummayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMediumTextView tvOrderSummaryCardHeaderTag;

  private OrderSummayCardBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMediumTextView tvOrderSummaryCardHeaderTag) {
    this.rootView = rootView;
    this.tvOrderSummaryCardHeaderTag = tvOrderSummaryCardHeaderTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_summay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummayCardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold tv_order_summary_card_header_tag when this block is
    // left by the break, so that is the name in any error raised below.
    missingId: {
      id = R.id.tv_order_summary_card_header_tag;
      RobotoMediumTextView tvOrderSummaryCardHeaderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSummaryCardHeaderTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderSummayCardBinding((LinearLayout) rootView, tvOrderSummaryCardHeaderTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
