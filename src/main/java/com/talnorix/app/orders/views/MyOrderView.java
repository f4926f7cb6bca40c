/*
 * View contract for an order list screen: opening an order or a date, list refresh, the empty
 * state and progress.
 */
package com.talnorix.app.orders.views;

import com.talnorix.app.voice.VoiceMvpView;

public interface MyOrderView extends VoiceMvpView {
  void openOrderDetails(String orderId);

  void openOrderDateFragment(Long orderPlacedDate);

  void notifyDataSetChanged();

  void showNoHistoryContainer();

  void showProgress();

  void hideProgress();
}
