/*
 * Binds the fragment_home_page layout: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, tabs, a pager and a search bar made of icons and two text views. inflate delegates to
 * bind, which resolves eleven child ids in a fixed order and throws, naming the first missing one.
 * The root is stored twice, as the private rootView behind getRoot and as the public mainLayout,
 * and both refer to the same object.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;
import com.talnorix.app.views.RollingAnimationTextView;
import com.talnorix.app.views.UnswipableViewPager;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView barcodeScannerBtn;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a separate child: bind fills it with the root itself, so for any bound instance mainLayout
   * and getRoot() are the same view.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final UnswipableViewPager pager;

  @NonNull
  public final RollingAnimationTextView searchAnimatedText;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RobotoRegularTextView searchStaticText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView voiceSearchLayout;

  /**
   * Private. bind passes the root as both the first and the fifth argument.
   */
  private FragmentHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView barcodeScannerBtn,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout mainLayout,
      @NonNull UnswipableViewPager pager, @NonNull RollingAnimationTextView searchAnimatedText,
      @NonNull LinearLayout searchBar, @NonNull AppCompatImageView searchIcon,
      @NonNull RobotoRegularTextView searchStaticText, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatImageView voiceSearchLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barcodeScannerBtn = barcodeScannerBtn;
    this.collapsingToolbar = collapsingToolbar;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.searchAnimatedText = searchAnimatedText;
    this.searchBar = searchBar;
    this.searchIcon = searchIcon;
    this.searchStaticText = searchStaticText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.voiceSearchLayout = voiceSearchLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root. If
    // attachToParent is true and parent is null, the addView on the next line throws.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, except that the root is taken by cast between collapsing_toolbar
   * and pager. The first null ends the search, so a missing app_bar hides any later gaps.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barcode_scanner_btn;
      AppCompatImageView barcodeScannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerBtn == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id because findChildViewById searches only below
      // the root view. If the root is not a CoordinatorLayout, the cast throws a
      // ClassCastException before any later lookup runs.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.pager;
      // As with every lookup here, a view with this id but another class fails with a
      // ClassCastException at this assignment rather than with the missing-view message.
      UnswipableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_animated_text;
      RollingAnimationTextView searchAnimatedText = ViewBindings.findChildViewById(rootView, id);
      if (searchAnimatedText == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_static_text;
      RobotoRegularTextView searchStaticText = ViewBindings.findChildViewById(rootView, id);
      if (searchStaticText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voice_search_layout;
      AppCompatImageView voiceSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchLayout == null) {
        break missingId;
      }

      // Repeats the root cast already done for mainLayout, so both constructor arguments are the
      // same object.
      return new FragmentHomePageBinding((CoordinatorLayout) rootView, appBar, barcodeScannerBtn,
          collapsingToolbar, mainLayout, pager, searchAnimatedText, searchBar, searchIcon,
          searchStaticText, tabLayout, toolbar, voiceSearchLayout);
    }
    // id still holds the failed lookup. getResourceName turns it into a name such as
    // com.talnorix.app:id/search_bar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
