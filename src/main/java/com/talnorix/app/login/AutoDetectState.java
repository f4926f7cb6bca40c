/*
 * Stages of OTP auto-detection that AutoDetectStateManager moves through.
 */
package com.talnorix.app.login;

public enum AutoDetectState {
    IDLE,
    AUTO_DETECTING,
    AUTO_DETECTING_DELAY,
    GAVE_UP,
    DETECTED;
}
