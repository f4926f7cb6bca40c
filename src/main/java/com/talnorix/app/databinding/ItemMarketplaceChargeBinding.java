/*
 * Binds the views of the item_marketplace_charge layout to typed fields, so callers do not look
 * them up by id themselves. inflate creates the layout and hands its root to bind, and bind can
 * also be called directly on a view that already exists. bind looks up seven child views in a
 * fixed order and, once all are found, passes them with the root to the private constructor. The
 * first view it cannot find stops the lookup with an exception naming that view's resource.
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
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Instances come only from bind through the private constructor, so each public field refers to a
 * view that was present under the root when bind ran.
 */
public final class ItemMarketplaceChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ctCartDeliverySubtotal;

  @NonNull
  public final AppCompatImageView goldIcon;

  /**
   * This is the same object as the root: bind gets it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemMarketPlaceCharge;

  /**
   * Bound from the id iv_cartDeliverySubtotalSyncLoader, while the field with the 1 suffix below
   * is bound from the id ivCartDeliverySubtotalSyncLoader; they are two separate resources.
   */
  @NonNull
  public final AppCompatImageView ivCartDeliverySubtotalSyncLoader;

  @NonNull
  public final AppCompatImageView ivCartDeliverySubtotalSyncLoader1;

  @NonNull
  public final RobotoRegularTextView tvCartDeliverySubtotal;

  @NonNull
  public final RobotoRegularTextView tvCartDeliverySubtotalLabel;

  /**
   * Typed as an image view even though its name starts with tv.
   */
  @NonNull
  public final AppCompatImageView tvDeliverySubtotalDetailsButton;

  private ItemMarketplaceChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctCartDeliverySubtotal, @NonNull AppCompatImageView goldIcon,
      @NonNull ConstraintLayout itemMarketPlaceCharge,
      @NonNull AppCompatImageView ivCartDeliverySubtotalSyncLoader,
      @NonNull AppCompatImageView ivCartDeliverySubtotalSyncLoader1,
      @NonNull RobotoRegularTextView tvCartDeliverySubtotal,
      @NonNull RobotoRegularTextView tvCartDeliverySubtotalLabel,
      @NonNull AppCompatImageView tvDeliverySubtotalDetailsButton) {
    this.rootView = rootView;
    this.ctCartDeliverySubtotal = ctCartDeliverySubtotal;
    this.goldIcon = goldIcon;
    this.itemMarketPlaceCharge = itemMarketPlaceCharge;
    this.ivCartDeliverySubtotalSyncLoader = ivCartDeliverySubtotalSyncLoader;
    this.ivCartDeliverySubtotalSyncLoader1 = ivCartDeliverySubtotalSyncLoader1;
    this.tvCartDeliverySubtotal = tvCartDeliverySubtotal;
    this.tvCartDeliverySubtotalLabel = tvCartDeliverySubtotalLabel;
    this.tvDeliverySubtotalDetailsButton = tvDeliverySubtotalDetailsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketplaceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketplaceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching the root; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_marketplace_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if bind throws, the inflated view stays in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMarketplaceChargeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in {@code id} for the error message.
    int id;
    missingId: {
      id = R.id.ctCartDeliverySubtotal;
      RelativeLayout ctCartDeliverySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (ctCartDeliverySubtotal == null) {
        break missingId;
      }

      id = R.id.goldIcon;
      AppCompatImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      // The lookup helper searches only the children of the root, so the container itself is taken
      // by a cast. If rootView is not a ConstraintLayout, this cast throws ClassCastException, but
      // only after the first two lookups have succeeded.
      ConstraintLayout itemMarketPlaceCharge = (ConstraintLayout) rootView;

      id = R.id.iv_cartDeliverySubtotalSyncLoader;
      AppCompatImageView ivCartDeliverySubtotalSyncLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDeliverySubtotalSyncLoader == null) {
        break missingId;
      }

      id = R.id.ivCartDeliverySubtotalSyncLoader;
      AppCompatImageView ivCartDeliverySubtotalSyncLoader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCartDeliverySubtotalSyncLoader1 == null) {
        break missingId;
      }

      id = R.id.tvCartDeliverySubtotal;
      RobotoRegularTextView tvCartDeliverySubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDeliverySubtotal == null) {
        break missingId;
      }

      id = R.id.tvCartDeliverySubtotalLabel;
      RobotoRegularTextView tvCartDeliverySubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDeliverySubtotalLabel == null) {
        break missingId;
      }

      id = R.id.tvDeliverySubtotalDetailsButton;
      AppCompatImageView tvDeliverySubtotalDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySubtotalDetailsButton == null) {
        break missingId;
      }

      return new ItemMarketplaceChargeBinding((ConstraintLayout) rootView, ctCartDeliverySubtotal,
          goldIcon, itemMarketPlaceCharge, ivCartDeliverySubtotalSyncLoader,
          ivCartDeliverySubtotalSyncLoader1, tvCartDeliverySubtotal, tvCartDeliverySubtotalLabel,
          tvDeliverySubtotalDetailsButton);
    }
    // Reached only through a break. For example, if goldIcon and tvCartDeliverySubtotal are both
    // absent, the block exits at goldIcon, so id holds R.id.goldIcon and only that resource is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the package:type/entry name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
