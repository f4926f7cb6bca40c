/*
 * Binds the order_status_container layout, a LinearLayout root holding an icon and a status text
 * view, to two typed fields. Both inflate overloads end in bind, which looks up the icon first and
 * then the text, and throws naming the first one it cannot find, so a binding exists only when
 * both views are present.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoMediumTextView;

public final class OrderStatusContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icOrderStatusIcon;

  @NonNull
  public final RobotoMediumTextView tvOrderStatusText;

  private OrderStatusContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icOrderStatusIcon,
      @NonNull RobotoMediumTextView tvOrderStatusText) {
    this.rootView = rootView;
    this.icOrderStatusIcon = icOrderStatusIcon;
    this.tvOrderStatusText = tvOrderStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // addView below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_status_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block keeps the failing id in id for the error message built after it.
    missingId: {
      id = R.id.ic_order_status_icon;
      AppCompatImageView icOrderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (icOrderStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_status_text;
      RobotoMediumTextView tvOrderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderStatusContainerBinding((LinearLayout) rootView, icOrderStatusIcon,
          tvOrderStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
