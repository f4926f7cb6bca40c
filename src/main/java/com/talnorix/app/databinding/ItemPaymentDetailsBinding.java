/*
 * Binds the item_payment_details layout to seventeen typed public fields. The layout's root is a
 * card holding text views, image views, a button, two barriers, two constraint sections, two plain
 * views and a nested RecyclerView. inflate creates the layout and hands its root to bind, and bind
 * can also be called directly on an existing view. bind looks up each child in a fixed order and
 * stops at the first absent one with an exception naming it; otherwise it passes every view to the
 * private constructor. The binding only stores references and sets no text, visibility or adapter.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

/**
 * Built only by bind through the private constructor, so every public field is non-null and refers
 * to a view found under the root.
 */
public final class ItemPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barriers are ConstraintLayout helpers that draw nothing, but bind looks them up like any other
   * child, so they must be present in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final Button deliveryButton;

  /**
   * Typed as a plain View, as is view6, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout expandedItem;

  @NonNull
  public final ImageView icExpandItem;

  @NonNull
  public final ImageView passbookItemIconIv;

  @NonNull
  public final ConstraintLayout paymentItem;

  /**
   * Only looked up here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCreditPaymentList;

  @NonNull
  public final RobotoBoldTextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final TextView tvTransactionIdValue;

  @NonNull
  public final RobotoBoldTextView tvValuePaymentStatus;

  @NonNull
  public final View view6;

  private ItemPaymentDetailsBinding(@NonNull CardView rootView, @NonNull Barrier barrier4,
      @NonNull Barrier barrier5, @NonNull Button deliveryButton, @NonNull View divider2,
      @NonNull ConstraintLayout expandedItem, @NonNull ImageView icExpandItem,
      @NonNull ImageView passbookItemIconIv, @NonNull ConstraintLayout paymentItem,
      @NonNull RecyclerView rvCreditPaymentList, @NonNull RobotoBoldTextView tvPaymentAmount,
      @NonNull TextView tvPaymentStatus, @NonNull TextView tvPaymentTime,
      @NonNull TextView tvPaymentTitle, @NonNull TextView tvTransactionId,
      @NonNull TextView tvTransactionIdValue, @NonNull RobotoBoldTextView tvValuePaymentStatus,
      @NonNull View view6) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.barrier5 = barrier5;
    this.deliveryButton = deliveryButton;
    this.divider2 = divider2;
    this.expandedItem = expandedItem;
    this.icExpandItem = icExpandItem;
    this.passbookItemIconIv = passbookItemIconIv;
    this.paymentItem = paymentItem;
    this.rvCreditPaymentList = rvCreditPaymentList;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvTransactionId = tvTransactionId;
    this.tvTransactionIdValue = tvTransactionIdValue;
    this.tvValuePaymentStatus = tvValuePaymentStatus;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params from the parent without attaching
    // it. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the inflated view stays in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in {@code id} for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are absent: a layout
      // missing both barrier4 and view6 reports barrier4, because the block exits at the first
      // null.
      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.barrier5;
      Barrier barrier5 = ViewBindings.findChildViewById(rootView, id);
      if (barrier5 == null) {
        break missingId;
      }

      // Each snake_case id maps to a camelCase field, for example delivery_button to
      // deliveryButton and tv_Payment_status to tvPaymentStatus; the capital letters in some ids
      // are part of the resource name.
      id = R.id.delivery_button;
      Button deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.expanded_Item;
      ConstraintLayout expandedItem = ViewBindings.findChildViewById(rootView, id);
      if (expandedItem == null) {
        break missingId;
      }

      id = R.id.ic_expandItem;
      ImageView icExpandItem = ViewBindings.findChildViewById(rootView, id);
      if (icExpandItem == null) {
        break missingId;
      }

      id = R.id.passbook_item_icon_iv;
      ImageView passbookItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (passbookItemIconIv == null) {
        break missingId;
      }

      // ItemPaymentListBinding also binds the R.id.payment_item constant, but each binding
      // searches only under its own root.
      id = R.id.payment_item;
      ConstraintLayout paymentItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentItem == null) {
        break missingId;
      }

      id = R.id.rv_credit_payment_list;
      RecyclerView rvCreditPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditPaymentList == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      RobotoBoldTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_Payment_status;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_transaction_id_value;
      TextView tvTransactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionIdValue == null) {
        break missingId;
      }

      id = R.id.tv_value_Payment_status;
      RobotoBoldTextView tvValuePaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePaymentStatus == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast to CardView runs only after all seventeen lookups succeed. So a root of the wrong
      // type that still contains every child fails here with ClassCastException, not with the
      // missing-view error.
      return new ItemPaymentDetailsBinding((CardView) rootView, barrier4, barrier5, deliveryButton,
          divider2, expandedItem, icExpandItem, passbookItemIconIv, paymentItem, rvCreditPaymentList,
          tvPaymentAmount, tvPaymentStatus, tvPaymentTime, tvPaymentTitle, tvTransactionId,
          tvTransactionIdValue, tvValuePaymentStatus, view6);
    }
    // Reached only through a break, with id set to the first absent view; getResourceName turns it
    // into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
