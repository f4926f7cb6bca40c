/*
 * Backs the result list shown after a cancellation. Position 0 is a header for the cancelled item
 * and positions 1 to n show the remaining items, so every row lookup subtracts one. The adapter
 * calls getItemCount and the two bindViewHolder overloads. Order-again taps come back through
 * onOrderAgainClicked, which opens the product page and logs the tap. Closing and back both ask
 * the view to clear the back stack.
 */
package com.talnorix.app.orders.cancelledview;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.orders.cancelledview.adapter.CancelledItemHeaderViewHolder;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.orders.orderdate.adapter.OrderItemViewHolder;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CancelledItemPresenter extends BaseMvpFragmentPresenter<CancelledItemView> {

    private List<OrderItemStatusSummaryResponse> remainingItems;
    private OrderItemStatusSummaryResponse cancelledItem;

    public CancelledItemPresenter(OrderItemStatusSummaryResponse cancelledItem,
                                  List<OrderItemStatusSummaryResponse> remainingItems) {

        this.cancelledItem = cancelledItem;

        // A null list becomes empty so counting and sizing need no checks.
        if (remainingItems == null) {
            this.remainingItems = new ArrayList<>();
        } else {
            this.remainingItems = remainingItems;
        }

    }

    private ProductSourceInput getProductSourceInput(String jpin, String productTitle) {
        return ProductSourceInput.Companion.getProductSource(getScreenName(),
                jpin, productTitle, ProductSourceInputType.CANCELLED_ITEM);
    }

    /**
     * Sums units, not rows: remaining items with quantities 2 and 5 give 7.
     */
    private int getRemainingItemsCount() {
        int remainingItemsCount = 0;
        for (OrderItemStatusSummaryResponse item : remainingItems) {
            remainingItemsCount += item.getQty();
        }
        return remainingItemsCount;
    }

    /**
     * Falls back to the CANCELLED_ITEM source type when no view is attached or the view has no
     * screen id.
     */
    private String getScreenName() {
        if (isViewAttached() && getView().getScreenId() != null) {
            return getView().getScreenId();
        }
        return ProductSourceInputType.CANCELLED_ITEM.getSourceType();
    }

    public void bindViewHolder(CancelledItemHeaderViewHolder holder) {

        // Nothing is shown without a cancelled item; getItemCount then reports no rows at all.
        if (cancelledItem == null) {
            return;
        }

        holder.setProductImage(cancelledItem.getImageUrl());
        holder.setProductTitle(cancelledItem.getProductTitle());
        holder.setQtyTv(cancelledItem.getQty());
        holder.setRemainingCount(getRemainingItemsCount());
        holder.setTvMrp(cancelledItem.getMrp());
    }

    public void bindViewHolder(OrderItemViewHolder holder, int position) {

        // Adapter position 1 maps to index 0, so with 3 remaining items position 2 reads
        // remainingItems.get(1).
        OrderItemStatusSummaryResponse remainingItem = remainingItems.get(position - 1);
        holder.setProductTitle(remainingItem.getProductTitle());
        holder.setOrderItemStatus
                (remainingItem.getStatusDisplayString(), remainingItem.getStatusBackgroundColor());
        holder.setTvMrp(remainingItem.getMrp());
        holder.setProductImage(remainingItem.getImageUrl());
        holder.setDeliveryMessage(remainingItem.getPromiseDisplayString());
        holder.setPricePerPiece(remainingItem.getPricePerUnit());
        holder.setQuantity(remainingItem.getQty(), remainingItem.getFreebieQty());
        holder.setSubTotal(remainingItem.getTotalAmount());
        holder.setDeliveryTruck(remainingItem.getDeliveryIconDrawable());
        // Remaining items on this screen never offer a cancel button.
        holder.showCancelButton(false);
        holder.setFreebieProductName(remainingItem.getSeparateFreebieItemName());
    }

    /**
     * One header row plus one row per remaining item, so 3 remaining items give 4. With no
     * cancelled item the list is empty even if remaining items exist.
     */
    public int getItemCount() {
        if (cancelledItem == null) {
            return 0;
        }

        return remainingItems.size() + 1;
    }

    @Override
    public PageProperties getPageProperties() {
        final String mPageName = getView().getScreenId();
        return new PageProperties.Builder(mPageName).build();
    }

    public void onOrderAgainClicked(int orderItemPos) {

        // Uses the same header offset as bindViewHolder.
        OrderItemStatusSummaryResponse response = remainingItems.get(orderItemPos - 1);
        String jpin = response.getJpin();
        // A fresh random list view id is made for each tap.
        String listViewId = ListProperties.generateRandomListViewId();
        getView().enterProductDetailsFlow(jpin, listViewId,
                getProductSourceInput(jpin, response.getProductTitle()));

        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_AGAIN)
                .put("entid", response.getBoltOrderItemId())
                .put("pid", response.getJpin())
                .put("lid", response.getListingId())
                .put("mrp", response.getMrp())
                .put("orstatus", response.getStatus())
                .put("newdelpromise", response.getPromiseDateTimestamp())
                .put("qty", response.getQty())
                .put("oldprice", response.getPricePerUnit())
                .put("totoramt", response.getTotalAmount())
                .put("scrn", getView().getScreenId())
                .put("order_date", Utils.getDateInEventsFormat(response.getOrderDate()))
                .build().dispatch();
    }

    public void onCloseIconClick() {
        // The view is asked to close before the close event is logged.
        getView().fragmentClosing();
        AnalyticsEvent.create(Event.ON_CLOSE_CANCEL_ORDER_CONFIRMATION)
                .build().dispatch();
    }

    @Override
    public boolean onBackPressed() {
        getView().fragmentClosing();
        // Returning true consumes the back press, so the back stack is cleared by fragmentClosing
        // instead.
        return true;
    }

    @Override
    public void attachView(CancelledItemView mvpView) {
        super.attachView(mvpView);

        // Logs the screen load each time a view attaches.
        AnalyticsEvent.create(Event.ON_LOAD_ITEM_CANCELLED_SCREEN)
                .put("entid", cancelledItem.getBoltOrderItemId())
                .put("pid", cancelledItem.getJpin())
                .put("lid", cancelledItem.getListingId())
                .put("qty", cancelledItem.getQty())
                .put("mrp", cancelledItem.getMrp())
                .put("order_date", Utils.getDateInEventsFormat(cancelledItem.getOrderDate()))
                .build().dispatch();
    }
}
