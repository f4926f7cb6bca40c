/*
 * Wraps the item_credit_detail_list layout so callers get its root and two text views as typed
 * fields instead of looking them up by ID. Either inflate overload builds the view tree and hands
 * it to bind, and bind can also be called on a view inflated elsewhere. If a looked-up child is
 * absent, bind throws a NullPointerException naming that ID.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ItemCreditDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paymentItem;

  @NonNull
  public final TextView titleCredit;

  @NonNull
  public final TextView valueCredit;

  private ItemCreditDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paymentItem, @NonNull TextView titleCredit,
      @NonNull TextView valueCredit) {
    this.rootView = rootView;
    this.paymentItem = paymentItem;
    this.titleCredit = titleCredit;
    this.valueCredit = valueCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent supplies only
    // layout params; attaching happens on the next line, which dereferences parent and so needs it
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_credit_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as paymentItem, so both fields hold the same ConstraintLayout; a root of
      // another type fails this cast with ClassCastException rather than the missing-ID error.
      ConstraintLayout paymentItem = (ConstraintLayout) rootView;

      id = R.id.title_credit;
      TextView titleCredit = ViewBindings.findChildViewById(rootView, id);
      if (titleCredit == null) {
        break missingId;
      }

      id = R.id.value_credit;
      TextView valueCredit = ViewBindings.findChildViewById(rootView, id);
      if (valueCredit == null) {
        break missingId;
      }

      return new ItemCreditDetailListBinding((ConstraintLayout) rootView, paymentItem, titleCredit,
          valueCredit);
    }
    // Reached only through break, and id still holds the ID last tried, so the message names the
    // first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
