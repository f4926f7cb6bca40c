package com.talnorix.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.talnorix.app.core.MainApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Connectivity questions asked of the system's ConnectivityManager, and request ids.
 */
public class NetworkUtils {

    private static final String TAG = "NetworkUtils";

    private NetworkUtils() {
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when no network (Wi-Fi or mobile data) is switched on at all, as opposed to one that is
     * on but not connected.
     */
    public static boolean isInternetTurnedOff() {
        return getActiveNetworkInfo() == null;
    }

    public static String generateRandomRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * "WIFI", "MOBILE" (with the mobile subtype when known, e.g. "MOBILE_LTE"), "ETHERNET", another
     * network's type name, or "NONE".
     */
    public static String getDataConnectionType() {
        NetworkInfo info = getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                String subtype = info.getSubtypeName();
                return subtype == null || subtype.isEmpty() ? "MOBILE" : "MOBILE_" + subtype;
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                return String.valueOf(info.getTypeName());
        }
    }

    /**
     * The first non-loopback address of this device, IPv4 or IPv6 as asked, or "" if none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    if (useIPv4 == isIPv4) {
                        String host = address.getHostAddress();
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "getIPAddress: " + e.getMessage());
        }
        return "";
    }

    public static String getNetworkCarrierName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getNetworkOperatorName();
    }
}
