/*
 * Links a ConstraintLayout child to its parent's top, start and end, centering it horizontally;
 * its bottom stays unlinked.
 */
package com.talnorix.app.creditlimitincrease

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgeConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {

        constraint.apply {

            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)

        }
    }
}
