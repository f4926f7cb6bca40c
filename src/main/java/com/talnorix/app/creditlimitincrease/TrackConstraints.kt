package com.talnorix.app.creditlimitincrease

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Puts the item just after the track's end edge, top-aligned with it. Bottom and end stay
 * unconstrained.
 */
class TrackConstraints(

    /**
     * Reference to the track
     */
    private val track: ConstrainedLayoutReference

) : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {

        constraint.apply {

            // Align top with the track
            top.linkTo(track.top)

            // Place after the track
            start.linkTo(track.end)
        }
    }
}
