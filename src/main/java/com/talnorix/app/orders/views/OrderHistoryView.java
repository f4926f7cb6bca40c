/*
 * View contract driven by OrderHistoryPresenter. It covers progress, error and empty states and
 * the adapter, plus the list title used for analytics. It also handles order detail navigation and
 * the delayed impression request.
 */
package com.talnorix.app.orders.views;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;
import com.talnorix.app.orders.adapters.OrderSummaryItemsListAdapter;
import com.talnorix.app.repository.rest.RestFailureObject;

public interface OrderHistoryView extends MvpFragmentView {
  void openOrderDetails(String orderId);

  void hideProgress();

  void showProgress();

  void setAdapterData(OrderSummaryItemsListAdapter orderSummaryItemsListAdapter);

  String getListTitle();

  @Override
  void showErrorScreen(RestFailureObject errorMessage);

  void showNoHistoryContainer();

  void impressYourself();

  @Override
  boolean isVisibleOnScreen();
}
