/*
 * Counts down to a target local date-time as a cold Flow of results. start is driven by
 * tickerFlow, reads the clock through TimeKeeper on each tick, skips readings that share the
 * previous one's second-of-minute field, and emits an UpdateTime with remaining time and text.
 * Once the end is reached it emits one CountDownFinish and the flow stops.
 */
package com.talnorix.app.utils

import java.time.LocalDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.isActive

class CountDownTimer {

    fun start(
        endTime: LocalDateTime,
        updateDelay: kotlin.time.Duration = 1.seconds,
        descriptionFormat: Boolean,
    ): Flow<CountDownTimerResult> = flow {
        // Set after the finish result so that the takeWhile on the next tick ends the flow; that
        // tick arrives one period after the finish.
        var finished = false
        tickerFlow(period = updateDelay)
            .map {
                TimeKeeper.currentTimeMillis().toLocalDateTime()
            }
            .distinctUntilChanged { old, time -> old.second == time.second }
            .takeWhile { !finished }
            .collect { timeElapsed ->
                if (!currentCoroutineContext().isActive) return@collect
                // Reaching the end exactly counts as finished, so the remaining time is never zero
                // or negative.
                if (timeElapsed.isEqual(endTime) || timeElapsed.isAfter(endTime)) {
                    emit(CountDownTimerResult.CountDownFinish)
                    // Throws if the collector was cancelled during emit, so the flag is not set on
                    // a cancelled flow.
                    currentCoroutineContext().ensureActive()
                    finished = true
                    return@collect
                }
                val duration =
                    java.time.Duration.between(timeElapsed, endTime).let {
                        // Turns the java.time Duration into a Kotlin Duration; 90 s plus
                        // 500,000,000 ns gives 1m 30.5s.
                        it.seconds.seconds + it.nano.nanoseconds
                    }
                var durationFormat: String? = null
                // Hours are the total hours, minutes and seconds run from 0 to 59, and nanoseconds
                // are dropped; 3725 s gives "1 hours 2 mins and 5 secs" in the short form.
                duration.toComponents { hours, minutes, seconds, _ ->
                    durationFormat = when {
                        hours >= 1 -> "$hours hours $minutes ${getMinutesText(descriptionFormat)} and $seconds ${getSecondsText(descriptionFormat)}"
                        minutes >= 1 -> "$minutes ${getMinutesText(descriptionFormat)} and $seconds ${getSecondsText(descriptionFormat)}"
                        else -> "$seconds ${getSecondsText(descriptionFormat)}"
                    }
                }
                emit(
                    CountDownTimerResult.UpdateTime(
                        duration,
                        durationFormat.orEmpty()
                    )
                )
            }
    }

    /**
     * Emits once after initialDelay and then forever. Each emit waits for the downstream, so the
     * gap between ticks is the period plus processing time.
     */
    fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
        delay(initialDelay)
        emit(Unit)
        while (true) {
            delay(period)
            emit(Unit)
        }
    }

    private fun getMinutesText(descriptionFormat: Boolean): String {
        return if (descriptionFormat) "minutes" else "mins"
    }

    private fun getSecondsText(descriptionFormat: Boolean): String {
        return if (descriptionFormat) "Seconds" else "secs"
    }
}
