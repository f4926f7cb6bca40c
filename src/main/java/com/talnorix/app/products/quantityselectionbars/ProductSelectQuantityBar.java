/*
 * Declares what a product's quantity bar offers its host: show and hide, price and quantity
 * updates, gold and non-gold styling, and a nested ClickListener. The bar reports quantity
 * buttons, spinner choices and alert events to that listener.
 */
package com.talnorix.app.products.quantityselectionbars;

import android.view.View;

import androidx.annotation.Nullable;

import com.talnorix.app.products.model.ProductWrapper;

import java.math.BigDecimal;

public interface ProductSelectQuantityBar {
    void show();

    void hide();

    @Nullable
    String getListingId();

    View getView();

    void updateQuantity(int quantity);

    void updateFinalPrice(BigDecimal finalProductPrice);

    void initQuantityBar(ProductWrapper productWrapper);

    void updatePriceSubtitle(String priceSubtitleText);

    void updateUIForGoldJpin();

    void onQuantityUpdatedFromOutside();

    void updateUIForNonGoldJpin();

    /**
     * Callbacks through which the bar hands user actions back to its owner. The owner, not the
     * bar, changes the stored quantity.
     */
    interface ClickListener {
        void onDecClick();

        void onDecLongClick();

        void onIncClick();

        void onQuantitySelected(int quantitySelected);

        void onAiraAlertAction(int origin, int qty, String url);

        void onAiraAlertShown(int shownOnPage);
    }


}
