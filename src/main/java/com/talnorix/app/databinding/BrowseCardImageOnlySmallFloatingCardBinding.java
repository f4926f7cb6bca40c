/*
 * Wraps the browse_card_image_only_small_floating_card layout, a CardView root with a logo and a
 * title. bind exposes the root twice, through getRoot and as the public cardView field, and looks
 * up only the logo and title by ID.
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

public final class BrowseCardImageOnlySmallFloatingCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView; bind does not search for it by ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageOnlySmallFloatingCardBinding(@NonNull CardView rootView,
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
  public static BrowseCardImageOnlySmallFloatingCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageOnlySmallFloatingCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_card_image_only_small_floating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageOnlySmallFloatingCardBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is used as cardView directly, so a non-CardView root throws ClassCastException
      // here, before any ID lookup, and that case never reaches the missing-ID message.
      CardView cardView = (CardView) rootView;

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Reached only if the logo was found; if both are missing the error names logo.
      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowseCardImageOnlySmallFloatingCardBinding((CardView) rootView, cardView, logo,
          title);
    }
    // The message ends with the resource name of whichever ID id holds at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
