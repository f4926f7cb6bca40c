/*
 * Binds the fragment_dialog_browse layout's close button, animation view and card to typed fields,
 * and also exposes the root itself under a second name. It follows the same inflate-then-bind
 * path, and bind throws a NullPointerException naming the first required child that is missing.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

public final class FragmentDialogBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView crossButton;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout dialogBrowseLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final CardView mainCardView;

  private FragmentDialogBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView crossButton, @NonNull FrameLayout dialogBrowseLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull CardView mainCardView) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.dialogBrowseLayout = dialogBrowseLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.mainCardView = mainCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_browse, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order crossButton, lottieAnimationView, mainCardView; the first
    // missing one ends the block with id left at its resource.
    missingId: {
      id = R.id.crossButton;
      ImageView crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      // The root view itself is the dialog browse layout
      FrameLayout dialogBrowseLayout = (FrameLayout) rootView;

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mainCardView;
      CardView mainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mainCardView == null) {
        break missingId;
      }

      // The root needs no lookup because findChildViewById never matches the root itself; a root
      // that is not a FrameLayout throws ClassCastException.
      return new FragmentDialogBrowseBinding((FrameLayout) rootView, crossButton, dialogBrowseLayout,
          lottieAnimationView, mainCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
