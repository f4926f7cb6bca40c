/*
 * Binds the fragment_order_date_detail layout to three fields: a nested ProgressBarLargeBinding,
 * an ImpressionRecyclerView and a Toolbar. inflate leads into bind, which checks the three ids in
 * order and builds the instance only when all exist. Otherwise it throws a NullPointerException
 * that names the first missing id. The root is a RelativeLayout returned by getRoot.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.ImpressionRecyclerView;

public final class FragmentOrderDateDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBarLargeBinding progressBar;

  @NonNull
  public final ImpressionRecyclerView rvOrderItemsList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOrderDateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarLargeBinding progressBar,
      @NonNull ImpressionRecyclerView rvOrderItemsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvOrderItemsList = rvOrderItemsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_date_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // progress_bar is wrapped only after it is found, so a missing include is reported by this
      // layout's id.
      ProgressBarLargeBinding binding_progressBar = ProgressBarLargeBinding.bind(progressBar);

      id = R.id.rv_order_items_list;
      ImpressionRecyclerView rvOrderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItemsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and any other type throws ClassCastException.
      return new FragmentOrderDateDetailBinding((RelativeLayout) rootView, binding_progressBar,
          rvOrderItemsList, toolbar);
    }
    // Reached only by a break, with id still holding the first failed lookup, for example
    // rv_order_items_list if the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
