/*
 * Callback for a tap on a volume tier, receiving the trade-offer id, which can be null, the tier
 * and its row position.
 */
package com.talnorix.app.productsv2.details.volumeoffer;

import com.talnorix.app.products.model.DiscountDetails;

public interface VolumeOfferListener {

    void onVolumeOfferClicked(String bundleOfferId, DiscountDetails discountDetailsV2, int index);
}
