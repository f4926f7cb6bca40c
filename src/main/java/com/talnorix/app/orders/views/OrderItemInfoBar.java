/*
 * Contract for a bar that shows an item's unit price, quantity and subtotal and can be shown or
 * hidden.
 */
package com.talnorix.app.orders.views;

public interface OrderItemInfoBar {
  void hide();
  void setPricePerUnit(String price);
  void setQuantityMultiplier(int quantity);
  void setSubtotal(String amount);
  void show();
}
