package com.lantalin.beato.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.lantalin.beato.App;

/**
 * Job scheduled by Utils.scheduleJob (on charge, unmetered network): uploads the readings kept
 * offline, on a worker thread.
 */
public class AscenciaService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(() -> {
            App.syncOfflineBGReading();
            jobFinished(params, false);
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
