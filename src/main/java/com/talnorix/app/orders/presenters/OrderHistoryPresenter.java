/*
 * Loads the user's order history, shows it as a sorted list with recent and previous section
 * headers, and reports page, list, card-click and impression analytics. attachView either reuses a
 * list kept from an earlier attach, adding summaries from OrderConfirmationQueue, or starts a
 * network fetch whose callback feeds populateViews. populateViews stores and sorts the list,
 * builds the adapter and builds the ListProperties that later analytics events reuse. The event
 * bus subscription lasts from attachView to detachView. onStart asks the view for a delayed
 * impression, and onStop sends the positions the adapter recorded as one event.
 */
package com.talnorix.app.orders.presenters;

import androidx.annotation.Nullable;

import com.talnorix.app.R;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.analytics.events.ListProperties;
import com.talnorix.app.analytics.events.OrderProperties;
import com.talnorix.app.analytics.events.PageProperties;
import com.talnorix.app.core.Constants;
import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.core.mvp.presenter.fragment.BaseMvpFragmentPresenter;
import com.talnorix.app.messages.MessagesManager;
import com.talnorix.app.orders.OrderConfirmationQueue;
import com.talnorix.app.orders.OrderSummaryRecencyComparator;
import com.talnorix.app.orders.adapters.OrderSummaryItemsListAdapter;
import com.talnorix.app.orders.events.OrderSummaryCardClickedEvent;
import com.talnorix.app.orders.model.OrderHistoryResponse;
import com.talnorix.app.orders.model.OrderSummary;
import com.talnorix.app.orders.views.OrderHistoryView;
import com.talnorix.app.repository.rest.BaseRestApiCallback;
import com.talnorix.app.repository.rest.DataCall;
import com.talnorix.app.repository.rest.JumboRepo;
import com.talnorix.app.repository.rest.RestFailureObject;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import eventbus.Subscribe;

public class OrderHistoryPresenter extends BaseMvpFragmentPresenter<OrderHistoryView> {

  /**
   * Equals 604,800,000 ms; the product is computed in int arithmetic and fits below
   * Integer.MAX_VALUE before it is widened to long.
   */
  public static final long MILLIS_IN_WEEK = 7 * 24 * 60 * 60 * 1000;

  private static final String TAG = "OrderHistoryPresenter";

  /**
   * Both branches set orderHistoryCall to null so fetchData can issue a new request later. The
   * view is only touched while it is still attached, and a null success body leaves the progress
   * indicator as it is.
   */
  private BaseRestApiCallback<OrderHistoryResponse> orderHistoryCallback = new
      BaseRestApiCallback<OrderHistoryResponse>() {
        @Override
        public void onSuccess(OrderHistoryResponse successResponse) {

          if (isViewAttached() && successResponse != null) {
            getView().hideProgress();
            populateViews(successResponse.getOrderSummaryList());
          }
          orderHistoryCall = null;
        }

        @Override
        public void onFailure(RestFailureObject failureResponse) {
          if (isViewAttached()) {
            getView().hideProgress();
            getView().showErrorScreen(failureResponse);
          }
          orderHistoryCall = null;
        }
      };

  /**
   * Built in populateViews and null until the first population; getPageProperties checks for that.
   */
  private ListProperties listProperties;
  /**
   * The request in flight, or null once either callback has run; fetchData uses it to avoid
   * starting a second request.
   */
  private DataCall orderHistoryCall;
  /**
   * Request URL saved when the fetch starts so that listProperties can carry it.
   */
  private String orderHistoryUrl;
  private OrderSummaryItemsListAdapter orderSummaryItemsListAdapter;
  /**
   * The same list instance handed to the adapter, so card-click positions and impression positions
   * index into it.
   */
  private List<OrderSummary> orderSummaryList;

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    // Balances the register in attachView so bus events stop reaching a detached presenter.
    EventBus.unRegister(this);
  }

  @Nullable
  public ListProperties getListProperties() {
    return listProperties;
  }

  @Override
  public PageProperties getPageProperties() {

    PageProperties.Builder builder = new PageProperties.Builder(getView().getScreenId());
    // A list view id exists only after populateViews has run.
    if (listProperties != null) {
      builder.entityId(listProperties.getListViewID());
    }
    return builder.build();
  }

  @Subscribe
  public void handleOrderSummaryCardClick(OrderSummaryCardClickedEvent event) {
    // Navigation happens even when no list is held; only the analytics event needs the summary at
    // the clicked position.
    getView().openOrderDetails(event.getOrderId());
    if (Utils.isCollectionFilled(orderSummaryList)) {
      onSubmitOrderSummaryCardEvent(event, orderSummaryList.get(event.getPosition()));
    }
  }

  @Override
  public void onStart() {
    // The impression is requested after Constants.IMPRESSION_DELAY_TIME rather than at once.
    enqueueImpression();
  }

  @Override
  public void onStop() {
    if (orderSummaryItemsListAdapter != null &&
        !orderSummaryItemsListAdapter.getImpressionSet().isEmpty()) {
      // The set holds adapter positions. Each position is turned into an order id from
      // orderSummaryList, and all of them go out in one batched event.
      Set<Integer> impressionSet = orderSummaryItemsListAdapter.getImpressionSet();
      ArrayList<String> orderItemIdList = new ArrayList<>();
      for (int i : impressionSet) {
        orderItemIdList.add(orderSummaryList.get(i).getOrderID());
      }
      AnalyticsEvent.create(Event.ON_IMPRESSIONS_MY_ORDERS_SCREEN)
          .put("oridarr", orderItemIdList).build().dispatch();
      // Clearing the set stops the same positions from being reported again at the next stop.
      impressionSet.clear();
    }
  }

  @Override
  public void attachView(OrderHistoryView view) {
    super.attachView(view);
    EventBus.register(this);
    // A non-empty list means data was kept across a detach, so nothing is refetched. Queued
    // summaries not already present (by equals) are inserted at the front, and populateViews then
    // re-sorts the whole list. A null or empty list starts a fetch instead.
    if (orderSummaryList != null && !orderSummaryList.isEmpty()) {
      List<OrderSummary> recentOrdersList = OrderConfirmationQueue.getInstance().getOrderSummaries();
      for (OrderSummary orderSummary : recentOrdersList) {
        if (!orderSummaryList.contains(orderSummary)) {
          orderSummaryList.add(0, orderSummary);
        }
      }
      populateViews(orderSummaryList);
    } else {
      fetchData();
    }
  }

  private void enqueueImpression() {
    MainApplication.getMainThreadHandler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // The view may have detached during the delay.
        if (isViewAttached()) {
          getView().impressYourself();
        }
      }
    }, Constants.IMPRESSION_DELAY_TIME);
  }

  private void fetchData() {
    // Skips when a live request exists; a canceled one is replaced.
    if (orderHistoryCall == null || orderHistoryCall.isCanceled()) {
      Logger.d(TAG, "fetchData, will make API call");
      orderHistoryCall = JumboRepo.getInstance()
          .getOrderHistoryFromNetwork(0, orderHistoryCallback);
      orderHistoryUrl = orderHistoryCall.getUrl();
      getView().showProgress();
    }
  }

  private Map<Integer, String> generateHeaderTags() {

    Map<Integer, String> headerPositions = null;
    // Cutoff one week before now; an order placed strictly after it counts as recent.
    long currentWeek = TimeKeeper.currentTimeMillis() - MILLIS_IN_WEEK;
    if (Utils.isCollectionFilled(orderSummaryList)) {
      // Headers exist only when index 0, the first item after the sort in populateViews, is newer
      // than the cutoff; otherwise null is returned. Example: orders 1, 3, 10 and 20 days old give
      // {0: recent, 2: previous}. The loop stops at the first older item, so at most one previous
      // header is added. An item placed exactly at the cutoff starts neither section.
      if (orderSummaryList.get(0).getOrderPlacedTimestamp() > currentWeek) {
        headerPositions = new HashMap<>();
        String headerTag = MessagesManager.getString(R.string._recent_order);
        headerPositions.put(0, headerTag);
        for (int i = 0; i < orderSummaryList.size(); i++) {
          long currentTimeStamp = orderSummaryList.get(i).getOrderPlacedTimestamp();
          if (i > 0) {
            if (currentTimeStamp < currentWeek) {
              headerTag = MessagesManager.getString(R.string._prev_order);
              headerPositions.put(i, headerTag);
              break;
            }
          }
        }
      }
    }
    return headerPositions;
  }

  private void onLoadMyOrdersScreenEvent() {
    if (!Utils.isCollectionFilled(orderSummaryList)) {
      return;
    }
    AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.create(Event.ON_LOAD_MY_ORDERS_SCREEN)
        .addBundle(listProperties).put("scrn", getView().getScreenId());

    if (Utils.isCollectionFilled(orderSummaryList)) {
      eventBuilder.put("noc", orderSummaryList.size());
    } else {
      eventBuilder.put("noc", 0);
    }
    eventBuilder.build().dispatch();
  }

  private void onSubmitOrderSummaryCardEvent(OrderSummaryCardClickedEvent event,
      OrderSummary orderSummary) {
    // cardindx is the adapter position from the event, and the status, amount and item count come
    // from the summary at that position.
    AnalyticsEvent.create(Event.ON_SUBMIT_ORDER_HISTORY_CARD)
        .put("scrn", getView().getScreenId())
        .addBundle(listProperties)
        .put("cardindx", event.getPosition())
        .addBundle(new OrderProperties.Builder()
            .orderId(event.getOrderId())
            .orderStatus(orderSummary.getStatus())
            .totalOrderAmount(orderSummary.getOrderAmount())
            .totalOrderItems(orderSummary.getNumberOfOrderItems())
            .build()).build().dispatch();
  }

  private void populateViews(List<OrderSummary> orderSummaries) {
    // Keeps the reference, not a copy, and sorts it in place, so a later attachView adds to this
    // same list.
    this.orderSummaryList = orderSummaries;
    if (Utils.isCollectionFilled(orderSummaries)) {
      Collections.sort(orderSummaries, new OrderSummaryRecencyComparator());
      orderSummaryItemsListAdapter = new OrderSummaryItemsListAdapter(orderSummaries, generateHeaderTags());
      getView().setAdapterData(orderSummaryItemsListAdapter);
    } else {
      // A null or empty result shows the empty state. listProperties is still built afterwards,
      // with a count of 0 for null.
      getView().showNoHistoryContainer();
    }

    listProperties = new ListProperties.Builder()
        .listTitle(getView().getListTitle())
        .listViewID(ListProperties.generateRandomListViewId())
        .totalItemsInList(orderSummaryList != null ? orderSummaryList.size() : 0)
        .screenName(getView().getScreenId())
        .url(orderHistoryUrl)
        .build();
    // Sends the load event, which returns early when the list is empty.
    onLoadMyOrdersScreenEvent();
  }
}
