/*
 * Builds a PuzzleViewModel from the row count and grid view size, whatever ViewModel class is
 * requested.
 */
package com.talnorix.app.puzzle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PuzzleViewModelFactory(
    private val numRows: Int,
    private val gridViewSize: Int,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PuzzleViewModel(numRows, gridViewSize) as T
}
