/*
 * Binds the product_card_oos layout, a CardView root. It exposes seven plain views and one
 * included offers layout, wrapped as a JtOffersViewMediumBinding. inflate inflates the layout and
 * delegates to bind. bind checks every child in field order and builds the instance only when all
 * eight are found. The first missing child leaves the labelled block, and its id is turned into
 * the exception message.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductCardOosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivShowAll;

  @NonNull
  public final LinearLayout linearLayoutLabel;

  @NonNull
  public final JtOffersViewMediumBinding offer;

  @NonNull
  public final LinearLayout productCardMainContainer;

  @NonNull
  public final RobotoRegularTextView tvOosLabel;

  @NonNull
  public final RobotoBoldTextView tvOosMessage1;

  @NonNull
  public final RobotoBoldTextView tvOosMessage2;

  @NonNull
  public final RobotoRegularTextView tvSimilarProducts;

  private ProductCardOosBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivShowAll,
      @NonNull LinearLayout linearLayoutLabel, @NonNull JtOffersViewMediumBinding offer,
      @NonNull LinearLayout productCardMainContainer, @NonNull RobotoRegularTextView tvOosLabel,
      @NonNull RobotoBoldTextView tvOosMessage1, @NonNull RobotoBoldTextView tvOosMessage2,
      @NonNull RobotoRegularTextView tvSimilarProducts) {
    this.rootView = rootView;
    this.ivShowAll = ivShowAll;
    this.linearLayoutLabel = linearLayoutLabel;
    this.offer = offer;
    this.productCardMainContainer = productCardMainContainer;
    this.tvOosLabel = tvOosLabel;
    this.tvOosMessage1 = tvOosMessage1;
    this.tvOosMessage2 = tvOosMessage2;
    this.tvSimilarProducts = tvSimilarProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardOosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardOosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, with the parent used only for
    // layout parameters; the explicit addView afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_card_oos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardOosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_show_all;
      // findChildViewById is generic, so the declared type inserts a cast: a view with this id but
      // another class fails with ClassCastException, not with the missing-view exception below.
      AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.linear_layout_label;
      LinearLayout linearLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLabel == null) {
        break missingId;
      }

      id = R.id.offer;
      // The offers include is wrapped by JtOffersViewMediumBinding.bind before the remaining
      // lookups, so a failure inside that bind surfaces ahead of any later missing text view.
      View offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }
      JtOffersViewMediumBinding _offer = JtOffersViewMediumBinding.bind(offer);

      id = R.id.product_card_main_container;
      LinearLayout productCardMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCardMainContainer == null) {
        break missingId;
      }

      id = R.id.tv_oos_label;
      RobotoRegularTextView tvOosLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOosLabel == null) {
        break missingId;
      }

      // Both message views are RobotoBoldTextView and are matched by separate ids, so swapping
      // tv_oos_message_1 and tv_oos_message_2 in the layout swaps the fields silently.
      id = R.id.tv_oos_message_1;
      RobotoBoldTextView tvOosMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOosMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_oos_message_2;
      RobotoBoldTextView tvOosMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOosMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_similar_products;
      RobotoRegularTextView tvSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarProducts == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; the two message fields
      // share a type, so a mix-up there would still compile.
      return new ProductCardOosBinding((CardView) rootView, ivShowAll, linearLayoutLabel, _offer,
          productCardMainContainer, tvOosLabel, tvOosMessage1, tvOosMessage2, tvSimilarProducts);
    }
    // getResourceName gives the package:type/entry form, so a missing similar-products view
    // reports com.talnorix.app:id/tv_similar_products.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
