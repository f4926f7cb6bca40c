/*
 * Gson request body pairing a game id with a customer id.
 */
package com.talnorix.app.puzzle

import com.google.gson.annotations.SerializedName

data class PuzzleGameInstanceRequest(
    @SerializedName("gameId") val gameId: String,
    @SerializedName("customerId") val customerId: String
)
