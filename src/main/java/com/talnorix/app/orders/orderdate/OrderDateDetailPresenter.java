/*
 * Loads the order summary for one date from JumboRepo, keeps the response, and maintains
 * filteredList, the item rows shown under a single header row. attachView starts a load on the
 * first attach, loads again once after the session flags a recent cancellation, and otherwise
 * resets the search to show every item. Search text filters items by English title, ignoring case.
 * Each item callback maps an adapter position to filteredList by subtracting one for the header,
 * asks the view to navigate, and dispatches an analytics event. Ratings are stored on the item and
 * then sent to the server.
 */
package com.talnorix.app.orders.orderdate;

import android.text.TextUtils;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.SessionManager;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.orders.model.OrderItemStatusSummaryResponse;
import com.talnorix.app.orders.model.OrderItemsSummaryForDate;
import com.talnorix.app.orders.model.SubmitRatingRequest;
import com.talnorix.app.orders.orderdate.adapter.OrderDateHeaderViewHolder;
import com.talnorix.app.orders.orderdate.adapter.OrderItemViewHolder;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.productsv2.model.ProductSourceInputType;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.repository.rest.RestResponse;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class OrderDateDetailPresenter extends BaseMvpFragmentPresenter<OrderDateDetailView> {

    /**
     * Null until a load succeeds while the view is attached; getItemCount and getOrderItemList
     * treat null as empty, but header binding and the item handlers assume it is set.
     */
    private OrderItemsSummaryForDate apiResponse;
    /**
     * Null or empty means no filter is applied.
     */
    private String searchText;
    /**
     * Stays 0 when the presenter is built without a date.
     */
    private Long orderDate = 0L;
    /**
     * This one instance is cleared and refilled in place; adapter position p maps to index p - 1.
     */
    private List<OrderItemStatusSummaryResponse> filteredList;

    public OrderDateDetailPresenter() {
        filteredList = new ArrayList<>();
    }

    public OrderDateDetailPresenter(Long orderDate) {
        this.orderDate = orderDate;
        filteredList = new ArrayList<>();
    }

    /**
     * Both sides are lowercased before contains, so the search "rice" matches the title "Basmati
     * RICE 5kg"; with empty text every item is kept.
     */
    private void filterList() {
        if (TextUtils.isEmpty(searchText)) {
            filteredList.clear();
            filteredList.addAll(getOrderItemList());
        } else {
            filteredList.clear();
            for (OrderItemStatusSummaryResponse order : getOrderItemList()) {
                if (order.getProductTitleInEnglish().toLowerCase().contains(searchText.toLowerCase())) {
                    filteredList.add(order);
                }
            }
        }
        getView().notifyDataSetChanged();
    }

    private void getOrderDateSummary() {
        // When detached, no request is sent and the progress bar is not shown.
        if (!isViewAttached()) {
            return;
        }

        getView().showProgress();
        JumboRepo.getInstance().getOrderItemsSummaryForDate(orderDate, new BaseRestApiCallback<OrderItemsSummaryForDate>() {
            @Override
            public void onSuccess(OrderItemsSummaryForDate response) {
                // A result that arrives after the view has detached is dropped, apiResponse stays
                // null on a first load, and the next attachView therefore loads again.
                if (!isViewAttached()) return;

                getView().hideProgress();
                apiResponse = response;
                // The full list is shown here without reapplying any current searchText; filtering
                // resumes on the next onSearchTextEntered.
                filteredList.clear();
                filteredList.addAll(getOrderItemList());
                getView().notifyDataSetChanged();

                // analytics
                List<String> jpins = new ArrayList<>();
                List<String> listingIds = new ArrayList<>();
                List<String> bolt_order_item_id = new ArrayList<>();
                List<String> status = new ArrayList<>();
                List<Integer> quantity = new ArrayList<>();
                List<Integer> rating = new ArrayList<>();

                // Builds parallel arrays so that index i in each array describes the same item;
                // null listing ids are sent as empty strings.
                for (OrderItemStatusSummaryResponse item : filteredList) {
                    jpins.add(item.getJpin());
                    listingIds.add(item.getListingId() != null ? item.getListingId() : "");
                    bolt_order_item_id.add(item.getBoltOrderItemId());
                    status.add(item.getStatus());
                    quantity.add(item.getQty());
                    rating.add(item.getRatingValue());
                }

                AnalyticsEvent.create(Event.ON_LOAD_ORDER_DATE)
                        .put("order_date", Utils.getDateInEventsFormat(apiResponse.getOrderDate()))
                        .put("pidarr", jpins)
                        .put("lidarr", listingIds)
                        .put("qty_arr", quantity)
                        .put("status_arr", status)
                        .put("enidarr", bolt_order_item_id)
                        .put("ratingArray", rating)
                        .put("noc", filteredList.size())
                        .put("totoramt", apiResponse.getTotalAmount())
                        .put("cancel_eligible", apiResponse.isCustomerEligibleToCancel())
                        .build().dispatch();
            }

            @Override
            public void onFailure(RestFailureObject object) {
                if (!isViewAttached()) return;

                getView().hideProgress();
                getView().showErrorScreen(object);
            }
        });
    }

    private List<OrderItemStatusSummaryResponse> getOrderItemList() {
        // A fresh empty list stands in for a response that has not loaded yet.
        if (apiResponse == null) return new ArrayList<>();
        return apiResponse.getOrderItemStatusSummaryResponses();
    }

    private ProductSourceInput getProductSourceInput(String jpin, String productTitle) {
        return ProductSourceInput.Companion.getProductSource(
                getScreenName(), jpin, productTitle, ProductSourceInputType.ORDER_DATE_DETAILS);
    }

    private String getScreenName() {
        // Falls back to the ORDER_DATE_DETAILS source type when the view is detached or has no
        // screen id.
        return isViewAttached() && getView().getScreenId() != null ? getView().getScreenId() :
                ProductSourceInputType.ORDER_DATE_DETAILS.getSourceType();
    }

    private void submitRatingRequest(String ratingRequestId, int rating) {
        // The success response is ignored, and a failure does not reset the rating that
        // onRatingProvided has already stored on the item.
        SubmitRatingRequest submitRatingRequest = new SubmitRatingRequest(ratingRequestId, rating);
        JumboRepo.getInstance().submitRatingRequest(submitRatingRequest, new BaseRestApiCallback<RestResponse<String>>() {
            @Override
            public void onSuccess(RestResponse<String> response) {
            }

            @Override
            public void onFailure(RestFailureObject object) {
                if (!isViewAttached()) return;

                getView().showErrorScreen(object);
            }
        });
    }

    /**
     * Header row; it reads apiResponse directly, so it needs a loaded response.
     */
    public void bindViewHolder(OrderDateHeaderViewHolder holder) {
        holder.setOrderDate(apiResponse.getOrderDate());
        holder.setProductsCount(apiResponse.getNoOfProducts());
        holder.setTotalAmount(apiResponse.getTotalAmount());
    }

    /**
     * Before a load there are no rows, not even the header. With 3 matching items it returns 4,
     * and with a search that matches nothing it returns 1, the header alone.
     */
    public int getItemCount() {
        if (apiResponse == null) return 0;
        // header item count = 1
        return 1 + filteredList.size();
    }

    @Override
    public PageProperties getPageProperties() {
        // Assumes an attached view, because getView is not checked for null here.
        String screenName = getView().getScreenId();
        return new PageProperties.Builder(screenName).build();
    }

    public void onCancelOrderClicked(int position) {
        // Adapter position 1 is filteredList index 0; position 0 is the header and would give
        // index -1, which makes ArrayList.get throw, so this is only valid for item rows.
        OrderItemStatusSummaryResponse order = filteredList.get(position - 1); // remove position of header

        if (order == null) {
            return;
        }
        // Cancellable items open the cancel screen with the reasons from the response; otherwise
        // the dialog shows the item's status text. Both branches log the same fields under
        // different events.
        if (order.isItemCancellable()) {
            // navigate to order cancel fragment
            getView().openCancelOrderFragment(order, apiResponse.getCancellationReasons());
            AnalyticsEvent.create(Event.ON_SUBMIT_CANCEL_BUTTON)
                    .put("entid", order.getBoltOrderItemId())
                    .put("pid", order.getJpin())
                    .put("lid", order.getListingId())
                    .put("mrp", order.getMrp())
                    .put("orstatus", order.getStatus())
                    .put("newdelpromise", order.getPromiseDateTimestamp())
                    .put("qty", order.getQty())
                    .put("oldprice", order.getPricePerUnit())
                    .put("totoramt", order.getTotalAmount())
                    .put("qt", searchText)
                    .put("order_date", Utils.getDateInEventsFormat(order.getOrderDate()))
                    .put("scrn", getView().getScreenId())
                    .put("isCardShown", order.shouldShowRating())
                    .put("rating", (float) order.getRatingValue())
                    .build()
                    .dispatch();
        } else {
            getView().openCannotCancelDialog(order.getStatusDisplayString());
            AnalyticsEvent.create(Event.ON_LOAD_CANCEL_DIALOG)
                    .put("entid", order.getBoltOrderItemId())
                    .put("pid", order.getJpin())
                    .put("lid", order.getListingId())
                    .put("mrp", order.getMrp())
                    .put("orstatus", order.getStatus())
                    .put("newdelpromise", order.getPromiseDateTimestamp())
                    .put("qty", order.getQty())
                    .put("oldprice", order.getPricePerUnit())
                    .put("totoramt", order.getTotalAmount())
                    .put("qt", searchText)
                    .put("order_date", Utils.getDateInEventsFormat(order.getOrderDate()))
                    .put("scrn", getView().getScreenId())
                    .put("isCardShown", order.shouldShowRating())
                    .put("rating", (float) order.getRatingValue())
                    .build()
                    .dispatch();
        }
    }

    public void onOrderAgainClicked(int position) {
        OrderItemStatusSummaryResponse order = filteredList.get(position - 1); // remove position of header
        String jpin = order.getJpin();
        // A new random list view id is generated on every tap and passed to the product page.
        String listViewId = ListProperties.generateRandomListViewId();
        getView().enterProductDetailsFlow(jpin, listViewId, getProductSourceInput(jpin, order.getProductTitle()));

        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_AGAIN)
                .put("entid", order.getBoltOrderItemId())
                .put("pid", order.getJpin())
                .put("lid", order.getListingId())
                .put("mrp", order.getMrp())
                .put("orstatus", order.getStatus())
                .put("newdelpromise", order.getPromiseDateTimestamp())
                .put("qty", order.getQty())
                .put("oldprice", order.getPricePerUnit())
                .put("totoramt", order.getTotalAmount())
                .put("qt", searchText)
                .put("order_date", Utils.getDateInEventsFormat(order.getOrderDate()))
                .put("scrn", getView().getScreenId())
                .put("isCardShown", order.shouldShowRating())
                .put("rating", (float) order.getRatingValue())
                .build()
                .dispatch();
    }

    public void onOrderItemClicked(int position) {
        OrderItemStatusSummaryResponse order = filteredList.get(position - 1); // remove position of header
        // The response-level cancel eligibility, cancellation reasons and order date are passed
        // along with the item.
        getView().openOrderItemDetailFragment(order, apiResponse.isCustomerEligibleToCancel(),
                apiResponse.getCancellationReasons(), apiResponse.getOrderDate());

        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_ITEM)
                .put("entid", order.getBoltOrderItemId())
                .put("pid", order.getJpin())
                .put("lid", order.getListingId())
                .put("mrp", order.getMrp())
                .put("orstatus", order.getStatus())
                .put("newdelpromise", order.getPromiseDateTimestamp())
                .put("qty", order.getQty())
                .put("oldprice", order.getPricePerUnit())
                .put("totoramt", order.getTotalAmount())
                .put("qt", searchText)
                .put("order_date", Utils.getDateInEventsFormat(order.getOrderDate()))
                .put("scrn", getView().getScreenId())
                .put("isCardShown", order.shouldShowRating())
                .put("rating", (float) order.getRatingValue())
                .build()
                .dispatch();
    }

    public void onRatingProvided(int position, int rating, String ratingRequestId) {
        OrderItemStatusSummaryResponse order = filteredList.get(position - 1); // remove position of header
        // Stored on the item first so that a rebind shows the new rating; the analytics event is
        // dispatched before the server request.
        order.setRatingValue((float) rating);
        AnalyticsEvent.create(Event.ON_CLICK_RATING)
                .put("entid", order.getBoltOrderItemId())
                .put("pid", order.getJpin())
                .put("lid", order.getListingId())
                .put("mrp", order.getMrp())
                .put("orstatus", order.getStatus())
                .put("newdelpromise", order.getPromiseDateTimestamp())
                .put("qty", order.getQty())
                .put("oldprice", order.getPricePerUnit())
                .put("totoramt", order.getTotalAmount())
                .put("qt", searchText)
                .put("order_date", Utils.getDateInEventsFormat(order.getOrderDate()))
                .put("scrn", getView().getScreenId())
                .put("isCardShown", order.shouldShowRating())
                .put("rating", (float) rating)
                .build()
                .dispatch();
        submitRatingRequest(ratingRequestId, rating);
    }

    /**
     * attachView also calls this with "" to clear the search and refresh the list.
     */
    public void onSearchTextEntered(String searchText) {
        this.searchText = searchText;
        filterList();
    }

    @Override
    public void attachView(OrderDateDetailView view) {
        super.attachView(view);

        // A load runs on the first attach, and again on a later attach only if one succeeded
        // before.
        if (apiResponse == null) {
            getOrderDateSummary();
        } else {
            // compareAndSet(true, false) consumes the session flag atomically, so only one attach
            // reloads after a cancellation.
            if (SessionManager.getInstance().getOrderedCanceledRecently().compareAndSet(true, false)) {
                getOrderDateSummary();
            } else {
                onSearchTextEntered("");
            }
        }
    }

    public void bindViewHolder(final OrderItemViewHolder holder, int position) {

        // Same header offset as the click handlers: row 1 shows filteredList index 0.
        final OrderItemStatusSummaryResponse order = filteredList.get(position - 1);

        holder.setProductTitle(order.getProductTitle());
        holder.setOrderItemStatus(order.getStatusDisplayString(), order.getStatusBackgroundColor());
        holder.setTvMrp(order.getMrp());
        holder.setProductImage(order.getImageUrl());
        holder.setDeliveryMessage(order.getPromiseDisplayString());
        holder.setPricePerPiece(order.getPricePerUnit());
        holder.setQuantity(order.getQty(), order.getFreebieQty());
        holder.setSubTotal(order.getTotalAmount());
        holder.setDeliveryTruck(order.getDeliveryIconDrawable());
        // Whether the item can be cancelled sets the button state, while the response-level
        // eligibility decides whether the button is shown at all.
        holder.setCancelButtonState(order.isItemCancellable());
        holder.showCancelButton(apiResponse.isCustomerEligibleToCancel());
        holder.setFreebieProductName(order.getSeparateFreebieItemName());
        holder.configurePackSize(order.getCaseSizeDetails());
        holder.showRatings(order.shouldShowRating(), order.getRatingValue(), order.getRatingTitle(),
                order.getRatingRequestId());
    }

}
