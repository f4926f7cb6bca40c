/*
 * Binds the views of the card_jt_offer_v2 layout, whose root is a CardView, to typed final fields
 * so callers can reach the offer title, icons and the two constraint layouts without calling
 * findViewById themselves. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up seven views by ID in a fixed order and builds the holder only when it finds
 * every one. A binding holds nothing but these references.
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

public final class CardJtOfferV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appliedLogoIv;

  @NonNull
  public final AppCompatImageView goldTextIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView lockedIcon;

  @NonNull
  public final AppCompatImageView offerIcon;

  @NonNull
  public final ConstraintLayout offerLayout;

  @NonNull
  public final RobotoBoldTextView offerTitle;

  private CardJtOfferV2Binding(@NonNull CardView rootView, @NonNull AppCompatImageView appliedLogoIv,
      @NonNull AppCompatImageView goldTextIcon, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatImageView lockedIcon, @NonNull AppCompatImageView offerIcon,
      @NonNull ConstraintLayout offerLayout, @NonNull RobotoBoldTextView offerTitle) {
    this.rootView = rootView;
    this.appliedLogoIv = appliedLogoIv;
    this.goldTextIcon = goldTextIcon;
    this.infoLayout = infoLayout;
    this.lockedIcon = lockedIcon;
    this.offerIcon = offerIcon;
    this.offerLayout = offerLayout;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJtOfferV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJtOfferV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when a parent is given: the parent still
    // supplies layout params, but LayoutInflater would otherwise return the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.card_jt_offer_v2, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJtOfferV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error below,
    // with id still holding the ID that failed; for example, if applied_logo_iv is found but
    // goldTextIcon is not, the message names goldTextIcon.
    missingId: {
      id = R.id.applied_logo_iv;
      AppCompatImageView appliedLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (appliedLogoIv == null) {
        break missingId;
      }

      id = R.id.goldTextIcon;
      AppCompatImageView goldTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldTextIcon == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lockedIcon;
      AppCompatImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
        break missingId;
      }

      id = R.id.offer_icon;
      AppCompatImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.offer_layout;
      ConstraintLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offer_title;
      RobotoBoldTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new CardJtOfferV2Binding((CardView) rootView, appliedLogoIv, goldTextIcon, infoLayout,
          lockedIcon, offerIcon, offerLayout, offerTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
