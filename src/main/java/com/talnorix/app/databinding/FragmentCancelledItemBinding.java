/*
 * Inflates fragment_cancelled_item and exposes its CoordinatorLayout root, an AppBarLayout, an
 * ImpressionRecyclerView and a Toolbar as typed final fields. Inflation always ends in bind, which
 * finds the three children in order and either returns a complete holder or throws a
 * NullPointerException naming the first missing ID.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public final class FragmentCancelledItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarCancelled;

  @NonNull
  public final ImpressionRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCancelledItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarCancelled, @NonNull ImpressionRecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarCancelled = appBarCancelled;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached while parent still supplies layout parameters. It is added
    // to parent only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancelled_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.app_bar_cancelled;
      AppBarLayout appBarCancelled = ViewBindings.findChildViewById(rootView, id);
      if (appBarCancelled == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The result is cast to ImpressionRecyclerView on assignment, so a view of another class
      // under recycler_view throws ClassCastException rather than breaking to the error path.
      ImpressionRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires fragment_cancelled_item's top view to be a CoordinatorLayout,
      // matching getRoot's return type.
      return new FragmentCancelledItemBinding((CoordinatorLayout) rootView, appBarCancelled,
          recyclerView, toolbar);
    }
    // The error path resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
