/*
 * Shows one delivery on a detail screen, taking it either from a delivery passed in with its
 * status or from a delivery group loaded by trip node id once a view attaches. attachView picks
 * the path, and each successful path ends in setDeliveryItem, which stamps the stored status onto
 * the delivery, sends a load analytics event and pushes the delivery to the view. Click and scroll
 * handlers read the shared delivery field to send analytics events and to open payment info, the
 * product details flow for a reorder, or a fetched survey for rating. Repository callbacks return
 * early if the view has detached.
 */
package com.talnorix.app.deliveries.one;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.ErrorScreen;
import com.talnorix.app.deliveries.model.Delivery;
import com.talnorix.app.deliveries.model.DeliveryGroup;
import com.talnorix.app.deliveries.model.DeliveryItem;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.survey.model.SubmitSurveyResponse;
import com.talnorix.app.voice.VoiceMvpPresenter;
import com.talnorix.surveylib.model.SurveyWrapper;

public class DeliveryDetailPresenter extends VoiceMvpPresenter<DeliveryDetailView> {

    /**
     * Random id made once per presenter and sent as "ltvid" with the feedback and scroll events,
     * so those events from one screen share it.
     */
    private String LIST_VIEW_ID;
    private Delivery delivery;
    /**
     * Supplied by the first constructor, or filled from the loaded group on the trip node path;
     * setDeliveryItem copies it onto the delivery, replacing whatever group status the delivery
     * carried.
     */
    private String status;
    private String tripNodeId;

    public DeliveryDetailPresenter(Delivery delivery, String status) {
        LIST_VIEW_ID = ListProperties.generateRandomListViewId();
        this.delivery = delivery;
        this.status = status;
    }

    /**
     * Leaves delivery and status null, so attachView takes the network path.
     */
    public DeliveryDetailPresenter(String tripNodeId) {
        LIST_VIEW_ID = ListProperties.generateRandomListViewId();
        this.tripNodeId = tripNodeId;
    }

    @Override
    public void attachView(DeliveryDetailView view) {
        // The super call must come first so getView() returns this view inside setDeliveryItem; a
        // held delivery wins over a trip node id, and a presenter with neither shows the generic
        // problem screen.
        super.attachView(view);
        if (delivery != null) {
            setDeliveryItem(delivery);
        } else if (tripNodeId != null) {
            getDeliveryDetails();
        } else {
            getView().showErrorScreen(new ErrorScreen.Bundle(ErrorScreen.Type.PROBLEM));
        }
    }

    private ProductSourceInput getProductSourceInput(String jpin, String productName) {
        return ProductSourceInput.Companion.getProductSource(getScreenName(), jpin, productName, ProductSourceInputType.DELIVERY_DETAILS);
    }

    /**
     * Falls back to the source type string when no view is attached or the view has no screen id.
     */
    private String getScreenName() {
        if (isViewAttached() && getView().getScreenId() != null) {
            return getView().getScreenId();
        } else {
            return ProductSourceInputType.DELIVERY_DETAILS.getSourceType();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    public void getDeliveryDetails() {
        if (!isViewAttached()) {
            return;
        }
        // The blocking loader is shown before the request and each callback dismisses it, but only
        // while a view is still attached.
        getView().showBlockingLoader(R.string._loading_msg);
        JumboRepo.getInstance().getDeliveryDetails(tripNodeId, new BaseRestApiCallback<DeliveryGroup>() {
            @Override
            public void onFailure(RestFailureObject restFailureObject) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoader();
                getView().showErrorScreen(restFailureObject);
            }

            @Override
            public void onSuccess(DeliveryGroup deliveryGroup) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoader();
                // Status is stored before the check below, so the field is overwritten even when
                // the error screen is then shown.
                status = deliveryGroup.getDeliveryStatus();
                // Only the first delivery of the group is shown; an empty list or a missing status
                // shows the problem screen instead.
                if (deliveryGroup.getDeliveries().isEmpty() || status == null) {
                    getView().showErrorScreen(new ErrorScreen.Bundle(ErrorScreen.Type.PROBLEM));
                    return;
                }
                setDeliveryItem(deliveryGroup.getDeliveries().get(0));
            }
        });
    }

    @Override
    public PageProperties getPageProperties() {
        // Reads the screen id straight from the view, so it expects a view to be attached.
        return new PageProperties.Builder(getView().getScreenId()).build();
    }

    public void handleSurveySubmittedResponse(SubmitSurveyResponse submitSurveyResponse) {
        // Drops responses for another trip node id, and any response that arrives before a
        // delivery is held.
        if (submitSurveyResponse == null || submitSurveyResponse.getTripNodeId() == null ||
                delivery == null || delivery.getTripNodeId() == null ||
                !delivery.getTripNodeId().equals(submitSurveyResponse.getTripNodeId())) {
            return;
        }

        // Rating details are set on the held delivery object itself, which is then handed back to
        // the view to redraw.
        delivery.setRatingDetails(submitSurveyResponse.getRatingDetails());

        if (isViewAttached()) {
            getView().update(delivery);
        }
    }

    public void onAssistanceCallbarClick() {
        if (!isViewAttached()) {
            return;
        }
        AnalyticsEvent.Builder builder = AnalyticsEvent.create(Event.ON_SUBMIT_CALL_US)
                .put("scrn", getView().getScreenId());

        // Delivery type and amount are added only when a delivery is held; the event is dispatched
        // either way.
        if (delivery != null) {
            builder.put("delivtype", delivery.getDeliveryGroupStatus())
                    .put("amount", delivery.getTotalPayable());
        }
        builder.build().dispatch();
    }

    public void onFeedbackClicked() {
        if (!isViewAttached() || delivery == null) {
            return;
        }
        AnalyticsEvent.Builder submitDeliveryRatingEvent = AnalyticsEvent.create(Event.ON_DELIVERY_RATING_CLICKED)
                .put("scrn", getView().getScreenId())
                .put("ltvid", LIST_VIEW_ID)
                .put("totdelivitem", delivery.getDeliveryItemList().size())
                .put("delivtype", delivery.getDeliveryGroupStatus())
                .put("arrivalTime", delivery.getArrivalTimeEpoch());

        // A "Completed" delivery reports what was paid, any other status what is payable; for
        // example "Upcoming" sends the total payable.
        if ("Completed".equals(delivery.getDeliveryGroupStatus())) {
            submitDeliveryRatingEvent.put("amount", delivery.getTotalPaid());
        } else {
            submitDeliveryRatingEvent.put("amount", delivery.getTotalPayable());
        }

        submitDeliveryRatingEvent.build().dispatch();

        // After the rating event, the survey for this trip node is fetched; on success it is shown
        // only if both the wrapper and its survey object are present, otherwise the loader just
        // closes.
        getView().showBlockingLoader(R.string._loading_msg);
        JumboRepo.getInstance().getSurveyForEntity(delivery.getTripNodeId(), new BaseRestApiCallback<SurveyWrapper>() {
            @Override
            public void onFailure(RestFailureObject restFailureObject) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoader();
                getView().showErrorScreen(restFailureObject);
            }

            @Override
            public void onSuccess(SurveyWrapper wrapper) {
                if (!isViewAttached()) {
                    return;
                }
                getView().dismissLoader();
                if (wrapper != null && wrapper.getSurveyBO() != null) {
                    getView().showSurvey(wrapper);
                }
            }
        });
    }

    public void onHowToPayClick() {
        if (delivery == null) {
            return;
        }

        // Sends the payable amount whatever the status, then hands the delivery to the view to
        // show payment info.
        AnalyticsEvent.create(Event.ON_SUBMIT_PAYMENT_INFO)
                .put("delivtype", delivery.getDeliveryGroupStatus())
                .put("amount", delivery.getTotalPayable())
                .build()
                .dispatch();
        getView().openPaymentInfo(delivery);
    }

    public void onOrderAgainClicked(int index) {
        if (delivery == null) {
            return;
        }

        // The index selects an entry in the delivery's item list; a null entry leaves jpin and
        // product name as empty strings.
        DeliveryItem deliveryItem = delivery.getDeliveryItemList().get(index);
        String jpin = "", productName = "";
        if (deliveryItem != null) {
            jpin = deliveryItem.getJpin();
            productName = deliveryItem.getTitle();
        }

        // Each reorder gets a fresh list view id rather than LIST_VIEW_ID, and navigation starts
        // before the event is dispatched.
        String listViewId = ListProperties.generateRandomListViewId();
        getView().enterProductDetailsFlow(jpin, listViewId, getProductSourceInput(jpin, productName));

        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_AGAIN)
                .put("delivtype", delivery.getDeliveryGroupStatus())
                .put("pid", jpin)
                .put("scrn", getView().getScreenId())
                .build()
                .dispatch();
    }

    public void onRecyclerViewScrolled(String direction) {
        if (!isViewAttached() || delivery == null) {
            return;
        }
        // The gesture is always "SCROLL" and the direction is passed through as given.
        AnalyticsEvent.create(Event.ON_SCROLL_DELIVERY_DETAIL_SCREEN)
                .put("scrn", getView().getScreenId())
                .put("dir", direction)
                .put("ges", "SCROLL")
                .put("ltvid", LIST_VIEW_ID)
                .put("totdelivitem", delivery.getDeliveryItemList().size())
                .put("delivtype", delivery.getDeliveryGroupStatus())
                .build()
                .dispatch();
    }

    public void setDeliveryItem(Delivery deliveryItem) {
        this.delivery = deliveryItem;
        // Called from attachView and from the load callback, both of which have a view attached;
        // the delivery then carries this presenter's status, which later events and the view read.
        this.delivery.setDeliveryGroupStatus(status);

        AnalyticsEvent.Builder analyticsEventBuilder = AnalyticsEvent.create(Event.ON_LOAD_DELIVERY_DETAIL_SCREEN)
                .put("totdelivitem", this.delivery.getDeliveryItemList().size())
                .put("arrivalTime", this.delivery.getArrivalTimeEpoch())
                .put("delivtype", this.delivery.getDeliveryGroupStatus());

        // Same amount rule as the feedback event: paid total for "Completed", payable total
        // otherwise.
        if ("Completed".equals(this.delivery.getDeliveryGroupStatus())) {
            analyticsEventBuilder.put("amount", this.delivery.getTotalPaid());
        } else {
            analyticsEventBuilder.put("amount", this.delivery.getTotalPayable());
        }

        analyticsEventBuilder.build().dispatch();

        getView().update(this.delivery);
    }

}
