/*
 * Binds the product_card_start_buying layout: a CardView root with an included offers layout,
 * wrapped as a JtOffersViewMediumBinding, and a main LinearLayout container. inflate hands the new
 * root to bind. bind builds the instance or throws with the first missing id.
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

public final class ProductCardStartBuyingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final JtOffersViewMediumBinding offer;

  @NonNull
  public final LinearLayout productCardMainContainer;

  private ProductCardStartBuyingBinding(@NonNull CardView rootView,
      @NonNull JtOffersViewMediumBinding offer,
      @NonNull LinearLayout productCardMainContainer) {
    this.rootView = rootView;
    this.offer = offer;
    this.productCardMainContainer = productCardMainContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardStartBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardStartBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout parameters; when
    // attachToParent is true it is added explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.product_card_start_buying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardStartBuyingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.offer;
      // The offers include is checked first; if it is missing, the container is never searched and
      // the message names offer.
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

      // The root must be a CardView; any other root type makes this cast throw ClassCastException.
      return new ProductCardStartBuyingBinding((CardView) rootView, _offer,
          productCardMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
