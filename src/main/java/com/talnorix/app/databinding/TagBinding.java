/*
 * Binds the tag layout, whose only view is a Roboto medium text view; the binding keeps that view
 * as its root and exposes nothing else, so callers reach it through getRoot.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class TagBinding implements ViewBinding {
  @NonNull
  private final RobotoMediumTextView rootView;

  private TagBinding(@NonNull RobotoMediumTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RobotoMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    // With no child views to look up, the null check is the only validation; a root of another
    // type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagBinding((RobotoMediumTextView) rootView);
  }
}
