/*
 * Inflates or wraps the gold animation layout. Its FrameLayout root doubles as the tag layout and
 * contains a Lottie animation view. bind takes the tag layout straight from the root, then
 * requires the animation child. If that child is missing, bind throws with its resource name.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnorix.app.R;

public final class GoldAnimationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout GoldTagLayout;

  @NonNull
  public final LottieAnimationView goldAnimationJson;

  private GoldAnimationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout GoldTagLayout, @NonNull LottieAnimationView goldAnimationJson) {
    this.rootView = rootView;
    this.GoldTagLayout = GoldTagLayout;
    this.goldAnimationJson = goldAnimationJson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FrameLayout root itself because attach is false. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.gold_animation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldAnimationLayoutBinding bind(@NonNull View rootView) {
    // The root is itself the tag layout, so it is taken by cast rather than searched for. A root
    // that is not a FrameLayout throws ClassCastException before any lookup runs.
    FrameLayout GoldTagLayout = (FrameLayout) rootView;

    int id;
    // Only gold_animation_json is looked up, so any failure reports that id.
    missingId: {
      id = R.id.gold_animation_json;
      LottieAnimationView goldAnimationJson = ViewBindings.findChildViewById(rootView, id);
      if (goldAnimationJson == null) {
        break missingId;
      }

      // rootView and GoldTagLayout are the same object, passed in both positions.
      return new GoldAnimationLayoutBinding((FrameLayout) rootView, GoldTagLayout,
          goldAnimationJson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
