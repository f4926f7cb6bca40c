/*
 * Binds the order_summary_card_without_header layout, a CardView root, to seven typed child views
 * that callers read through public final fields. Both inflate overloads go through bind, which
 * resolves the seven ids one by one in field-declaration order and builds the binding only after
 * all of them are found. A missing id aborts the lookup and is raised as a NullPointerException
 * carrying that id's resource name, so callers never receive a binding with a null field.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class OrderSummaryCardWithoutHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class under order_separator satisfies the lookup.
   */
  @NonNull
  public final View orderSeparator;

  @NonNull
  public final RobotoMediumTextView tvOrderDateAndId;

  @NonNull
  public final RobotoMediumTextView tvOrderTitle;

  @NonNull
  public final RobotoRegularTextView tvOrderTotalAmount;

  @NonNull
  public final RobotoRegularTextView tvOrderTotalAmountLabel;

  @NonNull
  public final RobotoRegularTextView tvOrderedQuantity;

  /**
   * Typed as LinearLayout, so the view found under view_order_button must be a LinearLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout viewOrderButton;

  private OrderSummaryCardWithoutHeaderBinding(@NonNull CardView rootView,
      @NonNull View orderSeparator, @NonNull RobotoMediumTextView tvOrderDateAndId,
      @NonNull RobotoMediumTextView tvOrderTitle,
      @NonNull RobotoRegularTextView tvOrderTotalAmount,
      @NonNull RobotoRegularTextView tvOrderTotalAmountLabel,
      @NonNull RobotoRegularTextView tvOrderedQuantity,
      @NonNull LinearLayout viewOrderButton) {
    this.rootView = rootView;
    this.orderSeparator = orderSeparator;
    this.tvOrderDateAndId = tvOrderDateAndId;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvOrderTotalAmountLabel = tvOrderTotalAmountLabel;
    this.tvOrderedQuantity = tvOrderedQuantity;
    this.viewOrderButton = viewOrderButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryCardWithoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryCardWithoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachToParent true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.order_summary_card_without_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryCardWithoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, so if both tv_order_title and tv_ordered_quantity were
    // absent, only tv_order_title would be reported, because it is checked first and the break
    // skips the rest.
    missingId: {
      id = R.id.order_separator;
      View orderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderSeparator == null) {
        break missingId;
      }

      id = R.id.tv_order_date_and_id;
      RobotoMediumTextView tvOrderDateAndId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateAndId == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      RobotoMediumTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount;
      RobotoRegularTextView tvOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_total_amount_label;
      RobotoRegularTextView tvOrderTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_ordered_quantity;
      RobotoRegularTextView tvOrderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedQuantity == null) {
        break missingId;
      }

      id = R.id.view_order_button;
      LinearLayout viewOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderButton == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new OrderSummaryCardWithoutHeaderBinding((CardView) rootView, orderSeparator,
          tvOrderDateAndId, tvOrderTitle, tvOrderTotalAmount, tvOrderTotalAmountLabel,
          tvOrderedQuantity, viewOrderButton);
    }
    // id still holds the failed lookup here, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
