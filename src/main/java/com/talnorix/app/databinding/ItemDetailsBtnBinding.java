/*
 * Binds the item_details_btn layout, an image view and a RobotoMediumTextView under a
 * ConstraintLayout root, for a "view details" style control. inflate creates the layout and passes
 * it to bind, which finds the image first and then the text. A missing child raises a
 * NullPointerException naming its ID.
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

public final class ItemDetailsBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewDetails;

  @NonNull
  public final RobotoMediumTextView tvViewDetails;

  private ItemDetailsBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivViewDetails, @NonNull RobotoMediumTextView tvViewDetails) {
    this.rootView = rootView;
    this.ivViewDetails = ivViewDetails;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent gives only layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBtnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.iv_view_details;
      AppCompatImageView ivViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      RobotoMediumTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not a missing-ID error.
      return new ItemDetailsBtnBinding((ConstraintLayout) rootView, ivViewDetails, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
