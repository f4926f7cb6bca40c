/*
 * Binds the product_sub_total_bar_new layout, whose root must be a ConstraintLayout. The layout
 * holds one RobotoMediumTextView and three RobotoRegularTextView children. Each inflate overload
 * inflates the layout and hands the root to bind. bind resolves all four children by ID in a fixed
 * order and builds the instance only when none is missing, so callers can use every public field
 * without null checks.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductSubTotalBarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView freebiePayout;

  @NonNull
  public final RobotoRegularTextView subtotalPrice;

  @NonNull
  public final RobotoRegularTextView subtotalPriceBeforeDiscount;

  @NonNull
  public final RobotoRegularTextView tvSubtotalText;

  private ProductSubTotalBarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView freebiePayout,
      @NonNull RobotoRegularTextView subtotalPrice,
      @NonNull RobotoRegularTextView subtotalPriceBeforeDiscount,
      @NonNull RobotoRegularTextView tvSubtotalText) {
    this.rootView = rootView;
    this.freebiePayout = freebiePayout;
    this.subtotalPrice = subtotalPrice;
    this.subtotalPriceBeforeDiscount = subtotalPriceBeforeDiscount;
    this.tvSubtotalText = tvSubtotalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubTotalBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubTotalBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, and parent only provides
    // layout params. Attaching is done by hand afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_sub_total_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubTotalBarNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is freebie_payout, subtotal_price, subtotal_price_before_discount, then
    // tv_subtotal_text. For example, if only subtotal_price is absent, id still holds
    // R.id.subtotal_price at the break, and the last two lookups never run.
    missingId: {
      id = R.id.freebie_payout;
      RobotoMediumTextView freebiePayout = ViewBindings.findChildViewById(rootView, id);
      if (freebiePayout == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      RobotoRegularTextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.subtotal_price_before_discount;
      RobotoRegularTextView subtotalPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_text;
      RobotoRegularTextView tvSubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type fails here with
      // ClassCastException.
      return new ProductSubTotalBarNewBinding((ConstraintLayout) rootView, freebiePayout,
          subtotalPrice, subtotalPriceBeforeDiscount, tvSubtotalText);
    }
    // Only the first missing ID is reported, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
