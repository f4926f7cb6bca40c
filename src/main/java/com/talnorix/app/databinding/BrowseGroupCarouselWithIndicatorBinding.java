/*
 * Gives typed access to a carousel: a pager view plus a row used as its page indicator. inflate
 * builds the layout and passes the root to bind, which finds both children by ID and throws on the
 * first absent one. The root LinearLayout is also exposed as carouselMainLayout, so that field and
 * getRoot refer to the same view.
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
import com.talnorix.app.views.ViewPagerWithWrapHeightWithAutoScroll;

public final class BrowseGroupCarouselWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carouselMainLayout;

  @NonNull
  public final LinearLayout pagerIndicator;

  @NonNull
  public final ViewPagerWithWrapHeightWithAutoScroll viewPager;

  private BrowseGroupCarouselWithIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carouselMainLayout, @NonNull LinearLayout pagerIndicator,
      @NonNull ViewPagerWithWrapHeightWithAutoScroll viewPager) {
    this.rootView = rootView;
    this.carouselMainLayout = carouselMainLayout;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseGroupCarouselWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseGroupCarouselWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the carousel root is returned instead of the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.browse_group_carousel_with_indicator, parent, false);
    // Attaching with a null parent fails here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseGroupCarouselWithIndicatorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout carouselMainLayout = (LinearLayout) rootView;

      id = R.id.pager_indicator;
      LinearLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // Looked up after the indicator, so if both are missing the error names pager_indicator.
      id = R.id.view_pager;
      ViewPagerWithWrapHeightWithAutoScroll viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BrowseGroupCarouselWithIndicatorBinding((LinearLayout) rootView,
          carouselMainLayout, pagerIndicator, viewPager);
    }
    // id holds the ID that failed, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
