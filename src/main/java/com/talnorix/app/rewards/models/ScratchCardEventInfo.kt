/*
 * Pairs a scratch card's UI info with an Int position.
 */
package com.talnorix.app.rewards.models

import com.talnorix.app.rewards.models.ui.ScratchCardUiInfo

data class ScratchCardEventInfo(
    val scratchCardUiInfo: ScratchCardUiInfo,
    val position: Int
) {
}
