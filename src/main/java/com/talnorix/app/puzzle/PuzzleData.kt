package com.talnorix.app.puzzle

/**
 * The board of a sliding puzzle: puzzleState[position] is the tile shown at that position (tile i
 * belongs at position i), and emptyCell is the position of the blank tile.
 */
data class PuzzleData(
    var puzzleState: ArrayList<Int>,
    var emptyCell: Int
)
