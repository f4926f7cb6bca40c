package com.talnorix.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.talnorix.app.core.EventBus;

/**
 * Registered by MainApplication while the app is started. When connectivity comes back after
 * being lost, it posts ConnectedToInternet on the event bus (screens retry on it).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkChangeReceiver";
    private static NetworkChangeReceiver instance;

    private boolean connected = NetworkUtils.isNetworkConnected();

    public static synchronized NetworkChangeReceiver getInstance() {
        if (instance == null) {
            instance = new NetworkChangeReceiver();
        }
        return instance;
    }

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean nowConnected = NetworkUtils.isNetworkConnected();
        Logger.d(TAG, "connectivity changed, connected: " + nowConnected);
        if (nowConnected && !connected) {
            EventBus.postOnMain(new ConnectedToInternet());
        }
        connected = nowConnected;
    }

    /**
     * Event: the device is connected again.
     */
    public static class ConnectedToInternet {
    }
}
