package com.talnorix.app.productsv2.details

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView] that never consumes or intercepts touch events, so they fall through to its parent.
 */
class ClickThroughRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Returning false from both handlers means the list never scrolls or flings by touch, and
     * events no child takes reach the parent.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
