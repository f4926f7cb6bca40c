/*
 * Connects the product group card layout, rooted at a CardView, to twenty-one required child
 * references held in public fields. `inflate` builds `card_product_group_item` and hands the root
 * to `bind`. `bind` looks up each ID in alphabetical order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Eight children are included sub-layouts.
 * Each is found as a plain View and then passed at once to its own binding type's `bind`, so the
 * field holds that nested binding instead of the view. Callers reach the sub-layout's children
 * through it.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardProductGroupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the nested binding built from the view at `below_image_card_tag_layout`, not that view
   * itself.
   */
  @NonNull
  public final BelowImageCardLabelTagLayoutBinding belowImageCardTagLayout;

  @NonNull
  public final CardLabelTagCurvedLayoutBinding cardLabelTagLayout;

  /**
   * Kept as a plain View: `bind` applies no narrower type and no nested binding to it, so a view
   * of any type with this ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Built from the view at `dummy_view` by that binding type's own `bind`, the same way as the
   * other seven included layouts.
   */
  @NonNull
  public final CardJtOfferV2Binding dummyView;

  @NonNull
  public final RobotoRegularTextView freebieProductName;

  @NonNull
  public final ProductGroupSubTotalBarBinding greenSubtotalBar;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  @NonNull
  public final AppCompatImageView ivViewDetails;

  /**
   * A Barrier is still a child with an ID, so it must be present in the layout like any other view
   * or `bind` fails.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final CardProductPriceV2Binding normalProductBestPriceBar;

  @NonNull
  public final ConstraintLayout offersLayout;

  @NonNull
  public final RecyclerView offersView;

  @NonNull
  public final ProductSalesInfoLayoutBinding productSalesInfo;

  @NonNull
  public final ProductSelectBarBinding productSelectBar;

  /**
   * A separate FrameLayout with its own ID, distinct from the `product_select_bar` include above;
   * `bind` requires both, and it looks up each one from the card root.
   */
  @NonNull
  public final FrameLayout productSelectBarLayout;

  @NonNull
  public final CardRatingLayoutBinding ratingBarLayout;

  @NonNull
  public final RobotoBoldTextView registerPromptTv;

  @NonNull
  public final RobotoBoldTextView tvCaseSize;

  @NonNull
  public final RobotoBoldTextView tvMrp;

  @NonNull
  public final RobotoBoldTextView tvProductTitle;

  @NonNull
  public final RobotoMediumTextView tvViewDetails;

  private CardProductGroupItemBinding(@NonNull CardView rootView,
      @NonNull BelowImageCardLabelTagLayoutBinding belowImageCardTagLayout,
      @NonNull CardLabelTagCurvedLayoutBinding cardLabelTagLayout, @NonNull View divider,
      @NonNull CardJtOfferV2Binding dummyView, @NonNull RobotoRegularTextView freebieProductName,
      @NonNull ProductGroupSubTotalBarBinding greenSubtotalBar,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull AppCompatImageView ivViewDetails,
      @NonNull Barrier labelBarrier, @NonNull CardProductPriceV2Binding normalProductBestPriceBar,
      @NonNull ConstraintLayout offersLayout, @NonNull RecyclerView offersView,
      @NonNull ProductSalesInfoLayoutBinding productSalesInfo,
      @NonNull ProductSelectBarBinding productSelectBar,
      @NonNull FrameLayout productSelectBarLayout, @NonNull CardRatingLayoutBinding ratingBarLayout,
      @NonNull RobotoBoldTextView registerPromptTv, @NonNull RobotoBoldTextView tvCaseSize,
      @NonNull RobotoBoldTextView tvMrp, @NonNull RobotoBoldTextView tvProductTitle,
      @NonNull RobotoMediumTextView tvViewDetails) {
    this.rootView = rootView;
    this.belowImageCardTagLayout = belowImageCardTagLayout;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.divider = divider;
    this.dummyView = dummyView;
    this.freebieProductName = freebieProductName;
    this.greenSubtotalBar = greenSubtotalBar;
    this.ivProductCardImage = ivProductCardImage;
    this.ivViewDetails = ivViewDetails;
    this.labelBarrier = labelBarrier;
    this.normalProductBestPriceBar = normalProductBestPriceBar;
    this.offersLayout = offersLayout;
    this.offersView = offersView;
    this.productSalesInfo = productSalesInfo;
    this.productSelectBar = productSelectBar;
    this.productSelectBarLayout = productSelectBarLayout;
    this.ratingBarLayout = ratingBarLayout;
    this.registerPromptTv = registerPromptTv;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same object that was passed to `bind`, cast to CardView.
    return rootView;
  }

  @NonNull
  public static CardProductGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done below instead; a true `attachToParent` with a null
    // parent makes `addView` throw a NullPointerException.
    View root = inflater.inflate(R.layout.card_product_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into `id` before searching. A break therefore leaves `id` at the
    // first missing view, and the IDs after it are never checked.
    missingId: {
      id = R.id.below_image_card_tag_layout;
      // `findChildViewById` searches the descendants of `rootView` and returns null when none has
      // this ID.
      View belowImageCardTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowImageCardTagLayout == null) {
        break missingId;
      }
      // Bound straight after its own lookup. Nested bindings for earlier includes are already
      // built when a later ID turns out to be missing, and they are then dropped along with the
      // exception.
      BelowImageCardLabelTagLayoutBinding belowImageCardTagLayoutBinding = BelowImageCardLabelTagLayoutBinding.bind(belowImageCardTagLayout);

      id = R.id.card_label_tag_layout;
      View cardLabelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTagLayout == null) {
        break missingId;
      }
      CardLabelTagCurvedLayoutBinding cardLabelTagLayoutBinding = CardLabelTagCurvedLayoutBinding.bind(cardLabelTagLayout);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }
      // The nested binding is given the found view itself; the outer binding keeps no separate
      // reference to that view.
      CardJtOfferV2Binding dummyViewBinding = CardJtOfferV2Binding.bind(dummyView);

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
      ProductGroupSubTotalBarBinding greenSubtotalBarBinding = ProductGroupSubTotalBarBinding.bind(greenSubtotalBar);

      id = R.id.iv_product_card_image;
      AppCompatImageView ivProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCardImage == null) {
        break missingId;
      }

      id = R.id.iv_view_details;
      AppCompatImageView ivViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetails == null) {
        break missingId;
      }

      id = R.id.labelBarrier;
      // The generic return type is taken from the declared local. A view with the right ID but the
      // wrong type therefore fails with ClassCastException at this assignment, not with the
      // missing-ID message.
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.normal_product_best_price_bar;
      View normalProductBestPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (normalProductBestPriceBar == null) {
        break missingId;
      }
      // Same pattern as the other includes: a null check on the found view, then wrapping it in
      // its binding.
      CardProductPriceV2Binding normalProductBestPriceBarBinding = CardProductPriceV2Binding.bind(normalProductBestPriceBar);

      id = R.id.offers_layout;
      ConstraintLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.offers_view;
      // Found from the card root, not from inside `offersLayout`, so this lookup does not depend
      // on where the RecyclerView sits in the layout.
      RecyclerView offersView = ViewBindings.findChildViewById(rootView, id);
      if (offersView == null) {
        break missingId;
      }

      id = R.id.product_sales_info;
      View productSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (productSalesInfo == null) {
        break missingId;
      }
      ProductSalesInfoLayoutBinding productSalesInfoBinding = ProductSalesInfoLayoutBinding.bind(productSalesInfo);

      id = R.id.product_select_bar;
      View productSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectBar == null) {
        break missingId;
      }
      ProductSelectBarBinding productSelectBarBinding = ProductSelectBarBinding.bind(productSelectBar);

      id = R.id.product_select_bar_layout;
      FrameLayout productSelectBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (productSelectBarLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar_layout;
      View ratingBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLayout == null) {
        break missingId;
      }
      CardRatingLayoutBinding ratingBarLayoutBinding = CardRatingLayoutBinding.bind(ratingBarLayout);

      id = R.id.register_prompt_tv;
      RobotoBoldTextView registerPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPromptTv == null) {
        break missingId;
      }

      id = R.id.tv_case_size;
      RobotoBoldTextView tvCaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSize == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      RobotoBoldTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      RobotoBoldTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      RobotoMediumTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Included layouts are passed as their bindings and the other children as the views that
      // were found. The root is cast to CardView, which throws ClassCastException if the root is
      // another type.
      return new CardProductGroupItemBinding((CardView) rootView, belowImageCardTagLayoutBinding,
          cardLabelTagLayoutBinding, divider, dummyViewBinding, freebieProductName,
          greenSubtotalBarBinding, ivProductCardImage, ivViewDetails, labelBarrier,
          normalProductBestPriceBarBinding, offersLayout, offersView, productSalesInfoBinding,
          productSelectBarBinding, productSelectBarLayout, ratingBarLayoutBinding, registerPromptTv,
          tvCaseSize, tvMrp, tvProductTitle, tvViewDetails);
    }
    // For example, if only `tv_mrp` is absent, every earlier lookup and nested bind succeeds, `id`
    // holds `R.id.tv_mrp`, and the message ends with the resource name whose entry is `tv_mrp`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
