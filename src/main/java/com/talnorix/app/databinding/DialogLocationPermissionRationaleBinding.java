/*
 * Binds dialog_location_permission_rationale to its LinearLayout root and two RobotoMediumTextView
 * children, allow_button and deny_button. bind looks them up in that order and builds the binding
 * only when both exist. Otherwise it throws a NullPointerException carrying the missing ID's
 * resource name.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class DialogLocationPermissionRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMediumTextView allowButton;

  @NonNull
  public final RobotoMediumTextView denyButton;

  private DialogLocationPermissionRationaleBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMediumTextView allowButton, @NonNull RobotoMediumTextView denyButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.denyButton = denyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below. A null parent combined with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_location_permission_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionRationaleBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, so the throw is reached only with id still set to the failed
    // lookup. If allow_button is missing, deny_button is never searched.
    missingId: {
      id = R.id.allow_button;
      RobotoMediumTextView allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.deny_button;
      RobotoMediumTextView denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogLocationPermissionRationaleBinding((LinearLayout) rootView, allowButton,
          denyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
