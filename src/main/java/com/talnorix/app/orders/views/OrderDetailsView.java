/*
 * View contract for an order details screen, driven by its presenter. It covers progress and
 * summary visibility, and order header fields given as preformatted strings. It also takes the
 * item list adapter, a jump into product details and a request to report impressions.
 */
package com.talnorix.app.orders.views;

import androidx.annotation.Nullable;

import com.talnorix.app.orders.adapters.OrderItemsListAdapter;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.voice.VoiceMvpView;

public interface OrderDetailsView extends VoiceMvpView {
  void showProgress();

  void hideProgress();

  void showSummaryContainer();

  void hideSummaryContainer();

  String getListViewTitle();

  void setOrderId(String orderId);

  void setTotalProductsCount(int totalProductsCount);

  void setOrderItemsList(OrderItemsListAdapter orderItemsListAdapter);

  void setOrderStatus(String statusString);

  void setOrderDate(String orderDate);

  void setSubtotalAmount(String subtotalAmount);

  void setOverallMargin(String margin);

  /**
   * messageIdForVC may be null.
   */
  void enterProductDetailsFlow(String jpin, @Nullable String messageIdForVC, ProductSourceInput source);

  void impressYourself();
}
