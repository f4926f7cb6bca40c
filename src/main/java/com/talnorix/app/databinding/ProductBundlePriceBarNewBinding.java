/*
 * Binds the bundle price bar layout: a RelativeLayout root with an offer-applied image and four
 * text views for a price subtitle, a buy quantity, a minimum volume and a per-unit price. inflate
 * builds the tree from R.layout.product_bundle_price_bar_new and passes it to bind. bind finds the
 * five children in declaration order. It either returns a binding with every field set or throws,
 * naming the first absent id. The fields are final and public, so callers read the views directly
 * and the binding never changes after construction.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductBundlePriceBarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This child is an image, unlike the other four; its id, offer_applied, is also used by
   * ProductBundlePriceBarNewNewBinding.
   */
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

  private ProductBundlePriceBarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView offerApplied, @NonNull RobotoRegularTextView priceSubtitle,
      @NonNull RobotoRegularTextView tvBundleBuyQuantity,
      @NonNull RobotoRegularTextView tvBundleMinVolume,
      @NonNull RobotoRegularTextView tvBundlePricePerUnit) {
    this.rootView = rootView;
    this.offerApplied = offerApplied;
    this.priceSubtitle = priceSubtitle;
    this.tvBundleBuyQuantity = tvBundleBuyQuantity;
    this.tvBundleMinVolume = tvBundleMinVolume;
    this.tvBundlePricePerUnit = tvBundlePricePerUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBundlePriceBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBundlePriceBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; when attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.product_bundle_price_bar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBundlePriceBarNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The five lookups follow the order of the constructor parameters, and the first null result
      // ends the block.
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

      // All five children are non-null by this point; the cast of the root to RelativeLayout is
      // the last step that can fail.
      return new ProductBundlePriceBarNewBinding((RelativeLayout) rootView, offerApplied,
          priceSubtitle, tvBundleBuyQuantity, tvBundleMinVolume, tvBundlePricePerUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
