/*
 * Holds typed references to the views of the product_chip_placeholder layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order, and either returns a binding holding all ten
 * views or throws naming the first id it could not find. Every field is final and points into that
 * one view tree, so the binding is valid only for the tree it was bound to.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public final class ProductChipPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ctCartCheckoutBoxPlaceholder;

  @NonNull
  public final ConstraintLayout infoLayoutCvPlaceholder;

  @NonNull
  public final ConstraintLayout infoLayoutPlaceholder;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemLayoutPlaceholder;

  @NonNull
  public final AppCompatImageView ivCartStatusCheckoutBoxGreyPlaceholder;

  @NonNull
  public final Barrier labelBarrierPlaceholder;

  @NonNull
  public final RobotoBoldTextView labelPlaceholder;

  @NonNull
  public final RobotoBoldTextView soldOutTvPlaceholder;

  @NonNull
  public final RobotoMediumTextView tvCartStatusItemsAddedPlaceholder;

  @NonNull
  public final RobotoBoldTextView valuePlaceholder;

  private ProductChipPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctCartCheckoutBoxPlaceholder,
      @NonNull ConstraintLayout infoLayoutCvPlaceholder,
      @NonNull ConstraintLayout infoLayoutPlaceholder,
      @NonNull ConstraintLayout itemLayoutPlaceholder,
      @NonNull AppCompatImageView ivCartStatusCheckoutBoxGreyPlaceholder,
      @NonNull Barrier labelBarrierPlaceholder, @NonNull RobotoBoldTextView labelPlaceholder,
      @NonNull RobotoBoldTextView soldOutTvPlaceholder,
      @NonNull RobotoMediumTextView tvCartStatusItemsAddedPlaceholder,
      @NonNull RobotoBoldTextView valuePlaceholder) {
    this.rootView = rootView;
    this.ctCartCheckoutBoxPlaceholder = ctCartCheckoutBoxPlaceholder;
    this.infoLayoutCvPlaceholder = infoLayoutCvPlaceholder;
    this.infoLayoutPlaceholder = infoLayoutPlaceholder;
    this.itemLayoutPlaceholder = itemLayoutPlaceholder;
    this.ivCartStatusCheckoutBoxGreyPlaceholder = ivCartStatusCheckoutBoxGreyPlaceholder;
    this.labelBarrierPlaceholder = labelBarrierPlaceholder;
    this.labelPlaceholder = labelPlaceholder;
    this.soldOutTvPlaceholder = soldOutTvPlaceholder;
    this.tvCartStatusItemsAddedPlaceholder = tvCartStatusItemsAddedPlaceholder;
    this.valuePlaceholder = valuePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductChipPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductChipPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately below, which keeps root as the layout's own root
    // view rather than the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.product_chip_placeholder, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductChipPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ct_cart_checkout_box_placeholder;
      RelativeLayout ctCartCheckoutBoxPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ctCartCheckoutBoxPlaceholder == null) {
        break missingId;
      }

      id = R.id.info_layout_cv_placeholder;
      ConstraintLayout infoLayoutCvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutCvPlaceholder == null) {
        break missingId;
      }

      id = R.id.info_layout_placeholder;
      ConstraintLayout infoLayoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutPlaceholder == null) {
        break missingId;
      }

      // Taken from the root view itself instead of a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout itemLayoutPlaceholder = (ConstraintLayout) rootView;

      id = R.id.iv_cart_status_checkout_box_grey_placeholder;
      AppCompatImageView ivCartStatusCheckoutBoxGreyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivCartStatusCheckoutBoxGreyPlaceholder == null) {
        break missingId;
      }

      id = R.id.labelBarrier_placeholder;
      Barrier labelBarrierPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrierPlaceholder == null) {
        break missingId;
      }

      id = R.id.label_placeholder;
      RobotoBoldTextView labelPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (labelPlaceholder == null) {
        break missingId;
      }

      id = R.id.sold_out_tv_placeholder;
      RobotoBoldTextView soldOutTvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_cart_status_items_added_placeholder;
      RobotoMediumTextView tvCartStatusItemsAddedPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvCartStatusItemsAddedPlaceholder == null) {
        break missingId;
      }

      id = R.id.value_placeholder;
      RobotoBoldTextView valuePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (valuePlaceholder == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ProductChipPlaceholderBinding((ConstraintLayout) rootView,
          ctCartCheckoutBoxPlaceholder, infoLayoutCvPlaceholder, infoLayoutPlaceholder,
          itemLayoutPlaceholder, ivCartStatusCheckoutBoxGreyPlaceholder, labelBarrierPlaceholder,
          labelPlaceholder, soldOutTvPlaceholder, tvCartStatusItemsAddedPlaceholder,
          valuePlaceholder);
    }
    // id still holds the last value assigned before the break. For example, a layout lacking only
    // label_placeholder reports that id even though the later ids were never checked.
    // getResourceName turns the id into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers handling a missing-view failure must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
