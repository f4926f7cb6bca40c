/*
 * Sends the analytics for the delivery-promise dialog: one event when the dialog is viewed and one
 * when its okay button is pressed, after which the view is closed. Both events carry the product
 * properties taken from the wrapper and the old and new promise times. They also carry the
 * selected quantity when the wrapper has a winning listing store.
 */
package com.talnorix.app.products.deliverypromise;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.ListingStore;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.ProductWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.utils.Utils;

public class DeliveryPromiseChangedPresenter extends BaseMvpPresenter<DeliveryPromiseChangedView> {

    @Override
    public void attachView(DeliveryPromiseChangedView view) {
        // Only delegates to the base class and adds no setup of its own.
        super.attachView(view);
    }

    /**
     * The wrapper and both promise details are dereferenced without checks, so none of them may be
     * null.
     */
    public void onOkayButtonClicked(final ProductWrapper productWrapper, final PromiseDetails oldPromiseDetails, final PromiseDetails newPromiseDetails) {
        AnalyticsEvent.Builder b = AnalyticsEvent.create(Event.ON_SUBMIT_OKAY_DELIVERY_TIME_CHANGE_ALERT)
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .put("olddelpromise", oldPromiseDetails.getPromiseTime())
                .put("newdelpromise", newPromiseDetails.getPromiseTime());

        ListingStore listingStore = productWrapper.getWinListingStore();
        // With no winning listing store the "qty" key is left out instead of being sent empty.
        if (listingStore != null) {
            b.put("qty", listingStore.getSelectedQuantity());
        }
        b.build().dispatch();

        // Closes only after the event has been dispatched; this needs a view to be attached.
        getView().close();
    }

    /**
     * Builds the same payload as onOkayButtonClicked under the view event, and leaves the dialog
     * open.
     */
    public void sendOnViewDeliveryPromiseChangeEvent(ProductWrapper productWrapper, PromiseDetails oldPromiseDetails, PromiseDetails newPromiseDetails) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_VIEW_DELIVERY_TIME_CHANGE_ALERT)
                .addBundle(Utils.getProductPropertiesFromWrapper(productWrapper))
                .put("olddelpromise", oldPromiseDetails.getPromiseTime())
                .put("newdelpromise", newPromiseDetails.getPromiseTime());

        ListingStore listingStore = productWrapper.getWinListingStore();
        if (listingStore != null) {
            builder.put("qty", listingStore.getSelectedQuantity());
        }

        builder.build().dispatch();
    }
}
