/*
 * Binds the item_payment_list layout to seven typed fields. Its root is a card holding a date
 * section, an item section, a RecyclerView, three text views and a plain view. inflate creates the
 * layout and passes its root to bind, and bind can also take an existing view. bind looks up each
 * child in order, throws naming the first absent one, and otherwise hands all the views to the
 * private constructor. The RecyclerView is only referenced here; filling it is left to the caller.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

/**
 * Every public field is non-null, because only bind calls the private constructor, and only after
 * it has found all seven views.
 */
public final class ItemPaymentListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout paymentDateSection;

  @NonNull
  public final ConstraintLayout paymentItem;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotalPaymentHead;

  @NonNull
  public final RobotoBoldTextView tvTotalPaymentValue;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view9;

  private ItemPaymentListBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout paymentDateSection, @NonNull ConstraintLayout paymentItem,
      @NonNull RecyclerView rvPayment, @NonNull TextView tvDate,
      @NonNull TextView tvTotalPaymentHead, @NonNull RobotoBoldTextView tvTotalPaymentValue,
      @NonNull View view9) {
    this.rootView = rootView;
    this.paymentDateSection = paymentDateSection;
    this.paymentItem = paymentItem;
    this.rvPayment = rvPayment;
    this.tvDate = tvDate;
    this.tvTotalPaymentHead = tvTotalPaymentHead;
    this.tvTotalPaymentValue = tvTotalPaymentValue;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching it. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in {@code id} for the error message.
    int id;
    missingId: {
      // Order matters for the error: if tv_date and view9 are both absent, the block exits at
      // tv_date, so only that id is reported.
      id = R.id.payment_date_section;
      ConstraintLayout paymentDateSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateSection == null) {
        break missingId;
      }

      // ItemPaymentDetailsBinding also uses this constant, but each binding searches only under
      // its own root.
      id = R.id.payment_item;
      ConstraintLayout paymentItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentItem == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_total_payment_head;
      TextView tvTotalPaymentHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentHead == null) {
        break missingId;
      }

      id = R.id.tv_total_payment_value;
      RobotoBoldTextView tvTotalPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentValue == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast runs after all the lookups, so a wrong root type fails here with
      // ClassCastException only when every child was found.
      return new ItemPaymentListBinding((CardView) rootView, paymentDateSection, paymentItem,
          rvPayment, tvDate, tvTotalPaymentHead, tvTotalPaymentValue, view9);
    }
    // Reached only through a break, with id still set to the first absent view; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
