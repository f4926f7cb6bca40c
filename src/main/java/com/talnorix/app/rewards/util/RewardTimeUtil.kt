/*
 * Turns an expiry time in epoch milliseconds into display text for rewards, measured against the
 * device clock at call time. The public methods pick between a calendar date, a days count and a
 * single-unit countdown, and dates are formatted in the default time zone with US month names.
 */
package com.talnorix.app.rewards.util

import com.talnorix.app.core.Constants
import java.text.SimpleDateFormat
import java.util.Locale

object RewardTimeUtil {

    private fun dateToExpiry(expiryTime: Long): String {
        val sdf = SimpleDateFormat("dd MMM", Locale.US)
        return sdf.format(expiryTime)
    }

    /**
     * Returns only the largest nonzero unit, truncated, singular for 1: 90 minutes left gives 1
     * hour, 45 seconds gives 45 seconds. A past expiry or under one second gives empty text, and a
     * day or more gives an expiry date.
     */
    private fun difference(expiryTime: Long): String {
        val diff = expiryTime - System.currentTimeMillis()
        if (diff < 0) return ""
        val second = 1000L
        val minute = 60 * second
        val hour = 60 * minute
        val day = 24 * hour
        val diffDays = diff / day
        if (diffDays > 0) return "Expires on ${dateToExpiry(expiryTime)}"
        val diffHours = (diff % day) / hour
        if (diffHours > 0) return if (diffHours < 2) "$diffHours hour" else "$diffHours hours"
        val diffMinutes = (diff % hour) / minute
        if (diffMinutes > 0) return if (diffMinutes < 2) "$diffMinutes minute" else "$diffMinutes minutes"
        val diffSeconds = (diff % minute) / second
        if (diffSeconds > 0) return if (diffSeconds < 2) "$diffSeconds second" else "$diffSeconds seconds"
        return ""
    }

    private fun getDaysLeft(expiryTime: Long): String {
        val timeLeft = expiryTime - System.currentTimeMillis()
        if (timeLeft < 0) return "Expired"
        // Days are whole multiples of Constants.HOURS_IN_MILLI, truncated toward zero.
        val days = (timeLeft / Constants.HOURS_IN_MILLI).toInt()
        return if (days == 1) "1 day left" else "$days days left"
    }

    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
        return sdf.format(time1) == sdf.format(time2)
    }

    fun getExpiresOnTimeStr(expiryTime: Long): String {
        return if (isSameDay(System.currentTimeMillis(), expiryTime)) "(Expires today)" else "(Expires on ${dateToExpiry(expiryTime)})"
    }

    fun getUseBeforeExpiryTimeStr(expiryTime: Long): String {
        val timeLeft = expiryTime - System.currentTimeMillis()
        // Within one HOURS_IN_MILLI span before expiry a countdown is shown, otherwise a days
        // count; an already expired time goes to getDaysLeft and reads Expired.
        val isTimeLeftOneDay = timeLeft >= 0 && timeLeft <= Constants.HOURS_IN_MILLI
        return if (isTimeLeftOneDay) "${difference(expiryTime)} left" else getDaysLeft(expiryTime)
    }

    fun userFormattedDate(expiryTime: Long): String {
        return SimpleDateFormat("dd MMM yyyy", Locale.US).format(expiryTime)
    }
}
