/*
 * Receives Firebase Cloud Messaging events and forwards them to the MoEngage helpers. Each message
 * is converted to a Bundle and passed on, and messages from that platform also trigger the
 * expired-push analytics event. Missed messages are reported through JtNotificationManager. A new
 * token is passed on, recorded as an analytics event, and followed by a test-info sync on the main
 * thread.
 */
package com.talnorix.app.notifs.moengagecore;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.mvt.MvtFramework;
import com.talnorix.app.utils.Logger;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.firebase.MoEFireBaseHelper;
import com.moengage.pushbase.MoEPushHelper;

public class FireBaseMessagingListenerService extends FirebaseMessagingService {

  private static final String TAG = "FireBaseMessagingListenerService";

  @Override
  public void onDeletedMessages() {
    Logger.e(TAG, "Missed some messages which has now expired");
    JtNotificationManager.getInstance().onDeletedMessages();
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    if (remoteMessage == null) {
      Logger.e(TAG, "onMessageReceived : RemoteMessage Null");
      return;
    }
    Bundle bundle = CoreUtils.convertMapToBundle(remoteMessage.getData());
    // The expired-push event is dispatched for every push the helper recognises as its own. The
    // payload is passed on afterwards, whether or not it was recognised.
    if (MoEPushHelper.getInstance().isFromMoEngagePlatform(bundle)) {
      JtNotificationManager.getInstance().onExpiredPushReceived(bundle);
    }

    MoEFireBaseHelper.getInstance().passPushPayload(getApplicationContext(), bundle);
  }

  @Override
  public void onNewToken(@NonNull String newToken) {
    super.onNewToken(newToken);
    MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), newToken);

    AnalyticsEvent.create(Event.ON_NEW_FCM_TOKEN)
        .put("new_token", newToken)
        .build().dispatch();

    try {
      // getMainExecutor exists only from API 28, so older releases post to a Handler on the main
      // looper; either way the sync runs on the main thread. An exception thrown later inside the
      // posted task is not caught by this try.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        getApplicationContext().getMainExecutor().execute(() -> MvtFramework.getInstance().syncTestInfoToServer());
      } else {
        new Handler(getApplicationContext().getMainLooper()).post(() -> MvtFramework.getInstance().syncTestInfoToServer());
      }
    } catch (Exception e) {
      e.printStackTrace();
      Logger.e(TAG, e.getMessage(), e);
      ErrorConsumer.INSTANCE.sendError(e);
    }

  }
}
