/*
 * Gives typed access to the browse_card_image_only_medium layout, a RelativeLayout with a logo
 * image and a title. Either inflate overload ends in bind, and bind can also wrap a view inflated
 * elsewhere, as long as it holds both IDs.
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

public final class BrowseCardImageOnlyMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageOnlyMediumBinding(@NonNull RelativeLayout rootView,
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
  public static BrowseCardImageOnlyMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageOnlyMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below, so a null parent is
    // only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.browse_card_image_only_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageOnlyMediumBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // The order logo then title decides which ID the error names when both are absent: logo.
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

      return new BrowseCardImageOnlyMediumBinding((RelativeLayout) rootView, logo, title);
    }
    // Example: a root without a logo child leaves id at R.id.logo, and the thrown
    // NullPointerException ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
