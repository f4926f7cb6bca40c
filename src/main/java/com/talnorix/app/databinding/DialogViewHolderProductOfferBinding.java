/*
 * Holds typed references to the three child views of the product-offer layout under a
 * ConstraintLayout root: a medium-weight description text, an offer image and a regular-weight
 * validity text. Callers reach it through inflate, which builds the layout and hands it to bind,
 * or they call bind directly on a view that is already inflated. bind fails fast with a
 * NullPointerException naming the first absent id, so none of the fields is null once an instance
 * exists.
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

public final class DialogViewHolderProductOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView description;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final RobotoRegularTextView validity;

  private DialogViewHolderProductOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView description, @NonNull AppCompatImageView offerImage,
      @NonNull RobotoRegularTextView validity) {
    this.rootView = rootView;
    this.description = description;
    this.offerImage = offerImage;
    this.validity = validity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewHolderProductOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewHolderProductOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout params here and the explicit addView below does the attaching. Passing true with a
    // null parent fails on that addView.
    View root = inflater.inflate(R.layout.dialog_view_holder_product_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewHolderProductOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.description;
      RobotoMediumTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.offer_image;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.validity;
      RobotoRegularTextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new DialogViewHolderProductOfferBinding((ConstraintLayout) rootView, description,
          offerImage, validity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
