/*
 * Binds dialog_product_offers to its ConstraintLayout root, four direct child views, and a nested
 * GreyHorizontalLineBinding for the included layout. bind looks up close, include, offer_logo,
 * offer_title and view_holder in that order. It hands the include view to
 * GreyHorizontalLineBinding.bind before going on, and throws a NullPointerException naming the
 * first missing ID.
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

public final class DialogProductOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Holds a nested binding object rather than a View, so the included layout's children are
   * reached through this field.
   */
  @NonNull
  public final GreyHorizontalLineBinding include;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final RobotoMediumTextView offerTitle;

  /**
   * A ConstraintLayout found under view_holder, separate from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout viewHolder;

  private DialogProductOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull GreyHorizontalLineBinding include,
      @NonNull AppCompatImageView offerLogo, @NonNull RobotoMediumTextView offerTitle,
      @NonNull ConstraintLayout viewHolder) {
    this.rootView = rootView;
    this.close = close;
    this.include = include;
    this.offerLogo = offerLogo;
    this.offerTitle = offerTitle;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because its concrete class is left to
      // GreyHorizontalLineBinding.bind to check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a view. Any exception
      // it throws propagates directly instead of going through this method's missing-ID message.
      GreyHorizontalLineBinding binding_include = GreyHorizontalLineBinding.bind(include);

      id = R.id.offer_logo;
      AppCompatImageView offerLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerLogo == null) {
        break missingId;
      }

      id = R.id.offer_title;
      RobotoMediumTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // If view_holder is missing, every earlier lookup and the nested bind have already run, and
      // id is left at R.id.view_holder for the message.
      id = R.id.view_holder;
      ConstraintLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, into the constructor. The root must
      // be a ConstraintLayout or the cast throws.
      return new DialogProductOffersBinding((ConstraintLayout) rootView, close,
          binding_include, offerLogo, offerTitle, viewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
