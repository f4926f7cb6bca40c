/*
 * Draws a divider drawable over the list, below every visible child except the last. Each divider
 * spans the padded width and starts just after the child's bottom margin.
 */
package com.talnorix.app.distributor.utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleListItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount: Int = parent.childCount
        // No divider is drawn below the last visible child
        for (i in 0 until childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + params.bottomMargin
            // E.g. child bottom 200, margin 8 and intrinsic height 2 give bounds from 208 to 210.
            val bottom = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }
}
