/*
 * Binds dialog_not_enough_stock to its LinearLayout root, an illustration image, a title, a
 * description and a primary button that is a text view. inflate creates the tree and hands it to
 * bind. bind checks iv_illustration, primary_button, tv_description and tv_title in order and
 * stops at the first missing one with a NullPointerException naming it.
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

public final class DialogNotEnoughStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  /**
   * Typed as a RobotoRegularTextView. If the layout places another view class under
   * primary_button, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RobotoRegularTextView primaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  private DialogNotEnoughStockBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DialogNotEnoughStockBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, leaving the root for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotEnoughStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView so the inflater only uses parent for layout params. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_not_enough_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotEnoughStockBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if primary_button is missing, iv_illustration passes, id is left at
    // R.id.primary_button, the block is exited, and tv_description and tv_title are never looked
    // up.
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

      // The root cast requires a LinearLayout and runs only after all four children were found.
      return new DialogNotEnoughStockBinding((LinearLayout) rootView, ivIllustration, primaryButton,
          tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
