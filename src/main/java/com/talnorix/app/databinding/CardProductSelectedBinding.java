/*
 * Binds the card_product_selected layout, a CardView root holding the product image, title, MRP,
 * case size, label rows, dividers and three included sub-layouts. The inflate overloads build the
 * tree and pass it to bind. bind resolves seventeen ids in a fixed order: fourteen are kept as
 * views and three (label tag, green subtotal bar, quantity bar) are wrapped in their own binding
 * classes. All of them are then handed to the private constructor. bind returns only when every
 * child is present, and otherwise throws with the first missing id; all references are final and
 * set once.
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

public final class CardProductSelectedBinding implements ViewBinding {
  /**
   * Typed as CardView to match the layout's root; callers reach it only through getRoot.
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
   * Holds the binding built from the included card_label_tag_layout view; the container View
   * itself is not kept as a separate field.
   */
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

  /**
   * Like cardLabelTagLayout, this holds a binding built from the included view rather than the
   * view itself.
   */
  @NonNull
  public final ProductSubTotalBarNewBinding greenSubtotalBar;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final LinearLayout offerPlaceholder;

  /**
   * Also a nested binding, built from the view found under product_select_quantity_bar.
   */
  @NonNull
  public final ProductSelectQuantityBarNewNewBinding productSelectQuantityBar;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * Only bind calls this, after all seventeen lookups succeed, so every field it sets is non-null.
   */
  private CardProductSelectedBinding(@NonNull CardView rootView,
      @NonNull RobotoBoldTextView belowImageCardLabel,
      @NonNull AppCompatImageView belowImageCardLabelLogo,
      @NonNull ConstraintLayout belowImageCardLayout,
      @NonNull CardLabelTagLayoutBinding cardLabelTagLayout,
      @NonNull AppCompatImageView comboProductTag, @NonNull View divider, @NonNull View divider2,
      @NonNull View dummyMargin, @NonNull RobotoRegularTextView freebieProductName,
      @NonNull ProductSubTotalBarNewBinding greenSubtotalBar,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull Barrier labelBarrier,
      @NonNull LinearLayout offerPlaceholder,
      @NonNull ProductSelectQuantityBarNewNewBinding productSelectQuantityBar,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoMediumTextView tvMrp,
      @NonNull RobotoRegularTextView tvProductTitle) {
    this.rootView = rootView;
    this.belowImageCardLabel = belowImageCardLabel;
    this.belowImageCardLabelLogo = belowImageCardLabelLogo;
    this.belowImageCardLayout = belowImageCardLayout;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.comboProductTag = comboProductTag;
    this.divider = divider;
    this.divider2 = divider2;
    this.dummyMargin = dummyMargin;
    this.freebieProductName = freebieProductName;
    this.greenSubtotalBar = greenSubtotalBar;
    this.ivProductCardImage = ivProductCardImage;
    this.labelBarrier = labelBarrier;
    this.offerPlaceholder = offerPlaceholder;
    this.productSelectQuantityBar = productSelectQuantityBar;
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
  public static CardProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the card gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the CardView root, not the parent, which the cast
    // in bind relies on. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.card_product_selected, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductSelectedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Success returns from inside this block, so the lines after it are reached only by a break,
    // with id left at the failed lookup.
    missingId: {
      id = R.id.below_image_card_label;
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
      // Wrapped right after its container is found and before combo_product_tag is checked; if
      // this nested bind throws, no later child is looked up.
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
      // The nested bind sits between the green_subtotal_bar and iv_product_card_image lookups, so
      // the order of checks stays fixed.
      ProductSubTotalBarNewBinding binding_greenSubtotalBar = ProductSubTotalBarNewBinding.bind(greenSubtotalBar);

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

      id = R.id.product_select_quantity_bar;
      View productSelectQuantityBar = ViewBindings.findChildViewById(rootView, id);
      if (productSelectQuantityBar == null) {
        break missingId;
      }
      // Third and last include; it is wrapped before tv_case_size is checked, in the same pattern
      // as the two above.
      ProductSelectQuantityBarNewNewBinding binding_productSelectQuantityBar = ProductSelectQuantityBarNewNewBinding.bind(productSelectQuantityBar);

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

      // The cast assumes the layout root is a CardView; any other root throws ClassCastException
      // here, after all seventeen lookups have succeeded.
      return new CardProductSelectedBinding((CardView) rootView, belowImageCardLabel,
          belowImageCardLabelLogo, belowImageCardLayout, binding_cardLabelTagLayout,
          comboProductTag, divider, divider2, dummyMargin, freebieProductName,
          binding_greenSubtotalBar, ivProductCardImage, labelBarrier, offerPlaceholder,
          binding_productSelectQuantityBar, tvCaseSize, tvMrp, tvProductTitle);
    }
    // For example, if tv_mrp is absent, the fifteen earlier lookups and the three nested binds
    // complete and id is left at R.id.tv_mrp. Its full package:type/name then appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a null return, so callers never receive a
    // partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
