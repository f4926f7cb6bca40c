/*
 * Wraps the help_videos_dot layout and exposes two image views plus the RelativeLayout root. The
 * root is exposed twice, as getRoot() and as helpVideosActionView. inflate creates the layout and
 * passes it to bind. bind looks up help_dot and then help_icon, and throws with the first id it
 * cannot find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class HelpVideosDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView helpDot;

  @NonNull
  public final AppCompatImageView helpIcon;

  /**
   * Refers to the same object that getRoot returns, because bind fills both from the one rootView
   * cast.
   */
  @NonNull
  public final RelativeLayout helpVideosActionView;

  private HelpVideosDotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView helpDot, @NonNull AppCompatImageView helpIcon,
      @NonNull RelativeLayout helpVideosActionView) {
    this.rootView = rootView;
    this.helpDot = helpDot;
    this.helpIcon = helpIcon;
    this.helpVideosActionView = helpVideosActionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpVideosDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpVideosDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself reaches bind; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.help_videos_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpVideosDotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Check order decides the message: if both image views are absent, the exception names
    // help_dot.
    missingId: {
      id = R.id.help_dot;
      AppCompatImageView helpDot = ViewBindings.findChildViewById(rootView, id);
      if (helpDot == null) {
        break missingId;
      }

      id = R.id.help_icon;
      AppCompatImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      // Taken straight from rootView rather than searched for, so this field can never trigger the
      // missing-id path.
      RelativeLayout helpVideosActionView = (RelativeLayout) rootView;

      return new HelpVideosDotBinding((RelativeLayout) rootView, helpDot, helpIcon,
          helpVideosActionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
