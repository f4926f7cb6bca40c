/*
 * Gives typed access to a map card: a LinearLayout root containing a loading overlay, loading
 * text, a Google Maps MapView and a status text. inflate builds the tree and calls bind. bind
 * finds loading_overlay, loading_text, map_view and status_text in that order and throws at the
 * first one missing. The root is cast only after all four are found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.talnorix.app.R;

public final class BrowseCardNavigationMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Also a LinearLayout, but a child found by id and separate from the root, which stays in
   * rootView.
   */
  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final TextView loadingText;

  /**
   * Only located and stored here; bind does nothing else with the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView statusText;

  private BrowseCardNavigationMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingOverlay, @NonNull TextView loadingText,
      @NonNull MapView mapView, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.loadingText = loadingText;
    this.mapView = mapView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardNavigationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root rather than parent, which bind casts; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.browse_card_navigation_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardNavigationMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.loading_overlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A view with the map_view id that is not a MapView fails this assignment with a
      // ClassCastException rather than the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root is detected after all four children
      // are confirmed.
      return new BrowseCardNavigationMapBinding((LinearLayout) rootView, loadingOverlay, loadingText,
          mapView, statusText);
    }
    // A missing status_text, for example, is reported as a resource name ending in id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
