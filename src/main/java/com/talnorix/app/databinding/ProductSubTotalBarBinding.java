/*
 * Binds the three RobotoRegularTextView children of the product_sub_total_bar layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID and calls the private constructor only after all three are found,
 * so every public field of a returned instance is non-null.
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

public final class ProductSubTotalBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView subtotalPrice;

  @NonNull
  public final RobotoRegularTextView subtotalPriceBeforeDiscount;

  @NonNull
  public final RobotoRegularTextView tvSubtotalText;

  private ProductSubTotalBarBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView subtotalPrice,
      @NonNull RobotoRegularTextView subtotalPriceBeforeDiscount,
      @NonNull RobotoRegularTextView tvSubtotalText) {
    this.rootView = rootView;
    this.subtotalPrice = subtotalPrice;
    this.subtotalPriceBeforeDiscount = subtotalPriceBeforeDiscount;
    this.tvSubtotalText = tvSubtotalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSubTotalBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSubTotalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so the call returns the inflated
    // root rather than the parent, while parent still supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.product_sub_total_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSubTotalBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id naming the first view that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.subtotal_price;
      RobotoRegularTextView subtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPrice == null) {
        break missingId;
      }

      id = R.id.subtotal_price_before_discount;
      RobotoRegularTextView subtotalPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceBeforeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_text;
      RobotoRegularTextView tvSubtotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new ProductSubTotalBarBinding((LinearLayout) rootView, subtotalPrice,
          subtotalPriceBeforeDiscount, tvSubtotalText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
