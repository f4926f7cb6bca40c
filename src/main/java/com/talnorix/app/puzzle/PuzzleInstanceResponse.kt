/*
 * Gson wrapper whose "gameInstance" key holds the single returned instance.
 */
package com.talnorix.app.puzzle

import com.google.gson.annotations.SerializedName

data class PuzzleInstanceResponse(
    @SerializedName("gameInstance") val gameInstance: PuzzleInstance,
){
    fun fetchGameInstance():PuzzleInstance = gameInstance
}
