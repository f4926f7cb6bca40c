/*
 * Binds the list_item_cart_offer_include layout, whose root is a single RobotoRegularTextView.
 * text1 and the root are the same view object, so text set through text1 appears on the root
 * directly. Both inflate overloads end in bind, which checks for null and casts.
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

public final class ListItemCartOfferIncludeBinding implements ViewBinding {
  @NonNull
  private final RobotoRegularTextView rootView;

  @NonNull
  public final RobotoRegularTextView text1;

  private ListItemCartOfferIncludeBinding(@NonNull RobotoRegularTextView rootView,
      @NonNull RobotoRegularTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RobotoRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartOfferIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartOfferIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params. The view joins parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_cart_offer_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartOfferIncludeBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, obtained by a cast rather than a child lookup. A root of any other
    // type throws ClassCastException here.
    RobotoRegularTextView text1 = (RobotoRegularTextView) rootView;

    return new ListItemCartOfferIncludeBinding((RobotoRegularTextView) rootView, text1);
  }
}
