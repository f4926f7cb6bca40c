/*
 * An abstract, iterable sequence of Long values from a start toward an inclusive end by a fixed
 * step. The constructor checks the step, then stores first, a last element worked out by
 * ProgressionUtil, and the step, and iterator passes all three on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ranges

import app.progressions.ProgressionUtil

/**
 * A progression of values of type `Long`.
 */
public abstract class LongProgression
internal constructor
(
    start: Long,
    endInclusive: Long,
    step: Long
) : Iterable<Long> {
    init {
        // A zero step could never move away from the start.
        if (step == 0L) throw kotlin.IllegalArgumentException("Step must be non-zero.")
        if (step == Long.MIN_VALUE) throw kotlin.IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }


    public val first: Long = start

    public val last: Long = ProgressionUtil.getProgressionLastElement(start, endInclusive, step)

    public val step: Long = step

    public override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    public companion object
}
