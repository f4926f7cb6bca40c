/*
 * Provides the view binding for the normal_product_best_price_bar layout. It holds eleven child
 * views under a LinearLayout root: price texts, per-unit prices, offer label, offer logo, expiry
 * text, timer holder and a show-all control. The inflate overloads lead to bind, which finds every
 * child by id in a fixed order and builds the binding only when all eleven exist. The root is
 * never one of the looked-up fields and is only cast. A missing child makes bind throw a
 * NullPointerException that names it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class NormalProductBestPriceBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivShowAll;

  @NonNull
  public final RobotoMediumTextView offerLabelSqb;

  @NonNull
  public final RobotoRegularTextView oldPriceSubtitle;

  @NonNull
  public final RobotoBoldTextView priceCutOfferExpiry;

  @NonNull
  public final AppCompatImageView priceCutOfferLogo;

  @NonNull
  public final LinearLayout priceCutOfferTimerHolder;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  @NonNull
  public final RelativeLayout showAllPrices;

  @NonNull
  public final RobotoRegularTextView tvCurrentPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvOldPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvPriceTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NormalProductBestPriceBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivShowAll, @NonNull RobotoMediumTextView offerLabelSqb,
      @NonNull RobotoRegularTextView oldPriceSubtitle,
      @NonNull RobotoBoldTextView priceCutOfferExpiry,
      @NonNull AppCompatImageView priceCutOfferLogo,
      @NonNull LinearLayout priceCutOfferTimerHolder,
      @NonNull RobotoRegularTextView priceSubtitle, @NonNull RelativeLayout showAllPrices,
      @NonNull RobotoRegularTextView tvCurrentPricePerUnit,
      @NonNull RobotoRegularTextView tvOldPricePerUnit,
      @NonNull RobotoRegularTextView tvPriceTitle) {
    this.rootView = rootView;
    this.ivShowAll = ivShowAll;
    this.offerLabelSqb = offerLabelSqb;
    this.oldPriceSubtitle = oldPriceSubtitle;
    this.priceCutOfferExpiry = priceCutOfferExpiry;
    this.priceCutOfferLogo = priceCutOfferLogo;
    this.priceCutOfferTimerHolder = priceCutOfferTimerHolder;
    this.priceSubtitle = priceSubtitle;
    this.showAllPrices = showAllPrices;
    this.tvCurrentPricePerUnit = tvCurrentPricePerUnit;
    this.tvOldPricePerUnit = tvOldPricePerUnit;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalProductBestPriceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalProductBestPriceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply layout params, and adds to the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_product_best_price_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share the same lookup path, so both throw the same exception when a
    // child is missing.
    return bind(root);
  }

  @NonNull
  public static NormalProductBestPriceBarBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block where each failed lookup breaks out with id set to the id just tried, so
    // only the first missing child is reported.
    missingId: {
      id = R.id.iv_show_all;
      // findChildViewById is generic and the cast happens at this assignment, so a view of a
      // different class under this id throws ClassCastException instead of yielding null.
      AppCompatImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.offer_label_sqb;
      // Same null check, with the offer label expected to be a RobotoMediumTextView.
      RobotoMediumTextView offerLabelSqb = ViewBindings.findChildViewById(rootView, id);
      if (offerLabelSqb == null) {
        break missingId;
      }

      id = R.id.old_price_subtitle;
      RobotoRegularTextView oldPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.price_cut_offer_expiry;
      // Unlike the other text views, the expiry is expected to be a RobotoBoldTextView, so
      // changing its class in the layout needs a matching change to this field type.
      RobotoBoldTextView priceCutOfferExpiry = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferExpiry == null) {
        break missingId;
      }

      id = R.id.price_cut_offer_logo;
      AppCompatImageView priceCutOfferLogo = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferLogo == null) {
        break missingId;
      }

      id = R.id.price_cut_offer_timer_holder;
      // The timer holder is itself a LinearLayout looked up by id, which keeps it distinct from
      // the root LinearLayout.
      LinearLayout priceCutOfferTimerHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferTimerHolder == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      RobotoRegularTextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.show_all_prices;
      // showAllPrices is a RelativeLayout, while ivShowAll is looked up separately as its own
      // view.
      RelativeLayout showAllPrices = ViewBindings.findChildViewById(rootView, id);
      if (showAllPrices == null) {
        break missingId;
      }

      id = R.id.tv_current_price_per_unit;
      // The two per-unit price views are both RobotoRegularTextView and are checked one after the
      // other.
      RobotoRegularTextView tvCurrentPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_old_price_per_unit;
      RobotoRegularTextView tvOldPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      // This is the last lookup. If it passes, all eleven locals are non-null when the constructor
      // runs.
      RobotoRegularTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is of another
      // type.
      return new NormalProductBestPriceBarBinding((LinearLayout) rootView, ivShowAll,
          offerLabelSqb, oldPriceSubtitle, priceCutOfferExpiry, priceCutOfferLogo,
          priceCutOfferTimerHolder, priceSubtitle, showAllPrices, tvCurrentPricePerUnit,
          tvOldPricePerUnit, tvPriceTitle);
    }
    // For example, if only tv_old_price_per_unit is absent, ten lookups have already run, and id
    // holds R.id.tv_old_price_per_unit when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
