/*
 * Gives typed access to a carousel headed by a logo and a title, with a pager view and an
 * indicator row beneath. inflate builds the layout from its resource and hands the root to bind.
 * bind casts the root into carouselMainLayout, then finds the logo, indicator, title and pager in
 * that order, throwing on the first one absent. A returned object holds five non-null views, with
 * carouselMainLayout and getRoot being the same LinearLayout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.ViewPagerWithWrapHeightWithAutoScroll;

public final class BrowseGroupCarouselWithIndicatorWithLeftTitleLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carouselMainLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayout pagerIndicator;

  @NonNull
  public final RobotoBoldTextView title;

  @NonNull
  public final ViewPagerWithWrapHeightWithAutoScroll viewPager;

  /**
   * Private so that instances come only from bind, after every view was found.
   */
  private BrowseGroupCarouselWithIndicatorWithLeftTitleLogoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carouselMainLayout, @NonNull AppCompatImageView logo,
      @NonNull LinearLayout pagerIndicator, @NonNull RobotoBoldTextView title,
      @NonNull ViewPagerWithWrapHeightWithAutoScroll viewPager) {
    this.rootView = rootView;
    this.carouselMainLayout = carouselMainLayout;
    this.logo = logo;
    this.pagerIndicator = pagerIndicator;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseGroupCarouselWithIndicatorWithLeftTitleLogoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseGroupCarouselWithIndicatorWithLeftTitleLogoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the carousel itself is returned; the attach flag
    // is applied by hand below.
    View root = inflater.inflate(R.layout.browse_group_carousel_with_indicator_with_left_title_logo, parent, false);
    // A true attachToParent needs a non-null parent, which is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseGroupCarouselWithIndicatorWithLeftTitleLogoBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-ID error.
      LinearLayout carouselMainLayout = (LinearLayout) rootView;

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      LinearLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The order of lookups sets which name is reported: with both title and view_pager absent,
      // the error names title.
      id = R.id.title;
      RobotoBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerWithWrapHeightWithAutoScroll viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BrowseGroupCarouselWithIndicatorWithLeftTitleLogoBinding((LinearLayout) rootView,
          carouselMainLayout, logo, pagerIndicator, title, viewPager);
    }
    // E.g. logo and indicator found but title missing leaves id at R.id.title, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
