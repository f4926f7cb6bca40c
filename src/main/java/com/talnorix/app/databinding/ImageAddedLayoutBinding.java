/*
 * Wraps the image_added_layout layout and exposes two ImageViews, cross_button and uploadedImage,
 * under a ConstraintLayout root. inflate creates the view, attaches it only on request, and then
 * calls bind. bind requires both children and checks cross_button first. The exception therefore
 * names the first id not found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ImageAddedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final ImageView uploadedImage;

  private ImageAddedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crossButton, @NonNull ImageView uploadedImage) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.uploadedImage = uploadedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAddedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAddedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root, not the parent; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.image_added_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAddedLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each search, so a break leaves it pointing at the view that was
    // missing.
    missingId: {
      id = R.id.cross_button;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.uploadedImage;
      ImageView uploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ImageAddedLayoutBinding((ConstraintLayout) rootView, crossButton, uploadedImage);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
