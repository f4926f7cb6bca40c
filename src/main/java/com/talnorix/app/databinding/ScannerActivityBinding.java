/*
 * Gives typed access to the scanner_activity layout without data binding. The layout is a
 * RelativeLayout root holding a camera SurfaceView, an overlay view and a toolbar. inflate builds
 * the view tree and hands it to bind. bind looks up each child by id and either returns a binding
 * holding all three views or throws an exception naming the first id that was not found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class ScannerActivityBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final View overlay;

  @NonNull
  public final Toolbar toolbar;

  private ScannerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView cameraView, @NonNull View overlay, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.overlay = overlay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added to
    // parent by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.camera_view;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three views were found. rootView must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ScannerActivityBinding((RelativeLayout) rootView, cameraView, overlay, toolbar);
    }
    // getResourceName turns the failed id into its resource name, so a missing toolbar is reported
    // by the name of R.id.toolbar rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
