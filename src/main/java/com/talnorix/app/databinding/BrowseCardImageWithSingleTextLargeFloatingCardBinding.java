/*
 * Wraps one inflated card layout, a CardView root holding an image and a single text view, in an
 * object whose final fields give typed access to those views. Both inflate overloads lead into
 * bind, which finds each child by id and builds the instance through the private constructor. Any
 * instance that exists therefore has every public field set.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowseCardImageWithSingleTextLargeFloatingCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageWithSingleTextLargeFloatingCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView logo,
      @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageWithSingleTextLargeFloatingCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageWithSingleTextLargeFloatingCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, and the call returns the layout
    // root that bind needs; passing true would return parent instead. Attaching is done by hand
    // just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.browse_card_image_with_single_text_large_floating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageWithSingleTextLargeFloatingCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      // The root doubles as the card, so a root that is not a CardView fails here with a
      // ClassCastException before any child lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowseCardImageWithSingleTextLargeFloatingCardBinding((CardView) rootView, cardView,
          logo, title);
    }
    // Only the first missing id gets here. With logo and title both absent, the message names
    // logo, ending in id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
