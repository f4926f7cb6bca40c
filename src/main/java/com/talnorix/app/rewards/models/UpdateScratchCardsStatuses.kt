/*
 * Wraps a list of UpdateRequest entries under the JSON key updateRequest.
 */
package com.talnorix.app.rewards.models

import com.google.gson.annotations.SerializedName

data class UpdateScratchCardsStatuses(
    @SerializedName("updateRequest") val updateRequest: List<UpdateRequest>,
)
