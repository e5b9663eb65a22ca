/*
 * On API 21 and up, each broadcast it receives hands the context to Utils.scheduleJob. On older
 * versions it does nothing.
 */
package com.lantalin.beato.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lantalin.beato.util.Utils;

public class AscenciaReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Utils.scheduleJob(context);
        }
    }
}
