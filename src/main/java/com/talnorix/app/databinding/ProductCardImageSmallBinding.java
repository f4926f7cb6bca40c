/*
 * Gives typed access to the product_card_image_small layout: a RelativeLayout root holding the
 * product image and the offers tag image. The inflate overloads end in bind, which finds both
 * image views under the root and throws if either is absent.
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

public final class ProductCardImageSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  @NonNull
  public final AppCompatImageView offersTag;

  private ProductCardImageSmallBinding(@NonNull RelativeLayout rootView,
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
  public static ProductCardImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardImageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; it is added to afterwards,
    // so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_card_image_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardImageSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_product_card_image is missing, offers_tag is never searched and the exception names
    // the image id.
    missingId: {
      id = R.id.iv_product_card_image;
      AppCompatImageView ivProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCardImage == null) {
        break missingId;
      }

      id = R.id.offers_tag;
      AppCompatImageView offersTag = ViewBindings.findChildViewById(rootView, id);
      if (offersTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ProductCardImageSmallBinding((RelativeLayout) rootView, ivProductCardImage,
          offersTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
