package com.talnorix.app.puzzle

import android.os.Handler

/**
 * Rules of the sliding puzzle on a numRows x numRows board. Moves change puzzleData in place and
 * tell the handler about them: what 2 for every tile moved, what 3 once the board is solved.
 */
class PuzzleController(
    private val handler: Handler,
    private val puzzleData: PuzzleData,
    private val numRows: Int
) {

    /**
     * A random solvable order of the tiles 0 until numberOfCells, with the blank tile (the last
     * one) in the last position and never already solved.
     */
    fun generatePuzzle(numberOfCells: Int): ArrayList<Int> {
        val tiles = (0 until numberOfCells - 1).toMutableList()
        if (tiles.size < 2) {
            return ArrayList((0 until numberOfCells).toList())
        }
        do {
            tiles.shuffle()
            // With the blank in the bottom row, an order is solvable when its inversion count is
            // even; swapping two tiles flips the parity.
            if (inversions(tiles) % 2 != 0) {
                val first = tiles[0]
                tiles[0] = tiles[1]
                tiles[1] = first
            }
        } while (tiles.indices.all { tiles[it] == it })
        val state = ArrayList(tiles)
        state.add(numberOfCells - 1)
        return state
    }

    /**
     * Moves the tile at cell into the blank when they are neighbours in a row or column. Gives the
     * two positions whose images swap, or an empty list when the move is not allowed.
     */
    fun cellClick(cell: Int, emptyCell: Int): List<Int> {
        if (!areNeighbours(cell, emptyCell)) {
            return emptyList()
        }
        moveTile(cell, emptyCell)
        notifySolved()
        return listOf(cell, emptyCell)
    }

    /**
     * A swipe on cell toward the blank slides every tile between them one step, the one next to
     * the blank first. Gives the position pairs whose images swap, in order, or an empty list
     * when the blank does not lie in the swipe's direction.
     */
    fun cellSwipe(cell: Int, emptyCell: Int, direction: Int): List<List<Int>> {
        val step = when (direction) {
            SWIPE_UP -> -numRows
            SWIPE_DOWN -> numRows
            SWIPE_LEFT -> -1
            SWIPE_RIGHT -> 1
            else -> return emptyList()
        }
        val sameLine = if (direction == SWIPE_LEFT || direction == SWIPE_RIGHT) {
            row(cell) == row(emptyCell)
        } else {
            column(cell) == column(emptyCell)
        }
        if (!sameLine || cell == emptyCell || (emptyCell - cell) / step <= 0 || (emptyCell - cell) % step != 0) {
            return emptyList()
        }
        val swaps = mutableListOf<List<Int>>()
        var blank = emptyCell
        while (blank != cell) {
            val tile = blank - step
            moveTile(tile, blank)
            swaps.add(listOf(tile, blank))
            blank = tile
        }
        notifySolved()
        return swaps
    }

    private fun moveTile(from: Int, blank: Int) {
        val state = puzzleData.puzzleState
        val tile = state[from]
        state[from] = state[blank]
        state[blank] = tile
        puzzleData.emptyCell = from
        handler.sendEmptyMessage(MOVE_MESSAGE)
    }

    private fun notifySolved() {
        val state = puzzleData.puzzleState
        if (state.indices.all { state[it] == it }) {
            handler.sendEmptyMessage(SOLVED_MESSAGE)
        }
    }

    private fun areNeighbours(first: Int, second: Int): Boolean =
        (row(first) == row(second) && Math.abs(column(first) - column(second)) == 1) ||
            (column(first) == column(second) && Math.abs(row(first) - row(second)) == 1)

    private fun row(cell: Int) = cell / numRows

    private fun column(cell: Int) = cell % numRows

    private fun inversions(tiles: List<Int>): Int {
        var count = 0
        for (i in tiles.indices) {
            for (j in i + 1 until tiles.size) {
                if (tiles[i] > tiles[j]) count++
            }
        }
        return count
    }

    companion object {
        const val SWIPE_UP = 0
        const val SWIPE_DOWN = 1
        const val SWIPE_LEFT = 2
        const val SWIPE_RIGHT = 3
        private const val MOVE_MESSAGE = 2
        private const val SOLVED_MESSAGE = 3
    }
}
