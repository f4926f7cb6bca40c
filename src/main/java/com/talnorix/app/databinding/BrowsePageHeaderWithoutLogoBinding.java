/*
 * Binds browse_page_header_without_logo, a RelativeLayout root with a background image, a subtitle
 * and a title, and no logo lookup. Inflation builds the view tree and hands it to bind. bind
 * fetches the three children in a fixed order and stops with a NullPointerException at the first
 * one absent. The root is also exposed as headerView, so both fields point to one view.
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

public final class BrowsePageHeaderWithoutLogoBinding implements ViewBinding {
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

  private BrowsePageHeaderWithoutLogoBinding(@NonNull RelativeLayout rootView,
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
  public static BrowsePageHeaderWithoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePageHeaderWithoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so that addView below runs only when the caller asked
    // for it. A null parent combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.browse_page_header_without_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePageHeaderWithoutLogoBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing; "id" then names that view.
    int id;
    missingId: {
      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // headerView is the root cast to RelativeLayout, not a looked-up child, so only the three
      // ids that follow can trigger the missing-view error.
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

      return new BrowsePageHeaderWithoutLogoBinding((RelativeLayout) rootView, backgroundImage,
          headerView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
