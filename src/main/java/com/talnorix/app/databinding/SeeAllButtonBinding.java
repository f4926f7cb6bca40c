/*
 * Binds the see_all_button layout: inflate builds the view tree and bind looks up the browse icon
 * and text children by id, returning a holder that exposes them together with the RelativeLayout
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

public final class SeeAllButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBrowse;

  @NonNull
  public final RobotoMediumTextView tvBrowseProductsText;

  private SeeAllButtonBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBrowse,
      @NonNull RobotoMediumTextView tvBrowseProductsText) {
    this.rootView = rootView;
    this.ivBrowse = ivBrowse;
    this.tvBrowseProductsText = tvBrowseProductsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets parent supply layout params; the
    // view is added separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.see_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first absent view, for example R.id.iv_browse when the icon is missing.
    missingId: {
      id = R.id.iv_browse;
      AppCompatImageView ivBrowse = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowse == null) {
        break missingId;
      }

      id = R.id.tv_browse_products_text;
      RobotoMediumTextView tvBrowseProductsText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseProductsText == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new SeeAllButtonBinding((RelativeLayout) rootView, ivBrowse, tvBrowseProductsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
