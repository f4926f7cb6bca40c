/*
 * Draws a thin grey dashed horizontal line along the top edge of the draw area, spanning its full
 * width; the object holds no state and can be reused.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.talnorix.app.ui.theme.SpanishGray

object DashedLineDrawer : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {

        // Starting point
        val startX = 0f
        val startY = 0f

        // Ending point
        val endX = drawScope.size.width
        // endY matches startY, so the line stays flat on y = 0, and the stroke is centered on that
        // edge.
        val endY = 0f

        // Dash and gap are each 3 dp, converted to pixels on every call.
        drawScope.drawLine(
            color = SpanishGray,
            start = Offset(startX, startY),
            end = Offset(endX, endY),
            strokeWidth = with(drawScope) { 1.5.dp.toPx() },
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    with(drawScope) { 3.dp.toPx() },
                    with(drawScope) { 3.dp.toPx() }
                )
            )
        )
    }
}
