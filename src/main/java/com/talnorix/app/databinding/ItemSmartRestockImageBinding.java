/*
 * Wraps the views of the item_smart_restock_image layout, whose root is a FrameLayout holding a
 * text view, an overlay view and an image view. Either inflate overload loads the layout and
 * passes its root to bind. bind looks up each child by resource ID and builds the binding only
 * when all three are present. Callers then read the children through the public final fields and
 * get the root from getRoot.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ItemSmartRestockImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moreItemsText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView productImage;

  private ItemSmartRestockImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView moreItemsText, @NonNull View overlay, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.moreItemsText = moreItemsText;
    this.overlay = overlay;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartRestockImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
   * parameters. Attaching happens afterwards through addView when attachToParent is true, which
   * needs a non-null parent; with a null parent, addView is called on null.
   */
  @NonNull
  public static ItemSmartRestockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_smart_restock_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartRestockImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.more_items_text;
      TextView moreItemsText = ViewBindings.findChildViewById(rootView, id);
      if (moreItemsText == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here
      // even when all three children were found.
      return new ItemSmartRestockImageBinding((FrameLayout) rootView, moreItemsText, overlay,
          productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
