/*
 * Holds the child views of delivery_promise_layout_new, under a ConstraintLayout root, so callers
 * need no repeated id lookups. Both inflate overloads inflate without attaching and end in bind,
 * which looks up four children by id. bind throws at the first missing child and otherwise returns
 * an instance with every view present. deliveryLayout is not looked up at all: it is the root
 * itself.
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
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DeliveryPromiseLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView cutOffMessage;

  @NonNull
  public final AppCompatImageView deliveryIcon;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final RobotoMediumTextView deliveryTime;

  @NonNull
  public final RobotoMediumTextView planValidUntil;

  /**
   * Private, so instances come only from bind; rootView and deliveryLayout receive the same
   * object.
   */
  private DeliveryPromiseLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView cutOffMessage, @NonNull AppCompatImageView deliveryIcon,
      @NonNull ConstraintLayout deliveryLayout, @NonNull RobotoMediumTextView deliveryTime,
      @NonNull RobotoMediumTextView planValidUntil) {
    this.rootView = rootView;
    this.cutOffMessage = cutOffMessage;
    this.deliveryIcon = deliveryIcon;
    this.deliveryLayout = deliveryLayout;
    this.deliveryTime = deliveryTime;
    this.planValidUntil = planValidUntil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPromiseLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPromiseLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters; attaching is done by
    // hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.delivery_promise_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPromiseLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view, leaving id set to that view's id so the
    // message names it; lookups run in the order cut-off message, icon, time, plan validity.
    missingId: {
      id = R.id.cut_off_message;
      RobotoRegularTextView cutOffMessage = ViewBindings.findChildViewById(rootView, id);
      if (cutOffMessage == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      AppCompatImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout deliveryLayout = (ConstraintLayout) rootView;

      id = R.id.delivery_time;
      RobotoMediumTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.planValidUntil;
      RobotoMediumTextView planValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (planValidUntil == null) {
        break missingId;
      }

      // All four children were found, so every @NonNull field holds a real view.
      return new DeliveryPromiseLayoutNewBinding((ConstraintLayout) rootView, cutOffMessage,
          deliveryIcon, deliveryLayout, deliveryTime, planValidUntil);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
