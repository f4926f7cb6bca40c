/*
 * Binds the complete browse page layout to typed references for its app bar, collapsing toolbar,
 * status bar container, empty placeholder text, header holder, vertical recycler view, toolbar and
 * two optional views. Inflation always goes through bind, which checks the required views in a
 * fixed order and throws, naming the first one missing. The loading image and the included
 * progress bar may be absent, in which case their fields are left null. The root CoordinatorLayout
 * is exposed twice, as getRoot and as mainContent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class FragmentCompleteBrowsePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout ctCartStatusBar;

  @NonNull
  public final RobotoRegularTextView emptyPlaceholder;

  @NonNull
  public final FrameLayout headerHolder;

  /**
   * Null when the layout that was bound has no view with the loading_gif id; callers must check
   * before use.
   */
  @Nullable
  public final AppCompatImageView loadingGif;

  /**
   * Refers to the same object as the root, since bind assigns the root view here rather than
   * looking up a child.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final MainVerticalRecyclerView mainVerticalRecyclerView;

  /**
   * Null when no progress_bar view exists under the root; otherwise it wraps that included layout.
   */
  @Nullable
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCompleteBrowsePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout ctCartStatusBar, @NonNull RobotoRegularTextView emptyPlaceholder,
      @NonNull FrameLayout headerHolder, @Nullable AppCompatImageView loadingGif,
      @NonNull CoordinatorLayout mainContent,
      @NonNull MainVerticalRecyclerView mainVerticalRecyclerView,
      @Nullable ProgressBarLargeBinding progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.ctCartStatusBar = ctCartStatusBar;
    this.emptyPlaceholder = emptyPlaceholder;
    this.headerHolder = headerHolder;
    this.loadingGif = loadingGif;
    this.mainContent = mainContent;
    this.mainVerticalRecyclerView = mainVerticalRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteBrowsePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteBrowsePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; it is attached by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_complete_browse_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteBrowsePageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    // loading_gif and progress_bar are optional and may be null.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ct_cart_status_bar;
      RelativeLayout ctCartStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ctCartStatusBar == null) {
        break missingId;
      }

      id = R.id.empty_placeholder;
      RobotoRegularTextView emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.header_holder;
      FrameLayout headerHolder = ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      // There is no null check here: a missing loading image is allowed and passes to the
      // constructor as null.
      id = R.id.loading_gif;
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, id);

      // The root itself serves as mainContent, so this cast and the one in the return statement
      // must both succeed; a non-CoordinatorLayout root throws ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.main_vertical_recycler_view;
      MainVerticalRecyclerView mainVerticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainVerticalRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The optional progress bar is bound only when found. Its absence does not break out of the
      // block, so id moves on without ever naming it in an error.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      ProgressBarLargeBinding binding_progressBar;
      if (progressBar != null) {
        binding_progressBar = ProgressBarLargeBinding.bind(progressBar);
      } else {
        binding_progressBar = null;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded, so only loadingGif and
      // binding_progressBar can be null here.
      return new FragmentCompleteBrowsePageBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, ctCartStatusBar, emptyPlaceholder, headerHolder, loadingGif,
          mainContent, mainVerticalRecyclerView, binding_progressBar, toolbar);
    }
    // id still holds the last id assigned before the break, which is the required view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
