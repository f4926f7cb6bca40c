/*
 * Fills an order item card from OrderItemDetails through its view setters. On a card tap it posts
 * an OrderItemOrderAgainEvent on the main thread with the item's jpin and order item id.
 * bindViewsWithData must run before any tap, because it stores the ids the click handler sends.
 */
package com.talnorix.app.orders.presenters;

import android.text.TextUtils;

import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.orders.events.OrderItemOrderAgainEvent;
import com.talnorix.app.orders.model.OrderItemDetails;
import com.talnorix.app.orders.views.OrderItemCard;
import com.talnorix.app.utils.Utils;

public class OrderItemCardPresenter extends BaseMvpPresenter<OrderItemCard> {

  private static final String TAG = "OrderItemCardPresenter";

  private String jpin, orderItemId;

  public void bindViewsWithData(OrderItemDetails orderItem) {
    getView().setMrp(orderItem.getMrp());
    getView().setTitle(orderItem.getTitle().getLocalizedText());
    getView().setProductCardImage(orderItem.getImageUrl());
    getView().setPricePerUnit(Utils.getPriceINR(orderItem.getFinalPricePerUnit()));
    getView().setQuantityMultiplier(orderItem.getQuantity());
    getView().setSubtotal(Utils.getPriceINR(orderItem.getSubtotal()));
    jpin = orderItem.getJpin();
    orderItemId = orderItem.getOrderItemID();
  }

  public void onMainContainerClick() {
    // isEmpty covers both null and empty ids, so a card that was never bound posts nothing.
    if (!TextUtils.isEmpty(orderItemId)) {
      EventBus.postOnMain(new OrderItemOrderAgainEvent(jpin, orderItemId));
    }
  }
}
