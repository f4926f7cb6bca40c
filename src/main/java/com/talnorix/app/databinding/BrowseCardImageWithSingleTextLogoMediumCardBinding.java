/*
 * Binds the medium logo card layout to typed fields: a CardView root with a background image, a
 * divider, a logo and a title. The static inflate methods create the view tree and pass its root
 * to bind. bind looks up each required child in a fixed order and stops at the first one that is
 * absent, reporting that id in a NullPointerException. A returned instance holds all four
 * children, and cardView and rootView refer to the same object.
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

public final class BrowseCardImageWithSingleTextLogoMediumCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so a widget of any type that carries the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageWithSingleTextLogoMediumCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull CardView cardView,
      @NonNull View divider, @NonNull AppCompatImageView logo,
      @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.cardView = cardView;
    this.divider = divider;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageWithSingleTextLogoMediumCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with no parent, so the returned root has no layout params
    // from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageWithSingleTextLogoMediumCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.browse_card_image_with_single_text_logo_medium_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageWithSingleTextLogoMediumCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The cast comes after background_image is found. A missing background image is therefore
      // reported by name even when the root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      return new BrowseCardImageWithSingleTextLogoMediumCardBinding((CardView) rootView,
          backgroundImage, cardView, divider, logo, title);
    }
    // getResourceName turns the int id into its package:type/entry name; a missing divider, for
    // example, gives a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
