/*
 * Binds the new_delivery_promise_layout layout, a ConstraintLayout root holding a cut-off message,
 * a delivery icon, a label, a time text and an inner details ConstraintLayout. Both inflate
 * overloads end in bind. bind checks the five children by id in a fixed order and stops at the
 * first one missing. deliveryLayout is the root view itself, while deliveryDetailsLayout is a
 * separate ConstraintLayout found by id inside it.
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

public final class NewDeliveryPromiseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoRegularTextView cutOffMessage;

  @NonNull
  public final ConstraintLayout deliveryDetailsLayout;

  @NonNull
  public final AppCompatImageView deliveryIcon;

  @NonNull
  public final RobotoBoldTextView deliveryLabel;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final RobotoBoldTextView deliveryTime;

  /**
   * Only bind calls this constructor, after all lookups succeeded, so none of these fields is
   * null.
   */
  private NewDeliveryPromiseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoRegularTextView cutOffMessage,
      @NonNull ConstraintLayout deliveryDetailsLayout, @NonNull AppCompatImageView deliveryIcon,
      @NonNull RobotoBoldTextView deliveryLabel, @NonNull ConstraintLayout deliveryLayout,
      @NonNull RobotoBoldTextView deliveryTime) {
    this.rootView = rootView;
    this.cutOffMessage = cutOffMessage;
    this.deliveryDetailsLayout = deliveryDetailsLayout;
    this.deliveryIcon = deliveryIcon;
    this.deliveryLabel = deliveryLabel;
    this.deliveryLayout = deliveryLayout;
    this.deliveryTime = deliveryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDeliveryPromiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDeliveryPromiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it. The view is added to parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.new_delivery_promise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDeliveryPromiseLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // A break jumps past the return with id set to the failed lookup, so later lookups are
    // skipped. For example, if delivery_icon is absent, id equals R.id.delivery_icon, and
    // delivery_label and delivery_time are never searched.
    missingId: {
      id = R.id.cut_off_message;
      RobotoRegularTextView cutOffMessage = ViewBindings.findChildViewById(rootView, id);
      if (cutOffMessage == null) {
        break missingId;
      }

      id = R.id.delivery_details_layout;
      ConstraintLayout deliveryDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsLayout == null) {
        break missingId;
      }

      id = R.id.delivery_icon;
      AppCompatImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      RobotoBoldTextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      // deliveryLayout is the root cast to ConstraintLayout rather than a searched child, so no
      // missing-id check covers it. The cast throws ClassCastException if the root has another
      // type.
      ConstraintLayout deliveryLayout = (ConstraintLayout) rootView;

      id = R.id.delivery_time;
      RobotoBoldTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      return new NewDeliveryPromiseLayoutBinding((ConstraintLayout) rootView, cutOffMessage,
          deliveryDetailsLayout, deliveryIcon, deliveryLabel, deliveryLayout, deliveryTime);
    }
    // The failed id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
