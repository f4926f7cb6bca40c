/*
 * Binds the views of the card_combo_product_group_item layout, whose root is a CardView, to typed
 * public fields so callers can reach each child without their own lookups. The inflate overloads
 * build the view tree unattached, add it to the parent only when asked, and then pass it to bind.
 * bind looks up every required child by ID in a fixed order and wraps each included sub-layout in
 * its own binding class. It builds the holder only after all children are found, and otherwise
 * throws a NullPointerException that names the first missing ID.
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
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Holds references only and never changes the views, so callers set all content, listeners and
 * adapters through the public fields.
 */
public final class CardComboProductGroupItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CardView rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field and the other binding-typed fields wrap an included layout, so their inner views
   * are reached through that binding's own fields rather than as raw Views.
   */
  @NonNull
  public final BelowImageCardLabelTagLayoutBinding belowImageCardTagLayout;

  @NonNull
  public final CardLabelTagCurvedLayoutBinding cardLabelTagLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CardJtOfferV2Binding dummyView;

  @NonNull
  public final RobotoRegularTextView freebieProductName;

  @NonNull
  public final ProductGroupSubTotalBarBinding greenSubtotalBar;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  /**
   * A ConstraintLayout Barrier draws nothing and only provides an edge that other views are
   * positioned against.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final RobotoBoldTextView mrpLabelDivider;

  @NonNull
  public final ConstraintLayout mrpLabelLayout;

  @NonNull
  public final CardProductPriceV2Binding normalProductBestPriceBar;

  @NonNull
  public final ConstraintLayout offersLayout;

  /**
   * bind attaches no adapter or layout manager, so the caller must supply both before this list
   * shows any items.
   */
  @NonNull
  public final RecyclerView offersView;

  @NonNull
  public final ProductSelectBarBinding productSelectBar;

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

  /**
   * Private, so the only way to get an instance is through bind or inflate, and every field is
   * then non-null.
   */
  private CardComboProductGroupItemBinding(@NonNull CardView rootView,
      @NonNull BelowImageCardLabelTagLayoutBinding belowImageCardTagLayout,
      @NonNull CardLabelTagCurvedLayoutBinding cardLabelTagLayout, @NonNull View divider,
      @NonNull CardJtOfferV2Binding dummyView, @NonNull RobotoRegularTextView freebieProductName,
      @NonNull ProductGroupSubTotalBarBinding greenSubtotalBar,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull Barrier labelBarrier,
      @NonNull RobotoBoldTextView mrpLabelDivider, @NonNull ConstraintLayout mrpLabelLayout,
      @NonNull CardProductPriceV2Binding normalProductBestPriceBar,
      @NonNull ConstraintLayout offersLayout, @NonNull RecyclerView offersView,
      @NonNull ProductSelectBarBinding productSelectBar,
      @NonNull FrameLayout productSelectBarLayout, @NonNull CardRatingLayoutBinding ratingBarLayout,
      @NonNull RobotoBoldTextView registerPromptTv, @NonNull RobotoBoldTextView tvCaseSize,
      @NonNull RobotoBoldTextView tvMrp, @NonNull RobotoBoldTextView tvProductTitle) {
    this.rootView = rootView;
    this.belowImageCardTagLayout = belowImageCardTagLayout;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.divider = divider;
    this.dummyView = dummyView;
    this.freebieProductName = freebieProductName;
    this.greenSubtotalBar = greenSubtotalBar;
    this.ivProductCardImage = ivProductCardImage;
    this.labelBarrier = labelBarrier;
    this.mrpLabelDivider = mrpLabelDivider;
    this.mrpLabelLayout = mrpLabelLayout;
    this.normalProductBestPriceBar = normalProductBestPriceBar;
    this.offersLayout = offersLayout;
    this.offersView = offersView;
    this.productSelectBar = productSelectBar;
    this.productSelectBarLayout = productSelectBarLayout;
    this.ratingBarLayout = ratingBarLayout;
    this.registerPromptTv = registerPromptTv;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardComboProductGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout parameters are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardComboProductGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned View is the layout's own root, which bind
    // needs; attachment happens separately below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.card_combo_product_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardComboProductGroupItemBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both divider and tv_mrp
      // were absent, the error would name divider.
      id = R.id.below_image_card_tag_layout;
      View belowImageCardTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowImageCardTagLayout == null) {
        break missingId;
      }
      // The nested binding is created from the include's root as soon as that root is found,
      // before the next ID is tried.
      BelowImageCardLabelTagLayoutBinding binding_belowImageCardTagLayout = BelowImageCardLabelTagLayoutBinding.bind(belowImageCardTagLayout);

      id = R.id.card_label_tag_layout;
      View cardLabelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTagLayout == null) {
        break missingId;
      }
      CardLabelTagCurvedLayoutBinding binding_cardLabelTagLayout = CardLabelTagCurvedLayoutBinding.bind(cardLabelTagLayout);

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
      CardJtOfferV2Binding binding_dummyView = CardJtOfferV2Binding.bind(dummyView);

      id = R.id.freebie_product_name;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this ID raises ClassCastException rather than returning null.
      RobotoRegularTextView freebieProductName = ViewBindings.findChildViewById(rootView, id);
      if (freebieProductName == null) {
        break missingId;
      }

      id = R.id.green_subtotal_bar;
      View greenSubtotalBar = ViewBindings.findChildViewById(rootView, id);
      if (greenSubtotalBar == null) {
        break missingId;
      }
      ProductGroupSubTotalBarBinding binding_greenSubtotalBar = ProductGroupSubTotalBarBinding.bind(greenSubtotalBar);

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

      id = R.id.mrp_label_divider;
      RobotoBoldTextView mrpLabelDivider = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabelDivider == null) {
        break missingId;
      }

      id = R.id.mrp_label_layout;
      ConstraintLayout mrpLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mrpLabelLayout == null) {
        break missingId;
      }

      id = R.id.normal_product_best_price_bar;
      View normalProductBestPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (normalProductBestPriceBar == null) {
        break missingId;
      }
      CardProductPriceV2Binding binding_normalProductBestPriceBar = CardProductPriceV2Binding.bind(normalProductBestPriceBar);

      id = R.id.offers_layout;
      ConstraintLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.offers_view;
      RecyclerView offersView = ViewBindings.findChildViewById(rootView, id);
      if (offersView == null) {
        break missingId;
      }

      id = R.id.product_select_bar;
      View productSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectBar == null) {
        break missingId;
      }
      ProductSelectBarBinding binding_productSelectBar = ProductSelectBarBinding.bind(productSelectBar);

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
      CardRatingLayoutBinding binding_ratingBarLayout = CardRatingLayoutBinding.bind(ratingBarLayout);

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

      // Reached only when every lookup has succeeded. The root must really be a CardView, or this
      // cast throws ClassCastException.
      return new CardComboProductGroupItemBinding((CardView) rootView,
          binding_belowImageCardTagLayout, binding_cardLabelTagLayout, divider, binding_dummyView,
          freebieProductName, binding_greenSubtotalBar, ivProductCardImage, labelBarrier,
          mrpLabelDivider, mrpLabelLayout, binding_normalProductBestPriceBar, offersLayout,
          offersView, binding_productSelectBar, productSelectBarLayout, binding_ratingBarLayout,
          registerPromptTv, tvCaseSize, tvMrp, tvProductTitle);
    }
    // Converts the numeric ID back into its resource name, such as a package:id/name string, to
    // make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported through the exception alone, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
