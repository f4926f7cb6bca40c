/*
 * Binds the product card description container, a ConstraintLayout root with an MRP text view and
 * a product title text view. inflate creates the tree and bind resolves both children, so a
 * binding is only ever constructed when both views are present.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductCardDescContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  private ProductCardDescContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView tvMrp, @NonNull RobotoRegularTextView tvProductTitle) {
    this.rootView = rootView;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardDescContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardDescContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent, if given, supplies layout params; the addView call below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card_desc_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardDescContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_mrp;
      RobotoRegularTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      // Reached only when tv_mrp was found, so if both ids are missing the message names tv_mrp,
      // not tv_product_title.
      id = R.id.tv_product_title;
      RobotoRegularTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Both views are set and the root is cast here; a root that is not a ConstraintLayout throws
      // at this point.
      return new ProductCardDescContainerBinding((ConstraintLayout) rootView, tvMrp, tvProductTitle);
    }
    // getResourceName expands the stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
