/*
 * Gives typed access to the browse_card_smart_restock layout, whose root is a LinearLayout holding
 * a RecyclerView and two TextViews. inflate builds the tree and calls bind. bind requires all
 * three children and throws on the first absent one; otherwise it returns an object holding only
 * final references.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class BrowseCardSmartRestockBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come from R.id.products_grid, R.id.title and R.id.view_items_button, in that order.
   */
  @NonNull
  public final RecyclerView productsGrid;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewItemsButton;

  private BrowseCardSmartRestockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productsGrid, @NonNull TextView title,
      @NonNull TextView viewItemsButton) {
    this.rootView = rootView;
    this.productsGrid = productsGrid;
    this.title = title;
    this.viewItemsButton = viewItemsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static BrowseCardSmartRestockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardSmartRestockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.browse_card_smart_restock, parent, false);
    // Needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardSmartRestockBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that was not found.
    int id;
    // With products_grid and view_items_button both missing, the error names products_grid because
    // it is checked first.
    missingId: {
      id = R.id.products_grid;
      RecyclerView productsGrid = ViewBindings.findChildViewById(rootView, id);
      if (productsGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_items_button;
      TextView viewItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewItemsButton == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new BrowseCardSmartRestockBinding((LinearLayout) rootView, productsGrid, title,
          viewItemsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
