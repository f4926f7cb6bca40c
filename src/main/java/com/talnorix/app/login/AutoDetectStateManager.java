/*
 * Runs an OTP auto-detection attempt as a timed state machine. startDetecting registers an SMS
 * broadcast receiver and an event-bus subscription, enters AUTO_DETECTING and starts a 7 s timer.
 * If nothing is detected by then, the state becomes AUTO_DETECTING_DELAY and the listener is told.
 * A further 23 s timer then moves it to GAVE_UP, 30 s after start. An OtpReceivedEvent on the bus
 * sets DETECTED and passes the OTP on. stopDetecting unregisters both and returns to IDLE.
 */
package com.talnorix.app.login;

import android.content.IntentFilter;
import android.os.Handler;

import com.talnorix.app.core.EventBus;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.utils.Logger;

import eventbus.Subscribe;

public class AutoDetectStateManager {
    private static final String TAG = "OtpVerifyStateManager";
    private SmsReceiver smsReceiver = new SmsReceiver();
    private AutoDetectState state;
    /**
     * The no-argument Handler binds to the creating thread's looper, so this must be constructed
     * on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    private AutoDetectListener listener;
    /**
     * Keeps repeated start and stop calls from registering or unregistering the receiver twice.
     */
    private boolean isRegisteredForSms;

    public AutoDetectStateManager() {
        this(AutoDetectState.IDLE);
    }

    public AutoDetectStateManager(AutoDetectState initialState) {
        state = initialState;
    }

    private void registerForSms() {
        Logger.d(TAG, "registerForSms");
        EventBus.register(this);
        MainApplication.getContext().registerReceiver(smsReceiver,
                new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        isRegisteredForSms = true;
    }

    private void scheduleForAutoDetectDelay() {
        // Passing null drops every pending runnable on this handler, including a give-up timer
        // from an earlier attempt.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Timers from an earlier start are cancelled here. This check makes a stale timer
                // do nothing after detection or stopDetecting.
                if (state == AutoDetectState.AUTO_DETECTING) {
                    setState(AutoDetectState.AUTO_DETECTING_DELAY);
                }
            }
        }, 7000);
    }

    private void scheduleForGiveUp() {
        // Not cleared first, because it is only scheduled when entering the delay state. Its state
        // check ignores it if detection or a stop happened meanwhile.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //If we are in detection delay, we give up detecting after 1/2 minute (see the delay in scheduleForGiveUp() call)
                if (AutoDetectState.AUTO_DETECTING_DELAY.equals(state)) {
                    setState(AutoDetectState.GAVE_UP);
                }
            }
        }, 23000);
    }

    /**
     * Stores the new state before any side effect. Only GAVE_UP and AUTO_DETECTING_DELAY trigger
     * callbacks, while IDLE, AUTO_DETECTING and DETECTED just record the state.
     */
    private void setState(AutoDetectState state) {
        this.state = state;
        switch (state) {
            case GAVE_UP:
                if (listener != null) {
                    listener.onGaveUpAutoDetect();
                }
                break;

            case AUTO_DETECTING_DELAY:
                scheduleForGiveUp();
                if (listener != null) {
                    listener.onAutoDetectDelay();
                }
                break;
        }
    }

    private void unregisterForSms() {
        Logger.d(TAG, "unregisterForSms");
        EventBus.unRegister(this);
        MainApplication.getContext().unregisterReceiver(smsReceiver);
        isRegisteredForSms = false;
    }

    public AutoDetectState getState() {
        return state;
    }

    @Subscribe
    public void handleOtpReceivedEvent(OtpReceivedEvent otpReceivedEvent) {
        // Pending timers then see a state other than the one they check for and do nothing. The
        // receiver stays registered until stopDetecting.
        setState(AutoDetectState.DETECTED);
        if (listener != null) {
            listener.onDetected(otpReceivedEvent.getOtp());
        }
    }

    public void startDetecting(AutoDetectListener listener) {
        if (!isRegisteredForSms) {
            registerForSms();
        }
        setState(AutoDetectState.AUTO_DETECTING);
        // The listener is stored after setState, but AUTO_DETECTING fires no callback, so nothing
        // is missed.
        this.listener = listener;
        scheduleForAutoDetectDelay();
    }

    public void stopDetecting() {
        if (isRegisteredForSms) {
            unregisterForSms();
        }
        // Posted timers are left in place; while the state is IDLE their checks make them do
        // nothing.
        setState(AutoDetectState.IDLE);
        listener = null;
    }

}
