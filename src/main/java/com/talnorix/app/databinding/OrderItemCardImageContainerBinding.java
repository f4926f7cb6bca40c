/*
 * Gives typed access to the order_item_card_image_container layout, a RelativeLayout root that
 * holds one image view. inflate builds the root detached, adds it to the parent only on request,
 * and calls bind. bind finds the image view by id and returns a binding with both views, or throws
 * with the resource name of the missing id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class OrderItemCardImageContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by the iv_order_item_card_image id.
   */
  @NonNull
  public final AppCompatImageView ivOrderItemCardImage;

  private OrderItemCardImageContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivOrderItemCardImage) {
    this.rootView = rootView;
    this.ivOrderItemCardImage = ivOrderItemCardImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemCardImageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemCardImageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params while still returning the
    // layout root itself.
    View root = inflater.inflate(R.layout.order_item_card_image_container, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemCardImageContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_order_item_card_image;
      // Null here means no view below the root carries this id.
      AppCompatImageView ivOrderItemCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderItemCardImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type fails this cast.
      return new OrderItemCardImageContainerBinding((RelativeLayout) rootView, ivOrderItemCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of iv_order_item_card_image, the only id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
