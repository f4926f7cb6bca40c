/*
 * Inflates an order summary card for a parent, binds its child views, and fills them from an
 * OrderSummary when bindViewsWithData is called. The card shows the title, item count, placed date
 * with the order id, a status label and icon, and the total payable, which is the order amount
 * plus the delivery subtotal. Clicking the card posts an OrderSummaryCardClickedEvent with the
 * order id and position on the main thread. The header tag is hidden on every bind, so
 * setHeaderTag must be called after bindViewsWithData for the header to stay visible.
 */
package com.talnorix.app.orders.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.mvp.view.MvpView;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.OrderState;
import com.talnorix.app.orders.events.OrderSummaryCardClickedEvent;
import com.talnorix.app.orders.model.OrderSummary;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.Utils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OrderSummaryCard implements MvpView {

  private static final String TAG = OrderSummaryCard.class.getSimpleName();

  @BindView(R.id.tv_order_summary_card_header_tag)
  TextView headerTextView;

  @BindView(R.id.tv_order_title)
  TextView titleView;

  @BindView(R.id.tv_ordered_quantity)
  TextView quantityView;

  @BindView(R.id.view_order_button)
  View viewOrderButton;

  @BindView(R.id.tv_order_date_and_id)
  TextView dateAndIdView;

  @BindView(R.id.tv_order_status_text)
  TextView statusTextView;

  @BindView(R.id.ic_order_status_icon)
  ImageView statusIconView;

  @BindView(R.id.tv_order_total_amount)
  TextView totalAmountView;

  private Context activityContext;
  private View card;

  public OrderSummaryCard(ViewGroup parent) {
    activityContext = parent.getContext();
    // attachToRoot is false, so parent only supplies layout params, and the caller must add
    // getView() to a container itself.
    card = LayoutInflater.from(activityContext)
      .inflate(R.layout.order_summay_card, parent, false);
    ButterKnife.bind(this, card);
  }

  /**
   * A null summary or a null order amount gives ZERO, and a null delivery subtotal counts as zero;
   * for example, an amount of 250 with a delivery subtotal of 40 gives 290.
   */
  private BigDecimal getTotalPayable(OrderSummary orderSummary) {
    if(orderSummary == null || orderSummary.getOrderAmount() == null)
      return BigDecimal.ZERO;

    BigDecimal deliverySubTotal = BigDecimal.ZERO;
    if(orderSummary.getDeliverySubtotal() != null)
      deliverySubTotal = orderSummary.getDeliverySubtotal();

    return orderSummary.getOrderAmount().add(deliverySubTotal);
  }

  private void setDateIdTextView(OrderSummary orderSummary) {
    long orderPlacedTimesStampMillis = orderSummary.getOrderPlacedTimestamp();
    // Formats as day, full month name, four-digit year in the default locale and time zone, then
    // appends a comma and the order id.
    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM, yyyy");
    Date date = new Date(orderPlacedTimesStampMillis);
    StringBuilder dateAndId = new StringBuilder();
    dateAndId.append(sdf.format(date))
      .append(", ")
      .append(orderSummary.getOrderID());
    dateAndIdView.setText(String.valueOf(dateAndId));
  }

  private void setStatusContainer(String status) {
    OrderState orderState = OrderState.fromDescription(status);
    // An unrecognized status yields null, and then the text, icon and colour keep whatever an
    // earlier bind set.
    if(orderState != null) {
      statusTextView.setText(MessagesManager.getString(orderState.getStringRes()));
      statusIconView.setImageResource(orderState.getIconRes());
      statusTextView.setTextColor(ContextCompat.getColor(statusTextView.getContext(), orderState.getColorRes()));
    }
  }

  public void bindViewsWithData(final OrderSummary orderSummary, final int position) {
    // Reset on each bind so that a header from an earlier setHeaderTag call does not carry over.
    headerTextView.setVisibility(View.GONE);
    titleView.setText(orderSummary.getOrderTitle());

    // Counts above 1 use the formatted plural string with the number; exactly 1 uses the
    // single-product string; 0 or less leaves the quantity text unchanged.
    if (orderSummary.getNumberOfOrderItems() > 1) {
      quantityView.setText(MessagesManager.getString(R.string._no_products,
        (orderSummary.getNumberOfOrderItems())));
    } else if (orderSummary.getNumberOfOrderItems() == 1) {
      quantityView.setText(MessagesManager.getString(R.string._one_prod));
    }

    setDateIdTextView(orderSummary);
    setStatusContainer(orderSummary.getStatus());

    // The total is first turned into a rupee string and then rendered by the shared price
    // formatter.
    String totalPayable = Utils.getPriceINR(getTotalPayable(orderSummary));
    Utils.setPriceTextView(totalPayable, totalAmountView);

    // Each bind replaces the listener, and the click uses the summary and position captured at
    // that bind.
    card.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Logger.d(TAG, "OrderSummaryCard clicked, orderId = " + orderSummary.getOrderID());
        EventBus.postOnMain(new OrderSummaryCardClickedEvent(orderSummary.getOrderID(), position));
      }
    });
  }

  @Override
  public Context getContext() {
    return activityContext;
  }

  public View getView() {
    return card;
  }

  public void setHeaderTag(String headerTag) {
    headerTextView.setText(headerTag);
    headerTextView.setVisibility(View.VISIBLE);
  }

  @Override
  public String getScreenId() {
    // A fixed identifier, the same for every card.
    return "order_summary_card";
  }
}
