/*
 * Binds the chips_indicator_item layout, which is a single AppCompatImageView, so rootView and
 * itemIv refer to the same view. No child lookups are needed, so bind only rejects null and casts.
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

public final class ChipsIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView itemIv;

  private ChipsIndicatorItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chips_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsIndicatorItemBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull is not enforced at runtime. Casting null
    // succeeds, so without it the binding would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself, so a root of any other type throws ClassCastException
    // here.
    AppCompatImageView itemIv = (AppCompatImageView) rootView;

    return new ChipsIndicatorItemBinding((AppCompatImageView) rootView, itemIv);
  }
}
