/*
 * Wraps the carousel_indicator layout, a RelativeLayout root holding one ImageView for the
 * indicator circle. inflate inflates it detached, optionally adds it to the parent, and passes the
 * view to bind. bind finds the image by id or throws naming the missing resource.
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

public final class CarouselIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicatorCircle;

  private CarouselIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static CarouselIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, while the attach decision
    // is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.carousel_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If iv_indicator_circle is absent, the break skips construction and the exception names
      // that id.
      id = R.id.iv_indicator_circle;
      ImageView ivIndicatorCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorCircle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CarouselIndicatorBinding((RelativeLayout) rootView, ivIndicatorCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
