/*
 * Gives typed access to the views of the cart bottom bar layout. Both inflate methods build the
 * view tree and pass its root to bind. bind resolves each required child by id before constructing
 * the binding and throws a NullPointerException naming the first missing id. Unlike the app bar
 * binding, the root cast here comes after the first lookup, so a missing bt_go_to_cart is reported
 * even when the root has the wrong type.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

/**
 * Each public field refers to a view that bind confirmed present; cartBottomBarLayout and the
 * private root are the same ConstraintLayout.
 */
public final class CartBottomBarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root object both here and into cartBottomBarLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btGoToCart;

  @NonNull
  public final ConstraintLayout cartBottomBarLayout;

  @NonNull
  public final RelativeLayout cartStatusBarGoToCartButton;

  @NonNull
  public final LinearLayout ctCartAmount;

  @NonNull
  public final RelativeLayout ctCartCheckoutBox;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCartStatusCheckoutBoxGrey;

  @NonNull
  public final AppCompatImageView ivCartStatusSyncLoader;

  @NonNull
  public final AppCompatImageView ivGoToCart;

  @NonNull
  public final RobotoMediumTextView tvCartStatusItemsAdded;

  @NonNull
  public final RobotoMediumTextView tvCartStatusOrderAmount;

  @NonNull
  public final TextView tvCartStatusPlusDeliveryCharges;

  /**
   * Private, so only bind creates instances, and only after all eleven id lookups have succeeded.
   */
  private CartBottomBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btGoToCart, @NonNull ConstraintLayout cartBottomBarLayout,
      @NonNull RelativeLayout cartStatusBarGoToCartButton, @NonNull LinearLayout ctCartAmount,
      @NonNull RelativeLayout ctCartCheckoutBox, @NonNull View divider,
      @NonNull AppCompatImageView ivCartStatusCheckoutBoxGrey,
      @NonNull AppCompatImageView ivCartStatusSyncLoader, @NonNull AppCompatImageView ivGoToCart,
      @NonNull RobotoMediumTextView tvCartStatusItemsAdded,
      @NonNull RobotoMediumTextView tvCartStatusOrderAmount,
      @NonNull TextView tvCartStatusPlusDeliveryCharges) {
    this.rootView = rootView;
    this.btGoToCart = btGoToCart;
    this.cartBottomBarLayout = cartBottomBarLayout;
    this.cartStatusBarGoToCartButton = cartStatusBarGoToCartButton;
    this.ctCartAmount = ctCartAmount;
    this.ctCartCheckoutBox = ctCartCheckoutBox;
    this.divider = divider;
    this.ivCartStatusCheckoutBoxGrey = ivCartStatusCheckoutBoxGrey;
    this.ivCartStatusSyncLoader = ivCartStatusSyncLoader;
    this.ivGoToCart = ivGoToCart;
    this.tvCartStatusItemsAdded = tvCartStatusItemsAdded;
    this.tvCartStatusOrderAmount = tvCartStatusOrderAmount;
    this.tvCartStatusPlusDeliveryCharges = tvCartStatusPlusDeliveryCharges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is always done separately
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.cart_bottom_bar_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBottomBarLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the throw below can name whichever view was
    // missing.
    int id;
    missingId: {
      // This lookup runs before the root cast, so its failure is reported even if the root is not
      // a ConstraintLayout.
      id = R.id.bt_go_to_cart;
      LinearLayout btGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (btGoToCart == null) {
        break missingId;
      }

      // Reached only after bt_go_to_cart was found; a root of another type throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout cartBottomBarLayout = (ConstraintLayout) rootView;

      // The remaining ids are checked in sequence, and the first one absent ends binding. If
      // ct_cart_amount and divider are both missing, id is left at R.id.ct_cart_amount, and that
      // is the only name reported.
      id = R.id.cart_status_bar_go_to_cart_button;
      RelativeLayout cartStatusBarGoToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartStatusBarGoToCartButton == null) {
        break missingId;
      }

      id = R.id.ct_cart_amount;
      LinearLayout ctCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (ctCartAmount == null) {
        break missingId;
      }

      id = R.id.ct_cart_checkout_box;
      RelativeLayout ctCartCheckoutBox = ViewBindings.findChildViewById(rootView, id);
      if (ctCartCheckoutBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_cart_status_checkout_box_grey;
      AppCompatImageView ivCartStatusCheckoutBoxGrey = ViewBindings.findChildViewById(rootView, id);
      if (ivCartStatusCheckoutBoxGrey == null) {
        break missingId;
      }

      id = R.id.iv_cart_status_sync_loader;
      AppCompatImageView ivCartStatusSyncLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivCartStatusSyncLoader == null) {
        break missingId;
      }

      id = R.id.iv_go_to_cart;
      AppCompatImageView ivGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_status_items_added;
      RobotoMediumTextView tvCartStatusItemsAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStatusItemsAdded == null) {
        break missingId;
      }

      id = R.id.tv_cart_status_order_amount;
      RobotoMediumTextView tvCartStatusOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStatusOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_status_plus_delivery_charges;
      // Declared as a plain TextView, so any TextView subclass placed at this id passes the cast.
      TextView tvCartStatusPlusDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStatusPlusDeliveryCharges == null) {
        break missingId;
      }

      // Only reached when none of the eleven lookups returned null; the root is cast again for the
      // private field.
      return new CartBottomBarLayoutBinding((ConstraintLayout) rootView, btGoToCart,
          cartBottomBarLayout, cartStatusBarGoToCartButton, ctCartAmount, ctCartCheckoutBox, divider,
          ivCartStatusCheckoutBoxGrey, ivCartStatusSyncLoader, ivGoToCart, tvCartStatusItemsAdded,
          tvCartStatusOrderAmount, tvCartStatusPlusDeliveryCharges);
    }
    // Converts the failing id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
