/*
 * Binds the prompt layout: a nested cart bottom-bar binding, a frame layout found by id, and
 * nudgeDetails, which is the root view itself rather than a looked-up child. bind checks the two
 * looked-up views in order and throws, naming the first one missing; both inflate forms pass
 * through bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class FragmentPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartBottomBarLayoutBinding cartBottomBarLayout;

  /**
   * Same object that getRoot() returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout nudgeDetails;

  @NonNull
  public final FrameLayout nudgeFrameLayout;

  private FragmentPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartBottomBarLayoutBinding cartBottomBarLayout,
      @NonNull ConstraintLayout nudgeDetails, @NonNull FrameLayout nudgeFrameLayout) {
    this.rootView = rootView;
    this.cartBottomBarLayout = cartBottomBarLayout;
    this.nudgeDetails = nudgeDetails;
    this.nudgeFrameLayout = nudgeFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only; attaching needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_bottom_bar_layout;
      View cartBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomBarLayout == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the raw included view.
      CartBottomBarLayoutBinding binding_cartBottomBarLayout = CartBottomBarLayoutBinding.bind(cartBottomBarLayout);

      // No lookup or check happens here; the root is cast directly, so this step can never send
      // control to the error path.
      ConstraintLayout nudgeDetails = (ConstraintLayout) rootView;

      id = R.id.nudge_frame_layout;
      FrameLayout nudgeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nudgeFrameLayout == null) {
        break missingId;
      }

      // The root is cast a second time; both casts expect a ConstraintLayout.
      return new FragmentPromptBinding((ConstraintLayout) rootView, binding_cartBottomBarLayout,
          nudgeDetails, nudgeFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
