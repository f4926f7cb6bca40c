package app.ranges

/**
 * The interface representing a ValueRange between two values of the comparable type.
 *
 * The range is defined by its [start] and [endInclusive] values.
 * Both endpoints are included in the range.
 * Therefore, the range is empty if and only if endInclusive is less than start.
 */
public interface ValueRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    public val start: T
    /**
     * The maximum value in the range (inclusive).
     */
    public val endInclusive: T

    /**
     * Both bounds are inclusive, so a range whose start equals endInclusive holds exactly that one
     * value.
     */
    public operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    /** Checks whether the range is empty. The range is empty if its start value is greater than the end value. */
    public fun isEmpty(): Boolean = start > endInclusive
}
