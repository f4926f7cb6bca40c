/*
 * Sends analytics for the delivery-promise-changed dialog: one event when it is viewed and one
 * when okay is tapped, after which the view is closed. Both events carry the product's properties,
 * the old and new promise times, and the selected quantity when the product has a winning listing
 * store.
 */
package com.talnorix.app.productsv2.deliverypromise;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.cart.infra.ListingStoreV2;
import com.talnorix.app.core.mvp.presenter.BaseMvpPresenter;
import com.talnorix.app.products.model.ProductGroupWrapper;
import com.talnorix.app.products.model.PromiseDetails;
import com.talnorix.app.utils.Utils;

public class DeliveryPromiseChangedPresenter extends BaseMvpPresenter<DeliveryPromiseChangedView> {

    @Override
    public void attachView(DeliveryPromiseChangedView deliveryPromiseChangedView) {
        super.attachView(deliveryPromiseChangedView);
    }

    /**
     * oldPromise and newPromise must be non-null because getPromiseTime is called on each; the
     * event is dispatched before the view is closed.
     */
    public void onOkayButtonClicked(ProductGroupWrapper productGroupWrapper, PromiseDetails oldPromise, PromiseDetails newPromise) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_SUBMIT_OKAY_DELIVERY_TIME_CHANGE_ALERT)
                .addBundle(Utils.getProductPropertiesFromWrapper(productGroupWrapper))
                .put("olddelpromise", oldPromise.getPromiseTime())
                .put("newdelpromise", newPromise.getPromiseTime());
        ListingStoreV2 winListingStore = productGroupWrapper.getWinListingStore();
        // Without a winning listing store the event is sent with no qty key at all.
        if (winListingStore != null) {
            builder.put("qty", winListingStore.getSelectedQuantity());
        }
        builder.build().dispatch();
        getView().close();
    }

    /**
     * Builds the same payload as the okay event under a different event type, and leaves the view
     * open.
     */
    public void sendOnViewDeliveryPromiseChangeEvent(ProductGroupWrapper productGroupWrapper, PromiseDetails oldPromise, PromiseDetails newPromise) {
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_VIEW_DELIVERY_TIME_CHANGE_ALERT)
                .addBundle(Utils.getProductPropertiesFromWrapper(productGroupWrapper))
                .put("olddelpromise", oldPromise.getPromiseTime())
                .put("newdelpromise", newPromise.getPromiseTime());
        ListingStoreV2 winListingStore = productGroupWrapper.getWinListingStore();
        if (winListingStore != null) {
            builder.put("qty", winListingStore.getSelectedQuantity());
        }
        builder.build().dispatch();
    }

}
