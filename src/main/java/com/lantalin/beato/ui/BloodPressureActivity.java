/*
 * Collects one manual blood pressure reading: systolic and diastolic values typed into two text
 * views, plus a day chosen in a date picker. It validates them and sends them through
 * SaveManualReadingApi. setDate holds the shared date state. It runs once in onCreate with the
 * current time and again after each accepted pick, and callApi sends the mSelectDate string it
 * builds. A successful save passes the values and the returned id to BPPostReadingActivity and
 * closes this screen. Analytics events are sent when the screen opens and when a reading passes
 * validation.
 */
package com.lantalin.beato.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.SaveManualReadingApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Handles clicks on the date row and the save row itself; the back arrow gets its own anonymous
 * listener in onCreate.
 */
public class BloodPressureActivity extends BaseActivity implements AppConstants, View.OnClickListener {

    /**
     * mCal is reset by setDate to the chosen day at midnight.
     */
    public Calendar mCal;
    /**
     * mDate is the raw date given to setDate; mKeyDate is the same day cut to midnight.
     */
    public Date mKeyDate, mDate;
    public String mDisplayDate;
    /**
     * The date picker opens on this calendar's date, and nothing in this class changes it, so the
     * dialog always starts on the day the activity was created, not on the last accepted pick.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private LinearLayout llDatePicker, llSaveBG;
    private TextView tvDate, tv_systolic_reading, tv_systolic_unit,
            tv_diastolic_reading, tv_diastolic_unit;
    private SimpleDateFormat sdf;
    private String mSelectDate;
    private Date mSelectedDate;
    private boolean isBeforeDate;
    private int avgReading = 0;

    /**
     * Save callbacks. Only success and the unauthorized case act; the two failure callbacks do
     * nothing, so a failed save leaves the form as it is.
     */
    protected SaveManualReadingApi.SaveBpApiListener saveBpApiListener = new SaveManualReadingApi.SaveBpApiListener() {
        @Override
        public void onSuccessful(String message, int id) {
            Intent intent = new Intent(BloodPressureActivity.this, BPPostReadingActivity.class);
            // The values are parsed again from the text views. onClick starts a save only after
            // both fields parsed into the 50..300 range, and this parse trims the text just as
            // callApi does.
            intent.putExtra("systolic", Integer.parseInt(tv_systolic_reading.getText().toString().trim()));
            intent.putExtra("diastolic", Integer.parseInt(tv_diastolic_reading.getText().toString().trim()));
            // readingDate carries mKeyDate, the chosen day cut to midnight, not the time of
            // saving.
            intent.putExtra("readingDate", DateFormatHelper.dateToStr(mKeyDate));
            intent.putExtra("id", id);
            startActivity(intent);
            // Finishing here means going back from the result screen skips this entry form.
            finish();
        }

        @Override
        public void onUnauthorizedAccess() {
            // A new save request is sent with the current field values and date, through a new
            // SaveManualReadingApi instance.
            callApi();
        }

        @Override
        public void onLoadFail(String message) {
        }

        @Override
        public void onLoadFail() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure);

        Utils.setWebAnalytics("Blood Pressure Screen");

        WebEngage.BloodPressureView eventBloodPressureView = new WebEngage.BloodPressureView();
        Utils.trackEventWebEngage(eventBloodPressureView.getEventName(), eventBloodPressureView.getAttributes());

        App.hideKeyBoardSetupUI(this, findViewById(R.id.mainLayout));

        tv_systolic_reading = (TextView) findViewById(R.id.tv_systolic_reading);
        tv_systolic_unit = (TextView) findViewById(R.id.tv_systolic_unit);
        tv_diastolic_reading = (TextView) findViewById(R.id.tv_diastolic_reading);
        tv_diastolic_unit = (TextView) findViewById(R.id.tv_diastolic_unit);
        tvDate = (TextView) findViewById(R.id.tv_date);

        llDatePicker = (LinearLayout) findViewById(R.id.ll_date_picker);
        llDatePicker.setOnClickListener(this);
        mCal = Calendar.getInstance();
        // This sets the date state and the date label to today. tvDate must be assigned above,
        // because setDate writes to it, and an exception there would be swallowed and leave the
        // label empty.
        setDate(mCal.getTime());

        llSaveBG = (LinearLayout) findViewById(R.id.ll_save_bg);
        llSaveBG.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The focus flag b is not checked, so the keyboard request also runs when focus leaves the
        // systolic field.
        tv_systolic_reading.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // post puts the keyboard request on a later pass of the UI thread's queue, after
                // the focus change has finished.
                tv_systolic_reading.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager mgr = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.showSoftInput(tv_systolic_reading, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });
        // Asking for focus fires the listener above, so the keyboard opens on the systolic field
        // when the screen starts.
        tv_systolic_reading.requestFocus();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.ll_date_picker:

                DatePickerDialog dp = new DatePickerDialog(BloodPressureActivity.this, R.style.MyTimePickerDialogTheme, dateSetListener,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // The latest selectable moment is one second before now, which still leaves today
                // selectable. onDateSet also rejects future days on its own.
                dp.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                dp.show();

                break;

            case R.id.ll_save_bg:
                // The checks run in a fixed order: empty systolic, empty diastolic, then the range
                // of each. Only the first failing check shows its dialog.
                if (Utils.isEmptyString(tv_systolic_reading.getText().toString().trim())) {
                    try {
                        if (!isFinishing())
                            App.customShowDialog("Validation Message", "Please select systolic reading", BloodPressureActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                } else if (Utils.isEmptyString(tv_diastolic_reading.getText().toString().trim())) {
                    try {
                        if (!isFinishing())
                            App.customShowDialog("Validation Message", "Please select diastolic reading", BloodPressureActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Both values start at 0, so a field that fails to parse falls into the range
                    // check below. For example, systolic "abc" stays 0 and shows the systolic
                    // range message.
                    int sys = 0, dia = 0;
                    try {
                        sys = Integer.parseInt(tv_systolic_reading.getText().toString());
                        dia = Integer.parseInt(tv_diastolic_reading.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The range is inclusive, so 50 and 300 pass and 49 or 301 are rejected. For
                    // example, 120/80 passes both checks.
                    if (sys < 50 || sys > 300) {
                        try {
                            if (!isFinishing())
                                App.customShowDialog("Validation Message", "Systolic value should be in the range 50 to 300", BloodPressureActivity.this);
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    } else if (dia < 50 || dia > 300) {
                        try {
                            if (!isFinishing())
                                App.customShowDialog("Validation Message", "Diastolic value should be in the range 50 to 300", BloodPressureActivity.this);
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The analytics event is sent before the connectivity check, so it is
                        // recorded even when no request follows.
                        WebEngage.BloodPressureSaved event = new WebEngage.BloodPressureSaved(sys, dia, mSelectDate);
                        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes());

                        if (Connectivity.isConnected(BloodPressureActivity.this)) {
                            callApi();
                        } else {
                            App.showToast(BloodPressureActivity.this, "Your internet connection is not stable!");
                        }
                    }
                }
                break;

            default:
                break;
        }


    }

    /**
     * The server gets the trimmed field text as strings and the date string last built by setDate.
     */
    private void callApi() {
        SaveManualReadingApi saveManualReadingApi = new SaveManualReadingApi(saveBpApiListener);
        saveManualReadingApi.saveBp(BloodPressureActivity.this, tv_systolic_reading.getText().toString().trim(), tv_diastolic_reading.getText().toString().trim(), mSelectDate);
    }

    /* CALENDAR SELECTION */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // pickedCal keeps the current time of day, with only its year, month and day replaced.
            Calendar todayCal = Calendar.getInstance();
            Calendar pickedCal = Calendar.getInstance();
            pickedCal.set(year, monthOfYear, dayOfMonth);

            final SimpleDateFormat sdf = new SimpleDateFormat(
                    "dd-MM-yyyy", Locale.ENGLISH);
            Date today = null;
            Date pickedDay = null;
            try {
                // Formatting as day-month-year and parsing back drops the time. For example, today
                // at 14:30 and a pick of today both become the same midnight, so after() is false
                // and the pick is accepted.
                today = sdf.parse(sdf.format(todayCal.getTime()));
                pickedDay = sdf.parse(sdf.format(pickedCal.getTime()));

                // Only a day after today is rejected, with a dialog. Any parse exception is
                // swallowed, and the date then stays unchanged.
                if (pickedDay.after(today)) {
                    App.customShowDialog("", getApplicationContext().getString(R.string.cant_select_future_date), BloodPressureActivity.this);
                } else {
                    setDate(pickedDay);
                }
            } catch (Exception e) {
            }


        }
    };

    /**
     * Stores the chosen day in several forms: mKeyDate (midnight), mDisplayDate (such as "05
     * Mar"), mSelectDate (DateFormatHelper.DATE_FORMAT, sent to the server) and mSelectedDate (the
     * chosen day plus the current clock time). If a step throws, the later steps are skipped
     * silently, and those fields keep their earlier values.
     */
    private void setDate(Date d) {
        final SimpleDateFormat timeSdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String currentTime = timeSdf.format(new Date());

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        mDate = d;
        final SimpleDateFormat sdf_new = new SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.ENGLISH);
        try {
            mKeyDate = sdf_new.parse(sdf_new
                    .format(mDate));

            mCal.setTime(mKeyDate);

            sdf = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            mDisplayDate = sdf.format(mKeyDate);

            mSelectDate = new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH).format(mKeyDate);
            // The chosen day's text and the current time, such as "…" + " 09:15:00", are parsed
            // with the yyyy-MM-dd HH:mm:ss pattern of sdf1.
            mSelectedDate = sdf1.parse(new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH).format(mKeyDate) + " " + currentTime);
            tvDate.setText(mDisplayDate);

            Date currentDate = sdf_new.parse(sdf_new
                    .format(Calendar.getInstance().getTime()));

            // This is true for any past day and false for today, because both sides are cut to
            // midnight.
            isBeforeDate = mKeyDate.before(currentDate);

            if (!mKeyDate.equals(currentDate)) {
                mKeyDate.after(currentDate);
            }
        } catch (Exception e) {

        }
    }


}
