package com.talnorix.app.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.talnorix.app.databinding.PuzzleCellViewBinding

/**
 * One cell of the puzzle grid, showing its tile in the puzzle_cell_view layout; its tag is its
 * position. A tap moves its tile into the blank next to it, a swipe toward the blank slides the
 * tiles on the way, and the fragment swaps the cell images the view model reports.
 */
@SuppressLint("ViewConstructor")
class PuzzleCellView(
    context: Context,
    private val viewModel: PuzzleViewModel,
    private val fragment: PuzzleFragment
) : FrameLayout(context) {

    private val binding = PuzzleCellViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var bitmapImage: Bitmap? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun setBitmapImage(bitmap: Bitmap?) {
        bitmapImage = bitmap
        binding.cellViewImage.setImageBitmap(bitmap)
    }

    fun getBitMapImage(): Bitmap? = bitmapImage

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val position = tag as? Int ?: return true
                val dx = event.x - downX
                val dy = event.y - downY
                if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    performClick()
                    val swap = viewModel.cellClicked(position)
                    if (swap.size == 2) {
                        fragment.swapCellImages(swap[0], swap[1])
                    }
                } else {
                    val direction = if (Math.abs(dx) > Math.abs(dy)) {
                        if (dx > 0) PuzzleController.SWIPE_RIGHT else PuzzleController.SWIPE_LEFT
                    } else {
                        if (dy > 0) PuzzleController.SWIPE_DOWN else PuzzleController.SWIPE_UP
                    }
                    for (swap in viewModel.cellSwiped(position, direction)) {
                        fragment.swapCellImages(swap[0], swap[1])
                    }
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
