/*
 * Binds the channel video row layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which checks the one required child id and returns an instance holding the root
 * and that child. The root also fills videoItemLayout, so both fields point at the same
 * RelativeLayout.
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

public final class ViewholderChannelVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout videoItemLayout;

  private ViewholderChannelVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RelativeLayout videoItemLayout) {
    this.rootView = rootView;
    this.image = image;
    this.videoItemLayout = videoItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent, while adding it stays with the explicit step below.
    View root = inflater.inflate(R.layout.viewholder_channel_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches the views below rootView, so the image id must be on a
      // descendant, not on the root.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The video item layout is the root view itself.
      RelativeLayout videoItemLayout = (RelativeLayout) rootView;

      // Both casts assume the root is a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ViewholderChannelVideoBinding((RelativeLayout) rootView, image,
          videoItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
