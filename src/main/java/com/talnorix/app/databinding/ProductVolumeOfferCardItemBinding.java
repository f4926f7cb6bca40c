/*
 * Binds the product_volume_offer_card_item layout, whose root must be a RelativeLayout. The layout
 * holds one AppCompatImageView and four text views, two RobotoRegularTextView and two
 * RobotoBoldTextView. Both inflate overloads funnel into bind, which finds each child by ID and
 * constructs the binding only once all five are present. Every public field is therefore non-null,
 * and getRoot returns the same RelativeLayout that was passed to bind.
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
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductVolumeOfferCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView offerApplied;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  @NonNull
  public final RobotoBoldTextView tvBundleBuyQuantity;

  @NonNull
  public final RobotoRegularTextView tvBundleMinVolume;

  @NonNull
  public final RobotoBoldTextView tvBundlePricePerUnit;

  private ProductVolumeOfferCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView offerApplied, @NonNull RobotoRegularTextView priceSubtitle,
      @NonNull RobotoBoldTextView tvBundleBuyQuantity,
      @NonNull RobotoRegularTextView tvBundleMinVolume,
      @NonNull RobotoBoldTextView tvBundlePricePerUnit) {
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
  public static ProductVolumeOfferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVolumeOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the card root instead of the parent, and parent is used
    // only for layout params. The explicit addView afterwards dereferences parent, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.product_volume_offer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVolumeOfferCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order offer_applied, price_subtitle, tv_bundle_buy_quantity,
    // tv_bundle_min_volume, tv_bundle_price_per_unit. For example, if offer_applied is found but
    // price_subtitle is not, id holds R.id.price_subtitle when the break runs, and the last three
    // lookups are skipped.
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
      RobotoBoldTextView tvBundleBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleBuyQuantity == null) {
        break missingId;
      }

      id = R.id.tv_bundle_min_volume;
      RobotoRegularTextView tvBundleMinVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleMinVolume == null) {
        break missingId;
      }

      id = R.id.tv_bundle_price_per_unit;
      RobotoBoldTextView tvBundlePricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBundlePricePerUnit == null) {
        break missingId;
      }

      // The cast has no type check, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      return new ProductVolumeOfferCardItemBinding((RelativeLayout) rootView, offerApplied,
          priceSubtitle, tvBundleBuyQuantity, tvBundleMinVolume, tvBundlePricePerUnit);
    }
    // The numeric id is converted to its resource name so the message identifies the first child
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
