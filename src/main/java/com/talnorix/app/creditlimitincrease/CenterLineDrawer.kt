/*
 * Draws a rounded grey vertical line through the horizontal center of the draw area, so it can be
 * passed wherever a (DrawScope) -> Unit is accepted.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.talnorix.app.ui.theme.CircleGrey

object CenterLineDrawer : (DrawScope) -> Unit {

    /**
     * The line runs the full height, from y = 0 to size.height, and its 5.5 dp width is turned
     * into pixels using the scope's density.
     */
    override fun invoke(drawScope: DrawScope) {

        // Draw center vertical line
        drawScope.drawLine(
            color = CircleGrey,

            start = Offset(
                drawScope.center.x,
                0f
            ),

            end = Offset(
                drawScope.center.x,
                drawScope.size.height
            ),

            strokeWidth = with(drawScope) { 5.5.dp.toPx() },

            cap = StrokeCap.Round
        )
    }
}
