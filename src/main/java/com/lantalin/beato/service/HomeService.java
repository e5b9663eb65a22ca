/*
 * Runs the step-and-calorie sync as a Firebase JobDispatcher job. When App.mClient exists,
 * onStartJob schedules the fetchData runnable six seconds out, and each run starts a steps task
 * and a calories task and then reposts itself. The tasks fill the shared steps and calories
 * fields. The calories task hands those fields to updateData before and after its read, and
 * updateData posts a UserRoutineStatus for the current date and logs an analytics event once the
 * server accepts it. onStopJob removes the pending runnable.
 */
package com.lantalin.beato.service;

import android.os.AsyncTask;
import android.os.Handler;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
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

public class HomeService extends JobService {

    private final Handler handler = new Handler();
    Date mKey;
    /**
     * Latest totals; zero until a read succeeds, and a failed read keeps the previous value.
     */
    int steps, calories;

    private Runnable fetchData = new Runnable() {
        @Override
        public void run() {


            try {
                // AsyncTask.execute runs these one after another on the serial executor, so steps
                // are read before calories and both are set when the calories task posts.
                new VerifyStepsTask().execute();
                new VerifyCaloriesTask().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

            handler.postDelayed(this, 10800000); //every 3 hours
        }
    };

    @Override
    public boolean onStartJob(final JobParameters job) {
        if (App.mClient != null)
            handler.postDelayed(fetchData, 6000);

        // Returning false tells JobDispatcher the job's work is already done; the runnable posted
        // above still runs on the handler afterwards.
        return false;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        handler.removeCallbacks(fetchData);
        // False asks JobDispatcher not to reschedule the job.
        return false;
    }

    public void updateData(final int fsteps, final int fcalories) {
        // mKey is set on the first post and again whenever the current date has changed.
        if (mKey == null || !DateFormatHelper.dateToStr(mKey).equals(DateFormatHelper.dateToStr(new Date())))
            mKey = DateFormatHelper.strToDate(DateFormatHelper.dateToStr(new Date()));

        Calendar dashTitleTime = Calendar.getInstance();
        dashTitleTime.setTime(mKey);

        final UserRoutineStatus status = new UserRoutineStatus();

        // With no signed-in user nothing is posted and the service calls stopSelf.
        if (App.getCurrentUser() != null) {
            status.setUserid(App.getCurrentUser().getId());
            status.setEntrydate(DateFormatHelper.dateToStr(mKey));
            status.setSteps(fsteps);
            status.setRoutinecalories(fcalories);
            status.setDevice(App.readUserPrefs("connecteddevice"));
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

    private class VerifyStepsTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... inputs) {
            // Waits at most one second on this worker thread; on timeout or failure steps keeps
            // its old value, and an empty total counts as zero.
            DailyTotalResult dailyTotalResult = Fitness.HistoryApi.readDailyTotal(App.mClient, DataType.AGGREGATE_STEP_COUNT_DELTA).await(1, TimeUnit.SECONDS);
            if (dailyTotalResult.getStatus().isSuccess()) {
                int steps = Math.round(dailyTotalResult.getTotal().isEmpty() ? 0 : dailyTotalResult.getTotal().getDataPoints().get(0).getValue(com.google.android.gms.fitness.data.Field.FIELD_STEPS).asInt());
                HomeService.this.steps = steps;
            }
            return null;
        }

    }

    private class VerifyCaloriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... inputs) {
            DailyTotalResult dailyTotalResult = Fitness.HistoryApi.readDailyTotal(App.mClient, DataType.TYPE_CALORIES_EXPENDED).await(1, TimeUnit.SECONDS);
            if (dailyTotalResult.getStatus().isSuccess()) {
                // Calorie totals are floats rounded to the nearest int, so 912.5 becomes 913.
                int calories = Math.round(dailyTotalResult.getTotal().isEmpty() ? 0 : dailyTotalResult.getTotal().getDataPoints().get(0).getValue(Field.FIELD_CALORIES).asFloat());
                HomeService.this.calories = calories;
            }
            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the calling thread when execute is called, before any read, so this post
            // carries the previous run's totals (zeros the first time).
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
