/*
 * Binds the channel landing page layout, whose root is a CoordinatorLayout, to typed references
 * for a vertical recycler view, a nested scroll view, a toolbar and an included large progress
 * bar. Both inflate overloads end in bind, which looks up each view by id under the root. It
 * builds the binding only when all four are found; otherwise it throws, naming the first missing
 * id in lookup order. The fields are final, so a binding keeps the views found at bind time.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;

public final class FragmentChannelLandingPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MainVerticalRecyclerView mainRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChannelLandingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MainVerticalRecyclerView mainRecyclerView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBarLargeBinding progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainRecyclerView = mainRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // getRoot hands back the same object that was passed to bind, already typed as a
    // CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentChannelLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflater creates no parent LayoutParams for the root, and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, which bind
    // needs; the parent, when present, still supplies LayoutParams. A caller passing
    // attachToParent true must also pass a non-null parent, since it is dereferenced on the next
    // line.
    View root = inflater.inflate(R.layout.fragment_channel_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelLandingPageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.main_recycler_view;
      MainVerticalRecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress bar id points at an included layout, so its root view is wrapped in its own
      // binding rather than stored as a plain view.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout; any other root type
      // fails here with a ClassCastException even when all children exist.
      return new FragmentChannelLandingPageBinding((CoordinatorLayout) rootView, mainRecyclerView,
          nestedScrollView, binding_progressBar, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
