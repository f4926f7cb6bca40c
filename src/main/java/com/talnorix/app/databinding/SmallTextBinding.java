/*
 * Binds the small_text layout, whose root is one Roboto regular text view; bind exposes that same
 * view both through getRoot and as the moreText field, and inflate goes through bind after
 * optional attachment.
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

public final class SmallTextBinding implements ViewBinding {
  @NonNull
  private final RobotoRegularTextView rootView;

  @NonNull
  public final RobotoRegularTextView moreText;

  private SmallTextBinding(@NonNull RobotoRegularTextView rootView,
      @NonNull RobotoRegularTextView moreText) {
    this.rootView = rootView;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public RobotoRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.small_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so moreText is the same object as rootView; a root of another
    // type throws ClassCastException here.
    RobotoRegularTextView moreText = (RobotoRegularTextView) rootView;

    return new SmallTextBinding((RobotoRegularTextView) rootView, moreText);
  }
}
