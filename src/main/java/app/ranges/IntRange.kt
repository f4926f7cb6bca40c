@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ranges

/**
 * A range of values of type [Int].
 */
public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ValueRange<Int> {
    public override val start: Int get() = first
    public override val endInclusive: Int get() = last

    override fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than the end value.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal whatever their bounds, so 1..0 equals 5..2. That is why hashCode
     * gives -1 for every empty range.
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
