/*
 * Binds the small price-cut offer layout, a RelativeLayout root holding a label text, a logo image
 * and a title text. Both inflate overloads end in bind. bind resolves the three children by their
 * underscore ids, offer_label, offer_logo and offer_title, and maps them to the camelCase fields.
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

public final class PriceCutOfferSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoMediumTextView offerLabel;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final RobotoMediumTextView offerTitle;

  private PriceCutOfferSmallBinding(@NonNull RelativeLayout rootView,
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
  public static PriceCutOfferSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form uses no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceCutOfferSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_cut_offer_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceCutOfferSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Resource ids use the layout's underscore names while the fields use camelCase, so renaming
      // an id in the layout means changing the matching R.id reference here.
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

      // Reached only when all three lookups returned non-null; the root must be a RelativeLayout
      // or the cast throws.
      return new PriceCutOfferSmallBinding((RelativeLayout) rootView, offerLabel, offerLogo,
          offerTitle);
    }
    // If offer_logo were missing, id would be R.id.offer_logo and the exception message would end
    // in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
