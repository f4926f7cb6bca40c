/*
 * Binds the dialog_cart_item_offer layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up eight child views by id in a
 * fixed order and reuses the root itself as one more field. For the divider, it stores a nested
 * GreyHorizontalLineBinding instead of a raw view, so that part of the dialog is reached through
 * its own binding object. If any lookup finds nothing, binding stops with a NullPointerException
 * naming that id.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogCartItemOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * searching for it. Changes through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RobotoRegularTextView description;

  /**
   * Holds a nested binding rather than a View, so the divider's views are reached through this
   * object's fields or its getRoot.
   */
  @NonNull
  public final GreyHorizontalLineBinding divider;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView productsImage;

  @NonNull
  public final ConstraintLayout termsAndCondn;

  @NonNull
  public final RobotoMediumTextView termsAndCondnLabel;

  @NonNull
  public final RobotoRegularTextView termsAndCondnValue;

  @NonNull
  public final RobotoMediumTextView title;

  /**
   * Private, so only bind creates instances. The root is passed twice: once as rootView and once
   * as constraintLayout.
   */
  private DialogCartItemOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout constraintLayout,
      @NonNull RobotoRegularTextView description, @NonNull GreyHorizontalLineBinding divider,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView productsImage,
      @NonNull ConstraintLayout termsAndCondn, @NonNull RobotoMediumTextView termsAndCondnLabel,
      @NonNull RobotoRegularTextView termsAndCondnValue, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.divider = divider;
    this.logo = logo;
    this.productsImage = productsImage;
    this.termsAndCondn = termsAndCondn;
    this.termsAndCondnLabel = termsAndCondnLabel;
    this.termsAndCondnValue = termsAndCondnValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params. With attachToParent
    // true, a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cart_item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartItemOfferBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after close has already been checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.description;
      RobotoRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found as a plain View because the next line wraps it in its own binding, instead of it
      // being stored directly.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception thrown while binding the divider escapes
      // from here, before logo and the views after it are checked.
      GreyHorizontalLineBinding binding_divider = GreyHorizontalLineBinding.bind(divider);

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.products_image;
      AppCompatImageView productsImage = ViewBindings.findChildViewById(rootView, id);
      if (productsImage == null) {
        break missingId;
      }

      id = R.id.terms_and_condn;
      // findChildViewById searches the whole subtree. This means the label and value below are
      // found whether or not they sit inside this group.
      ConstraintLayout termsAndCondn = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondn == null) {
        break missingId;
      }

      id = R.id.terms_and_condn_label;
      RobotoMediumTextView termsAndCondnLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondnLabel == null) {
        break missingId;
      }

      id = R.id.terms_and_condn_value;
      RobotoRegularTextView termsAndCondnValue = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondnValue == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The divider is passed as its nested binding,
      // not as the raw view found above.
      return new DialogCartItemOfferBinding((ConstraintLayout) rootView, close, constraintLayout,
          description, binding_divider, logo, productsImage, termsAndCondn, termsAndCondnLabel,
          termsAndCondnValue, title);
    }
    // Gives names like "com.talnorix.app:id/products_image" for the first view missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
