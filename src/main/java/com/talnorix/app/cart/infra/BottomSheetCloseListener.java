/*
 * Callback contract for code that must react once a bottom sheet has been closed.
 */
package com.talnorix.app.cart.infra;

public interface BottomSheetCloseListener {

    void onBottomSheetClosed();
}
