/*
 * Wraps the assistance_call_bar layout and exposes only its RelativeLayout root. bind looks up no
 * children, so any non-null root that is a RelativeLayout is accepted. inflate builds the tree and
 * passes its root to bind.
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

public final class AssistanceCallBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AssistanceCallBarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistanceCallBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistanceCallBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. It is added
    // afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.assistance_call_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistanceCallBarBinding bind(@NonNull View rootView) {
    // Casting null would succeed and give a binding with a null root, so null is rejected before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AssistanceCallBarBinding((RelativeLayout) rootView);
  }
}
