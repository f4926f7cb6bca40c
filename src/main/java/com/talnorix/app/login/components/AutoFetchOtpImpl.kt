/*
 * Listens for one SMS through the SMS User Consent API and reports the outcome on a shared flow.
 * listenForOneMessage starts a 30-second delay-then-timeout timer and a coroutine that turns a
 * consent broadcast into an Intent. That Intent is launched as a consent screen. An accepted
 * result yields Success, and any other result restarts listening. Callers should call
 * setOtpListener before listening, because the flow keeps no replay and results emitted with no
 * collector are dropped.
 */
package com.talnorix.app.login.components

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.talnorix.app.core.MainApplication
import com.talnorix.app.utils.Utils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class AutoFetchOtpImpl(private val fragment: Fragment) : AutoFetchOtp {

    private var listenForOneMessageJob: Job? = null
    private var messageListenerDelayJob: Job? = null

    val otpResultFlow = MutableSharedFlow<AutoFetchOtp.Result>()

    private val lifeCycleScope = fragment.lifecycleScope

    /**
     * registerForActivityResult must run before the fragment is started, so this object has to be
     * built during fragment setup.
     */
    private val smsResultLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                lifeCycleScope.launch {
                    // A missing message extra gives an empty string to extractOtp.
                    val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                    val otp = Utils.extractOtp(message)
                    otpResultFlow.emit(AutoFetchOtp.Result.Success(otp, message))
                }
            } else {
                // Declined consent or missing data restarts both the timer and the receiver.
                listenForOneMessage()
            }
        }

    private fun cancelOtpListenerJobs() {
        listenForOneMessageJob?.cancel()
        messageListenerDelayJob?.cancel()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getMessageRetrieveFlow(): Flow<Intent> {
        return callbackFlow {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
                    val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                    if (status == null || status.statusCode != CommonStatusCodes.SUCCESS) return
                    val consentIntent: Intent? = intent.extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // send suspends, so it runs in a coroutine of the flow's producer scope.
                    launch {
                        consentIntent?.let { send(it) }
                    }
                }
            }

            val task: Task<Void> = SmsRetriever.getClient(fragment.requireActivity())
                .startSmsUserConsent(null)
            // If starting consent fails, await throws and the listening job fails before the
            // receiver is registered.
            task.await()
            MainApplication.getContext().registerReceiver(
                receiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
            // When the collector stops, the receiver is unregistered.
            awaitClose {
                MainApplication.getContext().unregisterReceiver(receiver)
            }
        }
    }

    override fun listenForOneMessage() {
        // Cancelling first keeps at most one timer and one receiver active.
        cancelOtpListenerJobs()
        // Report a delay after 7 s and give up 23 s later
        messageListenerDelayJob = lifeCycleScope.launch {
            delay(7000L)
            otpResultFlow.emit(AutoFetchOtp.Result.Delayed)

            delay(23000L)
            otpResultFlow.emit(AutoFetchOtp.Result.TimeOut)
        }

        listenForOneMessageJob = lifeCycleScope.launch {
            // first() cancels the flow after one Intent, which triggers the unregister in
            // awaitClose.
            val intent = getMessageRetrieveFlow().first()
            smsResultLauncher.launch(intent)
        }
    }

    override fun setOtpListener(lifecycle: LifecycleOwner, onOtpReceive: (AutoFetchOtp.Result) -> Unit) {
        // Each call adds another collector, tied to the given owner's lifecycle.
        lifecycle.lifecycleScope.launch {
            otpResultFlow.collect { onOtpReceive(it) }
        }
    }

    override fun stopOtpDetecting() {
        cancelOtpListenerJobs()
    }

}
