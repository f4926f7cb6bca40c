/*
 * Binds the product_group_sub_total_bar layout: a ConstraintLayout root and five required
 * children, namely three bold text views, one medium text view and a tick image. inflate builds
 * the tree and passes it to bind. bind checks the children in the order freebie_payout, iv_tick,
 * pcs_added_tv, subtotal_price, subtotal_price_before_discount and stops at the first absent one.
 * Callers then read and write those views through the public final fields, which stay tied to this
 * one tree.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class ProductGroupSubTotalBarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView freebiePayout;

  @NonNull
  public final AppCompatImageView ivTick;

  @NonNull
  public final RobotoBoldTextView pcsAddedTv;

  @NonNull
  public final RobotoBoldTextView subtotalPrice;

  @NonNull
  public final RobotoBoldTextView subtotalPriceBeforeDiscount;

  private ProductGroupSubTotalBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView freebiePayout, @NonNull AppCompatImageView ivTick,
      @NonNull RobotoBoldTextView pcsAddedTv, @NonNull RobotoBoldTextView subtotalPrice,
      @NonNull RobotoBoldTextView subtotalPriceBeforeDiscount) {
    this.rootView = rootView;
    this.freebiePayout = freebiePayout;
    this.ivTick = ivTick;
    this.pcsAddedTv = pcsAddedTv;
    this.subtotalPrice = subtotalPrice;
    this.subtotalPriceBeforeDiscount = subtotalPriceBeforeDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGroupSubTotalBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupSubTotalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through the inflater, so root is always
    // the layout's own root, which bind needs in order to find the children.
    View root = inflater.inflate(R.layout.product_group_sub_total_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupSubTotalBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.freebie_payout;
      RobotoMediumTextView freebiePayout = ViewBindings.findChildViewById(rootView, id);
      if (freebiePayout == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      AppCompatImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.pcs_added_tv;
      RobotoBoldTextView pcsAddedTv = ViewBindings.findChildViewById(rootView, id);
      if (pcsAddedTv == null) {
        break missingId;
      }

      id = R.id.subtotal_price;
      RobotoBoldTextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.subtotal_price_before_discount;
      RobotoBoldTextView subtotalPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceBeforeDiscount == null) {
        break missingId;
      }

      return new ProductGroupSubTotalBarBinding((ConstraintLayout) rootView, freebiePayout, ivTick,
          pcsAddedTv, subtotalPrice, subtotalPriceBeforeDiscount);
    }
    // Because the checks run in order, a tree missing both iv_tick and subtotal_price reports only
    // iv_tick, and fixing one missing view can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
