/*
 * Holds references to the stock-disambiguation dialog layout, whose root is a CardView, with an
 * illustration, a title, a description, two button containers and a tvStockAccept label. Each
 * inflate method builds the tree and hands it to bind, which finds each child by id and stops at
 * the first one missing. The fields are final, and the private constructor fills them only after
 * every lookup has succeeded.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogStockDisambiguationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final RelativeLayout primaryButton;

  @NonNull
  public final RelativeLayout secondaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  /**
   * This is the only button label bound here, and the secondary button's container has no matching
   * text field.
   */
  @NonNull
  public final RobotoMediumTextView tvStockAccept;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  private DialogStockDisambiguationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIllustration, @NonNull RelativeLayout primaryButton,
      @NonNull RelativeLayout secondaryButton, @NonNull RobotoRegularTextView tvDescription,
      @NonNull RobotoMediumTextView tvStockAccept, @NonNull RobotoMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tvDescription = tvDescription;
    this.tvStockAccept = tvStockAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root as a CardView, the type that bind casts it to.
    return rootView;
  }

  @NonNull
  public static DialogStockDisambiguationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, and layout params from its XML are not
    // applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockDisambiguationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stock_disambiguation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockDisambiguationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The breaks share one exit, so the label marks the failure path. After a break, id holds the
    // first absent view. For example, if tv_stock_accept is missing, the lookup for tv_title is
    // skipped and that id is reported.
    missingId: {
      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.primary_button;
      RelativeLayout primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      RelativeLayout secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      RobotoRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_stock_accept;
      RobotoMediumTextView tvStockAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAccept == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only on success, so a non-CardView root throws ClassCastException here.
      return new DialogStockDisambiguationBinding((CardView) rootView, ivIllustration,
          primaryButton, secondaryButton, tvDescription, tvStockAccept, tvTitle);
    }
    // The numeric id is turned into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
