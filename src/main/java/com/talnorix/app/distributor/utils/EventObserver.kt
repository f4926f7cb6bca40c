package com.talnorix.app.distributor.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [LEvent]s, simplifying the pattern of checking if the [LEvent]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [LEvent]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<LEvent<T>> {
    override fun onChanged(value: LEvent<T>) {
        // Null means the content was already handled, so the callback is skipped.
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
