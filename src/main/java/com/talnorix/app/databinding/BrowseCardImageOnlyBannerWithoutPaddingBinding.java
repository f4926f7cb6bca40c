/*
 * Wraps the browse_card_image_only_banner_without_padding layout, whose root is a RelativeLayout
 * containing a background image and a title. Inflating goes through bind, which resolves both
 * children by ID and throws if either is missing, so a returned binding always has both fields
 * set.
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
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowseCardImageOnlyBannerWithoutPaddingBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it; getRoot returns this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageOnlyBannerWithoutPaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageOnlyBannerWithoutPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageOnlyBannerWithoutPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView so the inflater only borrows the parent's
    // layout parameters; a true attachToParent with a null parent throws NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.browse_card_image_only_banner_without_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageOnlyBannerWithoutPaddingBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // On any failed lookup the break skips the constructor and falls through to the error path
    // with id unchanged.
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new BrowseCardImageOnlyBannerWithoutPaddingBinding((RelativeLayout) rootView,
          backgroundImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
