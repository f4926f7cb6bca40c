/*
 * Counts down a set number of minutes on a shared background thread and posts the time left to a
 * Handler as mm:ss text. startTimer resets the elapsed time and runs timerRunnable at once, then
 * every second; each run either posts the time left or finishes. Both public methods and the
 * runnable lock the same Ticker instance.
 */
package com.talnorix.app.puzzle

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal class Ticker(
    private var handler: Handler,
    private val minutes: Int,
    private val callback: () -> Unit,
) {
    private var countdownMinutes = 0
    private var isRunning = false
    private var tickStartTime = SystemClock.uptimeMillis()
    private var tickElapsed = 0L

    private lateinit var timerFuture: ScheduledFuture<*>

    private var timerRunnable = Runnable { synchronized(this@Ticker) {
        // Elapsed time counts runs, not clock time. With minutes = 1, the runs post 01:00 down to
        // 00:01 as elapsed goes from 0 to 59000, and the 61st run sees 60000 and finishes.
        if (tickElapsed >= convertMinutesToMillisecond(countdownMinutes)) {
            // Re-enters the same lock and cancels later runs without interrupting this one, so the
            // finish messages go out once.
            stopTimer()
            // what 1: timer text update, what 4: timer finished
            handler.sendMessage(Message.obtain(handler, 1, "00:00"))
            handler.sendMessage(Message.obtain(handler, 4))
            callback.invoke()
        } else {
            val totalSecondsRemaining = convertMinutesToSeconds(countdownMinutes) - convertMillisecondsToSeconds(tickElapsed)
            val minutes = totalSecondsRemaining / 60
            val seconds = totalSecondsRemaining % 60
            val timeBroadcast = "%02d:%02d".format(minutes, seconds)
            handler.sendMessage(Message.obtain(handler, 1, timeBroadcast))
            tickStartTime = SystemClock.uptimeMillis()
            tickElapsed += 1_000L
        }
    } }

    @Synchronized
    fun startTimer() {
        if (!isRunning) {
            countdownMinutes = minutes
            tickElapsed = 0L
            // Schedule the timer to run every second
            timerFuture = timerExecutor.scheduleAtFixedRate(timerRunnable, 0, 1000, TimeUnit.MILLISECONDS)
            isRunning = true
        }
    }

    @Synchronized
    fun stopTimer() {
        if (isRunning) {
            timerFuture.cancel(false)
            isRunning = false
        }
    }

    private fun convertMillisecondsToSeconds(milliseconds: Long) = (milliseconds / 1000).toInt()

    private fun convertMinutesToSeconds(minutes: Int) = minutes * 60

    private fun convertMinutesToMillisecond(minutes: Int) = minutes * 60 * 1_000

    companion object {
        /**
         * One thread is shared by every Ticker, so ticks from different instances run one after
         * another.
         */
        private val timerExecutor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)
    }
}
