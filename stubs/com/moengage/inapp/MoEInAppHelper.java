// Stand-in for the MoEngage SDK's in-app messaging helper, because MoEngage is not served. A marketing service whose
// only campaigns are the self-handled ones its console published (publishSelfHandledCampaign): each is handed once,
// later on the main thread as the SDK does, to the listener a screen sets. Nothing else is shown, and the reports of
// shown, clicked and dismissed campaigns are recorded nowhere.
package com.moengage.inapp;

import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Set;

import com.moengage.inapp.listeners.SelfHandledAvailableListener;
import com.moengage.inapp.model.SelfHandledCampaign;
import com.moengage.inapp.model.SelfHandledCampaignData;

public class MoEInAppHelper {

    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();
    private static final Queue<String> SELF_HANDLED = new ArrayDeque<>();

    private MoEInAppHelper() {
    }

    /** The instance. */
    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    /** The console publishes a self-handled campaign with this JSON payload for the next screen that asks. */
    public static void publishSelfHandledCampaign(String payload) {
        synchronized (SELF_HANDLED) {
            SELF_HANDLED.add(payload);
        }
    }

    /** Sets the listener for self-handled campaigns; a published one is handed to it. */
    public void getSelfHandledInApp(Context context, SelfHandledAvailableListener listener) {
        final String payload;
        synchronized (SELF_HANDLED) {
            payload = SELF_HANDLED.poll();
        }
        if (payload != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onSelfHandledAvailable(new SelfHandledCampaignData(new SelfHandledCampaign(payload))));
        }
    }

    /** Tells the SDK that the configuration changed. */
    public void onConfigurationChanged() {
    }

    /** Reports that a self-handled campaign was clicked. */
    public void selfHandledClicked(Context context, SelfHandledCampaignData campaign) {
    }

    /** Reports that a self-handled campaign was dismissed. */
    public void selfHandledDismissed(Context context, SelfHandledCampaignData campaign) {
    }

    /** Reports that a self-handled campaign was shown. */
    public void selfHandledShown(Context context, SelfHandledCampaignData campaign) {
    }

    /** Sets the in-app contexts of the current screen. */
    public void setInAppContext(Set<String> contexts) {
    }

    /** Shows an in-app campaign for the current screen, if any. */
    public void showInApp(Context context) {
    }
}
