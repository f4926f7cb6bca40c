/*
 * Binds the dialog_cart_ack_with_double_cta layout to typed fields. Either inflate method builds
 * the tree from that layout and passes its root to bind. bind resolves six child views by id, in a
 * fixed order, and keeps them with the root in one holder whose fields never change. The two
 * action views have different types: the primary one is a LinearLayout container and the secondary
 * one is a text view. A view that cannot be found stops binding with a NullPointerException that
 * names its id.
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

public final class DialogCartAckWithDoubleCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoMediumTextView cartChangeTitle;

  @NonNull
  public final AppCompatImageView ivIllustration;

  /**
   * Typed as a LinearLayout container rather than a text view, so it has no setText. Callers
   * handle it as a ViewGroup, for example to set a click listener.
   */
  @NonNull
  public final LinearLayout primaryButton;

  @NonNull
  public final RobotoRegularTextView secondaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private DialogCartAckWithDoubleCtaBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoMediumTextView cartChangeTitle, @NonNull AppCompatImageView ivIllustration,
      @NonNull LinearLayout primaryButton, @NonNull RobotoRegularTextView secondaryButton,
      @NonNull RobotoRegularTextView tvDescription, @NonNull RobotoMediumTextView tvTitle) {
    this.rootView = rootView;
    this.cartChangeTitle = cartChangeTitle;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartAckWithDoubleCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays unattached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartAckWithDoubleCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only lends layout params. attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_cart_ack_with_double_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartAckWithDoubleCtaBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this order. If cart_change_title and iv_illustration are found but
      // primary_button is not, three lookups run and the error names primary_button.
      id = R.id.cart_change_title;
      RobotoMediumTextView cartChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartChangeTitle == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      AppCompatImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.primary_button;
      // The generic lookup returns whatever type is declared on the left. If the view with this id
      // is not a LinearLayout, a ClassCastException is thrown here instead of the missing-view
      // error.
      LinearLayout primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      RobotoRegularTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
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

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type fails here with ClassCastException.
      return new DialogCartAckWithDoubleCtaBinding((LinearLayout) rootView, cartChangeTitle,
          ivIllustration, primaryButton, secondaryButton, tvDescription, tvTitle);
    }
    // Resolves the id to its full name, e.g. "com.talnorix.app:id/secondary_button", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
