/*
 * Gson-mapped game instance for one player, with its attempt count, reward eligibility, and nested
 * game and reward objects. Scalar accessors turn missing values into 0, "" or false.
 */
package com.talnorix.app.puzzle

import com.google.gson.annotations.SerializedName

data class PuzzleInstance(
    @SerializedName("gameInstanceId") private val gameInstanceId: String?,
    @SerializedName("playerId") private val playerId: String?,
    @SerializedName("attemptNumber") private val attemptNumber: Int?,
    @SerializedName("isEligibleForReward") private val isEligibleForReward: Boolean?,
    @SerializedName("game") private val game: PuzzleGame?,
    @SerializedName("reward") private val reward: PuzzleReward?
){
    fun fetchAttemptNumber():Int = attemptNumber?:0
    fun fetchGameInstanceId():String = gameInstanceId?:""
    fun fetchIsUserEligibleForReward():Boolean = isEligibleForReward?:false
    fun fetchPlayerId():String = playerId?:""
    /**
     * The nested game and reward stay nullable, so callers must handle their absence.
     */
    fun fetchPuzzleGame():PuzzleGame? = game
    fun fetchPuzzleReward():PuzzleReward? = reward
}
