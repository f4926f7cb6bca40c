/*
 * Binds cart_main_view, whose NestedScrollView root holds a LinearLayout and two recycler views of
 * app-specific classes. Both inflate overloads finish in bind, which resolves the three children
 * in order. It then either builds the holder or throws, naming the first id it could not find. The
 * holder keeps the references in final fields and adds no behaviour of its own.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.MainVerticalRecyclerView;
import com.talnorix.app.views.ImpressionRecyclerView;

public final class CartMainViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout deliveryPromiseSummaryHolder;

  @NonNull
  public final MainVerticalRecyclerView mainRecyclerView;

  @NonNull
  public final ImpressionRecyclerView rvCartItemsList;

  private CartMainViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout deliveryPromiseSummaryHolder,
      @NonNull MainVerticalRecyclerView mainRecyclerView,
      @NonNull ImpressionRecyclerView rvCartItemsList) {
    this.rootView = rootView;
    this.deliveryPromiseSummaryHolder = deliveryPromiseSummaryHolder;
    this.mainRecyclerView = mainRecyclerView;
    this.rvCartItemsList = rvCartItemsList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cart_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMainViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.delivery_promise_summary_holder;
      LinearLayout deliveryPromiseSummaryHolder = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPromiseSummaryHolder == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      // A view with this id whose class is not MainVerticalRecyclerView or a subclass fails here
      // with ClassCastException, not with the missing-view message.
      MainVerticalRecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_cart_items_list;
      ImpressionRecyclerView rvCartItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItemsList == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a NestedScrollView.
      return new CartMainViewBinding((NestedScrollView) rootView, deliveryPromiseSummaryHolder,
          mainRecyclerView, rvCartItemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
