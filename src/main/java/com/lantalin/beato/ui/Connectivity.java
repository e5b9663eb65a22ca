/*
 * Reports network state from the active network given by ConnectivityManager. Both checks treat a
 * missing or unconnected network as offline, and isConnectedFast then sorts mobile links by their
 * radio subtype.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Whether the device has a network connection, and whether it is a fast one. */
public class Connectivity {

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no active network, which both callers treat as not connected.
        return cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /** Wi-Fi, or a mobile network faster than 2G. */
    public static boolean isConnectedFast(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        if (info == null || !info.isConnected()) return false;
        // Any connected type other than mobile, such as Wi-Fi or Ethernet, counts as fast.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return true;
        // The listed subtypes are the 2G-era radios. Every other subtype, including unknown ones,
        // counts as fast.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            default:
                return true;
        }
    }
}
