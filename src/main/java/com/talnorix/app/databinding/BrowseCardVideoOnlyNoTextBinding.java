/*
 * Gives typed access to the browse_card_video_only_no_text layout, whose RelativeLayout root must
 * contain one image child. inflate creates the tree and calls bind. bind throws if the image is
 * absent and otherwise wraps root and image in an immutable binding.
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

public final class BrowseCardVideoOnlyNoTextBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  private BrowseCardVideoOnlyNoTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static BrowseCardVideoOnlyNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardVideoOnlyNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.browse_card_video_only_no_text, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardVideoOnlyNoTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the child view that was not found.
    int id;
    // With one lookup, the labeled block only serves as an early exit to the shared error path.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new BrowseCardVideoOnlyNoTextBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
