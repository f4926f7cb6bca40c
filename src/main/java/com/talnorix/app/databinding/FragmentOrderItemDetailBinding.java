/*
 * Binds the order item detail layout to typed fields, so a screen can reach each view without
 * doing its own lookups. inflate builds the view tree from R.layout.fragment_order_item_detail,
 * optionally adds it to a parent, and passes the root to bind. bind looks up 39 child ids in a
 * fixed order and stops at the first one that is absent, reporting that id in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * which just stores the views. The inflated root must itself be a CoordinatorLayout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so every instance has passed the full set of lookups.
 */
public final class FragmentOrderItemDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root cannot be swapped or read under a wider
   * type than the one bind cast it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final RobotoMediumTextView btnCancel;

  @NonNull
  public final RobotoMediumTextView btnOrderAgain;

  @NonNull
  public final CardView cardOrderItem;

  @NonNull
  public final CardView cardOrderStatus;

  @NonNull
  public final AppCompatImageView circleConfirmed;

  @NonNull
  public final AppCompatImageView circleDelivered;

  @NonNull
  public final AppCompatImageView circleOnTheWay;

  @NonNull
  public final RobotoMediumTextView deliveryMessage;

  @NonNull
  public final AppCompatImageView deliveryTruck;

  /**
   * divider, divider2 and divider3 are typed as plain View, so only View methods are available on
   * them without a cast.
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
  public final Barrier labelBarrier;

  @NonNull
  public final RobotoMediumTextView labelConfirmed;

  @NonNull
  public final RobotoMediumTextView labelDelivered;

  @NonNull
  public final RobotoMediumTextView labelOnTheWay;

  @NonNull
  public final View lineDelivered;

  @NonNull
  public final View lineOnTheWay;

  @NonNull
  public final LinearLayout offerPlaceholder;

  @NonNull
  public final RobotoMediumTextView orderDate;

  @NonNull
  public final AppCompatImageView orderIcon;

  @NonNull
  public final ConstraintLayout orderItemStatusContainer1;

  @NonNull
  public final ConstraintLayout orderItemStatusContainer2;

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

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView statusIconBackground;

  @NonNull
  public final RobotoBoldTextView statusMessage;

  @NonNull
  public final RobotoMediumTextView subTotal;

  @NonNull
  public final RobotoRegularTextView subTotalLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RobotoMediumTextView tvCaseSize;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  /**
   * Arguments are positional and many share a type, such as the RobotoMediumTextView and
   * AppCompatImageView groups. Swapping two arguments of the same type in the call from bind would
   * still compile but would store the wrong view in a field, so the order here and in that call
   * must stay matched.
   */
  private FragmentOrderItemDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull RobotoMediumTextView btnCancel,
      @NonNull RobotoMediumTextView btnOrderAgain, @NonNull CardView cardOrderItem,
      @NonNull CardView cardOrderStatus, @NonNull AppCompatImageView circleConfirmed,
      @NonNull AppCompatImageView circleDelivered, @NonNull AppCompatImageView circleOnTheWay,
      @NonNull RobotoMediumTextView deliveryMessage, @NonNull AppCompatImageView deliveryTruck,
      @NonNull View divider, @NonNull View divider2, @NonNull View divider3,
      @NonNull RobotoRegularTextView freebieProductName, @NonNull Barrier labelBarrier,
      @NonNull RobotoMediumTextView labelConfirmed, @NonNull RobotoMediumTextView labelDelivered,
      @NonNull RobotoMediumTextView labelOnTheWay, @NonNull View lineDelivered,
      @NonNull View lineOnTheWay, @NonNull LinearLayout offerPlaceholder,
      @NonNull RobotoMediumTextView orderDate, @NonNull AppCompatImageView orderIcon,
      @NonNull ConstraintLayout orderItemStatusContainer1,
      @NonNull ConstraintLayout orderItemStatusContainer2,
      @NonNull RobotoMediumTextView pricePerPiece,
      @NonNull RobotoRegularTextView pricePerPieceLabel,
      @NonNull AppCompatImageView productImage, @NonNull RobotoMediumTextView productTitle,
      @NonNull RobotoMediumTextView quantity, @NonNull RobotoRegularTextView quantityLabel,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatImageView statusIconBackground,
      @NonNull RobotoBoldTextView statusMessage, @NonNull RobotoMediumTextView subTotal,
      @NonNull RobotoRegularTextView subTotalLabel, @NonNull Toolbar toolbar,
      @NonNull RobotoMediumTextView tvCaseSize, @NonNull RobotoMediumTextView tvMrp) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnCancel = btnCancel;
    this.btnOrderAgain = btnOrderAgain;
    this.cardOrderItem = cardOrderItem;
    this.cardOrderStatus = cardOrderStatus;
    this.circleConfirmed = circleConfirmed;
    this.circleDelivered = circleDelivered;
    this.circleOnTheWay = circleOnTheWay;
    this.deliveryMessage = deliveryMessage;
    this.deliveryTruck = deliveryTruck;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.freebieProductName = freebieProductName;
    this.labelBarrier = labelBarrier;
    this.labelConfirmed = labelConfirmed;
    this.labelDelivered = labelDelivered;
    this.labelOnTheWay = labelOnTheWay;
    this.lineDelivered = lineDelivered;
    this.lineOnTheWay = lineOnTheWay;
    this.offerPlaceholder = offerPlaceholder;
    this.orderDate = orderDate;
    this.orderIcon = orderIcon;
    this.orderItemStatusContainer1 = orderItemStatusContainer1;
    this.orderItemStatusContainer2 = orderItemStatusContainer2;
    this.pricePerPiece = pricePerPiece;
    this.pricePerPieceLabel = pricePerPieceLabel;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.quantity = quantity;
    this.quantityLabel = quantityLabel;
    this.statusIcon = statusIcon;
    this.statusIconBackground = statusIconBackground;
    this.statusMessage = statusMessage;
    this.subTotal = subTotal;
    this.subTotalLabel = subTotalLabel;
    this.toolbar = toolbar;
    this.tvCaseSize = tvCaseSize;
    this.tvMrp = tvMrp;
  }

  /**
   * The return type is narrowed from ViewBinding's View to CoordinatorLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no LayoutParams from the layout_ attributes on
   * the layout's root element; the caller has to supply params if it adds the root somewhere
   * itself.
   */
  @NonNull
  public static FragmentOrderItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the inflated root when attachToRoot is true, and bind needs the layout's
    // own root. The parent is still passed so that the root gets LayoutParams matching the
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_order_item_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise the addView
    // call throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, whether a missing id or a root of another type, propagates out of
    // inflate after the view was already added to parent when attaching.
    return bind(root);
  }

  /**
   * Searches only below rootView for each id, and casts rootView itself to CoordinatorLayout once
   * every child has been found.
   */
  @NonNull
  public static FragmentOrderItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The successful path returns from inside this labeled block, so the code after the block runs
    // only when a break left it. At that point id still holds the resource id of the lookup that
    // failed.
    missingId: {
      id = R.id.bottom_bar;
      // findChildViewById is generic and returns null when no view carries the id. A view with
      // this id but of an incompatible class is not treated as missing: the assignment's implicit
      // cast throws ClassCastException instead of reaching the missing-view report.
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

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

      id = R.id.card_order_item;
      CardView cardOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderItem == null) {
        break missingId;
      }

      id = R.id.card_order_status;
      CardView cardOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderStatus == null) {
        break missingId;
      }

      id = R.id.circle_confirmed;
      AppCompatImageView circleConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (circleConfirmed == null) {
        break missingId;
      }

      id = R.id.circle_delivered;
      AppCompatImageView circleDelivered = ViewBindings.findChildViewById(rootView, id);
      if (circleDelivered == null) {
        break missingId;
      }

      id = R.id.circle_on_the_way;
      AppCompatImageView circleOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (circleOnTheWay == null) {
        break missingId;
      }

      id = R.id.delivery_message;
      RobotoMediumTextView deliveryMessage = ViewBindings.findChildViewById(rootView, id);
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

      // This id is camel case, unlike the snake case ids around it. The R.id name must match the
      // layout's id exactly, so renaming either side alone breaks this lookup.
      id = R.id.labelBarrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = R.id.label_confirmed;
      RobotoMediumTextView labelConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmed == null) {
        break missingId;
      }

      id = R.id.label_delivered;
      RobotoMediumTextView labelDelivered = ViewBindings.findChildViewById(rootView, id);
      if (labelDelivered == null) {
        break missingId;
      }

      id = R.id.label_on_the_way;
      RobotoMediumTextView labelOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (labelOnTheWay == null) {
        break missingId;
      }

      id = R.id.line_delivered;
      View lineDelivered = ViewBindings.findChildViewById(rootView, id);
      if (lineDelivered == null) {
        break missingId;
      }

      id = R.id.line_on_the_way;
      View lineOnTheWay = ViewBindings.findChildViewById(rootView, id);
      if (lineOnTheWay == null) {
        break missingId;
      }

      id = R.id.offer_placeholder;
      LinearLayout offerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerPlaceholder == null) {
        break missingId;
      }

      id = R.id.order_date;
      RobotoMediumTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_icon;
      AppCompatImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      // The two status containers are distinct ids checked separately. If, for example, only
      // order_item_status_container_2 is absent, lookups run through container 1 and the report
      // names container 2.
      id = R.id.order_item_status_container_1;
      ConstraintLayout orderItemStatusContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStatusContainer1 == null) {
        break missingId;
      }

      id = R.id.order_item_status_container_2;
      ConstraintLayout orderItemStatusContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (orderItemStatusContainer2 == null) {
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

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_icon_background;
      AppCompatImageView statusIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (statusIconBackground == null) {
        break missingId;
      }

      id = R.id.status_message;
      RobotoBoldTextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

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

      // Typed as the androidx.appcompat Toolbar, so the layout must use that class for this id,
      // not the platform android.widget.Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_case_size;
      RobotoMediumTextView tvCaseSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseSize == null) {
        break missingId;
      }

      // Last check in the sequence. When several ids are missing, only the earliest in this order
      // is reported, so reordering the lookups changes which id appears in the message.
      id = R.id.tv_mrp;
      RobotoMediumTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all 39 lookups have succeeded.
      return new FragmentOrderItemDetailBinding((CoordinatorLayout) rootView, bottomBar, btnCancel,
          btnOrderAgain, cardOrderItem, cardOrderStatus, circleConfirmed, circleDelivered,
          circleOnTheWay, deliveryMessage, deliveryTruck, divider, divider2, divider3,
          freebieProductName, labelBarrier, labelConfirmed, labelDelivered, labelOnTheWay,
          lineDelivered, lineOnTheWay, offerPlaceholder, orderDate, orderIcon,
          orderItemStatusContainer1, orderItemStatusContainer2, pricePerPiece, pricePerPieceLabel,
          productImage, productTitle, quantity, quantityLabel, statusIcon, statusIconBackground,
          statusMessage, subTotal, subTotalLabel, toolbar, tvCaseSize, tvMrp);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_mrp is reported as
    // "com.talnorix.app:id/tv_mrp".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The caller gets either a fully populated instance or this
    // exception, whose message names the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
