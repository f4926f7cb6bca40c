/*
 * Binds a payment-option row with a RelativeLayout root holding a tick image, two limit text views
 * and a payment mode label. inflate inflates the layout, adds it to the parent only on request,
 * and calls bind. bind checks the four children in a fixed order and builds the binding only when
 * all are present.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class ViewholderPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageTick;

  @NonNull
  public final RobotoMediumTextView limit;

  @NonNull
  public final RobotoMediumTextView limitText;

  @NonNull
  public final RobotoRegularTextView paymentMode;

  private ViewholderPaymentOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageTick, @NonNull RobotoMediumTextView limit,
      @NonNull RobotoMediumTextView limitText, @NonNull RobotoRegularTextView paymentMode) {
    this.rootView = rootView;
    this.imageTick = imageTick;
    this.limit = limit;
    this.limitText = limitText;
    this.paymentMode = paymentMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and never attaches. If attachToParent is true, addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderPaymentOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If image_tick and limit are found but limit_text is absent, id holds R.id.limit_text at the
    // break. The message names it, and payment_mode is never searched.
    missingId: {
      id = R.id.image_tick;
      AppCompatImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.limit;
      RobotoMediumTextView limit = ViewBindings.findChildViewById(rootView, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.limit_text;
      RobotoMediumTextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.payment_mode;
      RobotoRegularTextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because this cast runs once all four children are
      // found. Any other root class throws ClassCastException.
      return new ViewholderPaymentOptionBinding((RelativeLayout) rootView, imageTick, limit,
          limitText, paymentMode);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
