/*
 * Holds the applied offers and a bottom-sheet-closed flag as state flows that callers can collect.
 * Closing the sheet sets the flag and then calls the single registered listener, which is expected
 * to reset the flag.
 */
package com.talnorix.app.cart.infra

import com.talnorix.app.browse.models.AvailableOfferCardView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CashbackOffersHandler {

    private val _currentAppliedOffer = MutableStateFlow<List<AvailableOfferCardView>>(emptyList())
    val currentAppliedOffer: StateFlow<List<AvailableOfferCardView>> = _currentAppliedOffer

    private val _bottomSheetClosed = MutableStateFlow(false)
    val bottomSheetClosed: StateFlow<Boolean> = _bottomSheetClosed

    private var listener: BottomSheetCloseListener? = null

    fun addAppliedOffer(offer: AvailableOfferCardView) {
        // This assigns a new, larger list rather than changing the old one in place, so the
        // StateFlow sees an unequal value and emits it.
        _currentAppliedOffer.value += offer
    }

    fun addAppliedOffers(offers: List<AvailableOfferCardView>) {
        _currentAppliedOffer.value += offers
    }

    fun clearAppliedOffers() {
        _currentAppliedOffer.value = emptyList()
    }

    fun onBottomSheetClosed() {
        // The flag is set before the listener runs, so a listener that resets it leaves it false
        // by the time this returns.
        _bottomSheetClosed.value = true
        listener?.onBottomSheetClosed()
    }

    fun resetBottomSheetClosed() {
        _bottomSheetClosed.value = false
    }

    fun sendAndClearAppliedOffers(): List<AvailableOfferCardView> {
        val offers = _currentAppliedOffer.value
        clearAppliedOffers()
        return offers
    }

    fun setBottomSheetCloseListener(listener: BottomSheetCloseListener?) {
        this.listener = listener
    }
}
