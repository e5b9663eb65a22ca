/*
 * Stores each key=value pair of the install referrer extra in user preferences through
 * App.writeUserPrefs.
 */
package com.lantalin.beato.attribution;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lantalin.beato.App;

import java.util.regex.Pattern;

public class ReferralReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
             String referringParams = intent.getStringExtra("referrer");

            // A run of & counts as one separator; a null extra makes split throw, which the catch
            // below handles.
            Pattern p = Pattern.compile("&+");
            String[] parts = p.split(referringParams);
            for (String part : parts) {
                String[] innerpart = part.split("=");
                // Pairs without "=" are skipped; for a=b=c only b is kept, and values are stored
                // without URL decoding.
                if (innerpart.length >= 2) {
                    String key = innerpart[0];
                    String val = innerpart[1];
                    App.writeUserPrefs(key, val);

                }
            }
        } catch (Exception e) {
            // a missing or malformed referrer is ignored
        }

    }
}
