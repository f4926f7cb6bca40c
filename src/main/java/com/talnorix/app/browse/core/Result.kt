/*
 * Outcome of ActionCommandType.from, which is either a resolved command or an error message.
 */
package com.talnorix.app.browse.core

sealed class Result {
    data class Success(
        val actionCommand: ActionCommandType
    ) : Result()

    data class Error(
        val message: String
    ) : Result()
}
