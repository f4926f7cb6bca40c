/*
 * Binds the item_delivery_list row, exposing a product title, an item quantity and a delivery
 * price as RobotoRegularTextView fields on a LinearLayout root. inflate creates the row and passes
 * it to bind, which looks the three views up in the order price, quantity, title. The first one
 * missing stops the lookup and raises a NullPointerException naming its ID, so any binding
 * returned holds all three views.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ItemDeliveryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvDeliveryPrice;

  @NonNull
  public final RobotoRegularTextView tvItemQuantity;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ItemDeliveryListBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView tvDeliveryPrice,
      @NonNull RobotoRegularTextView tvItemQuantity,
      @NonNull RobotoRegularTextView tvProductTitle) {
    this.rootView = rootView;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_delivery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryListBinding bind(@NonNull View rootView) {
    int id;
    // If tv_delivery_price is found but tv_item_quantity is not, id holds tv_item_quantity when
    // the break fires, and that name goes into the message.
    missingId: {
      id = R.id.tv_delivery_price;
      RobotoRegularTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_quantity;
      RobotoRegularTextView tvItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      RobotoRegularTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new ItemDeliveryListBinding((LinearLayout) rootView, tvDeliveryPrice, tvItemQuantity,
          tvProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
