/*
 * Wraps an already inflated bar view. The constructor binds its three text views and keeps the
 * root so that show() and hide() toggle the whole bar. The price setters pass raw strings to the
 * shared price formatter, and the quantity setter builds a localized multiplier label.
 */
package com.talnorix.app.orders.views;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnorix.app.R;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.utils.Utils;

public class OrderItemInfoBarImpl implements OrderItemInfoBar {

  private static final String TAG = "OrderedProductInfoBarImpl";

  View bar;

  @BindView(R.id.tv_ordered_quantity_multiply)
  TextView orderedQuantity;

  @BindView(R.id.tv_order_subtotal_amount)
  TextView subtotalAmount;

  @BindView(R.id.tv_ordered_price_per_pc)
  TextView pricePerUnit;

  public OrderItemInfoBarImpl(View itemView) {
    // Binding must run before any setter is used, since the TextView fields are empty until then.
    ButterKnife.bind(this, itemView);
    bar = itemView;
  }

  @Override
  public void hide() {
    // GONE also frees the bar's layout space, unlike INVISIBLE.
    bar.setVisibility(View.GONE);
  }

  @Override
  public void setPricePerUnit(String price) {
    Utils.setPriceTextView(price, pricePerUnit);
  }

  @Override
  public void setQuantityMultiplier(int quantity) {
    String pieces = MessagesManager.getString(R.string._pieces);
    // Only a quantity of exactly 1 takes the singular string; 0, negatives and anything above 1
    // take the plural, so 3 produces "x 3 " followed by the plural word.
    if (quantity == 1) {
      pieces = MessagesManager.getString(R.string._piece);
    }
    String orderedQuqnity = "x " + quantity + " " + pieces;
    orderedQuantity.setText(orderedQuqnity);
  }

  @Override
  public void setSubtotal(String amount) {
    Utils.setPriceTextView(amount, subtotalAmount);
  }

  @Override
  public void show() {
    bar.setVisibility(View.VISIBLE);
  }
}
