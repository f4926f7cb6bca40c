/*
 * Binds browse_page_title_only, whose root is a LinearLayout. It has no child lookups at all;
 * headerView is the root itself, so binding can fail only on a null or wrongly typed view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class BrowsePageTitleOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerView;

  private BrowsePageTitleOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsePageTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsePageTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse_page_title_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsePageTitleOnlyBinding bind(@NonNull View rootView) {
    // With no child ids to check, this explicit null test is the only missing-view failure. The
    // message names the parameter instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws a ClassCastException when the root is not a LinearLayout.
    LinearLayout headerView = (LinearLayout) rootView;

    return new BrowsePageTitleOnlyBinding((LinearLayout) rootView, headerView);
  }
}
