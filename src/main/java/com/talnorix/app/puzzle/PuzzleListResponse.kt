/*
 * Gson wrapper reading the "gameRewardList" key; a missing list reads as empty.
 */
package com.talnorix.app.puzzle

import com.google.gson.annotations.SerializedName

data class PuzzleListResponse(
    @SerializedName("gameRewardList") private val gameList: List<PuzzleInstance>?
){
    fun fetchGameList():List<PuzzleInstance> = gameList?: emptyList()
}
