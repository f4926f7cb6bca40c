/*
 * Provides the view binding for the no_scroll_group layout. It inflates the layout, looks up one
 * required child by id and wraps the root together with that child. The root LinearLayout is
 * exposed twice, as getRoot() and as completeLayout. A missing child makes bind throw a
 * NullPointerException that names the missing resource.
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
import com.talnorix.app.browse.ui.customviews.GroupHorizontalRecyclerView;

public final class NoScrollGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final GroupHorizontalRecyclerView noScrollContent;

  private NoScrollGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout completeLayout,
      @NonNull GroupHorizontalRecyclerView noScrollContent) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.noScrollContent = noScrollContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoScrollGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoScrollGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the parent still supplies layout params, and
    // the view is added by hand only when asked. attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.no_scroll_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoScrollGroupBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block, where any failed lookup breaks out with id still holding the id that was
    // not found.
    missingId: {
      // The root itself serves as completeLayout with no lookup, so it can never be reported
      // missing, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout completeLayout = (LinearLayout) rootView;

      id = R.id.noScrollContent;
      GroupHorizontalRecyclerView noScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (noScrollContent == null) {
        break missingId;
      }

      return new NoScrollGroupBinding((LinearLayout) rootView, completeLayout, noScrollContent);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
