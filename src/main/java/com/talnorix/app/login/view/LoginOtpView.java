/*
 * Operations an OTP verification screen offers its presenter: starting and stopping automatic OTP
 * message detection and its status displays, filling or reading the entered OTP, toggling the
 * continue button, and reporting verification, resend and connectivity outcomes.
 */
package com.talnorix.app.login.view;

import com.talnorix.app.core.mvp.view.fragment.MvpFragmentView;

public interface LoginOtpView extends MvpFragmentView {

    void showContinue();

    void hideContinue();

    void hideStatusBar();

    void showAutoDetectingStart();

    void showAutoDetectingDelay();

    void showGiveUpAutoDetect();

    void startOtpMessageDetection();

    void stopOtpDetecting();

    void autoFillOtp(String otp);

    void showVerifying();

    String getEnteredOtp();

    void onInternetNotAvailable();

    void onOtpRegistrationComplete();

    void showMobileNumberVerified();

    void onOtpVerifyFailure();

    void onResendFailure();
}
