/*
 * Constraint lambda for ConstraintLayout that links the item's start edge 1dp past startColumn's
 * end and aligns its top with startColumn's top.
 */
package com.talnorix.app.creditlimitincrease

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainToStartColumn(
    private val startColumn: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(ref: ConstrainScope) {
        with(ref) {
            start.linkTo(startColumn.end, margin = 1.dp)
            top.linkTo(startColumn.top)
        }
    }
}
