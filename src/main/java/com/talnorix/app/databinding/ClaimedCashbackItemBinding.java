/*
 * Binds the claimed_cashback_item layout: a ConstraintLayout root holding two image views, two
 * Roboto-styled text views and a nested ConstraintLayout container. bind checks the five children
 * in a fixed order. It either returns an instance with every public field set or throws naming the
 * first view absent. Both inflate overloads end in bind, and the single-argument form inflates
 * with no parent and no attachment.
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
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ClaimedCashbackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addedFlag;

  @NonNull
  public final RobotoBoldTextView claimedAmount;

  @NonNull
  public final RobotoRegularTextView claimedText;

  @NonNull
  public final AppCompatImageView goldTag;

  @NonNull
  public final ConstraintLayout textWithGoldContainer;

  private ClaimedCashbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addedFlag, @NonNull RobotoBoldTextView claimedAmount,
      @NonNull RobotoRegularTextView claimedText, @NonNull AppCompatImageView goldTag,
      @NonNull ConstraintLayout textWithGoldContainer) {
    this.rootView = rootView;
    this.addedFlag = addedFlag;
    this.claimedAmount = claimedAmount;
    this.claimedText = claimedText;
    this.goldTag = goldTag;
    this.textWithGoldContainer = textWithGoldContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimedCashbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimedCashbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed to the inflater as false and handled below. Either way, parent
    // can supply layout params to the root.
    View root = inflater.inflate(R.layout.claimed_cashback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimedCashbackItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed. For
    // example, if addedFlag and claimedAmount exist but claimedText does not, id ends as
    // R.id.claimedText and goldTag and textWithGoldContainer are never looked up.
    missingId: {
      id = R.id.addedFlag;
      AppCompatImageView addedFlag = ViewBindings.findChildViewById(rootView, id);
      if (addedFlag == null) {
        break missingId;
      }

      id = R.id.claimedAmount;
      RobotoBoldTextView claimedAmount = ViewBindings.findChildViewById(rootView, id);
      if (claimedAmount == null) {
        break missingId;
      }

      id = R.id.claimedText;
      RobotoRegularTextView claimedText = ViewBindings.findChildViewById(rootView, id);
      if (claimedText == null) {
        break missingId;
      }

      id = R.id.goldTag;
      AppCompatImageView goldTag = ViewBindings.findChildViewById(rootView, id);
      if (goldTag == null) {
        break missingId;
      }

      id = R.id.textWithGoldContainer;
      ConstraintLayout textWithGoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (textWithGoldContainer == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ClaimedCashbackItemBinding((ConstraintLayout) rootView, addedFlag, claimedAmount,
          claimedText, goldTag, textWithGoldContainer);
    }
    // getResourceName turns the integer ID into its full package:type/name form, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
