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
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.talnorix.app.R

/**
 * Builds the START marker and its arrow inside a caller-owned ConstraintLayoutScope, and calls
 * onHelpersChanged when the helper setup changed.
 */
@Composable
internal fun CreditLimitIncreaseConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit
) {
    // Remember the helpers hash before resetting so changes can be reported afterwards
    val previousHelpersHashCode = scope.helpersHashCode
    // Clears the previous pass's references so each recomposition defines its constraints from
    // scratch.
    scope.reset()
    with(scope) {
        // The refs must come from this scope after reset, or the constraints would point to stale
        // references.
        val (startTextRef, arrowImageRef) = createRefs()

        Column(
            modifier = Modifier.constrainAs(startTextRef) {
                CreditLimitIncreaseStartConstraints()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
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
                    // The arrow is placed relative to the START column, so both must share this
                    // scope.
                    CreditLimitIncreaseArrowConstraints(startTextRef)
                }
        )
    }
    // Only calls back on a real change, so an unchanged layout does not trigger extra work every
    // recomposition.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        onHelpersChanged()
    }
}
