/*
 * Each time the service is started, runs App.syncOfflineBGReading on the IntentService worker
 * thread.
 */
package com.lantalin.beato.ui;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.lantalin.beato.App;

public class BGSyncService extends IntentService {

	private static final String TAG = "BGSyncService";

	public BGSyncService() {
		// IntentService uses this name for its worker thread.
		super(BGSyncService.class.getName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.d(TAG, "Service Started!");

		App.syncOfflineBGReading();

	}

}
