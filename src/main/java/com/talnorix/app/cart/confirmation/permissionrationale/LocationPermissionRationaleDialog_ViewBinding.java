/*
 * Looks up the allow and deny buttons by id and stores them as plain View fields, since the dialog
 * needs only their clicks. Unbind nulls both fields and marks the binding spent, and a second
 * unbind throws instead of acting on a cleared binding.
 */
package com.talnorix.app.cart.confirmation.permissionrationale;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnorix.app.R;

public class LocationPermissionRationaleDialog_ViewBinding implements Unbinder {
  private LocationPermissionRationaleDialog target;

  @UiThread
  public LocationPermissionRationaleDialog_ViewBinding(LocationPermissionRationaleDialog target) {
    // Uses the window's decor view as the search root, which needs getWindow() to be non-null at
    // this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationPermissionRationaleDialog_ViewBinding(LocationPermissionRationaleDialog target,
      View source) {
    this.target = target;

    // No type cast is requested because the fields are declared as View, so any view type with
    // these ids is accepted.
    target.allow = Utils.findRequiredView(source, R.id.allow_button, "field 'allow'");
    target.deny = Utils.findRequiredView(source, R.id.deny_button, "field 'deny'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationPermissionRationaleDialog target = this.target;
    // Guards against a double unbind, since target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allow = null;
    target.deny = null;
  }
}
