/*
 * A lazily created singleton whose constructor registers it for push tokens and registers two
 * message listeners with the push helper. Each incoming token is compared with the one saved in
 * SharedPrefsManager: a registration event is dispatched when the token is new or changed, and the
 * update time is recorded every time. The remaining methods dispatch analytics events for missed
 * and expired pushes.
 */
package com.talnorix.app.notifs.moengagecore;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.utils.Logger;
import com.talnorix.app.utils.SharedPrefsManager;
import com.talnorix.app.utils.TimeKeeper;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.listener.TokenAvailableListener;
import com.moengage.pushbase.model.Token;

public class JtNotificationManager implements TokenAvailableListener {

  private static JtNotificationManager INSTANCE;
  private static final String TAG = "JtNotificationManager";

  private JtNotificationManager() {
    JTPushMessageListener pushMsgListener = new JTPushMessageListener();
    MoEFireBaseHelper.getInstance().addTokenListener(this);
    MoEPushHelper.getInstance().registerMessageListener(new PushListener());
    MoEPushHelper.getInstance().registerMessageListener(pushMsgListener);
  }

  public static JtNotificationManager getInstance() {
    // initialize repeats the check inside the class lock, so the constructor runs once even if
    // several threads reach this first.
    if (INSTANCE == null) {
      initialize();
    }
    return INSTANCE;
  }

  public static void initialize() {
    if (INSTANCE == null) {
      synchronized (JtNotificationManager.class) {
        if (INSTANCE == null) {
          INSTANCE = new JtNotificationManager();
        }
      }
    }
  }

  private static void savePushToken(String token) {
    String currentToken = SharedPrefsManager.getInstance().getString("push_token");
    // The event and the save happen only for a new or changed token. For example, receiving the
    // stored token again dispatches nothing and only refreshes the timestamp.
    if (TextUtils.isEmpty(currentToken) || !token.equals(currentToken)) {
      AnalyticsEvent.create(Event.PUSH_TOKEN_REGISTERED)
          .put("push_token", token)
          .build().dispatch();
      SharedPrefsManager.getInstance().setString("push_token", token);
    }
    // Recorded in seconds on every call, whether or not the token changed.
    SharedPrefsManager.getInstance().setLong("gcmtknlastupdate", TimeKeeper.currentTimeSec());
  }

  public void onDeletedMessages() {
    AnalyticsEvent.create(Event.PUSH_NOTIFICATIONS_MISSED)
        .build()
        .dispatch();
  }

  public void onExpiredPushReceived(Bundle bundle) {
    AnalyticsEvent.create(Event.PUSH_NOTIFICATION_EXPIRED)
        .addBundle(JTPushMessageListener.getCampaignProperties(bundle))
        .build().dispatch();
  }

  @Override
  public void onTokenAvailable(@NonNull Token pushToken) {
    Logger.d(TAG, "newToken " + pushToken);
    savePushToken(pushToken.getPushToken());
  }
}
