/*
 * Callbacks that product detail UI raises to its host. They cover image taps, carousel views and
 * image load failures, and quantity changes through selection or increment and decrement buttons,
 * including a long press on decrement. They also cover offer, volume offer and rating taps, seller
 * and variety actions, group item selection, and alert display and alert action events.
 */
package com.talnorix.app.productsv2.details;

import android.view.View;

import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.Offer;

public interface ProductListenerV2 {

    void onImageClicked(int position);

    void onQuantitySelected(int quantity);

    void onIncClick();

    void onDecClick();

    void onDecLongClick();

    void invalidRatingReceived();

    void onOfferClick(Offer offer);

    void onVolumeOfferClicked(String offerId, DiscountDetails discountDetails, int qty);

    void ratingLayoutClicked();

    void onViewProductCarouselImage(int location);

    void onSellerViewClicked();

    void showVarieties();

    void onProductGroupItemSelected(int position, int previousPosition);

    void showCartItemOfferDialog(int quantity);

    void onAiraAlertShown(int id);

    void onAiraAlertAction(int id, int action, String actionUrl);

    void showRatingCoachMarker(View view);

    void onProductGroupDetailsBindView(int position);

    void onImageFailedToLoad(int position);
}
