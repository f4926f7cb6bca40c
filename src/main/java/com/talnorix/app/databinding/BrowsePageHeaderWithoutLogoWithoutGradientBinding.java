/*
 * Binds browse_page_header_without_logo_without_gradient. It holds the same set of views as the
 * plain without-logo header, all under a RelativeLayout root: background image, subtitle and
 * title. It differs only in the layout resource inflated. bind checks the children in order and
 * throws a NullPointerException naming the first one missing. headerView is the same object as the
 * root.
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
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowsePageHeaderWithoutLogoWithoutGradientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final RobotoRegularTextView subTitle;

  @NonNull
  public final RobotoMediumTextView title;

  private BrowsePageHeaderWithoutLogoWithoutGradientBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull RelativeLayout headerView,
      @NonNull RobotoRegularTextView subTitle, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.headerView = headerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePageHeaderWithoutLogoWithoutGradientBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePageHeaderWithoutLogoWithoutGradientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource distinguishes this from the other header bindings. The ids looked
    // up in bind must therefore exist inside this particular layout, or binding fails.
    View root = inflater.inflate(R.layout.browse_page_header_without_logo_without_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePageHeaderWithoutLogoWithoutGradientBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; "id" then names that view.
    int id;
    missingId: {
      id = R.id.background_image;
      // Lookups search the descendants of rootView, so these ids may sit at any depth below the
      // root but not on the root itself.
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The header is the root cast again, which makes headerView and getRoot() interchangeable.
      RelativeLayout headerView = (RelativeLayout) rootView;

      id = R.id.sub_title;
      RobotoRegularTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowsePageHeaderWithoutLogoWithoutGradientBinding((RelativeLayout) rootView,
          backgroundImage, headerView, subTitle, title);
    }
    // getResourceName turns the stored int id back into its package-qualified name for the error
    // message. It is reached only after one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
