/*
 * Gives typed, non-null access to the views of the jumbocash_ledger_otp_layout layout, whose root
 * is a CardView. Both inflate overloads create the view tree and hand it to bind. bind resolves
 * each child by id and passes them all to the private constructor, so a binding only exists once
 * every view has been found. The child with id jumbocash_progress_bar is wrapped in its own
 * ProgressBarSmallBinding, so the views inside it are reached through that nested binding.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;

public final class JumbocashLedgerOtpLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to CardView, so a root of any other
   * type fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView jumbocashOtpDescription;

  @NonNull
  public final ConstraintLayout jumbocashOtpLayout;

  @NonNull
  public final TextView jumbocashPayAmount;

  /**
   * Holds a nested binding built from the view with id jumbocash_progress_bar, not the raw view;
   * use its fields to reach the views inside it.
   */
  @NonNull
  public final ProgressBarSmallBinding jumbocashProgressBar;

  @NonNull
  public final ImageView otpIcon;

  @NonNull
  public final TextView otpTitle;

  @NonNull
  public final TextView otpValid;

  @NonNull
  public final TextView otpValue;

  @NonNull
  public final TextView refreshButton;

  private JumbocashLedgerOtpLayoutBinding(@NonNull CardView rootView, @NonNull Barrier barrier2,
      @NonNull Barrier barrier3, @NonNull TextView jumbocashOtpDescription,
      @NonNull ConstraintLayout jumbocashOtpLayout, @NonNull TextView jumbocashPayAmount,
      @NonNull ProgressBarSmallBinding jumbocashProgressBar, @NonNull ImageView otpIcon,
      @NonNull TextView otpTitle, @NonNull TextView otpValid, @NonNull TextView otpValue,
      @NonNull TextView refreshButton) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.jumbocashOtpDescription = jumbocashOtpDescription;
    this.jumbocashOtpLayout = jumbocashOtpLayout;
    this.jumbocashPayAmount = jumbocashPayAmount;
    this.jumbocashProgressBar = jumbocashProgressBar;
    this.otpIcon = otpIcon;
    this.otpTitle = otpTitle;
    this.otpValid = otpValid;
    this.otpValue = otpValue;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JumbocashLedgerOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumbocashLedgerOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when asked to attach. That keeps the returned
    // view as the layout's own root rather than the parent, and parent only supplies layout
    // params; addView below does the attaching by hand.
    View root = inflater.inflate(R.layout.jumbocash_ledger_otp_layout, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumbocashLedgerOtpLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below breaks out of this block as soon as a view is missing, leaving id set to
    // that view's id; the return inside the block runs only when all are found. Because the order
    // is fixed, the error names the first missing view: a layout lacking both otp_icon and
    // otp_title reports otp_icon.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.jumbocash_otp_description;
      TextView jumbocashOtpDescription = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashOtpDescription == null) {
        break missingId;
      }

      id = R.id.jumbocash_otp_layout;
      ConstraintLayout jumbocashOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashOtpLayout == null) {
        break missingId;
      }

      id = R.id.jumbocash_pay_amount;
      TextView jumbocashPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashPayAmount == null) {
        break missingId;
      }

      id = R.id.jumbocash_progress_bar;
      View jumbocashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (jumbocashProgressBar == null) {
        break missingId;
      }
      // Reached only after the null check above, so ProgressBarSmallBinding.bind is never handed a
      // null view.
      ProgressBarSmallBinding binding_jumbocashProgressBar = ProgressBarSmallBinding.bind(jumbocashProgressBar);

      id = R.id.otp_icon;
      ImageView otpIcon = ViewBindings.findChildViewById(rootView, id);
      if (otpIcon == null) {
        break missingId;
      }

      id = R.id.otp_title;
      TextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      id = R.id.otp_valid;
      TextView otpValid = ViewBindings.findChildViewById(rootView, id);
      if (otpValid == null) {
        break missingId;
      }

      id = R.id.otp_value;
      TextView otpValue = ViewBindings.findChildViewById(rootView, id);
      if (otpValue == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new JumbocashLedgerOtpLayoutBinding((CardView) rootView, barrier2, barrier3,
          jumbocashOtpDescription, jumbocashOtpLayout, jumbocashPayAmount,
          binding_jumbocashProgressBar, otpIcon, otpTitle, otpValid, otpValue, refreshButton);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
