/* Stand-in for Play services' InstanceIDListenerService: a service told through onTokenRefresh when tokens change (never, here). */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
    public void onTokenRefresh() { }

    @Override public IBinder onBind(Intent intent) { return null; }
}
