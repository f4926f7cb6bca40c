/*
 * Binds the order_item_info_bar_new layout, a ConstraintLayout root holding five Roboto text
 * views, to typed public fields. Both inflate overloads end in bind, which looks up each child id
 * in a fixed order and passes all five views to the private constructor, so a returned binding has
 * every field set. The first id that cannot be found stops the lookup and becomes an exception
 * naming that id's resource, so a partly filled binding is never returned.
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

public final class OrderItemInfoBarNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands callers the whole bar to add to or
   * remove from a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView subtotalTitle;

  @NonNull
  public final RobotoRegularTextView tvOrderSubtotalAmount;

  @NonNull
  public final RobotoMediumTextView tvOrderedPricePerPc;

  @NonNull
  public final RobotoRegularTextView tvOrderedQuantityMultiply;

  @NonNull
  public final RobotoRegularTextView tvPriceTitle;

  private OrderItemInfoBarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView subtotalTitle,
      @NonNull RobotoRegularTextView tvOrderSubtotalAmount,
      @NonNull RobotoMediumTextView tvOrderedPricePerPc,
      @NonNull RobotoRegularTextView tvOrderedQuantityMultiply,
      @NonNull RobotoRegularTextView tvPriceTitle) {
    this.rootView = rootView;
    this.subtotalTitle = subtotalTitle;
    this.tvOrderSubtotalAmount = tvOrderSubtotalAmount;
    this.tvOrderedPricePerPc = tvOrderedPricePerPc;
    this.tvOrderedQuantityMultiply = tvOrderedQuantityMultiply;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemInfoBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemInfoBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.order_item_info_bar_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemInfoBarNewBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id that failed, so the code after this block can report
    // exactly which view was missing.
    missingId: {
      id = R.id.subtotal_title;
      RobotoRegularTextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_subtotal_amount;
      RobotoRegularTextView tvOrderSubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSubtotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_ordered_price_per_pc;
      RobotoMediumTextView tvOrderedPricePerPc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedPricePerPc == null) {
        break missingId;
      }

      id = R.id.tv_ordered_quantity_multiply;
      RobotoRegularTextView tvOrderedQuantityMultiply = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedQuantityMultiply == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      RobotoRegularTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new OrderItemInfoBarNewBinding((ConstraintLayout) rootView, subtotalTitle,
          tvOrderSubtotalAmount, tvOrderedPricePerPc, tvOrderedQuantityMultiply, tvPriceTitle);
    }
    // getResourceName turns the integer id into its resource name, so a missing tv_price_title is
    // reported by a name ending in id/tv_price_title rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
