/*
 * Wraps cart_item_remove_button, a layout with a LinearLayout root and no children to look up, so
 * the holder carries only its root. CartItemCardBinding binds it when the card finds its included
 * remove button.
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

public final class CartItemRemoveButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CartItemRemoveButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemRemoveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemRemoveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_remove_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemRemoveButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. The cast below
    // still throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CartItemRemoveButtonBinding((LinearLayout) rootView);
  }
}
