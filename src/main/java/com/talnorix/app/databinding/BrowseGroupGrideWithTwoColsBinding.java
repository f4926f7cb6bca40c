/*
 * Gives typed access to a grid section with a logo, a title, a grid list view and a closing
 * divider. inflate builds the layout and passes the root to bind, which finds the four children by
 * ID in turn. bind throws on the first child absent, naming it, so a built object has every field
 * set. getRoot returns the LinearLayout that holds them.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.browse.ui.customviews.GroupGridRecyclerView;
import com.talnorix.app.views.RobotoBoldTextView;

public final class BrowseGroupGrideWithTwoColsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final GroupGridRecyclerView recyclerView;

  @NonNull
  public final RobotoBoldTextView title;

  private BrowseGroupGrideWithTwoColsBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerEnd, @NonNull AppCompatImageView logo,
      @NonNull GroupGridRecyclerView recyclerView, @NonNull RobotoBoldTextView title) {
    this.rootView = rootView;
    this.dividerEnd = dividerEnd;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseGroupGrideWithTwoColsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseGroupGrideWithTwoColsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the section root, not the parent, is returned; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.browse_group_gride_with_two_cols, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseGroupGrideWithTwoColsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.divider_end;
      // Typed as a plain View, so any view carrying this ID passes the check.
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new BrowseGroupGrideWithTwoColsBinding((LinearLayout) rootView, dividerEnd, logo,
          recyclerView, title);
    }
    // id still holds the failing ID; e.g. a layout lacking the logo leaves id at R.id.logo, and
    // the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
