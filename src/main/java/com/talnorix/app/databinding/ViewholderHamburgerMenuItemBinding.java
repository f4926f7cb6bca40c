/*
 * Binds a menu row made of a LinearLayout root holding an icon and a label. inflate creates the
 * view, optionally adds it to a parent, and calls bind. bind requires both children and the
 * LinearLayout root before it builds the binding.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class ViewholderHamburgerMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final RobotoMediumTextView tvLabel;

  private ViewholderHamburgerMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenuIcon, @NonNull RobotoMediumTextView tvLabel) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHamburgerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ViewholderHamburgerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_hamburger_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHamburgerMenuItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With two lookups there are three outcomes. A missing iv_menu_icon breaks with that id and
    // tv_label is never searched. A missing tv_label breaks with R.id.tv_label. If both are found,
    // the binding is returned.
    missingId: {
      id = R.id.iv_menu_icon;
      AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      RobotoMediumTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout and runs only after both children
      // are found.
      return new ViewholderHamburgerMenuItemBinding((LinearLayout) rootView, ivMenuIcon, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
