/*
 * Binds the browse_page_header_with_center_logo layout: a RelativeLayout root holding a background
 * image, a logo image and a title. Every inflate path ends in bind, which checks each required
 * child in turn and stops at the first one missing. The failure is reported as a
 * NullPointerException carrying that view's resource name. headerView is not a separate child but
 * the root itself, so it and getRoot() return the same object.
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

public final class BrowsePageHeaderWithCenterLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatImageView pageLogo;

  @NonNull
  public final RobotoMediumTextView title;

  private BrowsePageHeaderWithCenterLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull RelativeLayout headerView,
      @NonNull AppCompatImageView pageLogo, @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.headerView = headerView;
    this.pageLogo = pageLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePageHeaderWithCenterLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePageHeaderWithCenterLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater resolve layout params against
    // the parent without adding the view. The view is added afterwards only on request.
    View root = inflater.inflate(R.layout.browse_page_header_with_center_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePageHeaderWithCenterLogoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; "id" then names that view.
    int id;
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // No lookup is needed because the header is the root view itself. It cannot be null here and
      // has no id of its own that could be reported.
      RelativeLayout headerView = (RelativeLayout) rootView;

      id = R.id.page_logo;
      AppCompatImageView pageLogo = ViewBindings.findChildViewById(rootView, id);
      if (pageLogo == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrowsePageHeaderWithCenterLogoBinding((RelativeLayout) rootView, backgroundImage,
          headerView, pageLogo, title);
    }
    // This line is reached only through a break, and id still holds the id set just before the
    // failed lookup. For example, if background_image is found but page_logo is not, the message
    // names page_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
