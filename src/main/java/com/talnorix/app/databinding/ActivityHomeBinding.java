/*
 * Binds the activity_home layout. The DrawerLayout root serves as both the root and the
 * drawerLayout field. The left_drawer child is wrapped in its own nested DrawerBinding, and
 * mainFrameLayout is looked up by id. Lookups run in order and stop at the first missing id,
 * throwing a NullPointerException that names that resource.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawerBinding leftDrawer;

  @NonNull
  public final FrameLayout mainFrameLayout;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawerBinding leftDrawer, @NonNull FrameLayout mainFrameLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.mainFrameLayout = mainFrameLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // The view is inflated without attaching, so bind receives the layout's own root. It is added
    // to the parent afterwards, and only when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the drawer layout, so drawerLayout and rootView refer to the same
      // object. This cast runs before any lookup, so a wrong root type fails with
      // ClassCastException instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      View leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }
      // The found view is bound again as a DrawerBinding, and that nested binding is stored, not
      // the raw view. If left_drawer is missing, execution never reaches this call.
      DrawerBinding binding_leftDrawer = DrawerBinding.bind(leftDrawer);

      id = R.id.mainFrameLayout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, binding_leftDrawer,
          mainFrameLayout);
    }
    // id holds whichever lookup failed, either R.id.left_drawer or R.id.mainFrameLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
