/*
 * Callback interface whose single method signals that a first item is ready.
 */
package com.talnorix.app.utils.show_case;

public interface ShowCaseListener {
  void onFirstItemReady();
}
