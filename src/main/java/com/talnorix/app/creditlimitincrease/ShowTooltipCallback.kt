/*
 * Sets shared Compose state to true on each call and never resets it.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.runtime.MutableState

class ShowTooltipCallback(
    private val showTooltip: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showTooltip.value = true
    }
}
