/*
 * Callback through which a tapped notification row reports its adapter position.
 */
package com.talnorix.app.notifs.adapter;

public interface StoreNotificationListener {

  void onNotificationClick(int position);
}
