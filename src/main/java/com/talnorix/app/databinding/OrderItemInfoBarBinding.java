/*
 * Gives typed access to the order_item_info_bar layout, a RelativeLayout root holding a nested
 * RelativeLayout and three regular text views. OrderItemCardBinding.bind calls this class's bind
 * on its bar_order_item_info view, so a view missing here makes that card bind fail too. bind
 * checks the four children in a fixed order and builds the binding only when all are found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.talnorix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoRegularTextView;

public final class OrderItemInfoBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout found under the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout orderItemPriceHolder;

  @NonNull
  public final RobotoRegularTextView tvOrderSubtotalAmount;

  @NonNull
  public final RobotoRegularTextView tvOrderedPricePerPc;

  @NonNull
  public final RobotoRegularTextView tvOrderedQuantityMultiply;

  /**
   * Private, and the three text view parameters share a type, so the argument order in bind must
   * match this order.
   */
  private OrderItemInfoBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout orderItemPriceHolder,
      @NonNull RobotoRegularTextView tvOrderSubtotalAmount,
      @NonNull RobotoRegularTextView tvOrderedPricePerPc,
      @NonNull RobotoRegularTextView tvOrderedQuantityMultiply) {
    this.rootView = rootView;
    this.orderItemPriceHolder = orderItemPriceHolder;
    this.tvOrderSubtotalAmount = tvOrderSubtotalAmount;
    this.tvOrderedPricePerPc = tvOrderedPricePerPc;
    this.tvOrderedQuantityMultiply = tvOrderedQuantityMultiply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the RelativeLayout root rather than the parent is passed to bind.
    View root = inflater.inflate(R.layout.order_item_info_bar, parent, false);
    if (attachToParent) {
      // Only on the attach branch, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemInfoBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    // Lookups go price holder, subtotal, price per piece, quantity; if tv_ordered_price_per_pc is
    // missing after the first two are found, the message names that id and
    // tv_ordered_quantity_multiply is never searched. Called from OrderItemCardBinding.bind, the
    // same exception leaves that method too.
    missingId: {
      id = R.id.order_item_price_holder;
      RelativeLayout orderItemPriceHolder = ViewBindings.findChildViewById(rootView, id);
      if (orderItemPriceHolder == null) {
        break missingId;
      }

      id = R.id.tv_order_subtotal_amount;
      // This and the next two lookups share a type, so only the id separates them.
      RobotoRegularTextView tvOrderSubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSubtotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_ordered_price_per_pc;
      RobotoRegularTextView tvOrderedPricePerPc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedPricePerPc == null) {
        break missingId;
      }

      id = R.id.tv_ordered_quantity_multiply;
      RobotoRegularTextView tvOrderedQuantityMultiply = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderedQuantityMultiply == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new OrderItemInfoBarBinding((RelativeLayout) rootView, orderItemPriceHolder,
          tvOrderSubtotalAmount, tvOrderedPricePerPc, tvOrderedQuantityMultiply);
    }
    // id still holds the lookup that failed when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
