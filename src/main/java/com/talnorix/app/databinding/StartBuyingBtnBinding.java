/*
 * Binds the start_buying_btn layout: a ConstraintLayout root with an image view and a Roboto
 * medium text view. inflate builds the tree, optionally adds it to a parent, and hands the root to
 * bind, which resolves both children by id before constructing the immutable holder whose fields
 * callers use directly.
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

public final class StartBuyingBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStartBuying;

  @NonNull
  public final RobotoMediumTextView tvStartBuying;

  private StartBuyingBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStartBuying, @NonNull RobotoMediumTextView tvStartBuying) {
    this.rootView = rootView;
    this.ivStartBuying = ivStartBuying;
    this.tvStartBuying = tvStartBuying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartBuyingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartBuyingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_buying_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartBuyingBtnBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump straight to the shared error path; id holds
    // iv_start_buying if the image is missing, or tv_start_buying if only the text is.
    missingId: {
      id = R.id.iv_start_buying;
      AppCompatImageView ivStartBuying = ViewBindings.findChildViewById(rootView, id);
      if (ivStartBuying == null) {
        break missingId;
      }

      id = R.id.tv_start_buying;
      RobotoMediumTextView tvStartBuying = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBuying == null) {
        break missingId;
      }

      // Reaching here means both children were found; the root itself must be a ConstraintLayout
      // or the cast throws.
      return new StartBuyingBtnBinding((ConstraintLayout) rootView, ivStartBuying, tvStartBuying);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
