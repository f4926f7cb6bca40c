// Stand-in for the MoEngage SDK's push message listener, because MoEngage is not served. The base class that the
// app's listeners extend; its defaults show a push, build a plain notification and open the app on a click.
package com.moengage.pushbase.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.moengage.pushbase.model.NotificationPayload;

public class PushMessageListener {

    private static final String DEFAULT_CHANNEL_ID = "moe_default_channel";

    public boolean isNotificationRequired(Context context, Bundle payload) {
        return true;
    }

    public NotificationCompat.Builder onCreateNotification(Context context, NotificationPayload payload) {
        return new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID);
    }

    public void onNonMoEngageMessageReceived(Context context, Bundle payload) {
    }

    public void onNotificationNotRequired(Context context, Bundle payload) {
    }

    public void onPostNotificationReceived(Context context, Bundle payload) {
    }

    public void onNotificationCleared(Context context, Bundle payload) {
    }

    public void onNotificationReceived(Context context, Bundle payload) {
    }

    /** Opens the app's launcher screen. */
    public void onNotificationClick(Activity activity, Bundle payload) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (launch != null) {
            launch.putExtras(payload);
            activity.startActivity(launch);
        }
    }
}
