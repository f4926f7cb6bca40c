/*
 * Holds typed references to the two icons and three bold text views of the
 * credit_view_product_fragment layout under a ConstraintLayout root. Both inflate overloads go
 * through bind, which resolves the five ids in a fixed order. It stops at the first id that is not
 * found and throws with its resource name; otherwise every field is set and non-null.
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

public final class CreditViewProductFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCreditForwardIcon;

  @NonNull
  public final AppCompatImageView ivCreditIcon;

  @NonNull
  public final RobotoBoldTextView tvCreditDescription;

  @NonNull
  public final RobotoBoldTextView tvCreditSubtitle;

  @NonNull
  public final RobotoBoldTextView tvCreditTitle;

  /**
   * Only reachable from bind, so each field arrives already checked for null.
   */
  private CreditViewProductFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCreditForwardIcon, @NonNull AppCompatImageView ivCreditIcon,
      @NonNull RobotoBoldTextView tvCreditDescription, @NonNull RobotoBoldTextView tvCreditSubtitle,
      @NonNull RobotoBoldTextView tvCreditTitle) {
    this.rootView = rootView;
    this.ivCreditForwardIcon = ivCreditForwardIcon;
    this.ivCreditIcon = ivCreditIcon;
    this.tvCreditDescription = tvCreditDescription;
    this.tvCreditSubtitle = tvCreditSubtitle;
    this.tvCreditTitle = tvCreditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditViewProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditViewProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater take layout parameters from it;
    // the root is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_view_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditViewProductFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. If both tv_credit_subtitle and
    // tv_credit_title are missing, only tv_credit_subtitle appears in the message, because its
    // check breaks first.
    missingId: {
      id = R.id.iv_credit_forward_icon;
      AppCompatImageView ivCreditForwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditForwardIcon == null) {
        break missingId;
      }

      id = R.id.iv_credit_icon;
      AppCompatImageView ivCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditIcon == null) {
        break missingId;
      }

      id = R.id.tv_credit_description;
      RobotoBoldTextView tvCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDescription == null) {
        break missingId;
      }

      id = R.id.tv_credit_subtitle;
      RobotoBoldTextView tvCreditSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_credit_title;
      // This is the last required view; passing this check means all five were found.
      RobotoBoldTextView tvCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTitle == null) {
        break missingId;
      }

      return new CreditViewProductFragmentBinding((ConstraintLayout) rootView, ivCreditForwardIcon,
          ivCreditIcon, tvCreditDescription, tvCreditSubtitle, tvCreditTitle);
    }
    // The NullPointerException carries the missing view's full resource name, so the missing id
    // can be read from the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
