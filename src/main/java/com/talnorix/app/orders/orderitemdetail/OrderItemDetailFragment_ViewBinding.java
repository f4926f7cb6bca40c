/*
 * Connects OrderItemDetailFragment to its layout and resources. The constructor looks up each
 * annotated view in the source hierarchy and assigns it to the fragment's fields. It also attaches
 * debounced click listeners that route both buttons to onViewClicked and resolves the colour and
 * drawable fields through the source view's context. unbind reverses the view side: it clears the
 * view fields and detaches the listeners. It may be called only once per instance.
 */
package com.talnorix.app.orders.orderitemdetail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnorix.app.R;
import com.talnorix.app.views.RobotoBoldTextView;
import com.talnorix.app.views.RobotoMediumTextView;

public class OrderItemDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to detect a second call.
   */
  private OrderItemDetailFragment target;

  /**
   * Kept separately from the fragment's field so unbind can remove the listener after the
   * fragment's btnCancel reference has been cleared.
   */
  private View btnCancelView;

  /**
   * Serves the same purpose as btnCancelView, for the order-again button.
   */
  private View btnOrderAgainView;

  @UiThread
  public OrderItemDetailFragment_ViewBinding(final OrderItemDetailFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException with the quoted description when the id
    // is absent from the layout, so a missing view fails here rather than later as a
    // NullPointerException.
    target.lineOnTheWay = Utils.findRequiredView(source, R.id.line_on_the_way, "field 'lineOnTheWay'");
    target.lineDelivered = Utils.findRequiredView(source, R.id.line_delivered, "field 'lineDelivered'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", RobotoMediumTextView.class);
    target.circleConfirmed = Utils.findRequiredViewAsType(source, R.id.circle_confirmed, "field 'circleConfirmed'", AppCompatImageView.class);
    target.labelConfirmed = Utils.findRequiredViewAsType(source, R.id.label_confirmed, "field 'labelConfirmed'", RobotoMediumTextView.class);
    target.circleOnTheWay = Utils.findRequiredViewAsType(source, R.id.circle_on_the_way, "field 'circleOnTheWay'", AppCompatImageView.class);
    target.labelOnTheWay = Utils.findRequiredViewAsType(source, R.id.label_on_the_way, "field 'labelOnTheWay'", RobotoMediumTextView.class);
    target.circleDelivered = Utils.findRequiredViewAsType(source, R.id.circle_delivered, "field 'circleDelivered'", AppCompatImageView.class);
    target.labelDelivered = Utils.findRequiredViewAsType(source, R.id.label_delivered, "field 'labelDelivered'", RobotoMediumTextView.class);
    target.orderItemStatusContainer1 = Utils.findRequiredViewAsType(source, R.id.order_item_status_container_1, "field 'orderItemStatusContainer1'", ConstraintLayout.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", AppCompatImageView.class);
    target.statusIconBackground = Utils.findRequiredViewAsType(source, R.id.status_icon_background, "field 'statusIconBackground'", AppCompatImageView.class);
    target.statusMessage = Utils.findRequiredViewAsType(source, R.id.status_message, "field 'statusMessage'", RobotoBoldTextView.class);
    target.orderItemStatusContainer2 = Utils.findRequiredViewAsType(source, R.id.order_item_status_container_2, "field 'orderItemStatusContainer2'", ConstraintLayout.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", AppCompatImageView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", RobotoMediumTextView.class);
    target.tvMrp = Utils.findRequiredViewAsType(source, R.id.tv_mrp, "field 'tvMrp'", RobotoMediumTextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", RobotoMediumTextView.class);
    target.subTotal = Utils.findRequiredViewAsType(source, R.id.sub_total, "field 'subTotal'", RobotoMediumTextView.class);
    target.pricePerPiece = Utils.findRequiredViewAsType(source, R.id.price_per_piece, "field 'pricePerPiece'", RobotoMediumTextView.class);
    target.deliveryTruck = Utils.findRequiredViewAsType(source, R.id.delivery_truck, "field 'deliveryTruck'", AppCompatImageView.class);
    target.deliveryMessage = Utils.findRequiredViewAsType(source, R.id.delivery_message, "field 'deliveryMessage'", RobotoMediumTextView.class);
    // The button is fetched as a plain View first so that the same reference can be cast into the
    // field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", RobotoMediumTextView.class);
    btnCancelView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call the
    // presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_again, "field 'btnOrderAgain' and method 'onViewClicked'");
    target.btnOrderAgain = Utils.castView(view, R.id.btn_order_again, "field 'btnOrderAgain'", RobotoMediumTextView.class);
    btnOrderAgainView = view;
    // Uses the same shared handler as the cancel button; onViewClicked tells the two apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.offerPlaceholder = Utils.findRequiredViewAsType(source, R.id.offer_placeholder, "field 'offerPlaceholder'", LinearLayout.class);
    target.freebieProductName = Utils.findRequiredViewAsType(source, R.id.freebie_product_name, "field 'freebieProductName'", TextView.class);
    target.tvCaseSize = Utils.findRequiredViewAsType(source, R.id.tv_case_size, "field 'tvCaseSize'", TextView.class);
    // Colours and drawables come from the source view's context, so they follow that context's
    // theme and configuration.
    Context context = source.getContext();
    target.paleRed = ContextCompat.getColor(context, R.color.pale_red);
    target.greyishWhite = ContextCompat.getColor(context, R.color.greyish_white);
    target.greyTextDark = ContextCompat.getColor(context, R.color.grey_text_dark);
    target.lightGreen = ContextCompat.getColor(context, R.color.light_green);
    target.redRectangle = ContextCompat.getDrawable(context, R.drawable.rectangle_red_with_corner_radius);
    target.greyRectangle = ContextCompat.getDrawable(context, R.drawable.rectangle_grey_with_corner_radius);
    target.circleLightGreen = ContextCompat.getDrawable(context, R.drawable.circle_light_green);
    target.circleRed = ContextCompat.getDrawable(context, R.drawable.circle_red);
    target.circleOrange = ContextCompat.getDrawable(context, R.drawable.circle_orange);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemDetailFragment target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The colour ints and drawable fields are left set on the
    // fragment.
    target.lineOnTheWay = null;
    target.lineDelivered = null;
    target.toolbar = null;
    target.orderDate = null;
    target.circleConfirmed = null;
    target.labelConfirmed = null;
    target.circleOnTheWay = null;
    target.labelOnTheWay = null;
    target.circleDelivered = null;
    target.labelDelivered = null;
    target.orderItemStatusContainer1 = null;
    target.statusIcon = null;
    target.statusIconBackground = null;
    target.statusMessage = null;
    target.orderItemStatusContainer2 = null;
    target.productImage = null;
    target.productTitle = null;
    target.tvMrp = null;
    target.quantity = null;
    target.subTotal = null;
    target.pricePerPiece = null;
    target.deliveryTruck = null;
    target.deliveryMessage = null;
    target.btnCancel = null;
    target.btnOrderAgain = null;
    target.offerPlaceholder = null;
    target.freebieProductName = null;
    target.tvCaseSize = null;

    // Removing the listeners drops their references to the fragment, so a detached view cannot
    // call into it after unbinding.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOrderAgainView.setOnClickListener(null);
    btnOrderAgainView = null;
  }
}
