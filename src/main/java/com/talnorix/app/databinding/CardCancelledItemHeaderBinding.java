/*
 * Wraps an inflated card_cancelled_item_header layout and exposes its required child views as
 * final fields. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * in a fixed order and either returns a fully populated binding or throws, naming the first id it
 * could not find. The divider child is passed to GreyHorizontalLineBinding.bind and kept as that
 * binding rather than as a plain view. Fields are assigned once, in the private constructor, which
 * only bind calls.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

/**
 * A view binding class for the XML layout file
 * {@code card_cancelled_item_header.xml}.
 */
@SuppressWarnings("all")
public final class CardCancelledItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Holds the binding built from the divider view, not the view itself.
   */
  @NonNull
  public final GreyHorizontalLineBinding divider;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final RobotoMediumTextView productTitle;

  @NonNull
  public final RobotoBoldTextView remainingItemCount;

  @NonNull
  public final AppCompatImageView successImage;

  @NonNull
  public final RobotoBoldTextView successTitle;

  @NonNull
  public final RobotoMediumTextView tvMrp;

  @NonNull
  public final RobotoMediumTextView tvQty;

  private CardCancelledItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull GreyHorizontalLineBinding divider,
      @NonNull AppCompatImageView productImage, @NonNull RobotoMediumTextView productTitle,
      @NonNull RobotoBoldTextView remainingItemCount, @NonNull AppCompatImageView successImage,
      @NonNull RobotoBoldTextView successTitle, @NonNull RobotoMediumTextView tvMrp,
      @NonNull RobotoMediumTextView tvQty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.productImage = productImage;
    this.productTitle = productTitle;
    this.remainingItemCount = remainingItemCount;
    this.successImage = successImage;
    this.successTitle = successTitle;
    this.tvMrp = tvMrp;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static CardCancelledItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCancelledItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned root is the layout's own view,
    // then adds it by hand when asked. Passing true with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_cancelled_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCancelledItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id pointing
    // at the missing view. For example, if tv_mrp is absent, the tv_qty check never runs and the
    // error names tv_mrp.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs only after the divider view is found; any exception from
      // GreyHorizontalLineBinding.bind propagates from here rather than through missingId.
      GreyHorizontalLineBinding binding_divider = GreyHorizontalLineBinding.bind(divider);

      id = R.id.product_image;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      // Each typed lookup casts the found view to the local's class, so a view with this id but
      // another class throws ClassCastException here rather than reporting a missing id.
      RobotoMediumTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.remaining_item_count;
      RobotoBoldTextView remainingItemCount = ViewBindings.findChildViewById(rootView, id);
      if (remainingItemCount == null) {
        break missingId;
      }

      id = R.id.success_image;
      AppCompatImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.success_title;
      RobotoBoldTextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.tv_mrp;
      RobotoMediumTextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      RobotoMediumTextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CardCancelledItemHeaderBinding((ConstraintLayout) rootView, cardView,
          binding_divider, productImage, productTitle, remainingItemCount, successImage,
          successTitle, tvMrp, tvQty);
    }
    // getResourceName returns the full package:id/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_mrp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
