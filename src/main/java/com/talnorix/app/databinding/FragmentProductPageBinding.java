/*
 * Wraps the product page layout, rooted in a CoordinatorLayout, with typed references to its cart
 * status bar, main vertical list, nested progress-bar binding and toolbar. inflate builds the tree
 * and passes it to bind. bind finds the four children in order and either constructs the binding
 * or throws with the name of the first one missing, so all four fields are non-null once an
 * instance exists.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;

public final class FragmentProductPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout ctCartStatusBar;

  @NonNull
  public final MainVerticalRecyclerView mainRecyclerView;

  /**
   * Holds a nested binding rather than the view itself; the progress bar's own children are
   * reached through it.
   */
  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind after every lookup has passed.
   */
  private FragmentProductPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout ctCartStatusBar, @NonNull MainVerticalRecyclerView mainRecyclerView,
      @NonNull ProgressBarLargeBinding progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ctCartStatusBar = ctCartStatusBar;
    this.mainRecyclerView = mainRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; addView does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ct_cart_status_bar;
      RelativeLayout ctCartStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ctCartStatusBar == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      MainVerticalRecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // Found as a plain View and checked for null, then wrapped in ProgressBarLargeBinding; the
      // field stores the wrapper, not the view.
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other type throws a
      // ClassCastException here instead of the missing-view error.
      return new FragmentProductPageBinding((CoordinatorLayout) rootView, ctCartStatusBar,
          mainRecyclerView, binding_progressBar, toolbar);
    }
    // id holds whichever lookup broke out, so the message names that view by its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
