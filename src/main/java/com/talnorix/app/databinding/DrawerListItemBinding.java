/*
 * Binds the two views of a drawer list row, an icon and a title, to typed fields along the same
 * inflate-then-bind path as the drawer binding. inflate never attaches through the inflater. bind
 * checks both ids in order and throws a NullPointerException naming the first missing one, and
 * getRoot returns the row's RelativeLayout.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class DrawerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivListItemIcon;

  @NonNull
  public final TextView tvListItemTitle;

  private DrawerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivListItemIcon, @NonNull TextView tvListItemTitle) {
    this.rootView = rootView;
    this.ivListItemIcon = ivListItemIcon;
    this.tvListItemTitle = tvListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root as the row itself rather than the
    // parent, which bind needs in order to find both children and cast the root.
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_list_item_icon;
      AppCompatImageView ivListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_list_item_title;
      TextView tvListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTitle == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new DrawerListItemBinding((RelativeLayout) rootView, ivListItemIcon, tvListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
