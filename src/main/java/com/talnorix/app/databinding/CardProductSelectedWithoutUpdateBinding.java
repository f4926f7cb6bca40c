/*
 * Holds direct references to the required children of the card_product_selected_without_update
 * layout, whose root must be a CardView, so callers reach them without repeated lookups. Both
 * inflate overloads inflate the layout and hand its root to bind, which is the only place
 * instances are built. bind looks up each child by id, wraps six included sub-layouts in their own
 * binding types, and passes everything to the private constructor. If any child is absent, bind
 * throws instead of returning a partial binding. After construction the fields never change, and
 * getRoot returns the CardView that was bound.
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
 * The constructor is private, so every instance comes from bind, and by then each public field is
 * final and non-null.
 */
public final class CardProductSelectedWithoutUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoBoldTextView belowImageCardLabel;

  @NonNull
  public final AppCompatImageView belowImageCardLabelLogo;

  @NonNull
  public final ConstraintLayout belowImageCardLayout;

  /**
   * This is an included sub-layout, held as its own binding object rather than as a plain View.
   * Its inner views are reached through that object's fields.
   */
  @NonNull
  public final CartItemRemoveButtonBinding btProductRemoveItemOnOverlay;

  @NonNull
  public final CardLabelTagLayoutBinding cardLabelTagLayout;

  @NonNull
  public final AppCompatImageView comboProductTag;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dummyMargin;

  @NonNull
  public final RobotoRegularTextView freebieProductName;

  @NonNull
  public final ProductSubTotalBarNewBinding greenSubtotalBar;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  /**
   * A ConstraintLayout Barrier draws nothing itself, but it is required here like any other child,
   * so a layout without it fails in bind.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final OfferInfoLayoutBinding offerInfo;

  @NonNull
  public final LinearLayout offerPlaceholder;

  @NonNull
  public final RelativeLayout productItemTranslucentOverlay;

  @NonNull
  public final ProductSalesInfoLayoutBinding productSalesInfo;

  @NonNull
  public final ProductQuantityBarNewBinding productSelectQuantityBar;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * This is only called from bind after every lookup has succeeded, so each argument is already
   * non-null when it is stored.
   */
  private CardProductSelectedWithoutUpdateBinding(@NonNull CardView rootView,
      @NonNull RobotoBoldTextView belowImageCardLabel,
      @NonNull AppCompatImageView belowImageCardLabelLogo,
      @NonNull ConstraintLayout belowImageCardLayout,
      @NonNull CartItemRemoveButtonBinding btProductRemoveItemOnOverlay,
      @NonNull CardLabelTagLayoutBinding cardLabelTagLayout,
      @NonNull AppCompatImageView comboProductTag, @NonNull View divider, @NonNull View divider2,
      @NonNull View dummyMargin, @NonNull RobotoRegularTextView freebieProductName,
      @NonNull ProductSubTotalBarNewBinding greenSubtotalBar,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull Barrier labelBarrier,
      @NonNull OfferInfoLayoutBinding offerInfo, @NonNull LinearLayout offerPlaceholder,
      @NonNull RelativeLayout productItemTranslucentOverlay,
      @NonNull ProductSalesInfoLayoutBinding productSalesInfo,
      @NonNull ProductQuantityBarNewBinding productSelectQuantityBar,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoMediumTextView tvMrp,
      @NonNull RobotoRegularTextView tvProductTitle) {
    this.rootView = rootView;
    this.belowImageCardLabel = belowImageCardLabel;
    this.belowImageCardLabelLogo = belowImageCardLabelLogo;
    this.belowImageCardLayout = belowImageCardLayout;
    this.btProductRemoveItemOnOverlay = btProductRemoveItemOnOverlay;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.comboProductTag = comboProductTag;
    this.divider = divider;
    this.divider2 = divider2;
    this.dummyMargin = dummyMargin;
    this.freebieProductName = freebieProductName;
    this.greenSubtotalBar = greenSubtotalBar;
    this.ivProductCardImage = ivProductCardImage;
    this.labelBarrier = labelBarrier;
    this.offerInfo = offerInfo;
    this.offerPlaceholder = offerPlaceholder;
    this.productItemTranslucentOverlay = productItemTranslucentOverlay;
    this.productSalesInfo = productSalesInfo;
    this.productSelectQuantityBar = productSelectQuantityBar;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
  }

  @java.lang.Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view that bind received, typed as CardView because of the cast done before
    // construction.
    return rootView;
  }

  @NonNull
  public static CardProductSelectedWithoutUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductSelectedWithoutUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from its XML attributes, but attach is
    // always false here; attaching happens separately below.
    View root = inflater.inflate(R.layout.card_product_selected_without_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardProductSelectedWithoutUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still holding the id that failed. For example, if tv_mrp is
    // absent, all earlier lookups succeed, id is set to R.id.tv_mrp, the break fires,
    // tv_product_title is never searched, and the message names tv_mrp.
    missingId: {
      id = R.id.below_image_card_label;
      // findChildViewById searches beneath rootView rather than rootView itself and returns null
      // when nothing matches. The result is typed by this assignment, so a view of another class
      // carrying this id fails with a ClassCastException, not with the missing-view error.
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

      id = R.id.bt_product_remove_item_on_overlay;
      // Included layouts are first found as plain Views, so a missing include is reported under
      // this id.
      View btProductRemoveItemOnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btProductRemoveItemOnOverlay == null) {
        break missingId;
      }
      // The include is wrapped in its binding type right away, so this nested bind runs even if a
      // later lookup in this method fails.
      CartItemRemoveButtonBinding binding_btProductRemoveItemOnOverlay = CartItemRemoveButtonBinding.bind(btProductRemoveItemOnOverlay);

      id = R.id.card_label_tag_layout;
      View cardLabelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTagLayout == null) {
        break missingId;
      }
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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dummy_margin;
      View dummyMargin = ViewBindings.findChildViewById(rootView, id);
      if (dummyMargin == null) {
        break missingId;
      }

      id = R.id.freebie_product_name;
      RobotoRegularTextView freebieProductName = ViewBindings.findChildViewById(rootView, id);
      if (freebieProductName == null) {
        break missingId;
      }

      id = R.id.green_subtotal_bar;
      View greenSubtotalBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSubtotalBar == null) {
        break missingId;
      }
      ProductSubTotalBarNewBinding binding_greenSubtotalBar = ProductSubTotalBarNewBinding.bind(greenSubtotalBar);

      id = R.id.iv_product_card_image;
      AppCompatImageView ivProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCardImage == null) {
        break missingId;
      }

      // This id is camel-case while the others use underscores, so the layout must use exactly
      // this spelling.
      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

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

      id = R.id.product_item_translucent_overlay;
      RelativeLayout productItemTranslucentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productItemTranslucentOverlay == null) {
        break missingId;
      }

      id = R.id.product_sales_info;
      View productSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (productSalesInfo == null) {
        break missingId;
      }
      ProductSalesInfoLayoutBinding binding_productSalesInfo = ProductSalesInfoLayoutBinding.bind(productSalesInfo);

      id = R.id.product_select_quantity_bar;
      View productSelectQuantityBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectQuantityBar == null) {
        break missingId;
      }
      ProductQuantityBarNewBinding binding_productSelectQuantityBar = ProductQuantityBarNewBinding.bind(productSelectQuantityBar);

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

      // This is reached only when every lookup succeeds. The cast still requires the bound root to
      // be a CardView; any other root throws a ClassCastException here even though every child was
      // found.
      return new CardProductSelectedWithoutUpdateBinding((CardView) rootView, belowImageCardLabel,
          belowImageCardLabelLogo, belowImageCardLayout, binding_btProductRemoveItemOnOverlay,
          binding_cardLabelTagLayout, comboProductTag, divider, divider2, dummyMargin,
          freebieProductName, binding_greenSubtotalBar, ivProductCardImage, labelBarrier,
          binding_offerInfo, offerPlaceholder, productItemTranslucentOverlay,
          binding_productSalesInfo, binding_productSelectQuantityBar, tvCaseSize, tvMrp,
          tvProductTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id cannot be resolved by these Resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an absent
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
