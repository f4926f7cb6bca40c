/*
 * Binds the collapsed_product_card_image_container layout: a RelativeLayout root containing one
 * ImageView with ID iv_collapsed_product_card_image. Callers either inflate, which builds the tree
 * and passes it to bind, or call bind on an existing view. Either way, a binding is returned only
 * when the image view is present.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class CollapsedProductCardImageContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollapsedProductCardImage;

  private CollapsedProductCardImageContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollapsedProductCardImage) {
    this.rootView = rootView;
    this.ivCollapsedProductCardImage = ivCollapsedProductCardImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsedProductCardImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsedProductCardImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsed_product_card_image_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsedProductCardImageContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_collapsed_product_card_image;
      ImageView ivCollapsedProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedProductCardImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the lookup succeeds. A wrong root type
      // therefore surfaces only when the image view exists.
      return new CollapsedProductCardImageContainerBinding((RelativeLayout) rootView, ivCollapsedProductCardImage);
    }
    // With a single lookup, reaching this line means id is R.id.iv_collapsed_product_card_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
