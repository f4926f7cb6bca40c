/*
 * Wraps the card_product_price layout so callers reach nine child views and one nested binding
 * through typed final fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds each child by id in a fixed order, wraps the included
 * details layout in an ItemDetailsBtnBinding, and passes everything to the private constructor.
 * bind either returns a fully populated instance or throws, so no field is left null, and every
 * reference is fixed once the instance exists.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularButton;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardProductPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularButton btnAddProduct;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final RobotoRegularTextView oldPriceSubtitle;

  @NonNull
  public final AppCompatImageView priceCutOfferLogo;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  @NonNull
  public final RobotoMediumTextView tvCurrentPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvOldPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvPriceTitle;

  /**
   * Holds the binding built from the view found under tv_view_details_layout, not that bare View
   * itself.
   */
  @NonNull
  public final ItemDetailsBtnBinding tvViewDetailsLayout;

  @NonNull
  public final Barrier verticalBarrier;

  private CardProductPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularButton btnAddProduct, @NonNull View dividerPrice,
      @NonNull RobotoRegularTextView oldPriceSubtitle,
      @NonNull AppCompatImageView priceCutOfferLogo,
      @NonNull RobotoRegularTextView priceSubtitle, @NonNull RobotoMediumTextView tvCurrentPricePerUnit,
      @NonNull RobotoRegularTextView tvOldPricePerUnit,
      @NonNull RobotoRegularTextView tvPriceTitle,
      @NonNull ItemDetailsBtnBinding tvViewDetailsLayout, @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.dividerPrice = dividerPrice;
    this.oldPriceSubtitle = oldPriceSubtitle;
    this.priceCutOfferLogo = priceCutOfferLogo;
    this.priceSubtitle = priceSubtitle;
    this.tvCurrentPricePerUnit = tvCurrentPricePerUnit;
    this.tvOldPricePerUnit = tvOldPricePerUnit;
    this.tvPriceTitle = tvPriceTitle;
    this.tvViewDetailsLayout = tvViewDetailsLayout;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent, and bind receives that root. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.card_product_price, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; a null parent here raises NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // On success the method returns from inside this block, so the code after it runs only after a
    // break, with id still holding the id that failed.
    missingId: {
      id = R.id.btn_add_product;
      RobotoRegularButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.divider_price;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.old_price_subtitle;
      RobotoRegularTextView oldPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.price_cut_offer_logo;
      AppCompatImageView priceCutOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferLogo == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      RobotoRegularTextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_current_price_per_unit;
      RobotoMediumTextView tvCurrentPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_old_price_per_unit;
      RobotoRegularTextView tvOldPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      RobotoRegularTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_details_layout;
      View tvViewDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailsLayout == null) {
        break missingId;
      }
      // The include is wrapped as soon as its container is found, before verticalBarrier is looked
      // up; if the nested bind throws, the barrier is never checked.
      ItemDetailsBtnBinding binding_tvViewDetailsLayout = ItemDetailsBtnBinding.bind(tvViewDetailsLayout);

      id = R.id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new CardProductPriceBinding((ConstraintLayout) rootView, btnAddProduct, dividerPrice,
          oldPriceSubtitle, priceCutOfferLogo, priceSubtitle, tvCurrentPricePerUnit,
          tvOldPricePerUnit, tvPriceTitle, binding_tvViewDetailsLayout, verticalBarrier);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // layout lacking divider_price passes the btn_add_product check, sets id to R.id.divider_price
    // and breaks, so the message names divider_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
