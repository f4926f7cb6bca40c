/*
 * Holds the nine typed child views of one delivery item row, built only after bind has found each
 * of them under a LinearLayout root. Both inflate overloads inflate the row's layout and hand the
 * result to bind. The private constructor just stores what bind found, so every field is non-null
 * and fixed for the binding's life.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumButton;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderDeliveryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoRegularTextView amount;

  /**
   * amountTitle is a RobotoRegularTextView here but a RobotoMediumTextView in the upcoming-detail
   * binding, so the two layouts declare that shared id with different view classes.
   */
  @NonNull
  public final RobotoRegularTextView amountTitle;

  @NonNull
  public final RobotoMediumButton btnOrderAgain;

  @NonNull
  public final RobotoRegularTextView freebieProductName;

  @NonNull
  public final RobotoRegularTextView freebieQuantity;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RobotoRegularTextView productTitle;

  @NonNull
  public final RobotoRegularTextView quantity;

  @NonNull
  public final RobotoRegularTextView unitsTitle;

  private ViewholderDeliveryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoRegularTextView amount, @NonNull RobotoRegularTextView amountTitle,
      @NonNull RobotoMediumButton btnOrderAgain, @NonNull RobotoRegularTextView freebieProductName,
      @NonNull RobotoRegularTextView freebieQuantity, @NonNull AppCompatImageView image,
      @NonNull RobotoRegularTextView productTitle, @NonNull RobotoRegularTextView quantity,
      @NonNull RobotoRegularTextView unitsTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.btnOrderAgain = btnOrderAgain;
    this.freebieProductName = freebieProductName;
    this.freebieQuantity = freebieQuantity;
    this.image = image;
    this.productTitle = productTitle;
    this.quantity = quantity;
    this.unitsTitle = unitsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDeliveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDeliveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below with addView keeps inflation separate from
    // attachment, so bind always receives the row itself.
    View root = inflater.inflate(R.layout.viewholder_delivery_item, parent, false);
    // A null parent combined with attachToParent set to true leads to addView being called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDeliveryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If the first eight lookups succeed and units_title is absent, id is R.id.units_title when
    // the break runs. The message then reports only units_title, even though every other view was
    // found.
    missingId: {
      id = R.id.amount;
      RobotoRegularTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_title;
      RobotoRegularTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.btn_order_again;
      RobotoMediumButton btnOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAgain == null) {
        break missingId;
      }

      id = R.id.freebie_product_name;
      RobotoRegularTextView freebieProductName = ViewBindings.findChildViewById(rootView, id);
      if (freebieProductName == null) {
        break missingId;
      }

      id = R.id.freebie_quantity;
      RobotoRegularTextView freebieQuantity = ViewBindings.findChildViewById(rootView, id);
      if (freebieQuantity == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.product_title;
      RobotoRegularTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.quantity;
      RobotoRegularTextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.units_title;
      RobotoRegularTextView unitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitsTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, and it runs only once all nine
      // children are found.
      return new ViewholderDeliveryItemBinding((LinearLayout) rootView, amount, amountTitle,
          btnOrderAgain, freebieProductName, freebieQuantity, image, productTitle, quantity,
          unitsTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
