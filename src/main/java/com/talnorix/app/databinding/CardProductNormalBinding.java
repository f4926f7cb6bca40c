/*
 * Binds the children of the card_product_normal layout to typed, final fields so callers reach
 * each one without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves every required child by ID in a fixed order and wraps each included sub-layout in its
 * own binding object. It then passes everything to the private constructor, or throws a
 * NullPointerException at the first absent ID. Once built, the object only holds references and
 * does no further work.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Instances come only from bind, so every field refers to a view found beneath one CardView root
 * and none of them is null.
 */
public final class CardProductNormalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoBoldTextView belowImageCardLabel;

  @NonNull
  public final AppCompatImageView belowImageCardLabelLogo;

  @NonNull
  public final ConstraintLayout belowImageCardLayout;

  /**
   * Holds a binding for an included sub-layout rather than a raw view; bind builds it from the
   * child found under card_label_tag_layout, so its fields point inside that child.
   */
  @NonNull
  public final CardLabelTagLayoutBinding cardLabelTagLayout;

  @NonNull
  public final AppCompatImageView comboProductTag;

  @NonNull
  public final View divider;

  @NonNull
  public final RobotoRegularTextView freebieProductName;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  @NonNull
  public final Barrier labelBarrier;

  /**
   * Like cardLabelTagLayout, this field and offerInfo, productSalesInfo and productSubtotalInfo
   * are nested bindings made by calling bind on the included child's root view.
   */
  @NonNull
  public final CardProductPriceBinding normalProductBestPriceBar;

  @NonNull
  public final OfferInfoLayoutBinding offerInfo;

  @NonNull
  public final LinearLayout offerPlaceholder;

  @NonNull
  public final ProductSalesInfoLayoutBinding productSalesInfo;

  @NonNull
  public final ProductSubTotalBarNewBinding productSubtotalInfo;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * Private so that only bind, after every lookup has passed its null check, can create an
   * instance; each argument is stored as given.
   */
  private CardProductNormalBinding(@NonNull CardView rootView,
      @NonNull RobotoBoldTextView belowImageCardLabel,
      @NonNull AppCompatImageView belowImageCardLabelLogo,
      @NonNull ConstraintLayout belowImageCardLayout,
      @NonNull CardLabelTagLayoutBinding cardLabelTagLayout,
      @NonNull AppCompatImageView comboProductTag, @NonNull View divider,
      @NonNull RobotoRegularTextView freebieProductName,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull Barrier labelBarrier,
      @NonNull CardProductPriceBinding normalProductBestPriceBar,
      @NonNull OfferInfoLayoutBinding offerInfo, @NonNull LinearLayout offerPlaceholder,
      @NonNull ProductSalesInfoLayoutBinding productSalesInfo,
      @NonNull ProductSubTotalBarNewBinding productSubtotalInfo,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoMediumTextView tvMrp,
      @NonNull RobotoRegularTextView tvProductTitle) {
    this.rootView = rootView;
    this.belowImageCardLabel = belowImageCardLabel;
    this.belowImageCardLabelLogo = belowImageCardLabelLogo;
    this.belowImageCardLayout = belowImageCardLayout;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.comboProductTag = comboProductTag;
    this.divider = divider;
    this.freebieProductName = freebieProductName;
    this.ivProductCardImage = ivProductCardImage;
    this.labelBarrier = labelBarrier;
    this.normalProductBestPriceBar = normalProductBestPriceBar;
    this.offerInfo = offerInfo;
    this.offerPlaceholder = offerPlaceholder;
    this.productSalesInfo = productSalesInfo;
    this.productSubtotalInfo = productSubtotalInfo;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view that was handed to bind, typed as CardView so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static CardProductNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // parent, while still returning the new root; with true it would return parent instead, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.card_product_normal, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after every child below is found; the CardView cast happens at the end, so a root
   * of another type passes all lookups and then fails with ClassCastException.
   */
  @NonNull
  public static CardProductNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.below_image_card_label;
      // findChildViewById searches the descendants of rootView for the ID and yields null when
      // none matches; each null exits the block with id already set to the failing lookup.
      RobotoBoldTextView belowImageCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (belowImageCardLabel == null) {
        break missingId;
      }

      id = R.id.below_image_card_label_logo;
      AppCompatImageView belowImageCardLabelLogo = ViewBindings.findChildViewById(rootView, id);
      if (belowImageCardLabelLogo == null) {
        break missingId;
      }

      id = R.id.below_image_card_layout;
      ConstraintLayout belowImageCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowImageCardLayout == null) {
        break missingId;
      }

      id = R.id.card_label_tag_layout;
      View cardLabelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTagLayout == null) {
        break missingId;
      }
      // The included layout's binding is built only after the null check passes, so it is never
      // given a null root.
      CardLabelTagLayoutBinding binding_cardLabelTagLayout = CardLabelTagLayoutBinding.bind(cardLabelTagLayout);

      id = R.id.combo_product_tag;
      AppCompatImageView comboProductTag = ViewBindings.findChildViewById(rootView, id);
      if (comboProductTag == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.freebie_product_name;
      RobotoRegularTextView freebieProductName = ViewBindings.findChildViewById(rootView, id);
      if (freebieProductName == null) {
        break missingId;
      }

      id = R.id.iv_product_card_image;
      AppCompatImageView ivProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCardImage == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.normal_product_best_price_bar;
      View normalProductBestPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (normalProductBestPriceBar == null) {
        break missingId;
      }
      CardProductPriceBinding binding_normalProductBestPriceBar = CardProductPriceBinding.bind(normalProductBestPriceBar);

      id = R.id.offer_info;
      View offerInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerInfo == null) {
        break missingId;
      }
      OfferInfoLayoutBinding binding_offerInfo = OfferInfoLayoutBinding.bind(offerInfo);

      id = R.id.offer_placeholder;
      LinearLayout offerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerPlaceholder == null) {
        break missingId;
      }

      id = R.id.product_sales_info;
      View productSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (productSalesInfo == null) {
        break missingId;
      }
      ProductSalesInfoLayoutBinding binding_productSalesInfo = ProductSalesInfoLayoutBinding.bind(productSalesInfo);

      id = R.id.product_subtotal_info;
      View productSubtotalInfo = ViewBindings.findChildViewById(rootView, id);
      if (productSubtotalInfo == null) {
        break missingId;
      }
      ProductSubTotalBarNewBinding binding_productSubtotalInfo = ProductSubTotalBarNewBinding.bind(productSubtotalInfo);

      id = R.id.tv_case_size;
      RobotoMediumTextView tvCaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSize == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      RobotoMediumTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      RobotoRegularTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null.
      return new CardProductNormalBinding((CardView) rootView, belowImageCardLabel,
          belowImageCardLabelLogo, belowImageCardLayout, binding_cardLabelTagLayout, comboProductTag,
          divider, freebieProductName, ivProductCardImage, labelBarrier,
          binding_normalProductBestPriceBar, binding_offerInfo, offerPlaceholder,
          binding_productSalesInfo, binding_productSubtotalInfo, tvCaseSize, tvMrp,
          tvProductTitle);
    }
    // id still holds the lookup that failed. The message names that resource, for example
    // "com.talnorix.app:id/tv_mrp" when only tv_mrp is absent. If several IDs are missing, only
    // the first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
