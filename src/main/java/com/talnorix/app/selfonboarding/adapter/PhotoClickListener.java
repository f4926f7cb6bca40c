/*
 * Callback reporting a tap on the remove control at position pos.
 */
package com.talnorix.app.selfonboarding.adapter;

public interface PhotoClickListener {

  void onRemoveClicked(int pos);
}
