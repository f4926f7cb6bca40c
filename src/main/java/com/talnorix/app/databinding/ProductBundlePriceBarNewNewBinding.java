/*
 * Binds the second bundle price bar layout. It has the same five children and ids as
 * ProductBundlePriceBarNewBinding, but uses a ConstraintLayout root and adds a Barrier,
 * vbVolumeOffer. inflate passes the tree from R.layout.product_bundle_price_bar_new_new to bind,
 * which resolves all six children before it builds the binding. Callers therefore get either a
 * fully populated object or an exception naming the missing id. Code that uses the other binding's
 * text and image fields carries over by field name, but getRoot returns a different type.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductBundlePriceBarNewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView offerApplied;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  @NonNull
  public final RobotoRegularTextView tvBundleBuyQuantity;

  @NonNull
  public final RobotoRegularTextView tvBundleMinVolume;

  @NonNull
  public final RobotoRegularTextView tvBundlePricePerUnit;

  /**
   * This ConstraintLayout helper is looked up and required like the visible children, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier vbVolumeOffer;

  private ProductBundlePriceBarNewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView offerApplied, @NonNull RobotoRegularTextView priceSubtitle,
      @NonNull RobotoRegularTextView tvBundleBuyQuantity,
      @NonNull RobotoRegularTextView tvBundleMinVolume,
      @NonNull RobotoRegularTextView tvBundlePricePerUnit, @NonNull Barrier vbVolumeOffer) {
    this.rootView = rootView;
    this.offerApplied = offerApplied;
    this.priceSubtitle = priceSubtitle;
    this.tvBundleBuyQuantity = tvBundleBuyQuantity;
    this.tvBundleMinVolume = tvBundleMinVolume;
    this.tvBundlePricePerUnit = tvBundlePricePerUnit;
    this.vbVolumeOffer = vbVolumeOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBundlePriceBarNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBundlePriceBarNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attaching is a separate addView call, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.product_bundle_price_bar_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBundlePriceBarNewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.offer_applied;
      AppCompatImageView offerApplied = ViewBindings.findChildViewById(rootView, id);
      if (offerApplied == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      RobotoRegularTextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bundle_buy_quantity;
      RobotoRegularTextView tvBundleBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleBuyQuantity == null) {
        break missingId;
      }

      id = R.id.tv_bundle_min_volume;
      RobotoRegularTextView tvBundleMinVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleMinVolume == null) {
        break missingId;
      }

      id = R.id.tv_bundle_price_per_unit;
      RobotoRegularTextView tvBundlePricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBundlePricePerUnit == null) {
        break missingId;
      }

      // Checked last: a layout that has all five other views but no vb_volume_offer still throws,
      // and the message names vb_volume_offer.
      id = R.id.vb_volume_offer;
      Barrier vbVolumeOffer = ViewBindings.findChildViewById(rootView, id);
      if (vbVolumeOffer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after every child lookup has succeeded.
      return new ProductBundlePriceBarNewNewBinding((ConstraintLayout) rootView, offerApplied,
          priceSubtitle, tvBundleBuyQuantity, tvBundleMinVolume, tvBundlePricePerUnit,
          vbVolumeOffer);
    }
    // id is whichever of the six R.id values was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
