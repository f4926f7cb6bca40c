/*
 * Names one game business mapping and the status to set on it; status defaults to SCRATCHED when
 * omitted.
 */
package com.talnorix.app.rewards.models

import com.google.gson.annotations.SerializedName

data class UpdateRequest(
    @SerializedName("gameBusinessMappingId") val gameBusinessMappingId: String,
    @SerializedName("status") val status: String = "SCRATCHED"
)
