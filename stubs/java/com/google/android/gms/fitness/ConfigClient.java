/* Stand-in for Google Fit's ConfigClient: disableFit disconnects the app, dropping the fitness data kept in memory. */
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    ConfigClient() { }

    public Task<Void> disableFit() {
        synchronized (HistoryClient.STORE) { HistoryClient.STORE.clear(); }
        return Tasks.forResult(null);
    }
}
