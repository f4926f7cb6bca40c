/*
 * Wraps the item_benefit_detail_list layout and exposes an image view, a text view and the
 * ConstraintLayout root. The root is exposed both via getRoot and as paymentItem. inflate creates
 * the view and passes it to bind. bind requires iv_benefit and value_credit and throws with the
 * first one that is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ItemBenefitDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBenefit;

  /**
   * Same object as the root returned by getRoot, since bind takes both from the one rootView cast.
   */
  @NonNull
  public final ConstraintLayout paymentItem;

  @NonNull
  public final TextView valueCredit;

  private ItemBenefitDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBenefit, @NonNull ConstraintLayout paymentItem,
      @NonNull TextView valueCredit) {
    this.rootView = rootView;
    this.ivBenefit = ivBenefit;
    this.paymentItem = paymentItem;
    this.valueCredit = valueCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; adding to a null parent
    // would throw.
    View root = inflater.inflate(R.layout.item_benefit_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitDetailListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_benefit;
      ImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefit == null) {
        break missingId;
      }

      // No search is done here, so this step can never cause the missing-id exception; if
      // iv_benefit is found but value_credit is not, the message names value_credit.
      ConstraintLayout paymentItem = (ConstraintLayout) rootView;

      id = R.id.value_credit;
      TextView valueCredit = ViewBindings.findChildViewById(rootView, id);
      if (valueCredit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemBenefitDetailListBinding((ConstraintLayout) rootView, ivBenefit, paymentItem,
          valueCredit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
