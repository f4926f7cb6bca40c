/*
 * Binds the jt_offers_view_large layout: a RelativeLayout root with two image children and two
 * RobotoMediumTextView children. Both inflate overloads inflate the layout detached and pass the
 * root to bind. bind finds each child by ID and builds the binding only if every lookup succeeds.
 * Otherwise it throws with the resource name of the child not found.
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

public final class JtOffersViewLargeBinding implements ViewBinding {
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

  private JtOffersViewLargeBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static JtOffersViewLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the layout parameters during inflation. With
   * attachToParent true, a null parent leads to addView being called on null.
   */
  @NonNull
  public static JtOffersViewLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jt_offers_view_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JtOffersViewLargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id assignment comes before its lookup so that, on a break, id still holds the view that
    // was not found. For example, a missing offer_label reports offer_label, and offer_logo and
    // offer_title are never looked up.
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException after all
      // four children were found.
      return new JtOffersViewLargeBinding((RelativeLayout) rootView, offerApplied, offerLabel,
          offerLogo, offerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
