/*
 * Provides the view binding for the notification_dot layout, whose RelativeLayout root holds a
 * bell icon and a dot image. bind finds the two icons by id and exposes the root twice, through
 * getRoot() and as notifActionView. A missing icon makes bind throw a NullPointerException naming
 * it.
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

public final class NotificationDotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bellIcon;

  @NonNull
  public final AppCompatImageView dot;

  @NonNull
  public final RelativeLayout notifActionView;

  private NotificationDotBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bellIcon, @NonNull AppCompatImageView dot,
      @NonNull RelativeLayout notifActionView) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.dot = dot;
    this.notifActionView = notifActionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params, then attaches only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDotBinding bind(@NonNull View rootView) {
    int id;
    // Only the two icons are looked up, so at most one of them can appear in the exception
    // message.
    missingId: {
      id = R.id.bell_icon;
      AppCompatImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.dot;
      // Both icons are expected to be AppCompatImageView, and a view of another class under this
      // id throws ClassCastException at this assignment.
      AppCompatImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // notifActionView is the root itself, taken without any lookup, so it can never be reported
      // missing, and the cast fails if the root is not a RelativeLayout.
      RelativeLayout notifActionView = (RelativeLayout) rootView;

      return new NotificationDotBinding((RelativeLayout) rootView, bellIcon, dot, notifActionView);
    }
    // Reached only after a failed icon lookup, with id holding either R.id.bell_icon or R.id.dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
