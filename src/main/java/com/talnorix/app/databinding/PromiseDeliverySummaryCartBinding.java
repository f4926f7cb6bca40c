/*
 * Binds the promise_delivery_summary_cart layout, whose root must be a RelativeLayout holding
 * eight required descendants of several view types. inflate creates the tree and passes its root
 * to bind. bind resolves each descendant by ID in declaration order and calls the private
 * constructor only after all eight are found. A returned binding therefore always has every public
 * field set, and getRoot gives back the root that was passed to bind.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;
import com.talnorix.app.views.RobotoRegularTextView;

public final class PromiseDeliverySummaryCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout deliveryIcon;

  @NonNull
  public final RobotoMediumTextView deliveryPromiseTitle;

  /**
   * Typed as RelativeLayout because bind assigns the looked-up view to a RelativeLayout variable.
   * The generic findChildViewById call then casts it, so a view of another type at that ID fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout deliveryRelativeLayout;

  @NonNull
  public final RobotoBoldTextView deliveryTime;

  @NonNull
  public final RobotoRegularTextView deliveryTimeTitle;

  /**
   * Declared as plain View, like dottedLine1, so only View methods are available without a cast.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final View dottedLine1;

  @NonNull
  public final RobotoMediumTextView itemCount;

  private PromiseDeliverySummaryCartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout deliveryIcon, @NonNull RobotoMediumTextView deliveryPromiseTitle,
      @NonNull RelativeLayout deliveryRelativeLayout, @NonNull RobotoBoldTextView deliveryTime,
      @NonNull RobotoRegularTextView deliveryTimeTitle, @NonNull View dottedLine,
      @NonNull View dottedLine1, @NonNull RobotoMediumTextView itemCount) {
    this.rootView = rootView;
    this.deliveryIcon = deliveryIcon;
    this.deliveryPromiseTitle = deliveryPromiseTitle;
    this.deliveryRelativeLayout = deliveryRelativeLayout;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeTitle = deliveryTimeTitle;
    this.dottedLine = dottedLine;
    this.dottedLine1 = dottedLine1;
    this.itemCount = itemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromiseDeliverySummaryCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromiseDeliverySummaryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the cart root itself, and parent
    // contributes only layout params. The manual addView that follows needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.promise_delivery_summary_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromiseDeliverySummaryCartBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break leaves id set to the first missing view.
    // For example, if everything up to delivery_time is found but delivery_time_title is absent,
    // id equals R.id.delivery_time_title and the last three lookups are skipped.
    missingId: {
      id = R.id.delivery_icon;
      FrameLayout deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.delivery_promise_title;
      RobotoMediumTextView deliveryPromiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPromiseTitle == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the others, and it must match the layout's ID
      // exactly or bind throws.
      id = R.id.deliveryRelativeLayout;
      RelativeLayout deliveryRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRelativeLayout == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      RobotoBoldTextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.delivery_time_title;
      RobotoRegularTextView deliveryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTitle == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.dotted_line1;
      View dottedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine1 == null) {
        break missingId;
      }

      id = R.id.item_count;
      RobotoMediumTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a RelativeLayout or this line throws
      // ClassCastException.
      return new PromiseDeliverySummaryCartBinding((RelativeLayout) rootView, deliveryIcon,
          deliveryPromiseTitle, deliveryRelativeLayout, deliveryTime, deliveryTimeTitle, dottedLine,
          dottedLine1, itemCount);
    }
    // Only the first missing view is named, resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
