/*
 * Binds cart_short_summary_view, a ConstraintLayout holding a RelativeLayout, two image views and
 * five RobotoMediumTextView fields, to a typed holder. bind looks up the eight children one after
 * another, storing the id being tried before each lookup. It leaves the labelled block at the
 * first null result. After the block, the stored id is turned into its resource name and thrown as
 * a NullPointerException. The holder is built only when all eight lookups succeed, and the inflate
 * overloads differ only in whether a parent is supplied and the view attached.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CartShortSummaryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ctCartCheckoutBoxSmall;

  @NonNull
  public final AppCompatImageView ivCartCheckoutBoxGreySmall;

  @NonNull
  public final AppCompatImageView ivCartShortAbsoluteDeliveryChargesSyncLoader;

  @NonNull
  public final RobotoMediumTextView tvCartItemsAddedSmall;

  @NonNull
  public final RobotoMediumTextView tvCartShortAbsoluteDeliveryCharges;

  @NonNull
  public final RobotoMediumTextView tvCartShortOrderAmount;

  @NonNull
  public final RobotoMediumTextView tvCartShortOrderAmountLabel;

  @NonNull
  public final RobotoMediumTextView tvCartShortYourMarginPercent;

  private CartShortSummaryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctCartCheckoutBoxSmall,
      @NonNull AppCompatImageView ivCartCheckoutBoxGreySmall,
      @NonNull AppCompatImageView ivCartShortAbsoluteDeliveryChargesSyncLoader,
      @NonNull RobotoMediumTextView tvCartItemsAddedSmall,
      @NonNull RobotoMediumTextView tvCartShortAbsoluteDeliveryCharges,
      @NonNull RobotoMediumTextView tvCartShortOrderAmount,
      @NonNull RobotoMediumTextView tvCartShortOrderAmountLabel,
      @NonNull RobotoMediumTextView tvCartShortYourMarginPercent) {
    // The private constructor only stores references, and bind is its only caller, so every field
    // comes from a successful lookup.
    this.rootView = rootView;
    this.ctCartCheckoutBoxSmall = ctCartCheckoutBoxSmall;
    this.ivCartCheckoutBoxGreySmall = ivCartCheckoutBoxGreySmall;
    this.ivCartShortAbsoluteDeliveryChargesSyncLoader = ivCartShortAbsoluteDeliveryChargesSyncLoader;
    this.tvCartItemsAddedSmall = tvCartItemsAddedSmall;
    this.tvCartShortAbsoluteDeliveryCharges = tvCartShortAbsoluteDeliveryCharges;
    this.tvCartShortOrderAmount = tvCartShortOrderAmount;
    this.tvCartShortOrderAmountLabel = tvCartShortOrderAmountLabel;
    this.tvCartShortYourMarginPercent = tvCartShortYourMarginPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartShortSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartShortSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only contributes layout params here. Attaching is
    // the separate addView step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.cart_short_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartShortSummaryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the earliest is
      // reported, starting with ct_cart_checkout_box_small.
      id = R.id.ct_cart_checkout_box_small;
      RelativeLayout ctCartCheckoutBoxSmall = ViewBindings.findChildViewById(rootView, id);
      if (ctCartCheckoutBoxSmall == null) {
        break missingId;
      }

      id = R.id.iv_cart_checkout_box_grey_small;
      AppCompatImageView ivCartCheckoutBoxGreySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivCartCheckoutBoxGreySmall == null) {
        break missingId;
      }

      id = R.id.iv_cart_short_absolute_delivery_charges_sync_loader;
      // The returned type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException at this assignment.
      AppCompatImageView ivCartShortAbsoluteDeliveryChargesSyncLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivCartShortAbsoluteDeliveryChargesSyncLoader == null) {
        break missingId;
      }

      id = R.id.tv_cart_items_added_small;
      RobotoMediumTextView tvCartItemsAddedSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemsAddedSmall == null) {
        break missingId;
      }

      id = R.id.tv_cart_short_absolute_delivery_charges;
      RobotoMediumTextView tvCartShortAbsoluteDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShortAbsoluteDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.tv_cart_short_order_amount;
      RobotoMediumTextView tvCartShortOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShortOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_short_order_amount_label;
      RobotoMediumTextView tvCartShortOrderAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShortOrderAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_cart_short_your_margin_percent;
      RobotoMediumTextView tvCartShortYourMarginPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShortYourMarginPercent == null) {
        break missingId;
      }

      // Every local is non-null by this point, matching the @NonNull fields, and the root cast
      // requires a ConstraintLayout top element.
      return new CartShortSummaryViewBinding((ConstraintLayout) rootView, ctCartCheckoutBoxSmall,
          ivCartCheckoutBoxGreySmall, ivCartShortAbsoluteDeliveryChargesSyncLoader,
          tvCartItemsAddedSmall, tvCartShortAbsoluteDeliveryCharges, tvCartShortOrderAmount,
          tvCartShortOrderAmountLabel, tvCartShortYourMarginPercent);
    }
    // For example, if tv_cart_short_order_amount is absent, id still holds that constant when the
    // block is left. The message then ends with its package:id/tv_cart_short_order_amount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
