/*
 * Lets a push payload suppress its own notification. Only when the base listener would show a
 * notification, the payload's gcm_webUrl is parsed, and a pn_req query parameter equal to "false"
 * in any case turns display off. The other callbacks defer to the base class, log, or do nothing.
 */
package com.talnorix.app.notifs.moengagecore;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.talnorix.app.utils.Logger;
import com.moengage.pushbase.push.PushMessageListener;
import com.moengage.pushbase.model.NotificationPayload;

class PushListener extends PushMessageListener {

    private static final String TAG = "PushListener";
    private static final String IS_NOTIF_REQUIRED = "notif_required";

    public PushListener() {
    }

    @Override
    public boolean isNotificationRequired(Context context, Bundle payload) {
        boolean retValue = super.isNotificationRequired(context, payload);
        // A base-class refusal is kept as it is. For example, "...?pn_req=FALSE" yields false,
        // while a missing parameter gives null and so yields true. A missing URL makes parsing
        // throw, and the catch keeps display on.
        if (retValue) {
            try {
                Uri url = Uri.parse(payload.getString("gcm_webUrl"));
                String pnCheck = url.getQueryParameter("pn_req");
                retValue = !"false".equalsIgnoreCase(pnCheck);
            } catch (Exception e) {
                retValue = true;
            }
        }
        return retValue;
    }

    @NonNull
    @Override
    public NotificationCompat.Builder onCreateNotification(@NonNull Context context, @NonNull NotificationPayload pushPayload) {
        return super.onCreateNotification(context, pushPayload);
    }

    @Override
    public void onNonMoEngageMessageReceived(Context context, Bundle payload) {
        Logger.d(TAG, "onNonMoEngageMessageReceived");
    }

    @Override
    public void onNotificationNotRequired(Context context, Bundle payload) {

    }

    @Override
    public void onPostNotificationReceived(Context context, Bundle payload) {

    }
}
