/*
 * Binds the activity_upipay layout, which exposes only its RelativeLayout root and no child views.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;

public final class ActivityUpipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityUpipayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout's own root. It is added to the parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpipayBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only place where a null root is rejected. Otherwise
    // the cast would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
    // ClassCastException.
    return new ActivityUpipayBinding((RelativeLayout) rootView);
  }
}
