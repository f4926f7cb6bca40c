/*
 * Binds the spinner_item_text layout, a single Roboto regular text view that serves as both root
 * and the text field; inflate produces the view from the resource and bind wraps it without
 * searching for children.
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

public final class SpinnerItemTextBinding implements ViewBinding {
  @NonNull
  private final RobotoRegularTextView rootView;

  @NonNull
  public final RobotoRegularTextView text;

  private SpinnerItemTextBinding(@NonNull RobotoRegularTextView rootView,
      @NonNull RobotoRegularTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RobotoRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build matching layout params; adding to the parent
    // is left to the check below.
    View root = inflater.inflate(R.layout.spinner_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView refer to one object, so a change made through either is seen through both.
    RobotoRegularTextView text = (RobotoRegularTextView) rootView;

    return new SpinnerItemTextBinding((RobotoRegularTextView) rootView, text);
  }
}
