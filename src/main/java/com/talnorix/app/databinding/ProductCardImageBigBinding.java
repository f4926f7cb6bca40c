/*
 * Binds the large product card image layout, a RelativeLayout root holding two image views: the
 * product image and an offers tag. The inflate overloads build the tree and optionally attach it.
 * bind then finds both children by id and returns a binding only when both exist.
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

public final class ProductCardImageBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  /**
   * Required like the product image: a layout without offers_tag makes bind throw, so this field
   * is never null.
   */
  @NonNull
  public final AppCompatImageView offersTag;

  private ProductCardImageBigBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull AppCompatImageView offersTag) {
    this.rootView = rootView;
    this.ivProductCardImage = ivProductCardImage;
    this.offersTag = offersTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardImageBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardImageBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_card_image_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardImageBigBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_product_card_image;
      AppCompatImageView ivProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCardImage == null) {
        break missingId;
      }

      // Looked up only after iv_product_card_image is found, so when both are missing the message
      // names iv_product_card_image.
      id = R.id.offers_tag;
      AppCompatImageView offersTag = ViewBindings.findChildViewById(rootView, id);
      if (offersTag == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed.
      return new ProductCardImageBigBinding((RelativeLayout) rootView, ivProductCardImage,
          offersTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
