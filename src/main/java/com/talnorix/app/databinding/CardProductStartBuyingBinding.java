/*
 * Holds typed references to the required children of the card_product_start_buying layout, whose
 * root must be a CardView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every required child by id, wraps two included sub-layouts in their own binding
 * types, and builds the instance through the private constructor. A missing child makes bind throw
 * instead of returning a partial binding; otherwise the fields stay fixed and getRoot returns the
 * bound CardView.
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
 * Unlike the selected-product card, this one has a single divider and no remove button, subtotal
 * bar, offer info, sales info or quantity bar. Its last child is the start-buying include.
 */
public final class CardProductStartBuyingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoBoldTextView belowImageCardLabel;

  @NonNull
  public final AppCompatImageView belowImageCardLabelLogo;

  @NonNull
  public final ConstraintLayout belowImageCardLayout;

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

  @NonNull
  public final LinearLayout offerPlaceholder;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * This is held as a binding object for an included layout, so its inner views are reached
   * through that object's fields.
   */
  @NonNull
  public final StartBuyingBtnBinding tvStartBuyingLayout;

  /**
   * Only bind calls this, after all fifteen views have been found, so each argument is non-null.
   */
  private CardProductStartBuyingBinding(@NonNull CardView rootView,
      @NonNull RobotoBoldTextView belowImageCardLabel,
      @NonNull AppCompatImageView belowImageCardLabelLogo,
      @NonNull ConstraintLayout belowImageCardLayout,
      @NonNull CardLabelTagLayoutBinding cardLabelTagLayout,
      @NonNull AppCompatImageView comboProductTag, @NonNull View divider,
      @NonNull RobotoRegularTextView freebieProductName,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull Barrier labelBarrier,
      @NonNull LinearLayout offerPlaceholder, @NonNull RobotoMediumTextView tvCaseSize,
      @NonNull RobotoMediumTextView tvMrp, @NonNull RobotoRegularTextView tvProductTitle,
      @NonNull StartBuyingBtnBinding tvStartBuyingLayout) {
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
    this.offerPlaceholder = offerPlaceholder;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvProductTitle = tvProductTitle;
    this.tvStartBuyingLayout = tvStartBuyingLayout;
  }

  @java.lang.Override
  @NonNull
  public CardView getRoot() {
    // Returns the view given to bind, already cast to CardView.
    return rootView;
  }

  @NonNull
  public static CardProductStartBuyingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductStartBuyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the attach argument is always false, and attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.card_product_start_buying, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static CardProductStartBuyingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks to the throw below, leaving id set to the id that failed. For
    // example, if tv_start_buying_layout is absent, every other child has already been found, id
    // holds R.id.tv_start_buying_layout, and the message names it.
    missingId: {
      id = R.id.below_image_card_label;
      // findChildViewById searches beneath rootView and returns null on no match. A view of the
      // wrong class with this id causes a ClassCastException at this assignment instead of the
      // missing-view error.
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
      // The include is located as a plain View, so its absence is reported under this id.
      View cardLabelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTagLayout == null) {
        break missingId;
      }
      // This nested bind runs immediately, before the remaining lookups are attempted.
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

      id = R.id.offer_placeholder;
      LinearLayout offerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerPlaceholder == null) {
        break missingId;
      }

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

      id = R.id.tv_start_buying_layout;
      View tvStartBuyingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBuyingLayout == null) {
        break missingId;
      }
      // This is the last lookup, so this nested bind runs only once every other child of the card
      // has been found.
      StartBuyingBtnBinding binding_tvStartBuyingLayout = StartBuyingBtnBinding.bind(tvStartBuyingLayout);

      // The CardView cast applies to the root itself; a root of another type throws a
      // ClassCastException even when all children exist.
      return new CardProductStartBuyingBinding((CardView) rootView, belowImageCardLabel,
          belowImageCardLabelLogo, belowImageCardLayout, binding_cardLabelTagLayout, comboProductTag,
          divider, freebieProductName, ivProductCardImage, labelBarrier, offerPlaceholder,
          tvCaseSize, tvMrp, tvProductTitle, binding_tvStartBuyingLayout);
    }
    // The numeric id is resolved to its package:type/entry name so the error identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
