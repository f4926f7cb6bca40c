/*
 * Wraps an inflated product_card_image_carousel layout so callers get its LinearLayout root, the
 * indicator holder and the HackyViewPager as typed fields. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each required
 * child and either builds the instance through the private constructor or throws, naming the first
 * id it could not find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.HackyViewPager;

public final class ProductCardImageCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ctCarouselIndicatorHolder;

  @NonNull
  public final HackyViewPager viewPagerProductCarousel;

  private ProductCardImageCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctCarouselIndicatorHolder,
      @NonNull HackyViewPager viewPagerProductCarousel) {
    this.rootView = rootView;
    this.ctCarouselIndicatorHolder = ctCarouselIndicatorHolder;
    this.viewPagerProductCarousel = viewPagerProductCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout
    // parameters; attaching happens below, and a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_card_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardImageCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and each one sets id first, so if both children are absent the
    // message names ct_carousel_indicator_holder, not the pager.
    missingId: {
      id = R.id.ct_carousel_indicator_holder;
      LinearLayout ctCarouselIndicatorHolder = ViewBindings.findChildViewById(rootView, id);
      if (ctCarouselIndicatorHolder == null) {
        break missingId;
      }

      id = R.id.view_pager_product_carousel;
      HackyViewPager viewPagerProductCarousel = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProductCarousel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when both
      // children were found.
      return new ProductCardImageCarouselBinding((LinearLayout) rootView, ctCarouselIndicatorHolder,
          viewPagerProductCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
