/*
 * Binds the activity_tnc layout, whose root FrameLayout is also exposed as mainFrameLayout. No
 * child lookup happens, so bind never fails for a missing view.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class ActivityTncBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  private ActivityTncBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFrameLayout) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTncBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null does not throw. Without this check, a
    // binding holding null fields would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so mainFrameLayout and getRoot return one FrameLayout.
    FrameLayout mainFrameLayout = (FrameLayout) rootView;

    return new ActivityTncBinding((FrameLayout) rootView, mainFrameLayout);
  }
}
