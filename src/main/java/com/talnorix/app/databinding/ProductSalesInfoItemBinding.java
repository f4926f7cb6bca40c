/*
 * Binds the three children of the product_sales_info_item layout, an AppCompatImageView and two
 * text views, to typed fields. Both inflate methods end in bind, which finds each child by id in
 * order and builds the instance only when all three exist. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductSalesInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSalesInfoIcon;

  @NonNull
  public final RobotoBoldTextView tvSalesInfoQuantity;

  @NonNull
  public final RobotoRegularTextView tvSalesInfoText;

  /**
   * Called only from bind once all three lookups have succeeded, so the public fields are never
   * null.
   */
  private ProductSalesInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSalesInfoIcon,
      @NonNull RobotoBoldTextView tvSalesInfoQuantity,
      @NonNull RobotoRegularTextView tvSalesInfoText) {
    this.rootView = rootView;
    this.ivSalesInfoIcon = ivSalesInfoIcon;
    this.tvSalesInfoQuantity = tvSalesInfoQuantity;
    this.tvSalesInfoText = tvSalesInfoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSalesInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSalesInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the layout params, and
    // attaching is done next; a true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.product_sales_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSalesInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_sales_info_icon;
      // Lookups run in the order icon, quantity, text: if both iv_sales_info_icon and
      // tv_sales_info_text are missing, only iv_sales_info_icon appears in the message.
      AppCompatImageView ivSalesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesInfoIcon == null) {
        break missingId;
      }

      id = R.id.tv_sales_info_quantity;
      RobotoBoldTextView tvSalesInfoQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesInfoQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sales_info_text;
      RobotoRegularTextView tvSalesInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesInfoText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new ProductSalesInfoItemBinding((ConstraintLayout) rootView, ivSalesInfoIcon,
          tvSalesInfoQuantity, tvSalesInfoText);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
