/*
 * Carries an OTP taken from an incoming SMS and the time it was read; SmsReceiver posts it on the
 * main thread.
 */
package com.talnorix.app.login;

public class OtpReceivedEvent {

  String otp;
  Long receivedTimeStamp;
  private static final String TAG = "OtpReceivedEvent";

  public OtpReceivedEvent(String otp, Long receivedTimeStamp) {
    this.otp = otp;
    this.receivedTimeStamp = receivedTimeStamp;
  }

  public String getOtp() {
    return otp;
  }

  public Long getReceivedTimeStamp() {
    return receivedTimeStamp;
  }
}
