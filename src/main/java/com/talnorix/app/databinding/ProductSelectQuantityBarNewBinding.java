/*
 * Gives callers typed, final references to the nineteen child views of the inflated quantity-bar
 * layout, so they don't have to repeat findViewById calls. Both inflate overloads lead into bind.
 * bind resolves every child under the root in a fixed order, then either builds the holder or
 * throws on the first id it cannot find. An instance keeps no state beyond these view references,
 * so nothing about it changes after construction.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.CustomSpinner;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductSelectQuantityBarNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as RelativeLayout because bind casts the root to that
   * class; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the private constructor. bind calls that
   * constructor only after each lookup returned non-null, so no field is null on a built instance.
   */
  @NonNull
  public final AppCompatButton btDecreaseCount;

  @NonNull
  public final AppCompatButton btIncreaseCount;

  /**
   * Looked up as a plain LinearLayout; nothing here depends on which children it holds.
   */
  @NonNull
  public final LinearLayout countSelector;

  @NonNull
  public final RobotoMediumTextView moq;

  @NonNull
  public final RobotoMediumTextView moqm;

  @NonNull
  public final RobotoMediumTextView moqmprefix;

  @NonNull
  public final RobotoMediumTextView moqmsuffix;

  @NonNull
  public final RobotoMediumTextView moqtitle;

  @NonNull
  public final AppCompatImageView offerAppliedSqb;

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

  /**
   * Typed as the app's CustomSpinner. If the view with this id is some other class, the assignment
   * in bind throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CustomSpinner quantitySpinner;

  @NonNull
  public final RobotoRegularTextView tvCurrentPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvOldPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvPriceTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ProductSelectQuantityBarNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btDecreaseCount, @NonNull AppCompatButton btIncreaseCount,
      @NonNull LinearLayout countSelector, @NonNull RobotoMediumTextView moq,
      @NonNull RobotoMediumTextView moqm, @NonNull RobotoMediumTextView moqmprefix,
      @NonNull RobotoMediumTextView moqmsuffix, @NonNull RobotoMediumTextView moqtitle,
      @NonNull AppCompatImageView offerAppliedSqb, @NonNull RobotoMediumTextView offerLabelSqb,
      @NonNull RobotoRegularTextView oldPriceSubtitle,
      @NonNull RobotoBoldTextView priceCutOfferExpiry,
      @NonNull AppCompatImageView priceCutOfferLogo,
      @NonNull LinearLayout priceCutOfferTimerHolder,
      @NonNull RobotoRegularTextView priceSubtitle, @NonNull CustomSpinner quantitySpinner,
      @NonNull RobotoRegularTextView tvCurrentPricePerUnit,
      @NonNull RobotoRegularTextView tvOldPricePerUnit,
      @NonNull RobotoRegularTextView tvPriceTitle) {
    this.rootView = rootView;
    this.btDecreaseCount = btDecreaseCount;
    this.btIncreaseCount = btIncreaseCount;
    this.countSelector = countSelector;
    this.moq = moq;
    this.moqm = moqm;
    this.moqmprefix = moqmprefix;
    this.moqmsuffix = moqmsuffix;
    this.moqtitle = moqtitle;
    this.offerAppliedSqb = offerAppliedSqb;
    this.offerLabelSqb = offerLabelSqb;
    this.oldPriceSubtitle = oldPriceSubtitle;
    this.priceCutOfferExpiry = priceCutOfferExpiry;
    this.priceCutOfferLogo = priceCutOfferLogo;
    this.priceCutOfferTimerHolder = priceCutOfferTimerHolder;
    this.priceSubtitle = priceSubtitle;
    this.quantitySpinner = quantitySpinner;
    this.tvCurrentPricePerUnit = tvCurrentPricePerUnit;
    this.tvOldPricePerUnit = tvOldPricePerUnit;
    this.tvPriceTitle = tvPriceTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, so adding it to a parent or changing its
   * layout params acts on the inflated tree itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached; the
   * caller must add getRoot() to a container before it can show.
   */
  @NonNull
  public static ProductSelectQuantityBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ProductSelectQuantityBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.product_select_quantity_bar_new, parent, false);
    if (attachToParent) {
      // Attaches after inflation, which gives the same visible result as attaching during inflate
      // while bind still gets the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected ids, whether it was inflated by the
   * overloads above or elsewhere.
   */
  @NonNull
  public static ProductSelectQuantityBarNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, and the first null
    // ends the block. Example: if both bt_decrease_count and moq are absent, the first check
    // breaks out and the message names only bt_decrease_count; moq is reported only on a later
    // run, once the first id is present.
    missingId: {
      id = R.id.bt_decrease_count;
      AppCompatButton btDecreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (btDecreaseCount == null) {
        break missingId;
      }

      id = R.id.bt_increase_count;
      AppCompatButton btIncreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (btIncreaseCount == null) {
        break missingId;
      }

      id = R.id.count_selector;
      LinearLayout countSelector = ViewBindings.findChildViewById(rootView, id);
      if (countSelector == null) {
        break missingId;
      }

      id = R.id.moq;
      RobotoMediumTextView moq = ViewBindings.findChildViewById(rootView, id);
      if (moq == null) {
        break missingId;
      }

      id = R.id.moqm;
      RobotoMediumTextView moqm = ViewBindings.findChildViewById(rootView, id);
      if (moqm == null) {
        break missingId;
      }

      id = R.id.moqmprefix;
      RobotoMediumTextView moqmprefix = ViewBindings.findChildViewById(rootView, id);
      if (moqmprefix == null) {
        break missingId;
      }

      id = R.id.moqmsuffix;
      RobotoMediumTextView moqmsuffix = ViewBindings.findChildViewById(rootView, id);
      if (moqmsuffix == null) {
        break missingId;
      }

      id = R.id.moqtitle;
      RobotoMediumTextView moqtitle = ViewBindings.findChildViewById(rootView, id);
      if (moqtitle == null) {
        break missingId;
      }

      id = R.id.offer_applied_sqb;
      AppCompatImageView offerAppliedSqb = ViewBindings.findChildViewById(rootView, id);
      if (offerAppliedSqb == null) {
        break missingId;
      }

      id = R.id.offer_label_sqb;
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
      LinearLayout priceCutOfferTimerHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferTimerHolder == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      RobotoRegularTextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.quantity_spinner;
      CustomSpinner quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.tv_current_price_per_unit;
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
      RobotoRegularTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout; any other root class
      // throws ClassCastException here even though every child was found.
      return new ProductSelectQuantityBarNewBinding((RelativeLayout) rootView, btDecreaseCount,
          btIncreaseCount, countSelector, moq, moqm, moqmprefix, moqmsuffix, moqtitle,
          offerAppliedSqb, offerLabelSqb, oldPriceSubtitle, priceCutOfferExpiry, priceCutOfferLogo,
          priceCutOfferTimerHolder, priceSubtitle, quantitySpinner, tvCurrentPricePerUnit,
          tvOldPricePerUnit, tvPriceTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
