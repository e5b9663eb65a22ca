/*
 * Sets a Firebase Analytics user property for the app context; the two static fields hold key
 * names. Any exception from the lookup or the set is printed and swallowed, so callers never see a
 * failure.
 */
package com.lantalin.beato.events;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lantalin.beato.App;

public class FirebaseEvents {
    public static String lastDeviceReading = "lastDeviceReading";
    public static String stripUtilization = "stripUtilization";

    public static  void setUserProperty(String key,String value){
        try {
            FirebaseAnalytics.getInstance(App.context()).setUserProperty(key,value);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
