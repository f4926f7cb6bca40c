/*
 * Binds the product_offer_view layout, whose root is a CardView holding an included offer_view
 * layout and a product image. bind looks up the included root by id and binds it in turn with
 * JtOffersCommonViewBinding, so any exception from that nested bind surfaces before
 * product_offer_image is checked. The root CardView is exposed both by getRoot and as
 * productOfferHolder.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ProductOfferViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the included offer_view subtree, built from that subtree's root rather than
   * from this layout's root.
   */
  @NonNull
  public final JtOffersCommonViewBinding offerView;

  @NonNull
  public final CardView productOfferHolder;

  @NonNull
  public final AppCompatImageView productOfferImage;

  private ProductOfferViewBinding(@NonNull CardView rootView,
      @NonNull JtOffersCommonViewBinding offerView, @NonNull CardView productOfferHolder,
      @NonNull AppCompatImageView productOfferImage) {
    this.rootView = rootView;
    this.offerView = offerView;
    this.productOfferHolder = productOfferHolder;
    this.productOfferImage = productOfferImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOfferViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.offer_view;
      // Looked up as a plain View because only its subtree is used, through the nested binding
      // below.
      View offerView = ViewBindings.findChildViewById(rootView, id);
      if (offerView == null) {
        break missingId;
      }
      JtOffersCommonViewBinding binding_offerView = JtOffersCommonViewBinding.bind(offerView);

      // Same instance as the root, taken with no lookup; a root that is not a CardView throws
      // ClassCastException.
      CardView productOfferHolder = (CardView) rootView;

      id = R.id.product_offer_image;
      AppCompatImageView productOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (productOfferImage == null) {
        break missingId;
      }

      return new ProductOfferViewBinding((CardView) rootView, binding_offerView, productOfferHolder,
          productOfferImage);
    }
    // id is either offer_view or product_offer_image, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
