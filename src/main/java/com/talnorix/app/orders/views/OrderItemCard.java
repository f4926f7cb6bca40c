/*
 * Setters an order item presenter uses to fill a card, plus bindViewsWithData, through which the
 * card binds both the shared fields and its own extras.
 */
package com.talnorix.app.orders.views;

import com.talnorix.app.core.views.MvpCard;
import com.talnorix.app.orders.model.OrderItemDetails;

import java.math.BigDecimal;

public interface OrderItemCard extends MvpCard {

  void setTitle(String title);

  void setMrp(BigDecimal mrp);

  void setProductCardImage(String imageUrl);

  void setPricePerUnit(String pricePerUnit);

  void setQuantityMultiplier(int quantityMultiplier);

  void setSubtotal(String subtotal);

  void bindViewsWithData(OrderItemDetails orderItem);
}
