/*
 * Renders the credit limit increase content inside a single ConstraintLayout and reads everything
 * it shows from state.value on each recomposition. A centred column holds a canvas drawn by
 * topCanvasDraw. When the not-eligible slab flag is false, a second column is constrained against
 * that first column with anchorToFirstReference. It shows an arrow image, the not-yet-eligible
 * text, an info icon that toggles a tooltip, and a canvas drawn by drawArrowCanvas. Tooltip
 * visibility is local Compose state, kept apart from the screen state.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talnorix.app.R
import com.talnorix.app.creditlimitincrease.components.CreditLimitIncreaseTooltip
import com.talnorix.app.ui.theme.Dimensions

/**
 * Draws the credit limit increase content in its own ConstraintLayout.
 */
class CreditLimitIncreaseContent(
    private val state: State<CreditLimitIncreaseScreenState>,
    private val spacing: Dimensions,
) {

    @Composable
    operator fun invoke() {
        ConstraintLayout {
            // Both references come from one createRefs call, but the second is constrained only
            // while the slab column is composed.
            val (startArrowRef, startArrowTextRef) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(startArrowRef, centerColumnConstraint),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 5.dp spacers above and below add 10.dp to the 50.dp canvas, so this column
                // is 60.dp tall.
                Spacer(modifier = Modifier.height(5.dp))
                Canvas(
                    modifier = Modifier.height(50.dp),
                    onDraw = topCanvasDraw
                )
                Spacer(modifier = Modifier.height(5.dp))
            }

            // The comparison with false means the slab appears only for an exact false; if the
            // property is nullable, null hides it just as true does.
            if (state.value.showNotEligibleSlab == false) {
                // Keying remember on startArrowRef rebuilds the constrain block only when that
                // reference changes. The start padding is applied after constrainAs, so it sits
                // inside the constrained bounds.
                Column(
                    modifier = Modifier
                        .constrainAs(
                            ref = startArrowTextRef,
                            constrainBlock = remember(startArrowRef) { anchorToFirstReference(startArrowRef) }
                        )
                        .padding(start = 19.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.start_arrow),
                            contentDescription = "",
                            modifier = Modifier.height(59.dp)
                        )
                        // The same spacing.spaceSmall gap sits on both sides of the text,
                        // separating it from the arrow and from the info column.
                        Spacer(modifier = Modifier.width(spacing.spaceSmall))
                        Text(
                            text = state.value.notYetEligibleText,
                            style = MaterialTheme.typography.caption.copy(
                                fontWeight = FontWeight.Medium
                            )
                        )
                        Spacer(modifier = Modifier.width(spacing.spaceSmall))
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // With no remember key, the tooltip starts hidden and keeps its value
                            // across recompositions. It resets to hidden whenever the slab column
                            // leaves composition and returns.
                            val showTooltip = remember {
                                mutableStateOf(false)
                            }
                            val iIcon = painterResource(id = R.drawable.i_icon)
                            // The click handler is remembered against showTooltip, so each
                            // recomposition reuses the same action built by toggleTooltipAction
                            // for that state holder.
                            Image(
                                painter = iIcon,
                                contentDescription = "",
                                modifier = Modifier.clickable(
                                    onClick = remember(showTooltip) { showTooltip.toggleTooltipAction() }
                                )
                            )

                            // The tooltip receives the shared showTooltip state, so the icon click
                            // above decides whether it is shown.
                            CreditLimitIncreaseTooltip(
                                showTooltip,
                                modifier = Modifier
                                    .background(Color.White)
                                    .width(165.dp),
                                backgroundColor = Color.White,
                                offset = IntOffset(
                                    0,
                                    with(LocalDensity.current) {
                                        // The vertical offset is 15.dp converted with the current
                                        // density and truncated to whole pixels. At density 2.0
                                        // this gives 30 px, and at 2.625 it gives 39.375, stored
                                        // as 39.
                                        15.dp.toPx().toInt()
                                    }
                                ),
                                text = state.value.notYetEligibleBalloonText
                            )
                        }
                    }
                    // Only a width is set here, so the height of this arrow canvas comes from the
                    // column's layout rather than a fixed value.
                    Canvas(
                        modifier = Modifier
                            .width(100.dp),
                        onDraw = drawArrowCanvas
                    )
                }
            }
        }
    }
}
