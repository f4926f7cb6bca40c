/*
 * Wraps the cart status bar variant that adds a nudge area, exposing sixteen view fields, one of
 * which is the root itself. The inflate overloads build the tree from the layout resource and pass
 * the root to bind. bind looks up fifteen children by ID in a fixed order, throws a
 * NullPointerException naming the first one absent, and otherwise hands everything to the private
 * constructor. Because statusBarLayout is assigned the root rather than found by ID, it and
 * getRoot return the same object.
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
import com.talnorix.app.views.CartStatusBarView;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class CartStatusBarWithNudgeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held as CartStatusBarView; bind casts the incoming view to that
   * type, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final CartStatusBarView rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View aboveCartStatusBarView;

  @NonNull
  public final LinearLayout btGoToCart;

  @NonNull
  public final RelativeLayout cartStatusBarGoToCartButton;

  @NonNull
  public final ConstraintLayout closeLayout;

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
  public final ConstraintLayout nudgeDetails;

  @NonNull
  public final AppCompatImageView nudgeTargetedImage;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CartStatusBarView statusBarLayout;

  @NonNull
  public final RobotoBoldTextView targetMessageTv;

  @NonNull
  public final RobotoMediumTextView tvCartStatusItemsAdded;

  @NonNull
  public final RobotoMediumTextView tvCartStatusOrderAmount;

  @NonNull
  public final TextView tvCartStatusPlusDeliveryCharges;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null; the arguments are stored without further checks.
   */
  private CartStatusBarWithNudgeBinding(@NonNull CartStatusBarView rootView,
      @NonNull View aboveCartStatusBarView, @NonNull LinearLayout btGoToCart,
      @NonNull RelativeLayout cartStatusBarGoToCartButton, @NonNull ConstraintLayout closeLayout,
      @NonNull LinearLayout ctCartAmount, @NonNull RelativeLayout ctCartCheckoutBox,
      @NonNull AppCompatImageView ivCartStatusCheckoutBoxGrey,
      @NonNull AppCompatImageView ivCartStatusSyncLoader, @NonNull AppCompatImageView ivGoToCart,
      @NonNull ConstraintLayout nudgeDetails, @NonNull AppCompatImageView nudgeTargetedImage,
      @NonNull CartStatusBarView statusBarLayout, @NonNull RobotoBoldTextView targetMessageTv,
      @NonNull RobotoMediumTextView tvCartStatusItemsAdded,
      @NonNull RobotoMediumTextView tvCartStatusOrderAmount,
      @NonNull TextView tvCartStatusPlusDeliveryCharges) {
    this.rootView = rootView;
    this.aboveCartStatusBarView = aboveCartStatusBarView;
    this.btGoToCart = btGoToCart;
    this.cartStatusBarGoToCartButton = cartStatusBarGoToCartButton;
    this.closeLayout = closeLayout;
    this.ctCartAmount = ctCartAmount;
    this.ctCartCheckoutBox = ctCartCheckoutBox;
    this.ivCartStatusCheckoutBoxGrey = ivCartStatusCheckoutBoxGrey;
    this.ivCartStatusSyncLoader = ivCartStatusSyncLoader;
    this.ivGoToCart = ivGoToCart;
    this.nudgeDetails = nudgeDetails;
    this.nudgeTargetedImage = nudgeTargetedImage;
    this.statusBarLayout = statusBarLayout;
    this.targetMessageTv = targetMessageTv;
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
   * No parent is given, so the root gets no parent layout params and is left detached for the
   * caller to add.
   */
  @NonNull
  public static CartStatusBarWithNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so layout params fit it, then attaches with addView, so
   * bind receives the root, not the parent. With attachToParent true, parent must be non-null
   * since addView is called on it.
   */
  @NonNull
  public static CartStatusBarWithNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_status_bar_with_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartStatusBarWithNudgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding that child's ID and falls through to the throw. The
    // order decides what is reported: if close_layout and nudge_details are both absent,
    // close_layout is named, because it is checked first.
    missingId: {
      id = R.id.above_cart_status_bar_view;
      View aboveCartStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (aboveCartStatusBarView == null) {
        break missingId;
      }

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

      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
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

      id = R.id.nudge_details;
      ConstraintLayout nudgeDetails = ViewBindings.findChildViewById(rootView, id);
      if (nudgeDetails == null) {
        break missingId;
      }

      id = R.id.nudge_targeted_image;
      AppCompatImageView nudgeTargetedImage = ViewBindings.findChildViewById(rootView, id);
      if (nudgeTargetedImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CartStatusBarView throws
      // ClassCastException here, before target_message_tv and the later IDs are checked. In that
      // case a missing later child is never reported.
      CartStatusBarView statusBarLayout = (CartStatusBarView) rootView;

      id = R.id.target_message_tv;
      RobotoBoldTextView targetMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (targetMessageTv == null) {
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

      // Reached only after all fifteen lookups succeed; the root is cast again and passed both as
      // rootView and, through statusBarLayout, as a public field.
      return new CartStatusBarWithNudgeBinding((CartStatusBarView) rootView,
          aboveCartStatusBarView, btGoToCart, cartStatusBarGoToCartButton, closeLayout,
          ctCartAmount, ctCartCheckoutBox, ivCartStatusCheckoutBoxGrey, ivCartStatusSyncLoader,
          ivGoToCart, nudgeDetails, nudgeTargetedImage, statusBarLayout, targetMessageTv,
          tvCartStatusItemsAdded, tvCartStatusOrderAmount, tvCartStatusPlusDeliveryCharges);
    }
    // Converts the ID left by the failed lookup into its resource name. For example, a missing
    // nudge_details gives a message whose name ends in id/nudge_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
