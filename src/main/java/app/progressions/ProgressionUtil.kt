package app.progressions

/**
 * Last element of an arithmetic progression, as the ranges in app.ranges need it.
 */
object ProgressionUtil {
    // a mod b, always in 0 until b for b > 0
    private fun mod(a: Long, b: Long): Long {
        val mod = a % b
        return if (mod >= 0) mod else mod + b
    }

    // (a - b) mod c, computed without overflowing a - b
    private fun differenceModulo(a: Long, b: Long, c: Long): Long {
        return mod(mod(a, c) - mod(b, c), c)
    }

    /**
     * The last element of the progression from [start] towards [end] by [step]: [end] itself when
     * it is reached exactly, else the last one before it. An empty progression gives [end].
     */
    fun getProgressionLastElement(start: Long, end: Long, step: Long): Long = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}
