/*
 * Defines what a quantity bar offers callers: visibility control, price and subtitle updates,
 * quantity setup from a product wrapper and quantity updates, and a listing id that may be null.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.view.View;

import androidx.annotation.Nullable;

import com.talnorix.app.products.model.ProductWrapper;

import java.math.BigDecimal;

public interface ProductShowSelectedQtyBar {
    View getView();

    void show();

    void hide();

    void updateFinalPrice(BigDecimal priceStore);

    void initQuantityBar(ProductWrapper productWrapper);

    void updateQuantity(int q);

    void updatePriceSubtitle(String subtitle);

    @Nullable
    String getListingId();
}
