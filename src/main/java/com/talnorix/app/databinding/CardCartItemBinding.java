/*
 * Wraps an inflated card_cart_item layout, whose root must be a CardView, and exposes twenty child
 * views as final fields. inflate produces the view tree and passes it to bind. bind finds each
 * child by id in a fixed order, stops at the first absent one and throws with its resource name;
 * otherwise it returns one binding holding every reference. Four children (the remove button,
 * label tag layout, green subtotal bar and quantity bar) are kept as the bindings returned by
 * their own classes' bind methods. The rest are kept as plain views.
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
 * A view binding class for the XML layout file
 * {@code card_cart_item.xml}.
 */
@SuppressWarnings("all")
public final class CardCartItemBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it typed as CardView.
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
   * Stored as the CartItemRemoveButtonBinding built from the found view, not the view itself.
   * cardLabelTagLayout, greenSubtotalBar and productSelectQuantityBar are stored the same way.
   */
  @NonNull
  public final CartItemRemoveButtonBinding btCartRemoveItemOnOverlay;

  @NonNull
  public final CardLabelTagLayoutBinding cardLabelTagLayout;

  @NonNull
  public final ConstraintLayout cartItemLayout;

  @NonNull
  public final RelativeLayout cartItemTranslucentOverlay;

  @NonNull
  public final AppCompatImageView comboProductTag;

  /**
   * divider, divider2 and dummyMargin are typed as plain View, so bind accepts any view class for
   * those ids without a failing cast.
   */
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
   * A ConstraintLayout Barrier positions other views and draws nothing itself, yet it is required
   * here like any other child.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final LinearLayout offerPlaceholder;

  @NonNull
  public final ProductSelectQuantityBarNewNewBinding productSelectQuantityBar;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoRegularTextView tvProductTitle;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of these
   * fields is null.
   */
  private CardCartItemBinding(@NonNull CardView rootView,
      @NonNull RobotoBoldTextView belowImageCardLabel,
      @NonNull AppCompatImageView belowImageCardLabelLogo,
      @NonNull ConstraintLayout belowImageCardLayout,
      @NonNull CartItemRemoveButtonBinding btCartRemoveItemOnOverlay,
      @NonNull CardLabelTagLayoutBinding cardLabelTagLayout,
      @NonNull ConstraintLayout cartItemLayout,
      @NonNull RelativeLayout cartItemTranslucentOverlay,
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
    this.btCartRemoveItemOnOverlay = btCartRemoveItemOnOverlay;
    this.cardLabelTagLayout = cardLabelTagLayout;
    this.cartItemLayout = cartItemLayout;
    this.cartItemTranslucentOverlay = cartItemTranslucentOverlay;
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
    // Returns the CardView given to bind; it is stored once and never replaced.
    return rootView;
  }

  @NonNull
  public static CardCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned root is the card itself and attaching is
    // done by hand below. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.card_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the absent view and skips
    // the remaining lookups. For example, if tv_case_size is missing, tv_mrp and tv_product_title
    // are never searched and the error names tv_case_size.
    missingId: {
      id = R.id.below_image_card_label;
      // Each typed lookup casts the found view to the local's class; a view with this id but
      // another class throws ClassCastException here instead of a missing-id error.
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

      id = R.id.bt_cart_remove_item_on_overlay;
      View btCartRemoveItemOnOverlay = ViewBindings.findChildViewById(rootView, id);
      if (btCartRemoveItemOnOverlay == null) {
        break missingId;
      }
      // Built right after its view is found and before the later lookups, so an exception from
      // CartItemRemoveButtonBinding.bind surfaces even when a later id would also be missing.
      CartItemRemoveButtonBinding binding_btCartRemoveItemOnOverlay = CartItemRemoveButtonBinding.bind(btCartRemoveItemOnOverlay);

      id = R.id.card_label_tag_layout;
      View cardLabelTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLabelTagLayout == null) {
        break missingId;
      }
      // Same pattern as the remove button: the found view is replaced by the binding that
      // CardLabelTagLayoutBinding.bind returns.
      CardLabelTagLayoutBinding binding_cardLabelTagLayout = CardLabelTagLayoutBinding.bind(cardLabelTagLayout);

      id = R.id.cartItemLayout;
      ConstraintLayout cartItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartItemLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_translucent_overlay;
      RelativeLayout cartItemTranslucentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cartItemTranslucentOverlay == null) {
        break missingId;
      }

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
      // The green subtotal bar is kept only as its ProductSubTotalBarNewBinding; any exception
      // from that bind call propagates directly.
      ProductSubTotalBarNewBinding binding_greenSubtotalBar = ProductSubTotalBarNewBinding.bind(greenSubtotalBar);

      id = R.id.iv_product_card_image;
      AppCompatImageView ivProductCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCardImage == null) {
        break missingId;
      }

      // The barrier is looked up by id like the visible children, so a layout without labelBarrier
      // also fails bind.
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
      // Last of the four nested bindings; the three plain text lookups after it run only if this
      // call returns normally.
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

      // Reached only when all twenty lookups succeed; the cast of rootView throws
      // ClassCastException if the root is not a CardView.
      return new CardCartItemBinding((CardView) rootView, belowImageCardLabel,
          belowImageCardLabelLogo, belowImageCardLayout, binding_btCartRemoveItemOnOverlay,
          binding_cardLabelTagLayout, cartItemLayout, cartItemTranslucentOverlay, comboProductTag,
          divider, divider2, dummyMargin, freebieProductName, binding_greenSubtotalBar,
          ivProductCardImage, labelBarrier, offerPlaceholder, binding_productSelectQuantityBar,
          tvCaseSize, tvMrp, tvProductTitle);
    }
    // getResourceName returns the full package:id/entry form, giving a message such as "Missing
    // required view with ID: <package>:id/tv_case_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
