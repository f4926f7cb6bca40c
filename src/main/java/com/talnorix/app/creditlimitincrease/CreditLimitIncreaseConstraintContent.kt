/*
 * Lays out a START label under a custom-drawn shape and places an arrow image relative to that
 * label, all inside one ConstraintLayout. The label column is constrained through
 * CreditLimitIncreaseStartConstraints, and the image's constraints take startTextRef as their
 * anchor, so the arrow's position follows wherever the column lands.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.talnorix.app.R

/**
 * Builds the START marker and its arrow in their own ConstraintLayout.
 */
@Composable
internal fun CreditLimitIncreaseConstraintContent() {
    ConstraintLayout {
        // Both references come from one createRefs call, so they belong to this layout, and the
        // arrow's constraint block can use startTextRef.
        val (startTextRef, arrowImageRef) = createRefs()

        Column(
            modifier = Modifier.constrainAs(startTextRef) {
                CreditLimitIncreaseStartConstraints()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two 5 dp spacers around the 26 dp canvas give a 36 dp band above the text (5 +
            // 26 + 5).
            Spacer(modifier = Modifier.height(5.dp))
            Canvas(
                modifier = Modifier.height(26.dp),
                onDraw = { creditLimitIncreaseCanvasDraw() }
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = "START",
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
            )
        }
        Image(
            painter = painterResource(id = R.drawable.start_arrow),
            contentDescription = "",
            modifier = Modifier
                .height(height = 59.dp)
                .constrainAs(arrowImageRef) {
                    // The arrow's constraints receive the column's reference, which ties the 59 dp
                    // image to the label's placement.
                    CreditLimitIncreaseArrowConstraints(startTextRef)
                }
        )
    }
}
