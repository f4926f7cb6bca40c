/*
 * Holds references to the unable-to-place-order dialog layout, rooted in a LinearLayout, with an
 * illustration, a title, a description and one text-view button. The inflate methods create the
 * tree and pass it to bind. Bind checks each child id in a fixed order and either builds the
 * instance or throws with the first missing name.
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
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogUnableToPlaceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  /**
   * The button is bound as a RobotoRegularTextView, so its label is set on this field and no
   * separate container exists.
   */
  @NonNull
  public final RobotoRegularTextView primaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  private DialogUnableToPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIllustration, @NonNull RobotoRegularTextView primaryButton,
      @NonNull RobotoRegularTextView tvDescription, @NonNull RobotoMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogUnableToPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnableToPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root, and addView attaches it when the flag is set.
    // In that case the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_unable_to_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnableToPlaceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id set to that view, and the later lookups are skipped. For
    // example, a missing primary_button means tv_description and tv_title are not searched.
    missingId: {
      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.primary_button;
      RobotoRegularTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      RobotoRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only when all four children were found. A non-LinearLayout root throws
      // ClassCastException.
      return new DialogUnableToPlaceOrderBinding((LinearLayout) rootView, ivIllustration,
          primaryButton, tvDescription, tvTitle);
    }
    // The id is converted into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
