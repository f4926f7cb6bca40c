/*
 * Callback that sets the shared showTooltip state to true; it never resets it.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.runtime.MutableState

private class SetTooltipVisible(
    private val showTooltip: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showTooltip.value = true
    }
}
