/*
 * Binds the product_card_normal layout, a CardView root that contains two included layouts and a
 * main LinearLayout container. inflate passes the inflated root to bind. bind finds each included
 * view and hands it to that layout's own binding class. The resulting nested bindings,
 * NormalProductBestPriceBarBinding and JtOffersViewMediumBinding, are kept as fields next to the
 * container. A missing child stops the lookup and raises an exception that names it.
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

public final class ProductCardNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NormalProductBestPriceBarBinding normalProductBestPriceBar;

  @NonNull
  public final JtOffersViewMediumBinding offer;

  @NonNull
  public final LinearLayout productCardMainContainer;

  private ProductCardNormalBinding(@NonNull CardView rootView,
      @NonNull NormalProductBestPriceBarBinding normalProductBestPriceBar,
      @NonNull JtOffersViewMediumBinding offer,
      @NonNull LinearLayout productCardMainContainer) {
    this.rootView = rootView;
    this.normalProductBestPriceBar = normalProductBestPriceBar;
    this.offer = offer;
    this.productCardMainContainer = productCardMainContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // parameters; a null parent is only acceptable when attachToParent is false.
    View root = inflater.inflate(R.layout.product_card_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.normal_product_best_price_bar;
      // The include is found as a plain View and then wrapped by
      // NormalProductBestPriceBarBinding.bind, so the null check covers only the include itself;
      // anything that bind throws is not caught here.
      View normalProductBestPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (normalProductBestPriceBar == null) {
        break missingId;
      }
      NormalProductBestPriceBarBinding _normalProductBestPriceBar = NormalProductBestPriceBarBinding.bind(normalProductBestPriceBar);

      id = R.id.offer;
      View offer = ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }
      JtOffersViewMediumBinding _offer = JtOffersViewMediumBinding.bind(offer);

      // This check runs after both nested bindings are built, so a missing container is reported
      // only when both includes were present.
      id = R.id.product_card_main_container;
      LinearLayout productCardMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCardMainContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, otherwise ClassCastException is thrown.
      return new ProductCardNormalBinding((CardView) rootView, _normalProductBestPriceBar, _offer,
          productCardMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
