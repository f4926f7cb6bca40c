/*
 * Holds typed references to a bordered medium card: a CardView root, a logo, the offer_holder
 * FrameLayout, and title and subtitle text. inflate builds the view tree and hands it to bind.
 * bind casts the root, then finds logo, offer_holder, subtitle and title in that order, and throws
 * on the first one that is absent. Instances are created only by bind, so each field is set when a
 * caller receives one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowseCardImageWithTwoTextBorderMediumBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Declared as a FrameLayout so callers can place their own content inside it; bind checks only
   * that a view with this id exists and casts to this type, not what it contains.
   */
  @NonNull
  public final FrameLayout offerHolder;

  @NonNull
  public final RobotoRegularTextView subtitle;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageWithTwoTextBorderMediumBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView logo,
      @NonNull FrameLayout offerHolder, @NonNull RobotoRegularTextView subtitle,
      @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.logo = logo;
    this.offerHolder = offerHolder;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageWithTwoTextBorderMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the card comes back detached, and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageWithTwoTextBorderMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card's own root rather than parent because the third argument is false, and bind
    // depends on that; addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.browse_card_image_with_two_text_border_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageWithTwoTextBorderMediumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The cast runs first. A root that is not a CardView fails with a ClassCastException before
      // any id is checked, while a missing child ends in a NullPointerException that names its id.
      CardView cardView = (CardView) rootView;

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.offer_holder;
      FrameLayout offerHolder = ViewBindings.findChildViewById(rootView, id);
      if (offerHolder == null) {
        break missingId;
      }

      id = R.id.subtitle;
      RobotoRegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as cardView, so both
      // fields point at one object.
      return new BrowseCardImageWithTwoTextBorderMediumBinding((CardView) rootView, cardView, logo,
          offerHolder, subtitle, title);
    }
    // If offer_holder is the first view not found, the message ends in id/offer_holder, and the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
