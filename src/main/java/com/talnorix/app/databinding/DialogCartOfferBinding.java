/*
 * Binds the views of the dialog_cart_offer layout to typed final fields so callers reach them
 * without repeated ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by ID, wraps the included divider in its own
 * GreyHorizontalLineBinding, and hands everything to the private constructor. If any child is
 * absent, bind throws rather than returning a partial binding, so every public field of an
 * existing instance is non-null. The layout root must be a ConstraintLayout, because bind casts it
 * to that type and getRoot returns it as one.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DialogCartOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as constraintLayout,
   * because bind passes the root view for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Not a separate child view: bind fills it by casting the root itself, so it is always identical
   * to getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RobotoMediumTextView currentAmount;

  @NonNull
  public final RobotoRegularTextView currentAmountLabel;

  @NonNull
  public final RobotoRegularTextView description;

  @NonNull
  public final RobotoMediumTextView detail;

  /**
   * A binding object for the included grey line layout, not a View; reach the line's own views
   * through it.
   */
  @NonNull
  public final GreyHorizontalLineBinding divider;

  @NonNull
  public final RobotoMediumTextView eligibleLabel;

  @NonNull
  public final RobotoMediumTextView exceptionsLabel;

  @NonNull
  public final ListView listEligible;

  @NonNull
  public final ListView listExceptions;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ConstraintLayout termsAndCondn;

  @NonNull
  public final RobotoMediumTextView termsAndCondnLabel;

  @NonNull
  public final RobotoMediumTextView title;

  @NonNull
  public final RobotoRegularTextView validity;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private DialogCartOfferBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout constraintLayout, @NonNull RobotoMediumTextView currentAmount,
      @NonNull RobotoRegularTextView currentAmountLabel, @NonNull RobotoRegularTextView description,
      @NonNull RobotoMediumTextView detail, @NonNull GreyHorizontalLineBinding divider,
      @NonNull RobotoMediumTextView eligibleLabel, @NonNull RobotoMediumTextView exceptionsLabel,
      @NonNull ListView listEligible, @NonNull ListView listExceptions,
      @NonNull AppCompatImageView logo, @NonNull ConstraintLayout termsAndCondn,
      @NonNull RobotoMediumTextView termsAndCondnLabel, @NonNull RobotoMediumTextView title,
      @NonNull RobotoRegularTextView validity) {
    this.rootView = rootView;
    this.close = close;
    this.constraintLayout = constraintLayout;
    this.currentAmount = currentAmount;
    this.currentAmountLabel = currentAmountLabel;
    this.description = description;
    this.detail = detail;
    this.divider = divider;
    this.eligibleLabel = eligibleLabel;
    this.exceptionsLabel = exceptionsLabel;
    this.listEligible = listEligible;
    this.listExceptions = listExceptions;
    this.logo = logo;
    this.termsAndCondn = termsAndCondn;
    this.termsAndCondnLabel = termsAndCondnLabel;
    this.title = title;
    this.validity = validity;
  }

  /**
   * Returns the inflated layout root, which is what a dialog should be given as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCartOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked, so bind always receives the
    // layout root rather than the parent. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_cart_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartOfferBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block can
    // name the view that was not found.
    int id;
    // Each null check breaks out of this labelled block and falls through to the throw. The return
    // inside the block runs only when every lookup has succeeded.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's descendants for the ID, and its generic result is
      // typed by the variable it is assigned to.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Cast rather than looked up, so there is no null check here. A root of any other type fails
      // at this line with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.current_amount;
      RobotoMediumTextView currentAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount == null) {
        break missingId;
      }

      id = R.id.current_amount_label;
      RobotoRegularTextView currentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentAmountLabel == null) {
        break missingId;
      }

      id = R.id.description;
      RobotoRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detail;
      RobotoMediumTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // The included layout is found as a plain View first, so a missing include is reported under
      // the divider ID before it is wrapped.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      GreyHorizontalLineBinding binding_divider = GreyHorizontalLineBinding.bind(divider);

      id = R.id.eligible_label;
      RobotoMediumTextView eligibleLabel = ViewBindings.findChildViewById(rootView, id);
      if (eligibleLabel == null) {
        break missingId;
      }

      id = R.id.exceptions_label;
      RobotoMediumTextView exceptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (exceptionsLabel == null) {
        break missingId;
      }

      id = R.id.list_eligible;
      ListView listEligible = ViewBindings.findChildViewById(rootView, id);
      if (listEligible == null) {
        break missingId;
      }

      id = R.id.list_exceptions;
      ListView listExceptions = ViewBindings.findChildViewById(rootView, id);
      if (listExceptions == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.terms_and_condn;
      ConstraintLayout termsAndCondn = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondn == null) {
        break missingId;
      }

      id = R.id.terms_and_condn_label;
      RobotoMediumTextView termsAndCondnLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondnLabel == null) {
        break missingId;
      }

      id = R.id.title;
      RobotoMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.validity;
      RobotoRegularTextView validity = ViewBindings.findChildViewById(rootView, id);
      if (validity == null) {
        break missingId;
      }

      // Arguments are positional, and several share a type, so a swapped pair of text views would
      // still compile but bind the wrong views.
      return new DialogCartOfferBinding((ConstraintLayout) rootView, close, constraintLayout,
          currentAmount, currentAmountLabel, description, detail, binding_divider, eligibleLabel,
          exceptionsLabel, listEligible, listExceptions, logo, termsAndCondn, termsAndCondnLabel,
          title, validity);
    }
    // getResourceName turns the stored ID back into a readable resource name. The message
    // therefore names only the first lookup that failed in the order above, even when several
    // views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
