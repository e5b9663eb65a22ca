package com.lantalin.beato.ui.auxindicator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BeatO AUX (Headphone Jack) Auto Start Receiver
 * 
 * Launches the BeatOAuxService when a broadcast is received.
 * This enables BeatO AUX Indicator service to run in the background.
 */
public class BeatOAuxAutoStart extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Starts the service for any broadcast delivered here, since the action is not
            // checked. A failure is only printed.
            Intent intentmyservice = new Intent(context, BeatOAuxService.class);
            context.startService(intentmyservice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
