/*
 * Wraps the custom_animation_loader layout, whose ConstraintLayout root holds one required image
 * view, loadingGif. inflate passes the new root to bind, which finds that child or throws with its
 * id.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class CustomAnimationLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loadingGif;

  private CustomAnimationLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loadingGif) {
    this.rootView = rootView;
    this.loadingGif = loadingGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAnimationLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAnimationLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_animation_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAnimationLoaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_gif;
      // findChildViewById searches below rootView for the id; a null result breaks out to the
      // exception below.
      AppCompatImageView loadingGif = ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomAnimationLoaderBinding((ConstraintLayout) rootView, loadingGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
