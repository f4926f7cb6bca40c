/*
 * Binds the product_card_selected layout, a CardView root with a main container and three included
 * layouts. The inflate overloads lead to bind. bind wraps each include in its own binding class
 * (ProductSubTotalBarBinding, JtOffersViewMediumBinding and ProductSelectQuantityBarNewBinding)
 * and keeps them as fields. It stops at the first id that cannot be found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ProductCardSelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProductSubTotalBarBinding greenSubtotalBar;

  @NonNull
  public final JtOffersViewMediumBinding offer;

  @NonNull
  public final LinearLayout productCardMainContainer;

  @NonNull
  public final ProductSelectQuantityBarNewBinding productSelectQuantityBar;

  private ProductCardSelectedBinding(@NonNull CardView rootView,
      @NonNull ProductSubTotalBarBinding greenSubtotalBar,
      @NonNull JtOffersViewMediumBinding offer,
      @NonNull LinearLayout productCardMainContainer,
      @NonNull ProductSelectQuantityBarNewBinding productSelectQuantityBar) {
    this.rootView = rootView;
    this.greenSubtotalBar = greenSubtotalBar;
    this.offer = offer;
    this.productCardMainContainer = productCardMainContainer;
    this.productSelectQuantityBar = productSelectQuantityBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the view is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_card_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardSelectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.green_subtotal_bar;
      // The field greenSubtotalBar holds a ProductSubTotalBarBinding built from the view with id
      // green_subtotal_bar; the binding class and the id do not share a name.
      View greenSubtotalBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSubtotalBar == null) {
        break missingId;
      }
      ProductSubTotalBarBinding _greenSubtotalBar = ProductSubTotalBarBinding.bind(greenSubtotalBar);

      id = R.id.offer;
      View offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }
      JtOffersViewMediumBinding _offer = JtOffersViewMediumBinding.bind(offer);

      id = R.id.product_card_main_container;
      // The container is a plain LinearLayout looked up after two nested bindings, so it is
      // reported missing only if the subtotal bar and offers include were both present.
      LinearLayout productCardMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCardMainContainer == null) {
        break missingId;
      }

      id = R.id.product_select_quantity_bar;
      // The view found under product_select_quantity_bar is wrapped by
      // ProductSelectQuantityBarNewBinding, so that view must match what that class's bind
      // expects.
      View productSelectQuantityBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectQuantityBar == null) {
        break missingId;
      }
      ProductSelectQuantityBarNewBinding _productSelectQuantityBar = ProductSelectQuantityBarNewBinding.bind(productSelectQuantityBar);

      // Reached only when all four lookups succeed; the root cast throws ClassCastException for
      // anything other than a CardView.
      return new ProductCardSelectedBinding((CardView) rootView, _greenSubtotalBar, _offer,
          productCardMainContainer, _productSelectQuantityBar);
    }
    // id still holds the value set just before the failed lookup, so the message names that child
    // and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
