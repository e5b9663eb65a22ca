/*
 * Reads the signed-in account's Google Fit calories expended and estimated step deltas and totals
 * them per local calendar day. The callback overload of getTodayData hands today's totals straight
 * to its caller. getHistoryData, for the last 28 days, and the no-argument getTodayData instead
 * turn each day into a GoogleFitModel appended to the shared googleFitModels list, then pass the
 * whole list to GoogleFitApi through routineApi. Every read is asynchronous: totals are built and
 * the list grows only inside the Task success listeners, and a failure is only printed. Nothing
 * here empties the list, so on one instance a later call posts the earlier entries together with
 * its own.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.lantalin.beato.model.GoogleFitModel
import com.lantalin.beato.persistence.GoogleFitApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class GoogleFitHelper(private val context: Context) {

    /**
     * Appended to only inside success listeners, which the Tasks API runs on the main thread by
     * default, and handed whole to GoogleFitApi by routineApi.
     */
    private var googleFitModels = ArrayList<GoogleFitModel>()
    /**
     * Reading this derived source rather than the bare data type asks Fit for its estimated step
     * stream; its points still carry DataType.TYPE_STEP_COUNT_DELTA, which is what the loops below
     * match on.
     */
    var ESTIMATED_STEP_DELTAS: DataSource = DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA)
        .setType(DataSource.TYPE_DERIVED).setStreamName("estimated_steps")
        .setAppPackageName("com.google.android.gms").build()

    /**
     * Totals today's points from local midnight up to now and calls back with (calories, steps).
     * For example, calorie points 120.5 and 300.2 with step points 1500 and 2200 give (420.7f,
     * 3700). With no data both stay zero; on failure only the stack trace is printed and the
     * callback is never invoked.
     */
    fun getTodayData(callback: (Float, Int) -> Unit) {
        var tempSteps = 0
        var tempCalories = 0f

        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()

        // The account is tied to the two read types above, and the history client reads with it.
        val googleSignInAccount = GoogleSignIn.getAccountForExtension(context, fitnessOptions)

        // Create a Calendar instance to get today's date
        val today = Calendar.getInstance()
        today.time = Date()
        // Captured before the fields are moved back to midnight, so the range ends at this moment.
        val endTime = today.timeInMillis

        // Set the start time to 0:00:00 AM of today
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        // Hour, minute and second are zeroed in the default time zone, so the range starts at
        // local midnight.
        val startTime = today.timeInMillis

        // With a one-day bucket starting at midnight and a range ending now, the response holds a
        // single bucket covering today so far.
        val readRequest = DataReadRequest.Builder()
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .read(ESTIMATED_STEP_DELTAS)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        Fitness.getHistoryClient(context, googleSignInAccount)
            .readData(readRequest)
            .addOnSuccessListener { dataReadResponse ->
                for (bucket in dataReadResponse.buckets) {
                    for (dataSet in bucket.dataSets) {
                        for (dataPoint in dataSet.dataPoints) {
                            val dataStartTime =
                                dataPoint.getStartTime(TimeUnit.MILLISECONDS)
                            val dataEndTime = dataPoint.getEndTime(TimeUnit.MILLISECONDS)

                            if (dataPoint.dataType == DataType.TYPE_CALORIES_EXPENDED) {
                                tempCalories += dataPoint.getValue(Field.FIELD_CALORIES).asFloat()
                                Log.d("temp_calories ", tempCalories.toString() + "")


                            } else if (dataPoint.dataType == DataType.TYPE_STEP_COUNT_DELTA) {
                                // Read only for the log line below; it does not affect the totals.
                                val activityType: String? = bucket.getActivity()
                                val steps: Int =
                                    dataPoint.getValue(Field.FIELD_STEPS).asInt()
                                Log.d(
                                    "Activity: $activityType",
                                    "Steps: $steps, Time: $dataStartTime to $dataEndTime"
                                )
                                tempSteps += dataPoint.getValue(Field.FIELD_STEPS).asInt()
                                Log.d("temp_steps ", tempSteps.toString() + "")

                            }
                        }
                    }
                }
                // Runs once after all buckets, with 0f and 0 when no points came back.
                callback.invoke(tempCalories, tempSteps)
            }
            .addOnFailureListener { e -> e.printStackTrace() }
    }

    /**
     * Reads from local midnight 28 days ago up to now in one-day buckets and sums each day's
     * calories and steps. It appends one GoogleFitModel per day to googleFitModels and, when at
     * least one bucket arrived, sends the list through routineApi. Results arrive later in the
     * success listener; the method itself returns at once.
     */
    fun getHistoryData() {
        var steps = 0
        var calories = 0f
        // Start time of the previous bucket, 0 until the first one is seen; it decides when a
        // day's totals are flushed.
        var dateSelected = 0L
        var date = ""
        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()

        val googleSignInAccount = GoogleSignIn.getAccountForExtension(context, fitnessOptions)

        // Set the start and end date for the last 28 days
        val endDate = Calendar.getInstance()
        // The end is taken first, so the range stops at the current moment while the same Calendar
        // is moved back for the start.
        val endTime = endDate.timeInMillis

        endDate.set(Calendar.HOUR_OF_DAY, 0)
        endDate.set(Calendar.MINUTE, 0)
        endDate.set(Calendar.SECOND, 0)

        // now take week
        endDate.add(Calendar.WEEK_OF_YEAR, -4)

        val startTime = endDate.timeInMillis

        val readRequest = DataReadRequest.Builder()
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .read(ESTIMATED_STEP_DELTAS)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        Fitness.getHistoryClient(context, googleSignInAccount)
            .readData(readRequest)
            .addOnSuccessListener { dataReadResponse ->
                for (bucket in dataReadResponse.buckets) {
                    val bucketStartTime = bucket.getStartTime(TimeUnit.MILLISECONDS)
                    val bucketEndTime = bucket.getEndTime(TimeUnit.MILLISECONDS)

                    // Check if we have data for a new day
                    if (dateSelected != 0L && !isSameDay(dateSelected, bucketStartTime)) {
                        date =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dateSelected)
                        Log.d(
                            "Day-wise Data",
                            "Start Time: $date, Calories: $calories, Steps: $steps"
                        )
                        val googleFitModel = GoogleFitModel()
                        googleFitModel.steps = steps
                        googleFitModel.calories = calories.toDouble()
                        googleFitModel.date = date
                        googleFitModels.add(googleFitModel)
                        // Reset so the next day's sums start from zero instead of carrying the
                        // previous day's.
                        steps = 0
                        calories = 0f
                    }

                    for (dataSet in bucket.dataSets) {
                        for (dataPoint in dataSet.dataPoints) {
                            if (dataPoint.getDataType() == DataType.TYPE_CALORIES_EXPENDED) {
                                calories += dataPoint.getValue(Field.FIELD_CALORIES).asFloat()
                            } else if (dataPoint.getDataType() == DataType.TYPE_STEP_COUNT_DELTA) {
                                var bucketDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                                    bucketStartTime
                                )
                                Log.d(
                                    "Day-wise Data",
                                    "current $bucketDate Steps: " + dataPoint.getValue(Field.FIELD_STEPS).asInt()
                                )
                                // Added to the running total of the current day, which the flush
                                // above or the block after the loop writes out.
                                steps += dataPoint.getValue(Field.FIELD_STEPS).asInt()
                            }
                        }
                    }
                    // Remembered so the next bucket can compare its day against this one.
                    dateSelected = bucketStartTime
                }

                // Print data for the last day
                if (dateSelected != 0L) {
                    date =
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dateSelected)
                    val googleFitModel = GoogleFitModel()
                    googleFitModel.steps = steps
                    googleFitModel.calories = calories.toDouble()
                    googleFitModel.date = date
                    googleFitModels.add(googleFitModel)
                    Log.d("Day-wise Data", "Start Time: $date, Calories: $calories, Steps: $steps")
                    if (googleFitModels.size > 0) {
                        // Sends every entry in the shared list, including any added by earlier
                        // calls on this instance.
                        routineApi()
                    }
                }
            }
            .addOnFailureListener { e -> e.printStackTrace() }
    }

    /**
     * Same range and totals as the callback overload, but the result goes into googleFitModels as
     * a model dated today and is sent through routineApi instead of being returned.
     */
    fun getTodayData() {
        var steps = 0
        var calories = 0f
        var dateSelected = 0L
        var date = ""

        val fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .build()

        val googleSignInAccount = GoogleSignIn.getAccountForExtension(context, fitnessOptions)

        // Create a Calendar instance to get today's date
        val today = Calendar.getInstance()
        today.time = Date()
        val endTime = today.timeInMillis

        // Set the start time to 0:00:00 AM of today
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        val startTime = today.timeInMillis

        val readRequest = DataReadRequest.Builder()
            .read(DataType.TYPE_CALORIES_EXPENDED)
            .read(ESTIMATED_STEP_DELTAS)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
            .build()

        Fitness.getHistoryClient(context, googleSignInAccount)
            .readData(readRequest)
            .addOnSuccessListener { dataReadResponse ->
                for (bucket in dataReadResponse.getBuckets()) {
                    val bucketStartTime: Long = bucket.getStartTime(TimeUnit.MILLISECONDS)
                    val bucketEndTime: Long = bucket.getEndTime(TimeUnit.MILLISECONDS)

                    // Check if we have data for a new day
                    if (dateSelected != 0L && !isSameDay(dateSelected, bucketStartTime)) {
                        date =
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dateSelected)
                        Log.d(
                            "Day-wise Data",
                            "Start Time: $date, Calories: $calories, Steps: $steps"
                        )
                        val googleFitModel = GoogleFitModel()
                        googleFitModel.steps = steps
                        googleFitModel.calories = calories.toDouble()
                        googleFitModel.date = date
                        googleFitModels.add(googleFitModel)
                        steps = 0
                        calories = 0f
                    }

                    for (dataSet in bucket.getDataSets()) {
                        for (dataPoint in dataSet.getDataPoints()) {
                            if (dataPoint.getDataType() == DataType.TYPE_CALORIES_EXPENDED) {
                                calories += dataPoint.getValue(Field.FIELD_CALORIES).asFloat()
                            } else if (dataPoint.getDataType() == DataType.TYPE_STEP_COUNT_DELTA) {
                                val bucketDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                                    .format(bucketStartTime)
                                Log.d(
                                    "Day-wise Data",
                                    "current $bucketDate Steps: " + dataPoint.getValue(Field.FIELD_STEPS).asInt()
                                )
                                steps += dataPoint.getValue(Field.FIELD_STEPS).asInt()
                            }
                        }
                    }
                    dateSelected = bucketStartTime
                }

                // Print data for the last day
                if (dateSelected != 0L) {
                    // dateSelected holds today's bucket start, so the model is dated today in
                    // year-month-day form.
                    date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dateSelected)
                    val googleFitModel = GoogleFitModel()
                    googleFitModel.steps = steps
                    googleFitModel.calories = calories.toDouble()
                    googleFitModel.date = date
                    googleFitModels.add(googleFitModel)
                    Log.d("Day-wise Data", "Start Time: $date, Calories: $calories, Steps: $steps")
                    if (googleFitModels.size > 0) {
                        routineApi()
                    }
                }
            }
            .addOnFailureListener { e -> e.printStackTrace() }
    }

    /**
     * Compares year, month and day of month in the default time zone, ignoring the time of day:
     * 23:59 and 00:01 of the next day give false, while 00:00 and 23:59 of one day give true.
     */
    private fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.setTimeInMillis(timestamp1)
        calendar2.setTimeInMillis(timestamp2)
        return (calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
                && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH]
                && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH])
    }

    private fun determineActivityType(dataPoint: DataPoint): String {
        val startTime = dataPoint.getStartTime(TimeUnit.MILLISECONDS)
        val endTime = dataPoint.getEndTime(TimeUnit.MILLISECONDS)
        return if (isMorning(startTime)) {
            "Morning"
        } else {
            "Other"
        }
    }

    private fun isMorning(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(timestamp)
        val hour = calendar[Calendar.HOUR_OF_DAY]
        return hour in 6..11
    }

    /**
     * Hands the context and the whole list to GoogleFitApi. Both listener methods are empty, so
     * success or failure changes nothing in this class and the list is kept either way.
     */
    private fun routineApi() {
        GoogleFitApi(object: GoogleFitApi.GoogleFitApiListener{
            override fun onGoogleFitApiSuccess() {

            }

            override fun onGoogleFitApiFail() {
            }

        }).callGoogleFitApi(context,googleFitModels)

    }
}
