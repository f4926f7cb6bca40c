/*
 * Gives lazy lists a dashed separator: invoking it places a full-width Canvas inset by the
 * supplied spacing, which draws the same grey 1.5 dp, 3 dp on and 3 dp off pattern as
 * DashedLineDrawer.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp
import com.talnorix.app.ui.theme.Dimensions
import com.talnorix.app.ui.theme.SpanishGray

/**
 * spacing supplies the top gap (spaceSmall) and the equal left and right insets (spaceMedium).
 */
class DashedLineItem(
    private val spacing : Dimensions
) {
    @Composable
    operator fun invoke(itemScope : LazyItemScope) {
        // Padding comes before drawing, so size.width in onDraw is the width left after both
        // insets and the line runs from inset to inset at y = 0.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing.spaceSmall)
                .padding(horizontal = spacing.spaceMedium),
            onDraw = {

                // Starting point
                val startX = 0f
                val startY = 0f

                // Ending point
                val endX = size.width
                val endY = 0f

                drawLine(
                    color = SpanishGray,
                    start = Offset(startX, startY),
                    end = Offset(endX, endY),
                    strokeWidth = 1.5.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(3.dp.toPx(), 3.dp.toPx())
                    )
                )
            }
        )
    }

}
