/*
 * Converts an ISO 8601 timestamp string into epoch milliseconds by parsing it with the AWS SDK's
 * DateUtils and reading the time back from a Calendar.
 */
package com.talnorix.app.utils

import com.amazonaws.util.DateUtils

import java.text.ParseException
import java.util.Calendar

object TimeConverter {
    @Throws(ParseException::class)
    fun fromIso8601toLong(iso8601string: String): Long {
        return Calendar.getInstance().run {
            time = DateUtils.parseISO8601Date(iso8601string)
            timeInMillis
        }
    }
}
