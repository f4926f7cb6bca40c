/*
 * Draw lambda that paints a vertical middleGreen line down the horizontal center of its draw area,
 * from top to bottom.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.talnorix.app.ui.theme.middleGreen

object MiddleGreenCenterLine : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Round caps extend each end by half the 5.5dp stroke, so the line slightly overshoots the
        // top and bottom edges.
        drawScope.drawLine(
            color = middleGreen,
            start = Offset(drawScope.center.x, 0f),
            end = Offset(drawScope.center.x, drawScope.size.height),
            strokeWidth = with(drawScope) { 5.5f.dp.toPx() },
            cap = StrokeCap.Round,
        )
    }
}
