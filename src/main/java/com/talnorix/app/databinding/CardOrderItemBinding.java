/*
 * Binds the card_order_item layout: a CardView root with product image and title, price, quantity,
 * subtotal, case size and MRP texts, a delivery message and truck image, cancel and order-again
 * texts, three dividers, and a nested rating layout. Both inflate overloads build the views from
 * R.layout.card_order_item and hand the root to bind. bind resolves twenty children by id in a
 * fixed order and stops at the first one missing. The ratingBarLayout child is not stored as a
 * View: bind passes it to CardCreateRatingLayoutBinding.bind and keeps the binding that call
 * returns.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardOrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoMediumTextView btnCancel;

  @NonNull
  public final RobotoMediumTextView btnOrderAgain;

  @NonNull
  public final RobotoBoldTextView deliveryMessage;

  @NonNull
  public final AppCompatImageView deliveryTruck;

  /**
   * The three dividers are plain View references, so only View methods such as setVisibility can
   * be used on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RobotoRegularTextView freebieProductName;

  @NonNull
  public final RobotoRegularTextView orderItemStatus;

  @NonNull
  public final RobotoMediumTextView pricePerPiece;

  @NonNull
  public final RobotoRegularTextView pricePerPieceLabel;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final RobotoMediumTextView productTitle;

  @NonNull
  public final RobotoMediumTextView quantity;

  @NonNull
  public final RobotoRegularTextView quantityLabel;

  /**
   * Holds the binding built from the ratingBarLayout child rather than the child view itself.
   */
  @NonNull
  public final CardCreateRatingLayoutBinding ratingBarLayout;

  @NonNull
  public final RobotoMediumTextView subTotal;

  @NonNull
  public final RobotoRegularTextView subTotalLabel;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. Many
   * parameters share a type, so a swapped argument order in bind would still compile but would
   * wire the wrong views.
   */
  private CardOrderItemBinding(@NonNull CardView rootView, @NonNull RobotoMediumTextView btnCancel,
      @NonNull RobotoMediumTextView btnOrderAgain, @NonNull RobotoBoldTextView deliveryMessage,
      @NonNull AppCompatImageView deliveryTruck, @NonNull View divider, @NonNull View divider2,
      @NonNull View divider3, @NonNull RobotoRegularTextView freebieProductName,
      @NonNull RobotoRegularTextView orderItemStatus, @NonNull RobotoMediumTextView pricePerPiece,
      @NonNull RobotoRegularTextView pricePerPieceLabel, @NonNull AppCompatImageView productImage,
      @NonNull RobotoMediumTextView productTitle, @NonNull RobotoMediumTextView quantity,
      @NonNull RobotoRegularTextView quantityLabel,
      @NonNull CardCreateRatingLayoutBinding ratingBarLayout, @NonNull RobotoMediumTextView subTotal,
      @NonNull RobotoRegularTextView subTotalLabel, @NonNull RobotoMediumTextView tvCaseSize,
      @NonNull RobotoMediumTextView tvMrp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOrderAgain = btnOrderAgain;
    this.deliveryMessage = deliveryMessage;
    this.deliveryTruck = deliveryTruck;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.freebieProductName = freebieProductName;
    this.orderItemStatus = orderItemStatus;
    this.pricePerPiece = pricePerPiece;
    this.pricePerPieceLabel = pricePerPieceLabel;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.quantity = quantity;
    this.quantityLabel = quantityLabel;
    this.ratingBarLayout = ratingBarLayout;
    this.subTotal = subTotal;
    this.subTotalLabel = subTotalLabel;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the card gets no parent layout params and is not attached;
    // the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below, so the returned
    // root is the card rather than the parent.
    View root = inflater.inflate(R.layout.card_order_item, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, a layout lacking only sub_total passes the first sixteen checks and breaks out
    // at the seventeenth, and the exception below names sub_total.
    missingId: {
      id = R.id.btn_cancel;
      RobotoMediumTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_order_again;
      RobotoMediumTextView btnOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAgain == null) {
        break missingId;
      }

      id = R.id.delivery_message;
      RobotoBoldTextView deliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMessage == null) {
        break missingId;
      }

      id = R.id.delivery_truck;
      AppCompatImageView deliveryTruck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTruck == null) {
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.freebie_product_name;
      RobotoRegularTextView freebieProductName = ViewBindings.findChildViewById(rootView, id);
      if (freebieProductName == null) {
        break missingId;
      }

      id = R.id.order_item_status;
      RobotoRegularTextView orderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStatus == null) {
        break missingId;
      }

      id = R.id.price_per_piece;
      RobotoMediumTextView pricePerPiece = ViewBindings.findChildViewById(rootView, id);
      if (pricePerPiece == null) {
        break missingId;
      }

      id = R.id.price_per_piece_label;
      RobotoRegularTextView pricePerPieceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pricePerPieceLabel == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      RobotoMediumTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.quantity;
      RobotoMediumTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantity_label;
      RobotoRegularTextView quantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.ratingBarLayout;
      // The included layout is first found as a plain View, so a missing include is reported by
      // its id the same way as any other child.
      View ratingBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarLayout == null) {
        break missingId;
      }
      // This runs before the sub_total lookup, so any failure inside that bind surfaces before the
      // later missing-view checks run.
      CardCreateRatingLayoutBinding binding_ratingBarLayout = CardCreateRatingLayoutBinding.bind(ratingBarLayout);

      id = R.id.sub_total;
      RobotoMediumTextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.sub_total_label;
      RobotoRegularTextView subTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTotalLabel == null) {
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

      // The ratingBarLayout slot receives binding_ratingBarLayout, the wrapped binding, not the
      // raw view found above.
      return new CardOrderItemBinding((CardView) rootView, btnCancel, btnOrderAgain, deliveryMessage,
          deliveryTruck, divider, divider2, divider3, freebieProductName, orderItemStatus,
          pricePerPiece, pricePerPieceLabel, productImage, productTitle, quantity, quantityLabel,
          binding_ratingBarLayout, subTotal, subTotalLabel, tvCaseSize, tvMrp);
    }
    // id holds the last value assigned before the break, which is the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
