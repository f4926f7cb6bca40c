/*
 * Draw lambda that paints a full-width dashed horizontal divider in spanishGray along the top edge
 * of its draw area.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

import com.talnorix.app.ui.theme.spanishGray

object DashedDividerLine : (DrawScope) -> Unit {

    override fun invoke(canvas: DrawScope) {
        // Sizes in dp are converted through the canvas density, giving 3dp dashes and 3dp gaps at
        // 1.5dp thickness. Butt caps keep the dashes from spreading into the gaps.
        canvas.drawLine(
            color = spanishGray,
            start = Offset(0f, 0f),
            end = Offset(canvas.size.width, 0f),
            strokeWidth = with(canvas) { 1.5f.dp.toPx() },
            cap = StrokeCap.Butt,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(
                    with(canvas) { 3.dp.toPx() },
                    with(canvas) { 3.dp.toPx() },
                )
            )
        )
    }
}
