/*
 * Wraps the product_carousel_image layout, a RelativeLayout root with a single image view. inflate
 * passes the new root to bind, which finds iv_product_carousel or throws an exception naming it.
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

public final class ProductCarouselImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivProductCarousel;

  private ProductCarouselImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivProductCarousel) {
    this.rootView = rootView;
    this.ivProductCarousel = ivProductCarousel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only gives layout parameters, and
    // it is added to explicitly only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_carousel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCarouselImageBinding bind(@NonNull View rootView) {
    // When the block is left by break, id still holds iv_product_carousel, the only id checked, so
    // that name always appears in the message.
    int id;
    missingId: {
      id = R.id.iv_product_carousel;
      AppCompatImageView ivProductCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCarousel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after the image
      // was found.
      return new ProductCarouselImageBinding((RelativeLayout) rootView, ivProductCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
