/*
 * Adds divider spacing between list items as DividerItemDecoration does, but gives the first item
 * extra leading padding and the last item only a trailing end padding instead of divider space.
 */
package com.talnorix.app.browse.ui.itemdecorators;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class ListItemDecoration extends DividerItemDecoration {
    private int padding;
    private int orientation;
    private int endPadding;

    /**
     * Starts as the theme default divider and is replaced through setDrawable. The first-item
     * branch dereferences it, so a drawable must be available before layout.
     */
    private Drawable mDivider;

    public ListItemDecoration(Context context, int orientation, int padding) {
        super(context, orientation);
        this.padding = padding;
        // End padding equals the leading padding until setEndPadding changes it.
        this.endPadding = padding;
        this.orientation = orientation;
        this.mDivider = getDrawable();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A one-item list takes this branch, so its only item gets the leading padding and divider
        // space, not the end padding.
        if (parent.getChildAdapterPosition(view) == 0) { // first child

            if (orientation == DividerItemDecoration.VERTICAL) {
                outRect.set(0, padding, 0, mDivider.getIntrinsicHeight());
            } else if (orientation == DividerItemDecoration.HORIZONTAL) {
                outRect.set(padding, 0, mDivider.getIntrinsicWidth(), 0);
            }

        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) { // last child

            if (orientation == DividerItemDecoration.VERTICAL) {
                outRect.set(0, 0, 0, endPadding);
            } else {
                outRect.set(0, 0, endPadding, 0);
            }

        } else {
            // Middle items keep the superclass offset, which is the divider's size along the
            // orientation.
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    public int getPadding() {
        return padding;
    }

    @Override
    public void setDrawable(@NonNull Drawable drawable) {
        super.setDrawable(drawable);
        // The local copy must follow the superclass drawable, or first-item offsets would keep
        // using the old divider's size.
        mDivider = drawable;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }
}
