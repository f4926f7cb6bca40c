/*
 * Presenter for one order's details screen, keyed by an order id. attachView registers it on the
 * event bus, then either starts a fetch or fills the view from the stored response. The shared
 * callback stores the response and calls populateViews, which builds the item adapter and a
 * ListProperties bundle that includes the fetch URL. That adapter and bundle feed the load,
 * order-again and impression analytics events. Order-again taps arrive as OrderItemOrderAgainEvent
 * on the bus, so they are handled only between attachView and detachView.
 */
package com.talnorix.app.orders.presenters;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.OrderItemProperties;
import com.talnorix.app.analytics.events.OrderProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.orders.adapters.OrderItemsListAdapter;
import com.talnorix.app.orders.events.OrderItemOrderAgainEvent;
import com.talnorix.app.orders.model.OrderDetailsResponse;
import com.talnorix.app.orders.model.OrderItemDetails;
import com.talnorix.app.orders.views.OrderDetailsView;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.voice.VoiceMvpPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import eventbus.Subscribe;

public class OrderDetailsPresenter extends VoiceMvpPresenter<OrderDetailsView> {

    private static final String TAG = "OrderDetailsPresenter";
    private String orderId;
    /**
     * Non-null while a request is in flight. Both callback paths reset it to null so that
     * fetchData can start again.
     */
    private DataCall orderDetailsCall;
    private OrderDetailsResponse response;
    private List<OrderItemDetails> orderItems;
    private ListProperties listProperties;
    private OrderItemsListAdapter orderItemsListAdapter;
    private String orderDetailsUrl;
    /**
     * The same callback instance serves every fetch. onSuccess stores the response even when no
     * view is attached, so the next attachView can populate the view without fetching again.
     */
    private BaseRestApiCallback<OrderDetailsResponse> orderDetailsCallback =
            new BaseRestApiCallback<OrderDetailsResponse>() {

                @Override
                public void onFailure(RestFailureObject failure) {
                    if (isViewAttached()) {
                        getView().hideProgress();
                        getView().showErrorScreen(failure);
                    }
                    orderDetailsCall = null;
                }

                @Override
                public void onSuccess(final OrderDetailsResponse response) {
                    OrderDetailsPresenter.this.response = response;
                    if (isViewAttached()) {
                        getView().hideProgress();
                        populateViews();
                    }
                    orderDetailsCall = null;
                }
            };

    public OrderDetailsPresenter(String orderId) {
        this.orderId = orderId;
    }

    private void fetchData() {
        // Prevents overlapping requests. A new fetch starts only when none is pending or the
        // pending one was cancelled.
        if (orderDetailsCall == null || orderDetailsCall.isCanceled()) {
            orderDetailsCall = JumboRepo.getInstance()
                    .getOrderDetails(orderId, orderDetailsCallback);
            // The request URL is kept so that populateViews can put it in the ListProperties url.
            orderDetailsUrl = orderDetailsCall.getUrl();
            getView().showProgress();
            // The summary stays hidden until populateViews shows it after a successful load.
            getView().hideSummaryContainer();
        }
    }

    private String getListViewId() {
        // Returns null until populateViews has built listProperties, so an order-again before data
        // loads passes a null list view id.
        return listProperties == null ? null : listProperties.getListViewID();
    }

    private ProductSourceInput getProductSourceInput(String jpin, String orderItemId) {
        return ProductSourceInput.Companion.getProductSource(getScreenName(), jpin, orderItemId, ProductSourceInputType.ORDER_DETAILS);
    }

    private String getScreenName() {
        if (isViewAttached() && getView().getScreenId() != null) {
            return getView().getScreenId();
        } else {
            return ProductSourceInputType.ORDER_DETAILS.getSourceType();
        }
    }

    /**
     * Adds the delivery subtotal, treated as zero when absent, to the order amount. For example,
     * 500 plus 40 gives 540, and 500 with no delivery subtotal gives 500. A missing order amount
     * gives 0 whatever the delivery subtotal is.
     */
    private BigDecimal getTotalPayable(OrderDetailsResponse response) {
        if (response == null || response.getOrderAmount() == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal deliveryCharge = response.getDeliverySubtotal() == null ? BigDecimal.ZERO : response.getDeliverySubtotal();
        return response.getOrderAmount().add(deliveryCharge);
    }

    /**
     * Reads orderItems, which populateViews assigns just before calling this. The orditidarr array
     * here holds each item's jpin.
     */
    private void onLoadOrderDetailScreenEvent(OrderDetailsResponse response) {
        ArrayList<String> orderItemIds = new ArrayList<>();

        for (int i = 0; i < orderItems.size(); i++) {
            orderItemIds.add(orderItems.get(i).getJpin());
        }

        AnalyticsEvent.create(Event.ON_LOAD_ORDER_DETAIL_SCREEN)
                .put("scrn", getView().getScreenId())
                .put("orditidarr", orderItemIds)
                .addBundle(new OrderProperties.Builder()
                        .orderId(response.getOrderID())
                        .orderStatus(response.getStatus())
                        .totalOrderAmount(getTotalPayable(response))
                        .totalOrderItems(Integer.valueOf(response.getTotalProducts()))
                        .build())
                .put("noc", response.getOrderItemDetails().size())
                .addBundle(listProperties)
                .build()
                .dispatch();
    }

    /**
     * cardIndex is the item's position in orderItems as found by handleOrderAgainEvent. The
     * quantity and price come from that item, and the order item id comes from the event.
     */
    private void onSubmitOrderAgainEvent(OrderItemOrderAgainEvent event, int cardIndex, OrderItemDetails orderItemDetails) {
        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_AGAIN)
                .put("scrn", getView().getScreenId())
                .put("cardindx", cardIndex)
                .addBundle(listProperties)
                .addBundle(new OrderItemProperties.Builder()
                        .orderItemId(event.getOrderItemID())
                        .quantity(Integer.valueOf(orderItemDetails.getQuantity()))
                        .finalSellingPrice(orderItemDetails.getFinalPricePerUnit())
                        .build())
                .build()
                .dispatch();
    }

    private void populateViews() {
        // A successful call with a null body shows the error screen with a null failure object
        // instead of filling the summary.
        if (response == null) {
            getView().showErrorScreen((RestFailureObject) null);
            return;
        }

        getView().showSummaryContainer();
        getView().setOrderId(response.getOrderID());
        // Shows the order-placed timestamp as a two-digit day, the full English month name and the
        // year. The locale is fixed so month names do not follow the device language.
        String date = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH).format(new Date(response.getOrderPlacedTimestamp()));
        getView().setOrderDate(date);
        getView().setOrderStatus(response.getStatus());
        getView().setTotalProductsCount(response.getTotalProducts());
        // The margin is rounded to one decimal with HALF_EVEN rounding: 12.25 becomes 12.2 and
        // 12.35 becomes 12.4.
        getView().setOverallMargin(String.valueOf(response.getTotalMargin().setScale(1, RoundingMode.HALF_EVEN)));
        getView().setSubtotalAmount(Utils.getPriceINR(getTotalPayable(response)));

        orderItems = response.getOrderItemDetails();

        // A new adapter is built on each populate, so its impression set starts empty after a
        // re-attach.
        orderItemsListAdapter = new OrderItemsListAdapter(orderItems);
        getView().setOrderItemsList(orderItemsListAdapter);

        // A new random list view id is generated on each populate. This bundle must exist before
        // the load event below, which attaches it.
        listProperties = new ListProperties.Builder()
                .listViewID(ListProperties.generateRandomListViewId())
                .totalItemsInList(response.getOrderItemDetails().size())
                .listTitle(getView().getListViewTitle())
                .screenName(getView().getScreenId())
                .url(orderDetailsUrl)
                .build();

        onLoadOrderDetailScreenEvent(response);
    }

    @Override
    public void attachView(OrderDetailsView mvpView) {
        super.attachView(mvpView);
        // Registration here is paired with unRegister in detachView, so bus events reach this
        // presenter only while a view is attached.
        EventBus.register(this);
        Logger.i(TAG, "order id " + orderId);
        if (response == null) {
            fetchData();
        } else {
            populateViews();
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        EventBus.unRegister(this);
        super.detachView(retainInstance);
    }

    public void enqueueImpression() {
        // Waits IMPRESSION_DELAY_TIME before asking the view to record impressions. It checks
        // attachment again when the delay ends because the view may have detached in the meantime.
        MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isViewAttached()) {
                    getView().impressYourself();
                }
            }
        }, Constants.IMPRESSION_DELAY_TIME);
    }

    @Override
    public void onStart() {
        enqueueImpression();
    }

    @Override
    public PageProperties getPageProperties() {
        PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());
        builder.entityId(orderId);
        return builder.build();
    }

    @Subscribe
    public void handleOrderAgainEvent(OrderItemOrderAgainEvent event) {
        if (isViewAttached()) {
            getView().enterProductDetailsFlow(event.getJpin(), getListViewId(), getProductSourceInput(event.getJpin(), event.getOrderItemID()));
            if (Utils.isCollectionFilled(orderItems)) {
                int cardIndex = 0;
                // Finds the tapped item by order item id. If no id matches, cardIndex stays 0 and
                // the event reports the first item; for example, a match at index 2 reports card
                // 2.
                for (int itemIndex = 0; itemIndex < orderItems.size(); itemIndex++) {
                    if (orderItems.get(itemIndex).getOrderItemID().equals(event.getOrderItemID())) {
                        cardIndex = itemIndex;
                        break;
                    }
                }
                onSubmitOrderAgainEvent(event, cardIndex, orderItems.get(cardIndex));
            }
        }
    }

    @Override
    public void onStop() {
        // The impression values are used directly as indices into orderItems, with no header
        // offset. The returned set is cleared after the event is sent.
        if (orderItemsListAdapter != null && !orderItemsListAdapter.getImpressionSet().isEmpty()) {
            Set<Integer> impressions = orderItemsListAdapter.getImpressionSet();
            List<String> impressionOrderItems = new ArrayList<>();

            for (Integer impression : impressions) {
                impressionOrderItems.add(orderItems.get(impression).getOrderItemID());
            }

            AnalyticsEvent.create(Event.ON_IMPRESSIONS_ORDER_DETAILS_SCREEN)
                    .put("orditidarr", impressionOrderItems)
                    .build()
                    .dispatch();

            impressions.clear();
        }
    }
}
