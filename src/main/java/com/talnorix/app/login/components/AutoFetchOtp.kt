/*
 * Declares the contract for detecting a one-time code from a single incoming SMS: start listening,
 * stop, and receive delay, timeout or success results through one callback.
 */
package com.talnorix.app.login.components

import androidx.lifecycle.LifecycleOwner

interface AutoFetchOtp {

    sealed class Result {
        object Delayed : Result()
        object TimeOut : Result()
        data class Success(val otp: String, val message: String) : Result()
    }

    fun listenForOneMessage()

    fun stopOtpDetecting()

    fun setOtpListener(lifecycle: LifecycleOwner, onOtpReceive: (Result) -> Unit)
}
