/*
 * Binds the jt_offers_common_view layout: a ConstraintLayout root holding three AppCompatImageView
 * children and one RobotoMediumTextView child. inflate loads the layout and hands the root to
 * bind. bind resolves the four children by ID in a fixed order and fails on the first one absent.
 * The root itself is exposed twice, privately through getRoot and publicly as offerView.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class JtOffersCommonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView offerApplied;

  @NonNull
  public final AppCompatImageView offerArrow;

  @NonNull
  public final AppCompatImageView offerLogo;

  @NonNull
  public final RobotoMediumTextView offerTitle;

  /**
   * The same object as rootView, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout offerView;

  private JtOffersCommonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView offerApplied, @NonNull AppCompatImageView offerArrow,
      @NonNull AppCompatImageView offerLogo, @NonNull RobotoMediumTextView offerTitle,
      @NonNull ConstraintLayout offerView) {
    this.rootView = rootView;
    this.offerApplied = offerApplied;
    this.offerArrow = offerArrow;
    this.offerLogo = offerLogo;
    this.offerTitle = offerTitle;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JtOffersCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent value of true requires a non-null parent, because addView is then called on
   * it. The inflater call itself never attaches; the parent only supplies layout parameters.
   */
  @NonNull
  public static JtOffersCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jt_offers_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JtOffersCommonViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookup order decides which ID is reported. If both offer_applied and offer_title are
    // missing, the message names offer_applied, because the block is left at the first null.
    missingId: {
      id = R.id.offer_applied;
      AppCompatImageView offerApplied = ViewBindings.findChildViewById(rootView, id);
      if (offerApplied == null) {
        break missingId;
      }

      id = R.id.offer_arrow;
      AppCompatImageView offerArrow = ViewBindings.findChildViewById(rootView, id);
      if (offerArrow == null) {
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

      // There is no lookup for this view, so it can never trigger the missing-ID path. A root that
      // is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout offerView = (ConstraintLayout) rootView;

      return new JtOffersCommonViewBinding((ConstraintLayout) rootView, offerApplied, offerArrow,
          offerLogo, offerTitle, offerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
