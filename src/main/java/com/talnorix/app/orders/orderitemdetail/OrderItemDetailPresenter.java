/*
 * Presenter for one order item's detail screen. It is given the item, a cancel-eligibility flag,
 * the cancellation reasons and an order date at construction, and pushes these to the view each
 * time a view attaches. After that it handles the cancel and order-again taps: each tap asks the
 * view to navigate and dispatches an analytics event carrying the same set of item fields. On
 * order-again, the product source passed along uses the view's screen id when one is available and
 * otherwise the ORDER_ITEM_DETAILS source type.
 */
package com.talnorix.app.orders.orderitemdetail;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.orders.model.EnumDisplayString;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;

public class OrderItemDetailPresenter extends BaseMvpFragmentPresenter<OrderItemDetailView> {

    /**
     * State held for the presenter's lifetime. Only the four-argument constructor sets it, and the
     * shown code never changes it afterwards.
     */
    private OrderItemStatusSummaryResponse orderItem;
    private Boolean customerEligibleToCancel;
    private ArrayList<EnumDisplayString> cancellationReasons;
    private Long orderDate;

    public OrderItemDetailPresenter(OrderItemStatusSummaryResponse orderItem, Boolean customerEligibleToCancel, ArrayList<EnumDisplayString> cancellationReasons, Long orderDate) {
        this.orderItem = orderItem;
        this.customerEligibleToCancel = customerEligibleToCancel;
        this.cancellationReasons = cancellationReasons;
        this.orderDate = orderDate;
    }

    /**
     * With this constructor all four fields stay null, and attachView then hands those nulls to
     * the view.
     */
    public OrderItemDetailPresenter() {
    }

    /**
     * Tags the item's jpin and title with the ORDER_ITEM_DETAILS type and the current screen name
     * to build the source handed to the product details flow.
     */
    private ProductSourceInput getProductSourceInput(String jpin, String productTitle) {
        return ProductSourceInput.Companion.getProductSource(getScreenName(), jpin, productTitle, ProductSourceInputType.ORDER_ITEM_DETAILS);
    }

    /**
     * Falls back to the ORDER_ITEM_DETAILS source type string when no view is attached or the view
     * has no screen id, so a source name is still produced.
     */
    private String getScreenName() {
        if (isViewAttached() && getView().getScreenId() != null) {
            return getView().getScreenId();
        } else {
            return ProductSourceInputType.ORDER_ITEM_DETAILS.getSourceType();
        }
    }

    @Override
    public PageProperties getPageProperties() {
        PageProperties.Builder pagePropertiesBuilder = new PageProperties.Builder(getView().getScreenId());
        return pagePropertiesBuilder.build();
    }

    public void onCancelItemClicked() {
        // The item decides whether it can be cancelled. customerEligibleToCancel only controls
        // whether the cancel button is shown in attachView, and it is not consulted here.
        if (orderItem.isItemCancellable()) {
            getView().openCancelOrderFragment(orderItem, cancellationReasons);

            // Records the cancel tap with the item's ids, prices, status and quantity. order_date
            // comes from the item's own order date, not from the orderDate field.
            AnalyticsEvent.create(Event.ON_SUBMIT_CANCEL_BUTTON)
                    .put("entid", orderItem.getBoltOrderItemId())
                    .put("pid", orderItem.getJpin())
                    .put("lid", orderItem.getListingId())
                    .put("mrp", orderItem.getMrp())
                    .put("orstatus", orderItem.getStatus())
                    .put("newdelpromise", orderItem.getPromiseDateTimestamp())
                    .put("qty", orderItem.getQty())
                    .put("oldprice", orderItem.getPricePerUnit())
                    .put("totoramt", orderItem.getTotalAmount())
                    .put("scrn", getView().getScreenId())
                    .put("order_date", Utils.getDateInEventsFormat(orderItem.getOrderDate()))
                    .build()
                    .dispatch();
        } else {
            // The dialog receives the item's human-readable status string so it can show why
            // cancelling is unavailable.
            getView().openCannotCancelDialog(orderItem.getStatusDisplayString());

            // Uses the same payload as the cancel event and differs only in the event type.
            AnalyticsEvent.create(Event.ON_LOAD_CANCEL_DIALOG)
                    .put("entid", orderItem.getBoltOrderItemId())
                    .put("pid", orderItem.getJpin())
                    .put("lid", orderItem.getListingId())
                    .put("mrp", orderItem.getMrp())
                    .put("orstatus", orderItem.getStatus())
                    .put("newdelpromise", orderItem.getPromiseDateTimestamp())
                    .put("qty", orderItem.getQty())
                    .put("oldprice", orderItem.getPricePerUnit())
                    .put("totoramt", orderItem.getTotalAmount())
                    .put("scrn", getView().getScreenId())
                    .put("order_date", Utils.getDateInEventsFormat(orderItem.getOrderDate()))
                    .build()
                    .dispatch();
        }
    }

    public void onOrderAgainClicked() {
        // Creates a fresh random list view id on every tap, so two order-again taps get different
        // ids.
        String listViewID = ListProperties.generateRandomListViewId();
        String jpin = orderItem.getJpin();
        getView().enterProductDetailsFlow(jpin, listViewID, getProductSourceInput(jpin, orderItem.getProductTitle()));

        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_AGAIN)
                .put("entid", orderItem.getBoltOrderItemId())
                .put("pid", orderItem.getJpin())
                .put("lid", orderItem.getListingId())
                .put("mrp", orderItem.getMrp())
                .put("orstatus", orderItem.getStatus())
                .put("newdelpromise", orderItem.getPromiseDateTimestamp())
                .put("qty", orderItem.getQty())
                .put("oldprice", orderItem.getPricePerUnit())
                .put("totoramt", orderItem.getTotalAmount())
                .put("scrn", getView().getScreenId())
                .put("order_date", Utils.getDateInEventsFormat(orderItem.getOrderDate()))
                .build()
                .dispatch();
    }

    @Override
    public void attachView(OrderItemDetailView view) {
        // super must run first so that getView returns the newly attached view. The two calls
        // after it repopulate a re-attached view from the held state.
        super.attachView(view);
        getView().updateView(orderItem, orderDate);
        getView().showCancelButton(customerEligibleToCancel);
    }
}
