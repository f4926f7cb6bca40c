/*
 * Inflates or wraps the gallery indicator layout, returning its RelativeLayout root and the circle
 * ImageView inside it. Both inflate overloads delegate to bind, which requires that one child. If
 * the child is missing, bind throws with its resource name.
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

public final class GalleryIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicatorCircle;

  private GalleryIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicatorCircle) {
    this.rootView = rootView;
    this.ivIndicatorCircle = ivIndicatorCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attach is false. When attachToParent is
    // true, parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.gallery_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_indicator_circle is required, so the error path always names that id.
    missingId: {
      id = R.id.iv_indicator_circle;
      ImageView ivIndicatorCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorCircle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GalleryIndicatorBinding((RelativeLayout) rootView, ivIndicatorCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
