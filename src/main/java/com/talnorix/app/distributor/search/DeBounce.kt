package com.talnorix.app.distributor.search

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Emits the latest value of this LiveData only once it has stopped
 * changing for [duration] milliseconds.
 */
fun <T> LiveData<T>.debounce(duration: Long = 1000L) = MediatorLiveData<T>().apply {
    val data = this@debounce
    val handler = Handler(Looper.getMainLooper())
    // Reads the source when the timer fires, so the newest value is the one emitted.
    val scheduleNotification = Runnable { value = data.value }
    this.addSource(data) {
        // Each change restarts the wait. With 500 ms, edits at 0, 200 and 400 ms emit once, at 900
        // ms.
        handler.removeCallbacks(scheduleNotification)
        handler.postDelayed(scheduleNotification, duration)
    }
}
