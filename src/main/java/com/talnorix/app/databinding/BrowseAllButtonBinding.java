/*
 * Binds the browse_all_button layout, whose RelativeLayout root is exposed both by getRoot and as
 * btnBrowseAllProducts. bind finds the icon and the text under the root by id, icon first. If one
 * is absent, it throws a NullPointerException naming that id. inflate builds the tree and passes
 * its root to bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowseAllButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView. bind takes it from the root with a cast, not a lookup.
   */
  @NonNull
  public final RelativeLayout btnBrowseAllProducts;

  @NonNull
  public final ImageView ivBrowse;

  @NonNull
  public final RobotoRegularTextView tvBrowseProductsText;

  private BrowseAllButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBrowseAllProducts, @NonNull ImageView ivBrowse,
      @NonNull RobotoRegularTextView tvBrowseProductsText) {
    this.rootView = rootView;
    this.btnBrowseAllProducts = btnBrowseAllProducts;
    this.ivBrowse = ivBrowse;
    this.tvBrowseProductsText = tvBrowseProductsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root. Attaching happens only through the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.browse_all_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseAllButtonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Taken before any lookup and needs no id, because the root is always present. A root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout btnBrowseAllProducts = (RelativeLayout) rootView;

      id = R.id.iv_browse;
      ImageView ivBrowse = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowse == null) {
        break missingId;
      }

      id = R.id.tv_browse_products_text;
      RobotoRegularTextView tvBrowseProductsText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseProductsText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as btnBrowseAllProducts, so both
      // fields refer to one view.
      return new BrowseAllButtonBinding((RelativeLayout) rootView, btnBrowseAllProducts, ivBrowse,
          tvBrowseProductsText);
    }
    // If the icon is missing, id is still R.id.iv_browse, because the text lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
