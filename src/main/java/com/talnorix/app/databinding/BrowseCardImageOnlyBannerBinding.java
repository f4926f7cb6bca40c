/*
 * Keeps typed references to the views of the browse_card_image_only_banner layout, a card with a
 * background image and a title text view. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up both children by ID and throws at once if either is absent.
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

public final class BrowseCardImageOnlyBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageOnlyBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageOnlyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse_card_image_only_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageOnlyBannerBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups run image first, then title, so if both are missing only the image ID is reported.
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a CardView fails this cast.
      return new BrowseCardImageOnlyBannerBinding((CardView) rootView, backgroundImage, title);
    }
    // Example: with title absent, id still holds R.id.title and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
