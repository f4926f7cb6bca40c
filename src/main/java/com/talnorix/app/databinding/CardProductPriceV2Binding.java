/*
 * Binds the card_product_price_v2 layout, exposing its price texts, offer logo and its container,
 * and a barrier as typed final fields. The two inflate overloads build the tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and either returns a complete instance
 * through the private constructor or throws, naming the first absent id. Here the root itself
 * doubles as priceBarLayout, so two fields refer to one ConstraintLayout, and nothing is
 * reassigned after construction.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardProductPriceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView oldPriceSubtitle;

  /**
   * This is the same object getRoot returns, so hiding or resizing it affects the whole card, not
   * a child.
   */
  @NonNull
  public final ConstraintLayout priceBarLayout;

  @NonNull
  public final AppCompatImageView priceCutOfferLogo;

  @NonNull
  public final ConstraintLayout priceCutOfferLogoLayout;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  @NonNull
  public final RobotoMediumTextView tvCurrentPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvOldPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvPriceTitle;

  @NonNull
  public final Barrier verticalBarrier;

  private CardProductPriceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView oldPriceSubtitle, @NonNull ConstraintLayout priceBarLayout,
      @NonNull AppCompatImageView priceCutOfferLogo,
      @NonNull ConstraintLayout priceCutOfferLogoLayout,
      @NonNull RobotoRegularTextView priceSubtitle,
      @NonNull RobotoMediumTextView tvCurrentPricePerUnit,
      @NonNull RobotoRegularTextView tvOldPricePerUnit,
      @NonNull RobotoRegularTextView tvPriceTitle, @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.oldPriceSubtitle = oldPriceSubtitle;
    this.priceBarLayout = priceBarLayout;
    this.priceCutOfferLogo = priceCutOfferLogo;
    this.priceCutOfferLogoLayout = priceCutOfferLogoLayout;
    this.priceSubtitle = priceSubtitle;
    this.tvCurrentPricePerUnit = tvCurrentPricePerUnit;
    this.tvOldPricePerUnit = tvOldPricePerUnit;
    this.tvPriceTitle = tvPriceTitle;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductPriceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root carries no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductPriceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root rather than the parent, which
    // bind's cast needs. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.card_product_price_v2, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductPriceV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.old_price_subtitle;
      RobotoRegularTextView oldPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceSubtitle == null) {
        break missingId;
      }

      // This one is taken from the root by cast, not by lookup, because findChildViewById searches
      // beneath the root rather than the root itself. It runs only once old_price_subtitle has
      // been found, and it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout priceBarLayout = (ConstraintLayout) rootView;

      id = R.id.price_cut_offer_logo;
      AppCompatImageView priceCutOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferLogo == null) {
        break missingId;
      }

      id = R.id.price_cut_offer_logo_layout;
      // Found by id like the plain children; the lookup reaches views nested inside other children
      // as well as direct ones.
      ConstraintLayout priceCutOfferLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferLogoLayout == null) {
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

      id = R.id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // rootView and priceBarLayout are passed here as the same instance.
      return new CardProductPriceV2Binding((ConstraintLayout) rootView, oldPriceSubtitle,
          priceBarLayout, priceCutOfferLogo, priceCutOfferLogoLayout, priceSubtitle,
          tvCurrentPricePerUnit, tvOldPricePerUnit, tvPriceTitle, verticalBarrier);
    }
    // Runs only after a break. For example, a root lacking tv_price_title passes the six earlier
    // checks and leaves id at R.id.tv_price_title, so the message carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
