/*
 * Gives typed access to a grid section with a title, a grid list view and two dividers. inflate
 * builds the layout from its resource and passes the root to bind. bind finds the four children in
 * a fixed order and throws on the first absent, naming its ID. A returned object keeps the
 * LinearLayout root and all four views.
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
import com.talnorix.app.browse.ui.customviews.GroupGridRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;

public final class BrowseGroupGrideWithTwoColsWoSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final GroupGridRecyclerView recyclerView;

  @NonNull
  public final RobotoBoldTextView title;

  private BrowseGroupGrideWithTwoColsWoSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View dividerEnd, @NonNull GroupGridRecyclerView recyclerView,
      @NonNull RobotoBoldTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerEnd = dividerEnd;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseGroupGrideWithTwoColsWoSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseGroupGrideWithTwoColsWoSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the section root itself; the parent, if given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.browse_group_gride_with_two_cols_wo_space, parent, false);
    // attachToParent true requires a non-null parent, since it is used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseGroupGrideWithTwoColsWoSpaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Both dividers are plain Views, so any view with these IDs passes; divider is checked first
      // and wins the error if both are missing.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      GroupGridRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Binding a view whose root is not a LinearLayout throws ClassCastException at this cast.
      return new BrowseGroupGrideWithTwoColsWoSpaceBinding((LinearLayout) rootView, divider,
          dividerEnd, recyclerView, title);
    }
    // The message names the resource held in id, which is the first child in lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
