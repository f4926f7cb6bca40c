/*
 * Wires a close callback onto a cashback offers handler. Each time the sheet closes, the callback
 * calls the cart's addOffersToRequest, sends a dismissal analytics event, and then resets the
 * handler's closed flag.
 */
package com.talnorix.app.cart.infra

import com.talnorix.app.analytics.events.AnalyticsEvent
import com.talnorix.app.analytics.events.Event

object BottomSheetObserver {

    /**
     * This flag is shared across the process and is never set back to false, so only the first
     * handler passed in is ever wired.
     */
    private var isObserving = false

    // The close listener is registered only once.
    fun startObservingBottomSheet(cashbackOffersHandler: CashbackOffersHandler) {
        if (isObserving) return
        isObserving = true

        cashbackOffersHandler.setBottomSheetCloseListener(object : BottomSheetCloseListener {
            override fun onBottomSheetClosed() {
                handleBottomSheetClosed(cashbackOffersHandler)
            }
        })
    }

    private fun handleBottomSheetClosed(handler: CashbackOffersHandler) {
        CartManager.getInstance().addOffersToRequest()

        AnalyticsEvent.create(Event.ON_BOTTOM_SHEET_DISMISSED).build().dispatch()

        handler.resetBottomSheetClosed()
    }
}
