/*
 * Inflates fragment_bottom_sheet and exposes its CardView root plus two required children, a
 * LinearLayout and a CoordinatorLayout, as typed final fields. Every path goes through bind, which
 * resolves the children in order and throws a NullPointerException naming the first ID not found.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomsheetLayout;

  @NonNull
  public final CoordinatorLayout mainLayoutlayout;

  private FragmentBottomSheetBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomsheetLayout, @NonNull CoordinatorLayout mainLayoutlayout) {
    this.rootView = rootView;
    this.bottomsheetLayout = bottomsheetLayout;
    this.mainLayoutlayout = mainLayoutlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters without
    // attaching. Attaching happens on the next lines, so the root handed to bind is always the
    // card itself.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which ID is reported. If both views are absent, the error names
    // bottomsheetLayout because it is checked first.
    missingId: {
      id = R.id.bottomsheetLayout;
      LinearLayout bottomsheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetLayout == null) {
        break missingId;
      }

      id = R.id.mainLayoutlayout;
      CoordinatorLayout mainLayoutlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutlayout == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed, since getRoot returns that type.
      return new FragmentBottomSheetBinding((CardView) rootView, bottomsheetLayout,
          mainLayoutlayout);
    }
    // Reached only by a break from the block above, with id set to the failing lookup's resource
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
