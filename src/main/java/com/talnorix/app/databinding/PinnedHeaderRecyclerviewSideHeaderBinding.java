/*
 * Wraps the pinned side-header layout, whose root is itself a RobotoRegularTextView, so the root
 * and the single child field are the same view object. Both inflate overloads build the layout and
 * pass it to bind, which does the cast. A root of any other type fails there with a
 * ClassCastException.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class PinnedHeaderRecyclerviewSideHeaderBinding implements ViewBinding {
  @NonNull
  private final RobotoRegularTextView rootView;

  @NonNull
  public final RobotoRegularTextView sectionTitle;

  private PinnedHeaderRecyclerviewSideHeaderBinding(@NonNull RobotoRegularTextView rootView,
      @NonNull RobotoRegularTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public RobotoRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedHeaderRecyclerviewSideHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container contributes layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedHeaderRecyclerviewSideHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pinned_header_recyclerview_side_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedHeaderRecyclerviewSideHeaderBinding bind(@NonNull View rootView) {
    // Checks for null here so a null root fails with a message naming the argument, before the
    // cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RobotoRegularTextView sectionTitle = (RobotoRegularTextView) rootView;

    return new PinnedHeaderRecyclerviewSideHeaderBinding((RobotoRegularTextView) rootView, sectionTitle);
  }
}
