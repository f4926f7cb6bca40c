/*
 * Random UUID message ids and wall-clock time in milliseconds.
 */
package com.talnorix.app.home.aira_ai.utils

import java.util.UUID

object AiraUtils {

    fun generateUuidMessageId(): String = UUID.randomUUID().toString()

    fun getCurrentTimestamp(): Long = System.currentTimeMillis()
}
