/*
 * Binds the subtotal_offers_view_small layout, a RelativeLayout root with two Roboto medium text
 * views and an image view. inflate turns the resource into views and calls bind, which resolves
 * offer_label, offer_logo and offer_title in that order; the holder is built only when all three
 * exist, otherwise an exception names the first id not found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class SubtotalOffersViewSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMediumTextView offerLabel;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final RobotoMediumTextView offerTitle;

  private SubtotalOffersViewSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoMediumTextView offerLabel, @NonNull AppCompatImageView offerLogo,
      @NonNull RobotoMediumTextView offerTitle) {
    this.rootView = rootView;
    this.offerLabel = offerLabel;
    this.offerLogo = offerLogo;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtotalOffersViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtotalOffersViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the check below adds it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.subtotal_offers_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtotalOffersViewSmallBinding bind(@NonNull View rootView) {
    int id;
    // For example, with label and logo present but no title, id is offer_title when the last check
    // breaks out, and that name appears in the message.
    missingId: {
      id = R.id.offer_label;
      RobotoMediumTextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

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

      // All three children were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new SubtotalOffersViewSmallBinding((RelativeLayout) rootView, offerLabel, offerLogo,
          offerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
