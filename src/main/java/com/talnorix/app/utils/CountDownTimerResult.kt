/*
 * Results of the countdown: remaining-time updates with text, then one finish signal.
 */
package com.talnorix.app.utils

import kotlin.time.Duration

sealed class CountDownTimerResult {
    data class UpdateTime(
        val duration: Duration,
        val durationHumanReadAble: String = ""
    ) : CountDownTimerResult()

    object CountDownFinish : CountDownTimerResult()
}
