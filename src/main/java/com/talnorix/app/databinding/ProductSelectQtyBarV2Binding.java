/*
 * Binds the product_select_qty_bar_v2 layout to typed references for its buttons, images, text
 * views, barriers, spinner and nested containers. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves 27 children by id in a fixed order, stopping at the first
 * one missing and throwing with its resource name. One child, product_sales_info, is handed on to
 * ProductSalesInfoLayoutBinding.bind, and the binding keeps the result instead of the view. A
 * built binding holds only final references and no other state.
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

/**
 * Instances come only from bind, so a held binding always has all 27 children resolved, including
 * the nested productSalesInfo binding.
 */
public final class ProductSelectQtyBarV2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot(); no public field refers to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final AppCompatButton btDecreaseCount;

  @NonNull
  public final AppCompatButton btIncreaseCount;

  @NonNull
  public final ConstraintLayout defaultSpinner;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerHeading;

  @NonNull
  public final View dummyView;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final ConstraintLayout initialSpinner;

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
  public final RobotoMediumTextView mrpTitleHeading;

  @NonNull
  public final RobotoRegularTextView oldPriceSubtitle;

  @NonNull
  public final RobotoBoldTextView priceCutOfferExpiry;

  @NonNull
  public final AppCompatImageView priceCutOfferLogo;

  @NonNull
  public final ConstraintLayout priceCutOfferLogoLayout;

  @NonNull
  public final RobotoRegularTextView priceSubtitle;

  /**
   * Holds the binding built from the view with id product_sales_info, not the view itself, so
   * callers work with what ProductSalesInfoLayoutBinding exposes.
   */
  @NonNull
  public final ProductSalesInfoLayoutBinding productSalesInfo;

  @NonNull
  public final CustomSpinner quantitySpinner;

  @NonNull
  public final RobotoBoldTextView tvCaseSize;

  @NonNull
  public final RobotoBoldTextView tvCurrentPricePerUnit;

  @NonNull
  public final RobotoRegularTextView tvOldPricePerUnit;

  @NonNull
  public final RobotoBoldTextView tvPriceTitle;

  @NonNull
  public final Barrier verticalBarrier;

  /**
   * Plain assignment of the 28 references bind resolved. Argument order must match the call in
   * bind exactly: six RobotoMediumTextView parameters run in a row, from moq to mrpTitleHeading,
   * and swapping two would still compile.
   */
  private ProductSelectQtyBarV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addIcon, @NonNull AppCompatButton btDecreaseCount,
      @NonNull AppCompatButton btIncreaseCount, @NonNull ConstraintLayout defaultSpinner,
      @NonNull View divider, @NonNull View dividerHeading, @NonNull View dummyView,
      @NonNull Barrier horizontalBarrier, @NonNull ConstraintLayout initialSpinner,
      @NonNull RobotoMediumTextView moq, @NonNull RobotoMediumTextView moqm,
      @NonNull RobotoMediumTextView moqmprefix, @NonNull RobotoMediumTextView moqmsuffix,
      @NonNull RobotoMediumTextView moqtitle, @NonNull RobotoMediumTextView mrpTitleHeading,
      @NonNull RobotoRegularTextView oldPriceSubtitle,
      @NonNull RobotoBoldTextView priceCutOfferExpiry,
      @NonNull AppCompatImageView priceCutOfferLogo,
      @NonNull ConstraintLayout priceCutOfferLogoLayout,
      @NonNull RobotoRegularTextView priceSubtitle,
      @NonNull ProductSalesInfoLayoutBinding productSalesInfo,
      @NonNull CustomSpinner quantitySpinner, @NonNull RobotoBoldTextView tvCaseSize,
      @NonNull RobotoBoldTextView tvCurrentPricePerUnit,
      @NonNull RobotoRegularTextView tvOldPricePerUnit,
      @NonNull RobotoBoldTextView tvPriceTitle, @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.btDecreaseCount = btDecreaseCount;
    this.btIncreaseCount = btIncreaseCount;
    this.defaultSpinner = defaultSpinner;
    this.divider = divider;
    this.dividerHeading = dividerHeading;
    this.dummyView = dummyView;
    this.horizontalBarrier = horizontalBarrier;
    this.initialSpinner = initialSpinner;
    this.moq = moq;
    this.moqm = moqm;
    this.moqmprefix = moqmprefix;
    this.moqmsuffix = moqmsuffix;
    this.moqtitle = moqtitle;
    this.mrpTitleHeading = mrpTitleHeading;
    this.oldPriceSubtitle = oldPriceSubtitle;
    this.priceCutOfferExpiry = priceCutOfferExpiry;
    this.priceCutOfferLogo = priceCutOfferLogo;
    this.priceCutOfferLogoLayout = priceCutOfferLogoLayout;
    this.priceSubtitle = priceSubtitle;
    this.productSalesInfo = productSalesInfo;
    this.quantitySpinner = quantitySpinner;
    this.tvCaseSize = tvCaseSize;
    this.tvCurrentPricePerUnit = tvCurrentPricePerUnit;
    this.tvOldPricePerUnit = tvOldPricePerUnit;
    this.tvPriceTitle = tvPriceTitle;
    this.verticalBarrier = verticalBarrier;
  }

  /**
   * Returns the view given to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The caller must add getRoot() to a
   * container, and the root's layout params are set at that point.
   */
  @NonNull
  public static ProductSelectQtyBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectQtyBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params suited to it. Attaching is
    // done below by hand, which keeps the returned view the layout root that bind expects;
    // inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.product_select_qty_bar_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after the tree is
      // already inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSelectQtyBarV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below. The block cannot
    // otherwise fall through, because it ends in a return.
    missingId: {
      id = R.id.add_icon;
      // The generic result is cast to AppCompatImageView at assignment, so a view of a different
      // class under this id throws ClassCastException rather than being reported as missing.
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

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

      id = R.id.default_spinner;
      ConstraintLayout defaultSpinner = ViewBindings.findChildViewById(rootView, id);
      if (defaultSpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_heading;
      View dividerHeading = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeading == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.horizontal_barrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.initial_spinner;
      ConstraintLayout initialSpinner = ViewBindings.findChildViewById(rootView, id);
      if (initialSpinner == null) {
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

      id = R.id.mrpTitle_heading;
      RobotoMediumTextView mrpTitleHeading = ViewBindings.findChildViewById(rootView, id);
      if (mrpTitleHeading == null) {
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

      id = R.id.price_cut_offer_logo_layout;
      ConstraintLayout priceCutOfferLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCutOfferLogoLayout == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      RobotoRegularTextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.product_sales_info;
      // Found as a plain View because no type check is needed here; only the nested bind below
      // works with its contents.
      View productSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (productSalesInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates at
      // once, ahead of any later missing id in this layout such as quantity_spinner.
      ProductSalesInfoLayoutBinding binding_productSalesInfo = ProductSalesInfoLayoutBinding.bind(productSalesInfo);

      id = R.id.quantity_spinner;
      CustomSpinner quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }

      id = R.id.tv_case_size;
      RobotoBoldTextView tvCaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSize == null) {
        break missingId;
      }

      id = R.id.tv_current_price_per_unit;
      RobotoBoldTextView tvCurrentPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_old_price_per_unit;
      RobotoRegularTextView tvOldPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPricePerUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      RobotoBoldTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // The last lookup; the constructor call below is reached only after all 27 succeed.
      id = R.id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here. A root of another type therefore fails
      // with ClassCastException only after every child has been found, not up front.
      return new ProductSelectQtyBarV2Binding((ConstraintLayout) rootView, addIcon, btDecreaseCount,
          btIncreaseCount, defaultSpinner, divider, dividerHeading, dummyView, horizontalBarrier,
          initialSpinner, moq, moqm, moqmprefix, moqmsuffix, moqtitle, mrpTitleHeading,
          oldPriceSubtitle, priceCutOfferExpiry, priceCutOfferLogo, priceCutOfferLogoLayout,
          priceSubtitle, binding_productSalesInfo, quantitySpinner, tvCaseSize,
          tvCurrentPricePerUnit, tvOldPricePerUnit, tvPriceTitle, verticalBarrier);
    }
    // id still holds the id whose lookup failed. getResourceName gives its full name, e.g.
    // com.talnorix.app:id/moq when the moq view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no binding with a null field is ever returned, which is what the
    // @NonNull annotations on the fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
