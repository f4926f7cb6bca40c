/*
 * Binds the jt_offers_view_medium layout: a RelativeLayout root plus four required children, two
 * AppCompatImageView and two RobotoMediumTextView. The inflate overloads load the layout without
 * attaching it and return bind's result. Every binding, however it is obtained, has therefore
 * passed the same four lookups. Its fields are final and set once in the private constructor.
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
import com.talnorix.app.views.RobotoMediumTextView;

public final class JtOffersViewMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView offerApplied;

  @NonNull
  public final RobotoMediumTextView offerLabel;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final RobotoMediumTextView offerTitle;

  private JtOffersViewMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView offerApplied, @NonNull RobotoMediumTextView offerLabel,
      @NonNull AppCompatImageView offerLogo, @NonNull RobotoMediumTextView offerTitle) {
    this.rootView = rootView;
    this.offerApplied = offerApplied;
    this.offerLabel = offerLabel;
    this.offerLogo = offerLogo;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is not
   * attached.
   */
  @NonNull
  public static JtOffersViewMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JtOffersViewMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jt_offers_view_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JtOffersViewMediumBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in the order offer_applied, offer_label, offer_logo, offer_title. The first
    // null breaks out with id still set to that view and skips the later lookups, so at most one
    // missing ID is ever reported.
    missingId: {
      id = R.id.offer_applied;
      AppCompatImageView offerApplied = ViewBindings.findChildViewById(rootView, id);
      if (offerApplied == null) {
        break missingId;
      }

      id = R.id.offer_label;
      RobotoMediumTextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.offer_logo;
      AppCompatImageView offerLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerLogo == null) {
        break missingId;
      }

      id = R.id.offer_title;
      RobotoMediumTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      return new JtOffersViewMediumBinding((RelativeLayout) rootView, offerApplied, offerLabel,
          offerLogo, offerTitle);
    }
    // Reached only through a break, so id always names a view for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
