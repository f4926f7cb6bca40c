package com.talnorix.app.puzzle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Cuts the puzzle picture (the given bitmap, else the file at imagePath) into numRows x numRows
 * square tiles for a grid gridViewSize pixels wide; tile i is the piece that belongs at position i.
 * cellImageLiveData carries the tiles once they are cut.
 */
class PuzzleCellImageController(
    imagePath: String?,
    bitmap: Bitmap?,
    gridViewSize: Int,
    numRows: Int
) {
    val imageBitmap: Bitmap? = bitmap ?: imagePath?.let { BitmapFactory.decodeFile(it) }

    private val cells = ArrayList<Bitmap>()

    private val _cellImageLiveData = MutableLiveData<List<Bitmap>>()
    val cellImageLiveData: LiveData<List<Bitmap>> get() = _cellImageLiveData

    init {
        imageBitmap?.let { image ->
            // A grid without a fixed width keeps the picture's own size.
            val side = if (gridViewSize > 0) gridViewSize else minOf(image.width, image.height)
            val scaled = Bitmap.createScaledBitmap(image, side, side, true)
            val cellSide = side / numRows
            if (cellSide > 0) {
                for (index in 0 until numRows * numRows) {
                    cells.add(Bitmap.createBitmap(scaled, (index % numRows) * cellSide,
                        (index / numRows) * cellSide, cellSide, cellSide))
                }
                _cellImageLiveData.postValue(cells)
            }
        }
    }

    fun getCellBitmap(index: Int): Bitmap? = cells.getOrNull(index)
}
