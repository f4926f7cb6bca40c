/*
 * Binds the cashback_card_layout layout, whose root is a LinearLayout, to sixteen typed fields.
 * These include two RecyclerViews, cardsList and claimedCashbacksList, which the caller must
 * supply with adapters. Both inflate overloads end in bind. bind looks up fifteen children by id
 * in a fixed order and takes the root itself as cashbackMainLayout. Every child is required: the
 * first id not found stops the search and throws a NullPointerException naming it. On success, all
 * references are handed to the private constructor in one call.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;

public final class CashbackCardLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cashbackMainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout availableCashbackLayout;

  @NonNull
  public final RecyclerView cardsList;

  /**
   * Set by bind to the root view rather than found by id, so it is the same instance as rootView.
   */
  @NonNull
  public final LinearLayout cashbackMainLayout;

  @NonNull
  public final RobotoBoldTextView cashbackTitle;

  @NonNull
  public final ConstraintLayout claimedCashbackHeader;

  @NonNull
  public final RecyclerView claimedCashbacksList;

  @NonNull
  public final RobotoBoldTextView claimedTitle;

  /**
   * Plain View type: the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RobotoBoldTextView nextButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RobotoBoldTextView totalClaimed;

  @NonNull
  public final ConstraintLayout viewAllLayout;

  private CashbackCardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout availableCashbackLayout,
      @NonNull RecyclerView cardsList, @NonNull LinearLayout cashbackMainLayout,
      @NonNull RobotoBoldTextView cashbackTitle, @NonNull ConstraintLayout claimedCashbackHeader,
      @NonNull RecyclerView claimedCashbacksList, @NonNull RobotoBoldTextView claimedTitle,
      @NonNull View dottedLine, @NonNull LinearLayout headerLayout, @NonNull View line1,
      @NonNull LinearLayout linearLayout, @NonNull RobotoBoldTextView nextButton,
      @NonNull ConstraintLayout topLayout, @NonNull RobotoBoldTextView totalClaimed,
      @NonNull ConstraintLayout viewAllLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.availableCashbackLayout = availableCashbackLayout;
    this.cardsList = cardsList;
    this.cashbackMainLayout = cashbackMainLayout;
    this.cashbackTitle = cashbackTitle;
    this.claimedCashbackHeader = claimedCashbackHeader;
    this.claimedCashbacksList = claimedCashbacksList;
    this.claimedTitle = claimedTitle;
    this.dottedLine = dottedLine;
    this.headerLayout = headerLayout;
    this.line1 = line1;
    this.linearLayout = linearLayout;
    this.nextButton = nextButton;
    this.topLayout = topLayout;
    this.totalClaimed = totalClaimed;
    this.viewAllLayout = viewAllLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashbackCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new LinearLayout instead of the parent.
    // Passing parent still supplies layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cashback_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashbackCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all fifteen failure checks a single exit to the error path. Because
    // id is updated just before each lookup, it always holds the id whose lookup failed.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.availableCashbackLayout;
      ConstraintLayout availableCashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableCashbackLayout == null) {
        break missingId;
      }

      // Looked up with the RecyclerView type; the list's adapter and layout manager are left for
      // the caller to set.
      id = R.id.cards_list;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the descendant search skips the root. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout cashbackMainLayout = (LinearLayout) rootView;

      id = R.id.cashbackTitle;
      RobotoBoldTextView cashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashbackTitle == null) {
        break missingId;
      }

      id = R.id.claimedCashbackHeader;
      ConstraintLayout claimedCashbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (claimedCashbackHeader == null) {
        break missingId;
      }

      id = R.id.claimed_cashbacks_list;
      RecyclerView claimedCashbacksList = ViewBindings.findChildViewById(rootView, id);
      if (claimedCashbacksList == null) {
        break missingId;
      }

      id = R.id.claimedTitle;
      RobotoBoldTextView claimedTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimedTitle == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Plain View type, so it matches any view class with this id.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      RobotoBoldTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.totalClaimed;
      RobotoBoldTextView totalClaimed = ViewBindings.findChildViewById(rootView, id);
      if (totalClaimed == null) {
        break missingId;
      }

      id = R.id.viewAllLayout;
      ConstraintLayout viewAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null, so every field of the new
      // binding is set.
      return new CashbackCardLayoutBinding((LinearLayout) rootView, arrow, availableCashbackLayout,
          cardsList, cashbackMainLayout, cashbackTitle, claimedCashbackHeader, claimedCashbacksList,
          claimedTitle, dottedLine, headerLayout, line1, linearLayout, nextButton, topLayout,
          totalClaimed, viewAllLayout);
    }
    // For example, if cards_list is absent, id stays at R.id.cards_list. The message then ends
    // with a name of the form package:id/cards_list, and cashbackTitle and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
