/*
 * Binds the progress_bar_large layout, whose root is itself a ProgressBar. bind does no child
 * lookups, so inflate and bind produce an instance whose only view is that root.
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

public final class ProgressBarLargeBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ProgressBar progressBarLarge;

  private ProgressBarLargeBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBarLarge) {
    this.rootView = rootView;
    this.progressBarLarge = progressBarLarge;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ProgressBar rather than the parent. Attaching afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_bar_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLargeBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the ID lookups used by other bindings. A non-null root
    // that is not a ProgressBar fails the casts below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar progressBarLarge = (ProgressBar) rootView;
    
    return new ProgressBarLargeBinding((ProgressBar) rootView, progressBarLarge);
  }
}
