/*
 * Binds a quantity bar whose root is a ConstraintLayout, giving callers typed, final references to
 * nineteen child views, among them a nested ConstraintLayout, two plain Views and a Barrier. Both
 * inflate overloads hand the new root to bind. bind checks each id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The holder stores only these
 * references and never changes them.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.CustomSpinner;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ProductSelectQuantityBarNewNewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a layout with a different
   * top-level element fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null on any built instance, because the constructor is
   * reached only after every lookup succeeded.
   */
  @NonNull
  public final AppCompatButton btDecreaseCount;

  @NonNull
  public final AppCompatButton btIncreaseCount;

  /**
   * Plain View fields accept whatever class the layout declares for these ids, so these two
   * lookups cannot fail on type, only on absence.
   */
  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dummyView;

  @NonNull
  public final RobotoMediumTextView moq;

  /**
   * A ConstraintLayout inside the root. Views nested in it are still found by bind, because
   * findChildViewById searches the whole subtree, not only direct children.
   */
  @NonNull
  public final ConstraintLayout moqLayout;

  @NonNull
  public final RobotoMediumTextView moqm;

  @NonNull
  public final RobotoMediumTextView moqmprefix;

  @NonNull
  public final RobotoMediumTextView moqmsuffix;

  @NonNull
  public final RobotoMediumTextView moqtitle;

  @NonNull
  public final RobotoRegularTextView oldPriceSubtitle;

  @NonNull
  public final RobotoBoldTextView priceCutOfferExpiry;

  @NonNull
  public final AppCompatImageView priceCutOfferLogo;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  @NonNull
  public final CustomSpinner quantitySpinner;

  /**
   * Declared as RobotoMediumTextView. A layout that puts another class on this id fails with
   * ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final RobotoMediumTextView tvCurrentPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvOldPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvPriceTitle;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself from the views it references, so
   * it only has effect as a child of a ConstraintLayout such as this root.
   */
  @NonNull
  public final Barrier verticalBarrier;

  /**
   * Private so that construction goes only through bind and its null checks.
   */
  private ProductSelectQuantityBarNewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDecreaseCount, @NonNull AppCompatButton btIncreaseCount,
      @NonNull View dividerPrice, @NonNull View dummyView, @NonNull RobotoMediumTextView moq,
      @NonNull ConstraintLayout moqLayout, @NonNull RobotoMediumTextView moqm,
      @NonNull RobotoMediumTextView moqmprefix, @NonNull RobotoMediumTextView moqmsuffix,
      @NonNull RobotoMediumTextView moqtitle, @NonNull RobotoRegularTextView oldPriceSubtitle,
      @NonNull RobotoBoldTextView priceCutOfferExpiry,
      @NonNull AppCompatImageView priceCutOfferLogo,
      @NonNull RobotoRegularTextView priceSubtitle, @NonNull CustomSpinner quantitySpinner,
      @NonNull RobotoMediumTextView tvCurrentPricePerUnit,
      @NonNull RobotoRegularTextView tvOldPricePerUnit,
      @NonNull RobotoRegularTextView tvPriceTitle, @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.btDecreaseCount = btDecreaseCount;
    this.btIncreaseCount = btIncreaseCount;
    this.dividerPrice = dividerPrice;
    this.dummyView = dummyView;
    this.moq = moq;
    this.moqLayout = moqLayout;
    this.moqm = moqm;
    this.moqmprefix = moqmprefix;
    this.moqmsuffix = moqmsuffix;
    this.moqtitle = moqtitle;
    this.oldPriceSubtitle = oldPriceSubtitle;
    this.priceCutOfferExpiry = priceCutOfferExpiry;
    this.priceCutOfferLogo = priceCutOfferLogo;
    this.priceSubtitle = priceSubtitle;
    this.quantitySpinner = quantitySpinner;
    this.tvCurrentPricePerUnit = tvCurrentPricePerUnit;
    this.tvOldPricePerUnit = tvOldPricePerUnit;
    this.tvPriceTitle = tvPriceTitle;
    this.verticalBarrier = verticalBarrier;
  }

  /**
   * Returns the exact ConstraintLayout passed to bind, the object to add to a container or
   * measure.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached; the caller must attach getRoot()
   * before it is visible.
   */
  @NonNull
  public static ProductSelectQuantityBarNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in a NullPointerException from parent.addView,
   * so pass a parent whenever attaching.
   */
  @NonNull
  public static ProductSelectQuantityBarNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the result stays the layout root for bind, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.product_select_quantity_bar_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectQuantityBarNewNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // Checks run in the order written, so when several ids are missing the first one wins.
    // Example: without divider_price and dummy_view, the loop stops at divider_price, and id still
    // holds that value when control reaches getResourceName.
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

      id = R.id.divider_price;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.moq;
      RobotoMediumTextView moq = ViewBindings.findChildViewById(rootView, id);
      if (moq == null) {
        break missingId;
      }

      id = R.id.moqLayout;
      ConstraintLayout moqLayout = ViewBindings.findChildViewById(rootView, id);
      if (moqLayout == null) {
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

      // Checked last, so a layout missing both verticalBarrier and any earlier id reports the
      // earlier one.
      id = R.id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // Every child was found, but this cast can still throw ClassCastException if the root is not
      // a ConstraintLayout.
      return new ProductSelectQuantityBarNewNewBinding((ConstraintLayout) rootView, btDecreaseCount,
          btIncreaseCount, dividerPrice, dummyView, moq, moqLayout, moqm, moqmprefix, moqmsuffix,
          moqtitle, oldPriceSubtitle, priceCutOfferExpiry, priceCutOfferLogo, priceSubtitle,
          quantitySpinner, tvCurrentPricePerUnit, tvOldPricePerUnit, tvPriceTitle, verticalBarrier);
    }
    // Converts the stored numeric id to its package:type/entry name, so the message points at a
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
