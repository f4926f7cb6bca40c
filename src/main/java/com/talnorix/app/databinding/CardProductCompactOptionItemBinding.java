/*
 * Connects the compact option row layout to typed view references. `inflate` builds
 * `card_product_compact_option_item` and passes its root to `bind`. `bind` checks four child IDs
 * in order and throws a NullPointerException naming the first one that is absent. One field,
 * `mainLayout`, is never looked up: it is the root itself, so `mainLayout` and `getRoot()` return
 * the same ConstraintLayout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class CardProductCompactOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the same object as `rootView`, taken by a cast in `bind` rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RobotoMediumTextView mrp;

  @NonNull
  public final RobotoMediumTextView sellingPrice;

  @NonNull
  public final RobotoRegularTextView separator;

  private CardProductCompactOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout mainLayout,
      @NonNull RobotoMediumTextView mrp, @NonNull RobotoMediumTextView sellingPrice,
      @NonNull RobotoRegularTextView separator) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.sellingPrice = sellingPrice;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProductCompactOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProductCompactOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_product_compact_option_item, parent, false);
    // If `attachToParent` is true and the parent is null, `addView` throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProductCompactOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing: `guideline`, `mrp`,
    // `selling_price`, then `separator`.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // If the root is another type, this cast throws ClassCastException here, after `guideline`
      // was found and before `mrp` is checked, so no missing-ID message is produced.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mrp;
      RobotoMediumTextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.selling_price;
      RobotoMediumTextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.separator;
      RobotoRegularTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is passed twice, as `rootView` and as `mainLayout`.
      return new CardProductCompactOptionItemBinding((ConstraintLayout) rootView, guideline,
          mainLayout, mrp, sellingPrice, separator);
    }
    // `id` still holds the ID set just before the failed lookup, so the resource name in the
    // message is that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
