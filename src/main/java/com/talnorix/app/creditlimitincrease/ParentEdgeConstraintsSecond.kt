package com.talnorix.app.creditlimitincrease

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Same top, start and end parent links as ParentEdgeConstraints.
 */
object ParentEdgeConstraintsSecond : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {

        constraint.apply {

            top.linkTo(parent.top)

            end.linkTo(parent.end)
            start.linkTo(parent.start)

        }
    }
}
