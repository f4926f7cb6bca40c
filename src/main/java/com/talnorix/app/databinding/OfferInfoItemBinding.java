/*
 * Gives typed access to the offer_info_item layout, whose ConstraintLayout root holds one text
 * view. Both inflate overloads build the root view without attaching it, add it to the parent only
 * when asked, and pass it to bind. bind looks the text view up by id under that root and either
 * returns a binding holding both views or throws, naming the id it could not find.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class OfferInfoItemBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView tvOfferText;

  private OfferInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView tvOfferText) {
    this.rootView = rootView;
    this.tvOfferText = tvOfferText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the return value as the layout
    // root; inflating with true would return the parent instead, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.offer_info_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferInfoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_offer_text;
      RobotoRegularTextView tvOfferText = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OfferInfoItemBinding((ConstraintLayout) rootView, tvOfferText);
    }
    // Reached only through the break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
