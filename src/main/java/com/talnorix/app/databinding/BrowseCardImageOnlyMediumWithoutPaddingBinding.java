/*
 * Binds the browse_card_image_only_medium_without_padding layout: a RelativeLayout root, a logo
 * image and a title. The inflate overloads create the view tree, and bind checks that both
 * children exist before building the holder, which keeps a final reference to each for its whole
 * life.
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

public final class BrowseCardImageOnlyMediumWithoutPaddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by bind and never null afterwards, since bind throws instead of passing a missing
   * view.
   */
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageOnlyMediumWithoutPaddingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageOnlyMediumWithoutPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageOnlyMediumWithoutPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper layout parameters even when it is not
    // attached.
    View root = inflater.inflate(R.layout.browse_card_image_only_medium_without_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageOnlyMediumWithoutPaddingBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // A labeled block replaces nested ifs: any missing view breaks out with id pointing at it.
    missingId: {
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

      // Both lookups succeeded; the root must be a RelativeLayout or the cast throws.
      return new BrowseCardImageOnlyMediumWithoutPaddingBinding((RelativeLayout) rootView, logo,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
