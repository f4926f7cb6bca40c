/*
 * Binds the brand_row_card layout, which has an image, three text views and a title bar under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind resolves the five
 * children in a fixed order and builds the binding only when all are found. The first child it
 * cannot find ends bind with a NullPointerException carrying that child's resource name. The root
 * is private and returned by getRoot, and the five child views are public final fields.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrandRowCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final RobotoRegularTextView brandName;

  @NonNull
  public final RobotoRegularTextView brandNameLocal;

  @NonNull
  public final RobotoRegularTextView sectionTitle;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Called only from bind, after all five views are known to be non-null.
   */
  private BrandRowCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull RobotoRegularTextView brandName,
      @NonNull RobotoRegularTextView brandNameLocal,
      @NonNull RobotoRegularTextView sectionTitle, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandName = brandName;
    this.brandNameLocal = brandNameLocal;
    this.sectionTitle = sectionTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the new root. If attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandRowCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Every failed lookup breaks out of this block to the single error path below. A full pass
    // ends at the return inside the block.
    missingId: {
      id = R.id.brand_image;
      AppCompatImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_name;
      RobotoRegularTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.brand_name_local;
      RobotoRegularTextView brandNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (brandNameLocal == null) {
        break missingId;
      }

      id = R.id.section_title;
      RobotoRegularTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, after all five lookups have succeeded.
      return new BrandRowCardBinding((RelativeLayout) rootView, brandImage, brandName,
          brandNameLocal, sectionTitle, titleBar);
    }
    // For example, if brand_image and brand_name are found but brand_name_local is not, id holds
    // R.id.brand_name_local, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
