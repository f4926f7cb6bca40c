package com.talnorix.app.rewards.models

import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo

/**
 * Pairs scratch card UI info with an integer position; both are read only through getters.
 */
data class ScratchCardEventInfo(
    private val scratchCardUiInfo: ScratchCardUiInfo,
    private val position: Int
) {
    fun getPosition(): Int = position

    fun getScratchCardUiInfo(): ScratchCardUiInfo = scratchCardUiInfo
}
