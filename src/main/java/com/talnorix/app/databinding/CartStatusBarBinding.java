/*
 * Wraps the cart status bar layout so callers reach its ten child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands the root to bind. bind finds each child, stops at the first one absent, and
 * otherwise passes all of them to the private constructor. A binding therefore only exists with
 * every field set, and getRoot returns the same root that the children were found under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.CartStatusBarView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CartStatusBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to CartStatusBarView only after all ten lookups
   * succeed, so a root of another type ends in a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final CartStatusBarView rootView;

  @NonNull
  public final LinearLayout btGoToCart;

  @NonNull
  public final RelativeLayout cartStatusBarGoToCartButton;

  @NonNull
  public final LinearLayout ctCartAmount;

  @NonNull
  public final RelativeLayout ctCartCheckoutBox;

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
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; the constructor stores them without further checks.
   */
  private CartStatusBarBinding(@NonNull CartStatusBarView rootView,
      @NonNull LinearLayout btGoToCart, @NonNull RelativeLayout cartStatusBarGoToCartButton,
      @NonNull LinearLayout ctCartAmount, @NonNull RelativeLayout ctCartCheckoutBox,
      @NonNull AppCompatImageView ivCartStatusCheckoutBoxGrey,
      @NonNull AppCompatImageView ivCartStatusSyncLoader, @NonNull AppCompatImageView ivGoToCart,
      @NonNull RobotoMediumTextView tvCartStatusItemsAdded,
      @NonNull RobotoMediumTextView tvCartStatusOrderAmount,
      @NonNull TextView tvCartStatusPlusDeliveryCharges) {
    this.rootView = rootView;
    this.btGoToCart = btGoToCart;
    this.cartStatusBarGoToCartButton = cartStatusBarGoToCartButton;
    this.ctCartAmount = ctCartAmount;
    this.ctCartCheckoutBox = ctCartCheckoutBox;
    this.ivCartStatusCheckoutBoxGrey = ivCartStatusCheckoutBoxGrey;
    this.ivCartStatusSyncLoader = ivCartStatusSyncLoader;
    this.ivGoToCart = ivGoToCart;
    this.tvCartStatusItemsAdded = tvCartStatusItemsAdded;
    this.tvCartStatusOrderAmount = tvCartStatusOrderAmount;
    this.tvCartStatusPlusDeliveryCharges = tvCartStatusPlusDeliveryCharges;
  }

  @Override
  @NonNull
  public CartStatusBarView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and stays detached for the
   * caller to add later.
   */
  @NonNull
  public static CartStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent, when given, so the root's layout params suit that parent, but never
   * lets the inflater attach it. Attaching is done by addView below so that the root, not the
   * parent, is what bind receives. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static CartStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartStatusBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that child's ID,
    // skips the constructor and falls through to the throw below. Reaching the return means all
    // ten children were found.
    missingId: {
      id = R.id.bt_go_to_cart;
      LinearLayout btGoToCart = ViewBindings.findChildViewById(rootView, id);
      if (btGoToCart == null) {
        break missingId;
      }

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
      TextView tvCartStatusPlusDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStatusPlusDeliveryCharges == null) {
        break missingId;
      }

      return new CartStatusBarBinding((CartStatusBarView) rootView, btGoToCart,
          cartStatusBarGoToCartButton, ctCartAmount, ctCartCheckoutBox, ivCartStatusCheckoutBoxGrey,
          ivCartStatusSyncLoader, ivGoToCart, tvCartStatusItemsAdded, tvCartStatusOrderAmount,
          tvCartStatusPlusDeliveryCharges);
    }
    // Runs only after a failed lookup and turns the numeric ID into its resource name. For
    // example, a missing iv_go_to_cart is reported by a name ending in id/iv_go_to_cart rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
