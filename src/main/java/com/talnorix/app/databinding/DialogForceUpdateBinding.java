/*
 * Binds the dialog_force_update layout to typed references for its ten named child views and its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order and calls the private constructor only once every lookup has succeeded. A missing
 * child stops the lookups and raises a NullPointerException naming the first absent ID, so a
 * caller gets either a fully filled binding or an exception.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogForceUpdateBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the concrete root class without a
   * cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerSupportNumberHolder;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final RelativeLayout primaryButton;

  @NonNull
  public final RelativeLayout secondaryButton;

  @NonNull
  public final RobotoRegularTextView tvDescription;

  @NonNull
  public final RobotoMediumTextView tvPrimaryButton;

  @NonNull
  public final RobotoMediumTextView tvSecondaryButtonHelpText;

  @NonNull
  public final RobotoRegularTextView tvSecondaryButtonText;

  @NonNull
  public final RobotoMediumTextView tvTitle;

  private DialogForceUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerSupportNumberHolder, @NonNull AppCompatImageView ivAppLogo,
      @NonNull AppCompatImageView ivIllustration, @NonNull RelativeLayout primaryButton,
      @NonNull RelativeLayout secondaryButton, @NonNull RobotoRegularTextView tvDescription,
      @NonNull RobotoMediumTextView tvPrimaryButton,
      @NonNull RobotoMediumTextView tvSecondaryButtonHelpText,
      @NonNull RobotoRegularTextView tvSecondaryButtonText,
      @NonNull RobotoMediumTextView tvTitle) {
    this.rootView = rootView;
    this.customerSupportNumberHolder = customerSupportNumberHolder;
    this.ivAppLogo = ivAppLogo;
    this.ivIllustration = ivIllustration;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tvDescription = tvDescription;
    this.tvPrimaryButton = tvPrimaryButton;
    this.tvSecondaryButtonHelpText = tvSecondaryButtonHelpText;
    this.tvSecondaryButtonText = tvSecondaryButtonText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only lets the inflater
    // build layout params for the root, and attaching is done by addView below. With
    // attachToParent true and a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child still throws even though the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the throw below still knows which
    // lookup failed.
    int id;
    // Each step sets id first and breaks out on null. Leaving the block early is the only way to
    // reach the throw, and the return is reached only when all ten views were found.
    missingId: {
      id = R.id.customer_support_number_holder;
      // The result is assigned to the local's declared class, so a view of another class under
      // this ID fails with a ClassCastException instead of taking the missing-ID path.
      LinearLayout customerSupportNumberHolder = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportNumberHolder == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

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

      id = R.id.tv_secondary_button_help_text;
      RobotoMediumTextView tvSecondaryButtonHelpText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryButtonHelpText == null) {
        break missingId;
      }

      id = R.id.tv_secondary_button_text;
      RobotoRegularTextView tvSecondaryButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryButtonText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RobotoMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another class fails here
      // after every child lookup has passed.
      return new DialogForceUpdateBinding((LinearLayout) rootView, customerSupportNumberHolder,
          ivAppLogo, ivIllustration, primaryButton, secondaryButton, tvDescription,
          tvPrimaryButton, tvSecondaryButtonHelpText, tvSecondaryButtonText, tvTitle);
    }
    // Example: if tv_description is absent, the five earlier lookups pass, id still holds
    // R.id.tv_description, and the message ends with that resource's full name in the form
    // package:id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
