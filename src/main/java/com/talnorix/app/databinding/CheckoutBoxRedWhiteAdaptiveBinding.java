/*
 * Wraps the checkout_box_red_white_adaptive layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind casts the root, looks up the two required children by ID and stores all of them in an
 * instance whose fields never change. The root RelativeLayout doubles as ctCartCheckoutBox, so
 * that field and getRoot return the same object.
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

public final class CheckoutBoxRedWhiteAdaptiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ctCartCheckoutBox;

  @NonNull
  public final AppCompatImageView ivCartCheckoutBoxGrey;

  @NonNull
  public final RobotoMediumTextView tvCartItemsAdded;

  private CheckoutBoxRedWhiteAdaptiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ctCartCheckoutBox, @NonNull AppCompatImageView ivCartCheckoutBoxGrey,
      @NonNull RobotoMediumTextView tvCartItemsAdded) {
    this.rootView = rootView;
    this.ctCartCheckoutBox = ctCartCheckoutBox;
    this.ivCartCheckoutBoxGrey = ivCartCheckoutBoxGrey;
    this.tvCartItemsAdded = tvCartItemsAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutBoxRedWhiteAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBoxRedWhiteAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so parent only supplies layout
    // params and the view is added by hand below. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.checkout_box_red_white_adaptive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBoxRedWhiteAdaptiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The layout root is itself the checkout box, so no lookup is done for it. A root that is
      // not a RelativeLayout fails here with ClassCastException, before any child check.
      RelativeLayout ctCartCheckoutBox = (RelativeLayout) rootView;

      id = R.id.iv_cart_checkout_box_grey;
      AppCompatImageView ivCartCheckoutBoxGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivCartCheckoutBoxGrey == null) {
        break missingId;
      }

      id = R.id.tv_cart_items_added;
      RobotoMediumTextView tvCartItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemsAdded == null) {
        break missingId;
      }

      return new CheckoutBoxRedWhiteAdaptiveBinding((RelativeLayout) rootView, ctCartCheckoutBox,
          ivCartCheckoutBoxGrey, tvCartItemsAdded);
    }
    // id still holds the last ID tried, which is the missing one. For example, if the image is
    // found but the text view is not, id is R.id.tv_cart_items_added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
