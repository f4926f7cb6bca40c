/*
 * Binds the tag_tv layout, whose root is a single TagTextView; bind casts the inflated root to
 * that type and getRoot returns it already typed, so callers need no cast of their own.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.tagsView.TagTextView;

public final class TagTvBinding implements ViewBinding {
  @NonNull
  private final TagTextView rootView;

  private TagTvBinding(@NonNull TagTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true adds the root through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.tag_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagTvBinding((TagTextView) rootView);
  }
}
