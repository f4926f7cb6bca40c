/*
 * Forwards exceptions and log text to Firebase Crashlytics, where throwables become non-fatal
 * reports and strings become log lines attached to later reports.
 */
package com.talnorix.app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

object ErrorConsumer {

    private fun sendToFirebase(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    fun sendError(e: Exception) {
        sendToFirebase(e)
    }

    fun sendNonFatalMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * A null throwable is ignored and nothing is recorded.
     */
    fun sendError(e: Throwable?) {
        e?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Only the localized message is logged, so an exception without one logs nothing.
     */
    fun sendNonFatalMessage(e: Exception?) {
        e?.localizedMessage?.let { FirebaseCrashlytics.getInstance().log(it) }
    }
}
