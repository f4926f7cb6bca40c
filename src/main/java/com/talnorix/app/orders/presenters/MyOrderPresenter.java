/*
 * Presenter for the order history list, grouped by order date. On attach it either refreshes the
 * view from its cached date entries or fetches the history from the repository, storing the order
 * window and entries. Adapter row 0 is a header showing the order window, and date entry i sits at
 * row i+1; getItemCount, both click handlers and onStop rely on that offset. Analytics events are
 * sent on load, on card and button taps, and with the impressed card dates on stop.
 */
package com.talnorix.app.orders.presenters;

import androidx.annotation.NonNull;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.orders.adapters.myorder.MyOrderHeaderViewHolder;
import com.talnorix.app.orders.adapters.myorder.OrderDateViewHolder;
import com.talnorix.app.orders.model.OrderDateResponse;
import com.talnorix.app.orders.model.OrderHistory;
import com.talnorix.app.orders.views.MyOrderView;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Utils;
import com.talnorix.app.voice.VoiceMvpPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MyOrderPresenter extends VoiceMvpPresenter<MyOrderView> {

    private int orderWindowInDays;
    /**
     * Created once in the constructor and then refilled in place by clear and addAll. It is never
     * reassigned.
     */
    private List<OrderDateResponse> orderDateResponses;

    public MyOrderPresenter() {
        this.orderDateResponses = new ArrayList<>();
    }

    private void getOrderHistory() {
        // The progress indicator is shown before the request starts. The callbacks check
        // isViewAttached because the reply can arrive after the view has detached.
        getView().showProgress();
        JumboRepo.getInstance().getOrderHistory(new BaseRestApiCallback<OrderHistory>() {
            @Override
            public void onFailure(RestFailureObject failure) {
                if (isViewAttached()) {
                    getView().hideProgress();
                    getView().showErrorScreen(failure);
                }
            }

            @Override
            public void onSuccess(final OrderHistory response) {
                if (isViewAttached() && response != null) {
                    getView().hideProgress();
                    orderWindowInDays = response.getOrderWindowInDays();
                    // Clearing before addAll makes each successful fetch replace the cache rather
                    // than append duplicate date entries.
                    orderDateResponses.clear();
                    orderDateResponses.addAll(response.getOrderDateResponses());

                    // An empty history shows the empty-state container instead of refreshing the
                    // list. getItemCount also returns 0 in this case.
                    if (orderDateResponses.isEmpty()) {
                        getView().showNoHistoryContainer();
                    } else {
                        getView().notifyDataSetChanged();
                    }

                    // Collects every entry's date in the events format so the load event can
                    // report which dates were listed.
                    ArrayList<String> orderDates = new ArrayList<>();
                    for (OrderDateResponse orderDateResponse : orderDateResponses) {
                        orderDates.add(Utils.getDateInEventsFormat(orderDateResponse.getOrderDate()));
                    }

                    AnalyticsEvent.create(Event.ON_LOAD_MY_ORDERS)
                            .put("noc", orderDateResponses.size())
                            .put("enidarr", orderDates)
                            .build()
                            .dispatch();
                }
            }
        });
    }

    public int getItemCount() {
        // No header row is shown without entries. For example, 3 date entries give 4 rows (header
        // plus 3), and 0 entries give 0 rows.
        if (orderDateResponses.size() == 0) {
            return 0;
        } else {
            return orderDateResponses.size() + 1;
        }
    }

    @Override
    public PageProperties getPageProperties() {
        PageProperties.Builder pagePropertiesBuilder = new PageProperties.Builder(getView().getScreenId());
        return pagePropertiesBuilder.build();
    }

    public void onBindViewHolder(@NonNull MyOrderHeaderViewHolder holder) {
        // orderWindowInDays holds the value from the last successful fetch, and it is 0 before any
        // fetch succeeds.
        holder.setHeaderText(orderWindowInDays);
    }

    public void onOrderCardClicked(int position) {
        // Subtracts one to skip the header row. Tapping row 1 opens entry 0, and tapping row 3
        // opens entry 2.
        OrderDateResponse clickedOrderDateResponse = orderDateResponses.get(position - 1);
        getView().openOrderDateFragment(clickedOrderDateResponse.getOrderDate());

        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_DATE_CARD)
                .put("order_date", Utils.getDateInEventsFormat(clickedOrderDateResponse.getOrderDate()))
                .put("totoramt", clickedOrderDateResponse.getTotalOrderAmount())
                .put("noc", clickedOrderDateResponse.getNoOfItems())
                .build()
                .dispatch();
    }

    public void bind(@NonNull OrderDateViewHolder holder, int position) {
    }

    public void onStop(Set<Integer> impressions) {
        if (isViewAttached()) {
            ArrayList<String> orderDates = new ArrayList<>();

            // Index 0 is the header and has no date, so it is skipped. For impressions {0, 2, 3},
            // dates come from entries 1 and 2, while cardidxarr still reports the raw set
            // including 0.
            for (Integer cardIndex : impressions) {
                if (cardIndex == 0) {
                    continue;
                }
                orderDates.add(Utils.getDateInEventsFormat(orderDateResponses.get(cardIndex - 1).getOrderDate()));
            }

            AnalyticsEvent.create(Event.ON_IMPRESSIONS_MY_ORDERS_SCREEN)
                    .put("enidarr", orderDates)
                    .put("cardidxarr", impressions)
                    .build()
                    .dispatch();
        }
    }

    public void onViewItemsButtonClicked(int position) {
        // Uses the same header offset as onOrderCardClicked, so both actions open the date that
        // the row shows.
        OrderDateResponse clickedOrderDateResponse = orderDateResponses.get(position - 1);
        getView().openOrderDateFragment(clickedOrderDateResponse.getOrderDate());

        AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_DATE_BUTTON)
                .put("order_date", Utils.getDateInEventsFormat(clickedOrderDateResponse.getOrderDate()))
                .put("noc", clickedOrderDateResponse.getNoOfItems())
                .put("totoramt", clickedOrderDateResponse.getTotalOrderAmount())
                .build()
                .dispatch();
    }

    public void onBindViewHolder(OrderDateViewHolder orderDateViewHolder, int position) {
        // Reads orderDateResponses at position directly, with no header offset applied.
        OrderDateResponse orderDateResponse = orderDateResponses.get(position);
        orderDateViewHolder.setOrderDate(orderDateResponse.getOrderDate());
        orderDateViewHolder.setOrderAmount(orderDateResponse.getTotalOrderAmount());
        orderDateViewHolder.setMoreProducts(orderDateResponse.getNoOfItemsString());
        orderDateViewHolder.setProductImage1(orderDateResponse.getFirstImageUrl());
        orderDateViewHolder.setProductImage2(orderDateResponse.getSecondImageUrl());
        orderDateViewHolder.setProductImage3(orderDateResponse.getThirdImageUrl());
    }

    @Override
    public void attachView(MyOrderView mvpView) {
        super.attachView(mvpView);
        // Reuses cached entries on re-attach, so the history is fetched only when nothing has been
        // loaded yet.
        if (orderDateResponses != null && !orderDateResponses.isEmpty()) {
            getView().notifyDataSetChanged();
        } else {
            getOrderHistory();
        }
    }
}
