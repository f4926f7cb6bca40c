/*
 * Gson model for one page of scratch cards: the cards under the gameBusinessMappings key, the page
 * size, and a lastEvaluatedKey that may be null.
 */
package com.talnorix.app.rewards.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(
    parameters = 0,
)
data class PaginatedRewardsResponse(
    @SerializedName("lastEvaluatedKey")
    val lastEvaluatedKey: String?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("gameBusinessMappings")
    val scratchCards: List<ScratchCardDetails>,
)
