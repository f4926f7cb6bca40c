/*
 * Binds the item_filter_button layout: a LinearLayout that holds a filter label with an icon
 * before and after it. inflate creates the view and hands it to bind, which treats the root as the
 * button layout and then finds the label, the prefix icon and the suffix icon in that order. The
 * first one missing ends the lookup with a NullPointerException naming its ID.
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

public final class ItemFilterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the root, so changes made
   * through either one affect the same view.
   */
  @NonNull
  public final LinearLayout filterButtonLayout;

  @NonNull
  public final RobotoMediumTextView filterName;

  @NonNull
  public final AppCompatImageView prefixIcon;

  @NonNull
  public final AppCompatImageView suffixIcon;

  private ItemFilterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterButtonLayout, @NonNull RobotoMediumTextView filterName,
      @NonNull AppCompatImageView prefixIcon, @NonNull AppCompatImageView suffixIcon) {
    this.rootView = rootView;
    this.filterButtonLayout = filterButtonLayout;
    this.filterName = filterName;
    this.prefixIcon = prefixIcon;
    this.suffixIcon = suffixIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any ID is checked.
      LinearLayout filterButtonLayout = (LinearLayout) rootView;

      // The IDs here are camelCase (filterName, prefixIcon, suffixIcon), so a layout edit that
      // renames them to another style makes bind fail at that lookup.
      id = R.id.filterName;
      RobotoMediumTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.prefixIcon;
      AppCompatImageView prefixIcon = ViewBindings.findChildViewById(rootView, id);
      if (prefixIcon == null) {
        break missingId;
      }

      id = R.id.suffixIcon;
      AppCompatImageView suffixIcon = ViewBindings.findChildViewById(rootView, id);
      if (suffixIcon == null) {
        break missingId;
      }

      return new ItemFilterButtonBinding((LinearLayout) rootView, filterButtonLayout, filterName,
          prefixIcon, suffixIcon);
    }
    // Uses the resource name of the ID that failed, for example the suffixIcon entry when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
