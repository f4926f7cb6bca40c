/*
 * Gson-mapped description of one puzzle game. Its fields are private and nullable, and callers
 * read them only through accessors. These accessors turn a missing value into an empty string or
 * zero, and give the time limit in whole minutes.
 */
package com.talnorix.app.puzzle

import com.google.gson.annotations.SerializedName

data class PuzzleGame(
    @SerializedName("gameId") private val gameId: String?,
    @SerializedName("gameTitle") private val gameTitle: String?,
    @SerializedName("gamePlayTimeMs") private val gamePlayTimeMs: Long?,
    @SerializedName("gameDefaultStateMessage") private val gameDefaultStateMessage: String?,
    @SerializedName("gameWinStateMessage") private val gameWinStateMessage: String?,
    @SerializedName("gameLoseStateMessage") private val gameLoseStateMessage: String?,
    @SerializedName("puzzleImageUrl") private val puzzleImageUrl: String?,
    @SerializedName("hintImageUrl") private val hintImageUrl: String?,
    @SerializedName("gameTimeLimitMs") private val gameTimeLimitMs: Long?
){
    fun fetchGameDefaultStateMessage():String = gameDefaultStateMessage?:""
    fun fetchGameLoseStateMessage():String = gameLoseStateMessage?:""
    /**
     * Long division truncates, so 90000 ms gives 1 minute and 59999 ms gives 0; a null limit also
     * gives 0.
     */
    fun fetchGameTimingInMinutes():Int{
        return gameTimeLimitMs?.let { timeLimit->
            (timeLimit/(1000*60)).toInt()
        }?: 0
    }
    fun fetchGameWinStateMessage():String = gameWinStateMessage?:""
    fun fetchPuzzleHintImageUrl():String = hintImageUrl?:""
    fun fetchPuzzleImageUrl():String = puzzleImageUrl?:""
    fun puzzleGameId():String = gameId?:""
    /**
     * Missing play time reads as 0 ms.
     */
    fun puzzleGamePlayTimeMs():Long = gamePlayTimeMs?:0
    fun puzzleGameTitle():String = gameTitle?:""
}
