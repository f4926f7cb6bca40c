/*
 * Inflates or wraps the gallery image layout, exposing its RelativeLayout root and the zoomable
 * PhotoView inside it. Both inflate overloads end in bind. bind requires that one child and throws
 * with its resource name if it is absent.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.talnorix.app.R;

public final class GalleryImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView pvGalleryImage;

  private GalleryImageBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView pvGalleryImage) {
    this.rootView = rootView;
    this.pvGalleryImage = pvGalleryImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. Attaching then happens only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw always means pv_gallery_image was not found among
    // the root's children.
    missingId: {
      id = R.id.pv_gallery_image;
      PhotoView pvGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (pvGalleryImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GalleryImageBinding((RelativeLayout) rootView, pvGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
