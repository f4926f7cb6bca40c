/*
 * Holds typed references to the views of the card_order_date_item layout: a CardView root, five
 * RobotoMediumTextView texts, three product image views and a LinearLayout holder. Both inflate
 * overloads build the views from R.layout.card_order_date_item and pass the root to bind. bind
 * looks up each child by id and either builds an instance holding all ten references or throws.
 * Callers then read the public final fields, and getRoot returns the card so it can be placed in a
 * list or parent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CardOrderDateItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts whatever view it receives to CardView, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoMediumTextView moreProducts;

  @NonNull
  public final RobotoMediumTextView orderAmount;

  @NonNull
  public final RobotoMediumTextView orderAmountLabel;

  @NonNull
  public final RobotoMediumTextView orderDate;

  @NonNull
  public final RobotoMediumTextView orderDateLabel;

  @NonNull
  public final AppCompatImageView productImage1;

  @NonNull
  public final AppCompatImageView productImage2;

  @NonNull
  public final AppCompatImageView productImage3;

  @NonNull
  public final RobotoMediumTextView viewButton;

  @NonNull
  public final LinearLayout viewButtonHolder;

  private CardOrderDateItemBinding(@NonNull CardView rootView,
      @NonNull RobotoMediumTextView moreProducts, @NonNull RobotoMediumTextView orderAmount,
      @NonNull RobotoMediumTextView orderAmountLabel, @NonNull RobotoMediumTextView orderDate,
      @NonNull RobotoMediumTextView orderDateLabel, @NonNull AppCompatImageView productImage1,
      @NonNull AppCompatImageView productImage2, @NonNull AppCompatImageView productImage3,
      @NonNull RobotoMediumTextView viewButton, @NonNull LinearLayout viewButtonHolder) {
    this.rootView = rootView;
    this.moreProducts = moreProducts;
    this.orderAmount = orderAmount;
    this.orderAmountLabel = orderAmountLabel;
    this.orderDate = orderDate;
    this.orderDateLabel = orderDateLabel;
    this.productImage1 = productImage1;
    this.productImage2 = productImage2;
    this.productImage3 = productImage3;
    this.viewButton = viewButton;
    this.viewButtonHolder = viewButtonHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the card gets no parent layout params and is not attached;
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and attaching is done by addView below, so the value returned is the card and
    // not the parent.
    View root = inflater.inflate(R.layout.card_order_date_item, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderDateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup jumps over the constructor call to the shared throw after the block, and id
    // still holds the value that failed. For example, if order_amount is absent, the block exits
    // after the second lookup and the message names order_amount.
    missingId: {
      id = R.id.more_products;
      RobotoMediumTextView moreProducts = ViewBindings.findChildViewById(rootView, id);
      if (moreProducts == null) {
        break missingId;
      }

      id = R.id.order_amount;
      RobotoMediumTextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.order_amount_label;
      RobotoMediumTextView orderAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountLabel == null) {
        break missingId;
      }

      id = R.id.order_date;
      RobotoMediumTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_label;
      RobotoMediumTextView orderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLabel == null) {
        break missingId;
      }

      id = R.id.product_image_1;
      AppCompatImageView productImage1 = ViewBindings.findChildViewById(rootView, id);
      if (productImage1 == null) {
        break missingId;
      }

      id = R.id.product_image_2;
      AppCompatImageView productImage2 = ViewBindings.findChildViewById(rootView, id);
      if (productImage2 == null) {
        break missingId;
      }

      id = R.id.product_image_3;
      AppCompatImageView productImage3 = ViewBindings.findChildViewById(rootView, id);
      if (productImage3 == null) {
        break missingId;
      }

      id = R.id.view_button;
      RobotoMediumTextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.view_button_holder;
      LinearLayout viewButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonHolder == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so every constructor argument is
      // non-null.
      return new CardOrderDateItemBinding((CardView) rootView, moreProducts, orderAmount,
          orderAmountLabel, orderDate, orderDateLabel, productImage1, productImage2, productImage3,
          viewButton, viewButtonHolder);
    }
    // getResourceName turns the failing int id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
