/*
 * Binds the steps_kyc_item layout: a ConstraintLayout root containing a WebView, a nested
 * ConstraintLayout and a plain TextView. inflate creates the views and passes the root to bind,
 * which looks up the three children in a fixed order (image, layout, text) and builds the holder
 * only when all are present. Because the lookups are ordered, a layout missing more than one child
 * reports only the first in that order.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class StepsKycItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView instructionStepImage;

  @NonNull
  public final ConstraintLayout instructionStepLayout;

  @NonNull
  public final TextView instructionStepText;

  private StepsKycItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView instructionStepImage, @NonNull ConstraintLayout instructionStepLayout,
      @NonNull TextView instructionStepText) {
    this.rootView = rootView;
    this.instructionStepImage = instructionStepImage;
    this.instructionStepLayout = instructionStepLayout;
    this.instructionStepText = instructionStepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepsKycItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepsKycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation; with attachToParent true the same
    // parent, which must then be non-null, receives the root through addView.
    View root = inflater.inflate(R.layout.steps_kyc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepsKycItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instructionStepImage;
      WebView instructionStepImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionStepImage == null) {
        break missingId;
      }

      id = R.id.instructionStepLayout;
      // instructionStepLayout is a child found by id beneath the root, separate from rootView even
      // though both are ConstraintLayouts.
      ConstraintLayout instructionStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionStepLayout == null) {
        break missingId;
      }

      // If the text view is the only one missing, id ends as instructionStepText when the break
      // reaches the throw below.
      id = R.id.instructionStepText;
      TextView instructionStepText = ViewBindings.findChildViewById(rootView, id);
      if (instructionStepText == null) {
        break missingId;
      }

      return new StepsKycItemBinding((ConstraintLayout) rootView, instructionStepImage,
          instructionStepLayout, instructionStepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
