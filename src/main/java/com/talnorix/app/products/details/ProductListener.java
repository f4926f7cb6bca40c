/*
 * Callbacks from the product page rows to their host: quantity changes, offer, image, volume-offer
 * and seller taps, and carousel image views. ProductPageFragment implements each of them by
 * forwarding the call to its presenter.
 */
package com.talnorix.app.products.details;

import com.talnorix.app.products.model.DiscountDetails;
import com.talnorix.app.products.model.Offer;

public interface ProductListener {
    void onIncClick();

    void onOfferClick(Offer offer);

    void onDecClick();

    void onDecLongClick();

    void onCaseSizeClicked();

    void onQuantitySelected(int selectedQuantity);

    void onImageClicked(int position);

    void onImageFailedToLoad(int position);

    void onViewProductCarouselImage(int index);

    void onVolumeOfferClicked(DiscountDetails item, int position);

    void onSellerViewClicked();
}
