/*
 * Wraps the back_to_home layout and exposes only its LinearLayout root. There are no child views
 * to find, so bind only checks for null and casts. inflate passes its newly built root to bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class BackToHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BackToHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackToHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackToHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view rather than parent. The later addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.back_to_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackToHomeBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is rejected here with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BackToHomeBinding((LinearLayout) rootView);
  }
}
