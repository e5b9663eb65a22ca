/*
 * Reads today's step and calorie totals from Google Fit in a foreground service and posts them to
 * the server as a UserRoutineStatus. When App.mClient exists, onStartCommand schedules the
 * fetchData runnable six seconds out. Each run starts a steps task and a calories task, then
 * reposts itself. Both tasks write the shared steps and calories fields, and the calories task
 * calls updateData before and after its read. updateData builds the status for the current date
 * and logs an analytics event on success. Removing the runnable in onDestroy ends the loop.
 */
package com.lantalin.beato.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.lantalin.beato.App;
import com.lantalin.beato.model.UserRoutineStatus;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.ApiResponseHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class ActivityService extends Service {

    /**
     * Created with the service on the main thread, so fetchData and the tasks' execute calls run
     * on the main looper.
     */
    private final Handler handler = new Handler();
    Date mKey;
    /**
     * Latest Fit totals, kept between runs; they start at zero, and a failed or timed-out read
     * leaves the previous value in place.
     */
    int steps, calories;

    private Runnable fetchData = new Runnable() {
        @Override
        public void run() {

            try {
                // AsyncTask.execute runs tasks one after another on the serial executor, so the
                // steps read finishes before the calories read and both fields are current when
                // the calories task posts.
                new VerifyStepsTask().execute();
                new VerifyCaloriesTask().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

            handler.postDelayed(this, 10800000); //every 3 hours
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (App.mClient != null)
            handler.postDelayed(fetchData, 6000);

        // START_STICKY asks the system to recreate the service after it is killed, which re-enters
        // onStartCommand and schedules fetchData again.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android 8 a foreground service's notification must name a channel the app has made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("activity_sync", "Activity sync", NotificationManager.IMPORTANCE_LOW));
        // Runs as a foreground service under notification id 1 on the channel made above.
        startForeground(1, new NotificationCompat.Builder(this, "activity_sync").build());
    }

    public void updateData(final int fsteps, final int fcalories) {
        // mKey is set on the first post and again whenever the current date has changed, so a post
        // after midnight carries the new day's date.
        if (mKey == null || !DateFormatHelper.dateToStr(mKey).equals(DateFormatHelper.dateToStr(new Date())))
            mKey = DateFormatHelper.strToDate(DateFormatHelper.dateToStr(new Date()));

        Calendar dashTitleTime = Calendar.getInstance();
        dashTitleTime.setTime(mKey);

        final UserRoutineStatus status = new UserRoutineStatus();

        // Without a signed-in user nothing is posted and the service stops itself, which removes
        // the pending runnable through onDestroy.
        if (App.getCurrentUser() != null) {
            status.setUserid(App.getCurrentUser().getId());
            status.setEntrydate(DateFormatHelper.dateToStr(mKey));
            status.setSteps(fsteps);
            status.setRoutinecalories(fcalories);
            status.setDevice(App.readUserPrefs("connecteddevice"));
            // The event is logged only after the server accepts the status; errors while logging
            // it are printed and dropped.
            App.getUserLogApi(this).saveUserRoutineStatus(status, new ApiResponseHandler<UserRoutineStatus>(null) {

                @Override
                public void onSuccess(UserRoutineStatus info) {

                    try {
                        HashMap<String, Object> properties = new HashMap<String, Object>();
                        properties.put("steps", fsteps);
                        properties.put("calories", fcalories);

                        App.logClevertapEventPprty("App_Fit_Activity", properties);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(fetchData);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private class VerifyStepsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... inputs) {
            // Blocks this worker thread for at most one second; an empty total counts as zero
            // steps.
            DailyTotalResult dailyTotalResult = Fitness.HistoryApi.readDailyTotal(App.mClient, DataType.AGGREGATE_STEP_COUNT_DELTA).await(1, TimeUnit.SECONDS);
            if (dailyTotalResult.getStatus().isSuccess()) {
                int steps = Math.round(dailyTotalResult.getTotal().isEmpty() ? 0 : dailyTotalResult.getTotal().getDataPoints().get(0).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt());
                ActivityService.this.steps = steps;
            }
            return null;
        }
    }

    private class VerifyCaloriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... inputs) {
            DailyTotalResult dailyTotalResult = Fitness.HistoryApi.readDailyTotal(App.mClient, DataType.TYPE_CALORIES_EXPENDED).await(1, TimeUnit.SECONDS);
            if (dailyTotalResult.getStatus().isSuccess()) {
                // Calories come as a float and are rounded to the nearest int, so 1843.6 becomes
                // 1844.
                int calories = Math.round(dailyTotalResult.getTotal().isEmpty() ? 0 : dailyTotalResult.getTotal().getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat());
                ActivityService.this.calories = calories;
            }
            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the main thread when execute is called, before any read, so it posts the
            // totals from the previous run (zeros the first time).
            updateData(steps, calories);
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            updateData(steps, calories);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            try {
                updateData(steps, calories);
            } catch (Exception e) {
                stopSelf();
            }

        }
    }
}
