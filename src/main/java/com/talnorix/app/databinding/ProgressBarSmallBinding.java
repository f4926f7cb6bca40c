/*
 * Binds the progress_bar_small layout, whose root is a ProgressBar and which exposes no child
 * views. inflate builds the view and bind wraps it, so getRoot is the only accessor.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class ProgressBarSmallBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Holds only the root, since this binding declares no public child fields.
   */
  private ProgressBarSmallBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ProgressBar itself is returned. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.progress_bar_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarSmallBinding bind(@NonNull View rootView) {
    // A null root is rejected up front. A root of any type other than ProgressBar fails the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressBarSmallBinding((ProgressBar) rootView);
  }
}
