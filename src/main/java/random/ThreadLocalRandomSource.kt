/*
 * Adapts ThreadLocalRandom to Kotlin's Random API by fetching the calling thread's generator on
 * every call. The bounded overrides pass straight to ThreadLocalRandom's own range methods, and
 * the file-level suppressions allow extending the internal AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

// Random backed by the current thread's ThreadLocalRandom
class ThreadLocalRandomSource : AbstractPlatformRandom() {
    /**
     * A getter rather than a stored field, so no thread's generator is cached for use on another.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
