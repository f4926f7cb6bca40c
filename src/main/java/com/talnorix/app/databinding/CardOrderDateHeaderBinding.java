/*
 * Binds the card_order_date_header layout to typed fields. These are an inner ConstraintLayout, a
 * search EditText, text views for the order date, product count and total amount, and an order
 * icon, all inside a root ConstraintLayout. The inflate overloads create the tree and hand its
 * root to bind. bind searches for six views in a fixed order and builds the binding only when it
 * finds every one. The binding stores nothing but these references.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularEditText;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardOrderDateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardView is a child ConstraintLayout found by R.id.card_view, separate from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final RobotoRegularEditText etSearch;

  @NonNull
  public final RobotoMediumTextView orderDate;

  @NonNull
  public final AppCompatImageView orderIcon;

  @NonNull
  public final RobotoRegularTextView productsCount;

  @NonNull
  public final RobotoMediumTextView totalAmount;

  private CardOrderDateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull RobotoRegularEditText etSearch,
      @NonNull RobotoMediumTextView orderDate, @NonNull AppCompatImageView orderIcon,
      @NonNull RobotoRegularTextView productsCount, @NonNull RobotoMediumTextView totalAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etSearch = etSearch;
    this.orderDate = orderDate;
    this.orderIcon = orderIcon;
    this.productsCount = productsCount;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point; the root is attached
    // separately so bind receives the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.card_order_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderDateHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run card_view, et_search, order_date, order_icon, products_count, then total_amount;
    // if order_date and total_amount are both missing, the break at order_date fires first and
    // only order_date is reported.
    missingId: {
      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_search;
      RobotoRegularEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.products_count;
      RobotoRegularTextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      id = R.id.total_amount;
      RobotoMediumTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Control reaches this line only when all six lookups succeed, and the cast then requires a
      // ConstraintLayout root.
      return new CardOrderDateHeaderBinding((ConstraintLayout) rootView, cardView, etSearch,
          orderDate, orderIcon, productsCount, totalAmount);
    }
    // The name is resolved through rootView's resources, giving a readable name for the ID left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
