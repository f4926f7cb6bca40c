/*
 * Callbacks for one OTP auto-detection attempt, driven by AutoDetectStateManager.
 */
package com.talnorix.app.login;

public interface AutoDetectListener {
    void onDetected(String otp);

    void onAutoDetectDelay();

    void onGaveUpAutoDetect();
}
