package com.lantalin.beato.ui.auxindicator;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.lantalin.beato.App;

/**
 * BeatO AUX (Headphone Jack) Indicator Service
 *
 * Background service that monitors headphone jack connection events.
 * The BeatOAuxReceiver processes the AUX events for this service.
 */
public class BeatOAuxService extends Service {

    protected BeatOAuxReceiver beatOAuxReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may recreate the service after killing it.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // With no user at creation nothing is registered, and the unregister in onDestroy then
            // throws and is caught.
            if (App.getCurrentUser()!=null) {
                // Headset plug events reach only receivers registered at runtime, hence
                // registration here.
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
                beatOAuxReceiver = new BeatOAuxReceiver();
                registerReceiver(beatOAuxReceiver, intentFilter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try{unregisterReceiver(beatOAuxReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
