/*
 * Computes per-cell offsets for a grid RecyclerView from the item's adapter position, so every
 * column's insets sum to the same padding and the insets on either side of a gap add up to the
 * spacing.
 */
package com.talnorix.app.browse.ui.itemdecorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces grid cells evenly, without spacing on the outer edges of the grid.
 */
public class CompactGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * mNeedLeftSpacing carries state between calls; middle-column offsets are derived from the
     * item position, so cells may be measured in any order.
     */
    private int mGridSize;

    private int mSizeGridSpacingPx;
    private boolean mNeedLeftSpacing = false;

    public CompactGridItemDecoration(final int sizeGridSpacingPx, int gridSize) {
        this.mSizeGridSpacingPx = sizeGridSpacingPx;
        this.mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Grid size must be positive; zero makes the integer division below throw
        // ArithmeticException.
        float totalSpacing = (this.mSizeGridSpacingPx * (this.mGridSize - 1));

        // With width 300, grid size 3 and spacing 12: totalSpacing is 24, frameWidth is (300-24)/3
        // = 92 and padding is 100-92 = 8, so the columns get left/right insets of 0/8, 4/4 and 8/0
        // and each gap is 8+4 = 12.
        int frameWidth = (int) ((parent.getWidth() - (float) totalSpacing) / this.mGridSize);
        int padding = parent.getWidth() / this.mGridSize - frameWidth;
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Only the first row has no top inset, so spacing appears between rows but not above the
        // grid.
        if (itemPosition < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }
        if (itemPosition % mGridSize == 0) {
            outRect.left = 0;
            outRect.right = padding;
            mNeedLeftSpacing = true;
        } else if ((itemPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.right = 0;
            outRect.left = padding;
        } else if (itemPosition % mGridSize == 1) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - padding;
            if ((itemPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - padding;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((itemPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - padding;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }
        outRect.bottom = 0;
    }
}
