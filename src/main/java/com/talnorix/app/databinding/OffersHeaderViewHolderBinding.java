/*
 * Gives typed access to the offers_header_view_holder layout, whose root is a CardView holding one
 * medium text view. inflate produces the detached root, optionally adds it to the parent, and
 * passes it to bind. bind resolves the text view by id and wraps both views in a binding, or
 * throws with the missing id's resource name, so a successful binding always holds both views.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class OffersHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RobotoMediumTextView showMore;

  /**
   * Private, so instances come only from bind after the required view has been found.
   */
  private OffersHeaderViewHolderBinding(@NonNull CardView rootView,
      @NonNull RobotoMediumTextView showMore) {
    this.rootView = rootView;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_header_view_holder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersHeaderViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.show_more;
      // Searches the views under rootView, not rootView itself, for show_more.
      RobotoMediumTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      // The root must be a CardView here, or the cast throws ClassCastException.
      return new OffersHeaderViewHolderBinding((CardView) rootView, showMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when show_more was absent; the message carries that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
