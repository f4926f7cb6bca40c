/*
 * Gives typed access to the card built from item_credit_details: a button, a RecyclerView, three
 * text views, a nested ConstraintLayout and two plain views, with the CardView root returned by
 * getRoot. inflate builds the tree and passes it to bind, which resolves each child in a fixed
 * order and stops at the first one absent. bind can also wrap a view that was already inflated.
 * Each call to bind makes a new instance with fresh lookups, so nothing is cached between calls.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemCreditDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonViewMore;

  /**
   * Typed only as View, so callers get just the base View API for this child; the same holds for
   * view5.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout paymentItem;

  /**
   * bind does not give this RecyclerView an adapter or layout manager; whoever uses the binding
   * sets them.
   */
  @NonNull
  public final RecyclerView rvCreditPaymentList;

  @NonNull
  public final TextView tvBorrowedDate;

  @NonNull
  public final TextView tvCreditDuesTitle;

  /**
   * Typed as the app's RobotoBoldTextView, so if the layout declares another class at
   * tv_payment_amount, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RobotoBoldTextView tvPaymentAmount;

  @NonNull
  public final View view5;

  private ItemCreditDetailsBinding(@NonNull CardView rootView, @NonNull Button buttonViewMore,
      @NonNull View divider2, @NonNull ConstraintLayout paymentItem,
      @NonNull RecyclerView rvCreditPaymentList, @NonNull TextView tvBorrowedDate,
      @NonNull TextView tvCreditDuesTitle, @NonNull RobotoBoldTextView tvPaymentAmount,
      @NonNull View view5) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.divider2 = divider2;
    this.paymentItem = paymentItem;
    this.rvCreditPaymentList = rvCreditPaymentList;
    this.tvBorrowedDate = tvBorrowedDate;
    this.tvCreditDuesTitle = tvCreditDuesTitle;
    this.tvPaymentAmount = tvPaymentAmount;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true, a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.item_credit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the first null breaks out with that ID still set;
    // for example, if button_viewMore is found but divider2 is not, the exception below names
    // divider2 and the remaining lookups never run.
    missingId: {
      id = R.id.button_viewMore;
      Button buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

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

      id = R.id.tv_borrowed_date;
      TextView tvBorrowedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrowedDate == null) {
        break missingId;
      }

      id = R.id.tv_creditDues_title;
      TextView tvCreditDuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDuesTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      RobotoBoldTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Requires the layout's root to be a CardView; here paymentItem is a separate child found by
      // ID, not the root as in ItemCreditDetailListBinding.
      return new ItemCreditDetailsBinding((CardView) rootView, buttonViewMore, divider2,
          paymentItem, rvCreditPaymentList, tvBorrowedDate, tvCreditDuesTitle, tvPaymentAmount,
          view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
