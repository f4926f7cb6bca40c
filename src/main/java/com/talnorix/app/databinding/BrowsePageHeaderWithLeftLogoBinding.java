/*
 * Binds browse_page_header_with_left_logo, a RelativeLayout header with a background image, a
 * logo, a subtitle and a title. Lookups run in the order background_image, page_logo, sub_title,
 * title. The first missing view ends bind with a NullPointerException naming it, so a layout
 * lacking two of them reports only the earlier one. headerView and the private root field refer to
 * the same RelativeLayout.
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

public final class BrowsePageHeaderWithLeftLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatImageView pageLogo;

  @NonNull
  public final RobotoRegularTextView subTitle;

  @NonNull
  public final RobotoMediumTextView title;

  private BrowsePageHeaderWithLeftLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull RelativeLayout headerView,
      @NonNull AppCompatImageView pageLogo, @NonNull RobotoRegularTextView subTitle,
      @NonNull RobotoMediumTextView title) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.headerView = headerView;
    this.pageLogo = pageLogo;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePageHeaderWithLeftLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container. Use the
    // three-argument form when the root's size attributes must apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePageHeaderWithLeftLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse_page_header_with_left_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePageHeaderWithLeftLogoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; "id" then names that view.
    int id;
    missingId: {
      id = R.id.background_image;
      // ViewBindings.findChildViewById searches below the given root but never matches the root
      // itself. That is why headerView is obtained by a cast instead.
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // This is the root cast again and needs no null check. Its position between the lookups does
      // not affect which missing id gets reported.
      RelativeLayout headerView = (RelativeLayout) rootView;

      id = R.id.page_logo;
      AppCompatImageView pageLogo = ViewBindings.findChildViewById(rootView, id);
      if (pageLogo == null) {
        break missingId;
      }

      // A missing subtitle aborts binding even after the background and logo were found, and the
      // message then names sub_title.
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

      return new BrowsePageHeaderWithLeftLogoBinding((RelativeLayout) rootView, backgroundImage,
          headerView, pageLogo, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
