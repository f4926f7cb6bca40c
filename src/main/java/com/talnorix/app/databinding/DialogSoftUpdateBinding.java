/*
 * Holds references to the views of the soft-update dialog layout, whose root is a CardView: an
 * illustration, a title, a description and two button containers, each with its own label. Both
 * inflate methods build the view tree and then call bind, and a caller holding an existing tree
 * can call bind directly. The fields are final and set only by the private constructor, which bind
 * calls once every child has been found.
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
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogSoftUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIllustration;

  /**
   * The button is the RelativeLayout container, and its label is kept separately in
   * tvPrimaryButton, so text is set on the label rather than on this view.
   */
  @NonNull
  public final RelativeLayout primaryButton;

  @NonNull
  public final RelativeLayout secondaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvPrimaryButton;

  @NonNull
  public final RobotoMediumTextView tvSecondaryButton;

  @NonNull
  public final RobotoBoldTextView tvTitle;

  private DialogSoftUpdateBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIllustration, @NonNull RelativeLayout primaryButton,
      @NonNull RelativeLayout secondaryButton, @NonNull RobotoRegularTextView tvDescription,
      @NonNull RobotoMediumTextView tvPrimaryButton,
      @NonNull RobotoMediumTextView tvSecondaryButton, @NonNull RobotoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tvDescription = tvDescription;
    this.tvPrimaryButton = tvPrimaryButton;
    this.tvSecondaryButton = tvSecondaryButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as CardView, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoftUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a container, and it
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoftUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for that container.
    // Attaching is done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_soft_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoftUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves this block with id still set to that
    // view. For example, if secondary_button is absent, the three text views are never searched
    // and the exception names secondary_button.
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

      id = R.id.tv_primary_button;
      RobotoMediumTextView tvPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryButton == null) {
        break missingId;
      }

      id = R.id.tv_secondary_button;
      RobotoMediumTextView tvSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogSoftUpdateBinding((CardView) rootView, ivIllustration, primaryButton,
          secondaryButton, tvDescription, tvPrimaryButton, tvSecondaryButton, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name, which the exception
    // message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
