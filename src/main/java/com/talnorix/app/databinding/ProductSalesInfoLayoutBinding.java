/*
 * Binds the views of the product_sales_info_layout layout to typed fields: a RecyclerView, a text
 * view and an image view, plus the root itself under a second name. Both inflate methods end in
 * bind, which casts the root and then finds the three children by id in order. It returns a
 * binding only when all three exist; otherwise it throws a NullPointerException that names the
 * first absent id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class ProductSalesInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind takes this from the root view itself rather than from an id search, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout productSalesInfoLayout;

  @NonNull
  public final RecyclerView salesInfoRecycler;

  @NonNull
  public final RobotoMediumTextView tvZeroStock;

  @NonNull
  public final AppCompatImageView tvZeroStockIcon;

  /**
   * Called only from bind after every lookup succeeds, with the root passed twice: once as
   * rootView and once as productSalesInfoLayout.
   */
  private ProductSalesInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productSalesInfoLayout,
      @NonNull RecyclerView salesInfoRecycler, @NonNull RobotoMediumTextView tvZeroStock,
      @NonNull AppCompatImageView tvZeroStockIcon) {
    this.rootView = rootView;
    this.productSalesInfoLayout = productSalesInfoLayout;
    this.salesInfoRecycler = salesInfoRecycler;
    this.tvZeroStock = tvZeroStock;
    this.tvZeroStockIcon = tvZeroStockIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSalesInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSalesInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it shape the layout params; the attach that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_sales_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSalesInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported; no null check is needed,
      // since the root is always present.
      ConstraintLayout productSalesInfoLayout = (ConstraintLayout) rootView;

      id = R.id.sales_info_recycler;
      // Children are checked in the order recycler, zero-stock text, zero-stock icon, and the
      // first null among them sets the reported id.
      RecyclerView salesInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (salesInfoRecycler == null) {
        break missingId;
      }

      id = R.id.tv_zero_stock;
      RobotoMediumTextView tvZeroStock = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroStock == null) {
        break missingId;
      }

      id = R.id.tv_zero_stock_icon;
      AppCompatImageView tvZeroStockIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroStockIcon == null) {
        break missingId;
      }

      // rootView and productSalesInfoLayout are the same view here, so changes made through either
      // field act on one object.
      return new ProductSalesInfoLayoutBinding((ConstraintLayout) rootView,
          productSalesInfoLayout, salesInfoRecycler, tvZeroStock, tvZeroStockIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
