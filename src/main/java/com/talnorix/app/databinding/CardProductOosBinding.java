/*
 * Binds the children of the card_product_oos layout to typed fields in the same way as
 * CardProductNormalBinding, but for a different set of required views. It adds greyOverlay,
 * oosGroup, tvOosMessage and a SimilarProductsBtnBinding, and has no best-price bar or subtotal
 * bar. Both inflate methods end in bind, which looks up each child in a fixed order and wraps
 * included layouts in their own bindings. It constructs the object only when nothing is missing,
 * and otherwise throws a NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Every instance comes from bind, so each field points at a view beneath one CardView root and
 * none is null.
 */
public final class CardProductOosBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, as the ViewBinding interface requires.
   */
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

  /**
   * Typed as plain View, so bind only checks that it exists and callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View greyOverlay;

  @NonNull
  public final AppCompatImageView ivProductCardImage;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final OfferInfoLayoutBinding offerInfo;

  @NonNull
  public final LinearLayout offerPlaceholder;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, so that set can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group oosGroup;

  @NonNull
  public final ProductSalesInfoLayoutBinding productSalesInfo;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoBoldTextView tvOosMessage;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * Holds a SimilarProductsBtnBinding for an included layout, not a TextView; the children inside
   * are reached through that binding's own fields.
   */
  @NonNull
  public final SimilarProductsBtnBinding tvSimilarProductsLayout;

  /**
   * Only bind calls this, and only after each lookup has passed its null check; the arguments are
   * stored without change.
   */
  private CardProductOosBinding(@NonNull CardView rootView,
      @NonNull RobotoBoldTextView belowImageCardLabel,
      @NonNull AppCompatImageView belowImageCardLabelLogo,
      @NonNull ConstraintLayout belowImageCardLayout,
      @NonNull CardLabelTagLayoutBinding cardLabelTagLayout,
      @NonNull AppCompatImageView comboProductTag, @NonNull View divider,
      @NonNull RobotoRegularTextView freebieProductName, @NonNull View greyOverlay,
      @NonNull AppCompatImageView ivProductCardImage, @NonNull Barrier labelBarrier,
      @NonNull OfferInfoLayoutBinding offerInfo, @NonNull LinearLayout offerPlaceholder,
      @NonNull Group oosGroup, @NonNull ProductSalesInfoLayoutBinding productSalesInfo,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoMediumTextView tvMrp,
      @NonNull RobotoBoldTextView tvOosMessage, @NonNull RobotoRegularTextView tvProductTitle,
      @NonNull SimilarProductsBtnBinding tvSimilarProductsLayout) {
    this.rootView = rootView;
    this.belowImageCardLabel = belowImageCardLabel;
    this.belowImageCardLabelLogo = belowImageCardLabelLogo;
    this.belowImageCardLayout = belowImageCardLayout;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.comboProductTag = comboProductTag;
    this.divider = divider;
    this.freebieProductName = freebieProductName;
    this.greyOverlay = greyOverlay;
    this.ivProductCardImage = ivProductCardImage;
    this.labelBarrier = labelBarrier;
    this.offerInfo = offerInfo;
    this.offerPlaceholder = offerPlaceholder;
    this.oosGroup = oosGroup;
    this.productSalesInfo = productSalesInfo;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
    this.tvOosMessage = tvOosMessage;
    this.tvProductTitle = tvProductTitle;
    this.tvSimilarProductsLayout = tvSimilarProductsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Gives back the root passed to bind, already typed as CardView.
    return rootView;
  }

  @NonNull
  public static CardProductOosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the card is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductOosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself rather than parent, while
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.card_product_oos, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks below decides which ID is reported when several are absent; the
   * CardView cast comes last, after all lookups pass.
   */
  @NonNull
  public static CardProductOosBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.below_image_card_label;
      // findChildViewById walks the descendants of rootView and returns null when no view has the
      // ID; any null leaves the block with id naming that lookup.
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
      // Built only once its root is confirmed non-null, so the nested bind never receives null.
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

      id = R.id.grey_overlay;
      View greyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (greyOverlay == null) {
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

      id = R.id.oos_group;
      // A Group is itself a view in the hierarchy, so it is found by ID like any other child.
      Group oosGroup = ViewBindings.findChildViewById(rootView, id);
      if (oosGroup == null) {
        break missingId;
      }

      id = R.id.product_sales_info;
      View productSalesInfo = ViewBindings.findChildViewById(rootView, id);
      if (productSalesInfo == null) {
        break missingId;
      }
      ProductSalesInfoLayoutBinding binding_productSalesInfo = ProductSalesInfoLayoutBinding.bind(productSalesInfo);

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

      id = R.id.tv_oos_message;
      RobotoBoldTextView tvOosMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOosMessage == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      RobotoRegularTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_similar_products_layout;
      View tvSimilarProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarProductsLayout == null) {
        break missingId;
      }
      // Final nested binding, created just before construction and only after its root view was
      // found.
      SimilarProductsBtnBinding binding_tvSimilarProductsLayout = SimilarProductsBtnBinding.bind(tvSimilarProductsLayout);

      // Every value here passed its null check, so the new binding holds no null field.
      return new CardProductOosBinding((CardView) rootView, belowImageCardLabel,
          belowImageCardLabelLogo, belowImageCardLayout, binding_cardLabelTagLayout, comboProductTag,
          divider, freebieProductName, greyOverlay, ivProductCardImage, labelBarrier,
          binding_offerInfo, offerPlaceholder, oosGroup, binding_productSalesInfo, tvCaseSize,
          tvMrp, tvOosMessage, tvProductTitle, binding_tvSimilarProductsLayout);
    }
    // id still holds the lookup that failed. The message names it, for example
    // "com.talnorix.app:id/grey_overlay" when only that view is absent. With several missing, the
    // first in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops here instead of returning an object with gaps, so callers can read any field
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
