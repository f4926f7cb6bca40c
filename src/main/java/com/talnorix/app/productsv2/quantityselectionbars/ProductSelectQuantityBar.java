/*
 * Declares a quantity bar for a product group. It is set up by initQuantityBar, takes price,
 * title, pack-size and quantity updates from its owner, can be shown or hidden, and may return no
 * listing id.
 */
package com.talnorix.app.productsv2.quantityselectionbars;

import android.view.View;

import androidx.annotation.Nullable;

import com.talnorix.app.products.model.ProductGroupWrapper;

import java.math.BigDecimal;

public interface ProductSelectQuantityBar {
  View getView();

  void initQuantityBar(ProductGroupWrapper productGroupWrapper);

  void updateMrp(BigDecimal mrp);

  void updateFinalPrice(BigDecimal price);

  void updatePriceSubtitle(String text);

  void configurePackSize(ProductGroupWrapper pdp);

  void hide();

  void show();

  void updatePriceTitle(String text);

  void updateQuantity(int qtySelected);

  /**
   * Reports increment, decrement, long-press decrement and a directly chosen quantity to the
   * owner.
   */
  interface ClickListener {
    void onIncClick();

    void onDecClick();

    void onDecLongClick();

    void onQuantitySelected(int quantity);
  }

  @Nullable
  String getListingId();

  void onQuantityUpdatedFromOutside();
}
