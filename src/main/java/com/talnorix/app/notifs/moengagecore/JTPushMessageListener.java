/*
 * Extends the SDK's push listener so that showing, dismissing and clicking a notification each
 * dispatch an analytics event. Each event carries the campaign properties built by
 * getCampaignProperties, which JtNotificationManager also uses for expired pushes. A click is
 * redirected to HomeActivity with the payload's web URL as the intent data, falling back to the
 * superclass's handling if that fails.
 */
package com.talnorix.app.notifs.moengagecore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.analytics.events.AnalyticsEvent;
import com.talnorix.app.analytics.events.CampaignProperties;
import com.talnorix.app.analytics.events.Event;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.home.HomeActivity;
import com.talnorix.app.utils.Logger;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.push.PushMessageListener;

public class JTPushMessageListener extends PushMessageListener {

  private static final String TAG = "JTPushMessageListener";

  @Nullable
  public static CampaignProperties getCampaignProperties(Bundle bundle) {
    if (MoEPushHelper.getInstance().isFromMoEngagePlatform(bundle)) {
      // String.valueOf turns a missing key into the text "null", so campaignId and url are never
      // Java null. Bundles that do not come from the platform get no properties at all.
      return new CampaignProperties.Builder().campaignId(String.valueOf(bundle.get("gcm_campaign_id")))
          .url(String.valueOf(bundle.get("gcm_webUrl"))).build();
    }
    return null;
  }

  @Override
  public void onNotificationCleared(@NonNull Context context, @NonNull Bundle bundle) {
    super.onNotificationCleared(context, bundle);

    AnalyticsEvent.create(Event.PUSH_NOTIFICATION_DISMISSED)
        .addBundle(getCampaignProperties(bundle))
        .build().dispatch();
  }

  @Override
  public void onNotificationClick(@NonNull Activity currentActivity, @NonNull Bundle bundle) {
    try {
      Context context = MainApplication.getContext();
      Intent homeIntent = new Intent(context, HomeActivity.class);
      // NEW_TASK is required to start an activity from the application context. CLEAR_TOP together
      // with SINGLE_TOP reuses an existing HomeActivity and clears the activities above it,
      // instead of stacking a new one.
      homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
          | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      homeIntent.setAction(Intent.ACTION_VIEW);
      homeIntent.setData(Uri.parse(bundle.getString("gcm_webUrl")));
      homeIntent.putExtra("IS_FROM_NOTIF", true);

      context.startActivity(homeIntent);

      // Sent only after startActivity returns, so a failed redirect records no open event.
      AnalyticsEvent.create(Event.PUSH_NOTIFICATION_OPEN)
          .addBundle(getCampaignProperties(bundle))
          .build().dispatch();
    } catch (Exception e) {
      // Any exception, including Uri.parse failing on a missing web URL, hands the click to the
      // SDK's default handling.
      Logger.e(TAG + " onHandleRedirection", e.getMessage(), e);
      super.onNotificationClick(currentActivity, bundle);
    }
  }

  @Override
  public void onNotificationReceived(Context context, Bundle bundle) {
    super.onNotificationReceived(context, bundle);

    AnalyticsEvent.create(Event.PUSH_NOTIFICATION_DISPLAYED)
        .addBundle(getCampaignProperties(bundle))
        .build().dispatch();
  }
}
