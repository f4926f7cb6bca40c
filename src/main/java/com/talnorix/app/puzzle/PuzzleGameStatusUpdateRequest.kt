/*
 * Gson request body carrying a status string for one game instance.
 */
package com.talnorix.app.puzzle

import com.google.gson.annotations.SerializedName

data class PuzzleGameStatusUpdateRequest(
    @SerializedName("gameInstanceId") val gameInstanceId: String,
    @SerializedName("status") val status: String
)
