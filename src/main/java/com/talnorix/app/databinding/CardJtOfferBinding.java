/*
 * Builds a view binding for the card_jt_offer layout, with no data variables or rebinding. inflate
 * creates the layout and, if asked, adds it to the parent, then hands the root to bind. bind looks
 * up the two image views and the title by ID and stops at the first one that is missing, throwing
 * a NullPointerException that names that ID.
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

public final class CardJtOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView offerApplied;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final RobotoMediumTextView offerTitle;

  private CardJtOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView offerApplied, @NonNull AppCompatImageView offerLogo,
      @NonNull RobotoMediumTextView offerTitle) {
    this.rootView = rootView;
    this.offerApplied = offerApplied;
    this.offerLogo = offerLogo;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJtOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the card gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJtOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done by hand below. If attachToParent is
    // true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.card_jt_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJtOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, and the message below uses that ID.
    missingId: {
      id = R.id.offer_applied;
      AppCompatImageView offerApplied = ViewBindings.findChildViewById(rootView, id);
      if (offerApplied == null) {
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

      // The root is cast to ConstraintLayout, so bind only works on a view whose root is that
      // type.
      return new CardJtOfferBinding((ConstraintLayout) rootView, offerApplied, offerLogo,
          offerTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
