/*
 * Binds the credit onboarding step layout: inflate builds it and hands the root to bind, which
 * looks up six required children and keeps them with the root in one instance. Lookups run in a
 * fixed order and stop at the first missing id, so the thrown message names exactly one view.
 * ivStep is typed as a WebView, so callers get WebView methods on it, not image ones.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class ViewholderCreditOnboardingStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoMediumTextView button;

  @NonNull
  public final ConstraintLayout clStepDetails;

  @NonNull
  public final ImageView isCompletedImage;

  @NonNull
  public final WebView ivStep;

  @NonNull
  public final RobotoMediumTextView label;

  @NonNull
  public final RobotoMediumTextView status;

  private ViewholderCreditOnboardingStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoMediumTextView button, @NonNull ConstraintLayout clStepDetails,
      @NonNull ImageView isCompletedImage, @NonNull WebView ivStep,
      @NonNull RobotoMediumTextView label, @NonNull RobotoMediumTextView status) {
    this.rootView = rootView;
    this.button = button;
    this.clStepDetails = clStepDetails;
    this.isCompletedImage = isCompletedImage;
    this.ivStep = ivStep;
    this.label = label;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCreditOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCreditOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves the root's layout params against parent, while the
    // optional attach happens below.
    View root = inflater.inflate(R.layout.viewholder_credit_onboarding_step, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; the one-argument inflate always passes
      // null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCreditOnboardingStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so on break id still holds the id that failed. For
    // example, if button and cl_stepDetails are found but isCompletedImage is not, the message
    // names isCompletedImage.
    missingId: {
      id = R.id.button;
      RobotoMediumTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cl_stepDetails;
      ConstraintLayout clStepDetails = ViewBindings.findChildViewById(rootView, id);
      if (clStepDetails == null) {
        break missingId;
      }

      id = R.id.isCompletedImage;
      ImageView isCompletedImage = ViewBindings.findChildViewById(rootView, id);
      if (isCompletedImage == null) {
        break missingId;
      }

      id = R.id.ivStep;
      WebView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.label;
      RobotoMediumTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.status;
      RobotoMediumTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires a ConstraintLayout.
      return new ViewholderCreditOnboardingStepBinding((ConstraintLayout) rootView, button,
          clStepDetails, isCompletedImage, ivStep, label, status);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
