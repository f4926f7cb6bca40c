/*
 * Wraps the small_bordered_image_view layout, whose root is a single AppCompatImageView, so the
 * binding holds only that view and getRoot returns it typed as an image view; inflate creates the
 * view and passes it to bind, which does no child lookups.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class SmallBorderedImageViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private SmallBorderedImageViewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallBorderedImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBorderedImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_bordered_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBorderedImageViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a short message; a non-null root that is not an
    // AppCompatImageView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmallBorderedImageViewBinding((AppCompatImageView) rootView);
  }
}
