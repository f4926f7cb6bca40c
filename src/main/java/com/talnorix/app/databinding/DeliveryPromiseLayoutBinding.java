/*
 * Holds the three child views of delivery_promise_layout, under a RelativeLayout root, so callers
 * need no repeated id lookups. Both inflate overloads inflate without attaching and end in bind,
 * which either returns an instance with every view present or throws.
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
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class DeliveryPromiseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegularTextView cutOffMessage;

  @NonNull
  public final AppCompatImageView deliveryIcon;

  @NonNull
  public final RobotoBoldTextView deliveryTime;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DeliveryPromiseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoRegularTextView cutOffMessage, @NonNull AppCompatImageView deliveryIcon,
      @NonNull RobotoBoldTextView deliveryTime) {
    this.rootView = rootView;
    this.cutOffMessage = cutOffMessage;
    this.deliveryIcon = deliveryIcon;
    this.deliveryTime = deliveryTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPromiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPromiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters; attaching is done by
    // hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.delivery_promise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPromiseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view, leaving id set to that view's id so the
    // message names it; views are checked in the order cut-off message, icon, time.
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

      id = R.id.delivery_time;
      RobotoBoldTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DeliveryPromiseLayoutBinding((RelativeLayout) rootView, cutOffMessage,
          deliveryIcon, deliveryTime);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
