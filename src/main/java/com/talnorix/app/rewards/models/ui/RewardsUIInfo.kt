/*
 * Exposes scratch cards as a non-null list, empty when none were supplied.
 */
package com.talnorix.app.rewards.models.ui

data class RewardsUIInfo(
    private val scratchCards: List<ScratchCardUiInfo>?
) {
    val scratchedCards: List<ScratchCardUiInfo>
        get() = scratchCards ?: arrayListOf()
}
