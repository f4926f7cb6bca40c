/*
 * Holds the views of the browse_card_image_only_small layout, a CardView root with a logo image
 * and a title. Callers inflate through either overload or bind an existing view; both paths end in
 * bind, which looks up the two children and throws naming the first one missing.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class BrowseCardImageOnlySmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoRegularTextView title;

  private BrowseCardImageOnlySmallBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView logo, @NonNull RobotoRegularTextView title) {
    this.rootView = rootView;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardImageOnlySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardImageOnlySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.browse_card_image_only_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardImageOnlySmallBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, which lets the shared error path below report whichever
    // view was missing.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new BrowseCardImageOnlySmallBinding((CardView) rootView, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
