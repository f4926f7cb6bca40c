/*
 * Binds the small cart box layout, whose root is itself the checkout box container, exposing its
 * grey image and item count text as typed fields. Inflation leads into bind, which casts the root
 * and then checks two child ids in turn. If either is missing, bind throws a NullPointerException
 * that names the first one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CartBoxBinding implements ViewBinding {
  /**
   * Same object as ctCartCheckoutBox: bind stores the single root RelativeLayout in both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ctCartCheckoutBox;

  @NonNull
  public final AppCompatImageView ivCartCheckoutBoxGrey;

  @NonNull
  public final RobotoMediumTextView tvCartItemCount;

  private CartBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ctCartCheckoutBox,
      @NonNull AppCompatImageView ivCartCheckoutBoxGrey,
      @NonNull RobotoMediumTextView tvCartItemCount) {
    this.rootView = rootView;
    this.ctCartCheckoutBox = ctCartCheckoutBox;
    this.ivCartCheckoutBoxGrey = ivCartCheckoutBoxGrey;
    this.tvCartItemCount = tvCartItemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a RelativeLayout fails with
      // ClassCastException before either id is looked up.
      RelativeLayout ctCartCheckoutBox = (RelativeLayout) rootView;

      // Checked before tv_cart_item_count, so when both views are missing the message names
      // iv_cart_checkout_box_grey.
      id = R.id.iv_cart_checkout_box_grey;
      AppCompatImageView ivCartCheckoutBoxGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivCartCheckoutBoxGrey == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_count;
      RobotoMediumTextView tvCartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCount == null) {
        break missingId;
      }

      return new CartBoxBinding((RelativeLayout) rootView, ctCartCheckoutBox, ivCartCheckoutBoxGrey,
          tvCartItemCount);
    }
    // id still holds whichever lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
