/*
 * Broadcast receiver for incoming SMS that turns messages from a matching sender into
 * OtpReceivedEvent posts, so a login screen can fill in the code itself.
 */
package com.talnorix.app.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.talnorix.app.core.EventBus;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.TimeKeeper;
import com.talnorix.app.utils.Utils;

/**
 * Reads incoming SMS and posts an OtpReceivedEvent for each message part whose sender contains
 * SENDER_TALNORIX_PREFIX.
 */
public class SmsReceiver extends BroadcastReceiver {

  public static final String SMS_RECEIVE_PERMISSION = "android.permission.RECEIVE_SMS";
  public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
  public static final String SENDER_TALNORIX_PREFIX = "JMBOTL";
  private static final String TAG = "SmsReceiver";

  /**
   * read otp sms and extract otp from it
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    Logger.i(TAG, "onReceive, action: " + intent.getAction());

    final Bundle bundle = intent.getExtras();
    // Other actions and intents without extras are ignored.
    if (SMS_RECEIVED_ACTION.equals(intent.getAction()) && bundle != null) {
      Logger.i(TAG, "Will read received SMSs for OTP");

      // Each message part is handled on its own, so a message split into several parts can post
      // one event per part.
      SmsMessage[] msgs = Telephony.Sms.Intents.getMessagesFromIntent(intent);
      for (SmsMessage sms : msgs) {

        String sender = sms.getOriginatingAddress();
        // The sender only needs to contain the prefix anywhere, not start with it; parts with no
        // sender are skipped.
        if (TextUtils.isEmpty(sender) || !sender.contains(SENDER_TALNORIX_PREFIX)) {
          continue;
        }

        String smsBody = sms.getMessageBody();
        if (!TextUtils.isEmpty(smsBody)) {
          String receivedOTP = Utils.extractOtp(smsBody);

          Logger.d(TAG, "OTP extracted from sms");
          // Posted on the main thread with the time it was read.
          EventBus.postOnMain(new OtpReceivedEvent(receivedOTP, TimeKeeper.currentTimeMillis()));
        }
      }
    }
  }
}
