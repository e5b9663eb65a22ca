/*
 * Lets the user enter a weight, a height, or both, choose a past day for each, and send them to
 * the server as manual readings. onCreate wires the views, sets both days to today through setDate
 * and setDateHeight, and focuses the weight field. The two date listeners reject future days
 * before calling those setters. The save button goes through onClick to callApi, which validates
 * with CheckWeight and CheckHeight and starts one or two SaveManualReadingApi requests. The two
 * listeners share the both flag so a paired save shows one success dialog, and the resent flags
 * allow each save one retry after an unauthorized answer.
 */
package com.lantalin.beato.ui;

import android.app.DatePickerDialog;
import android.content.Context;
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
import com.lantalin.beato.persistence.GetUserApi;
import com.lantalin.beato.persistence.SaveManualReadingApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the click listener for both date rows and the save button; the back arrow has its own
 * listener, which just finishes the activity.
 */
public class WeightActivity extends BaseActivity implements AppConstants, View.OnClickListener {
    private TextView tv_weight_reading,tv_height_reading, tv_weight_unit, tvDate, tvDateHeight;
    private LinearLayout llSaveBG, llDatePicker, llDatePickerHeight;
    /**
     * Set once when the activity is built and never changed, so both date pickers open on the day
     * the screen was created, not on the day last chosen.
     */
    final Calendar myCalendar = Calendar.getInstance();
    private int avgReading = 0;
    private boolean isBeforeDate,isBeforeDateHeight;
    private SimpleDateFormat sdf;
    public Date mDate;
    /**
     * mDisplayDate is the "dd MM yyyy" text shown on screen; mSelectDate is the same day in
     * DateFormatHelper.DATE_FORMAT and is the value saveWeight sends.
     */
    public String mDisplayDate, mSelectDate;
    public Calendar mCal;
    /**
     * Chosen days cut to midnight by formatting and reparsing with a day-only pattern; setDate and
     * setDateHeight compare them with today's midnight.
     */
    public Date mKeyDate, mKeyDateHeight;
    public Date mDateHeight;
    public Calendar mCalHeight;
    public String mDisplayDateHeight, mSelectDateHeight;
    /**
     * The chosen day joined with the clock time at the moment the day was set.
     */
    private Date mSelectedDate, mSelectedDateHeight;
    /**
     * True only while a paired weight-and-height save waits for its first success; that success
     * clears it without a dialog, and the second success then shows one.
     */
    private boolean both=false;

    /**
     * Set once a save has been sent again after a token refresh, so that a second unauthorized
     * answer sends it no more. callApi clears them for each new save.
     */
    private boolean weightResent, heightResent;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_weight_height);
        Utils.setWebAnalytics("Weight Management Screen");
        WebEngage.WeightManagementView weightManagementView = new WebEngage.WeightManagementView();
        Utils.trackEventWebEngage(weightManagementView.getEventName(), weightManagementView.getAttributes());
        App.hideKeyBoardSetupUI(WeightActivity.this, findViewById(R.id.mainLayout));
        tv_weight_reading = (TextView) findViewById(R.id.tv_weight_reading);
        tv_height_reading = (TextView) findViewById(R.id.tv_height_reading);
        tv_weight_unit = (TextView) findViewById(R.id.tv_weight_unit);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvDateHeight = (TextView) findViewById(R.id.tv_date_height);
        llDatePicker = (LinearLayout) findViewById(R.id.ll_date_picker);
        llDatePickerHeight = (LinearLayout) findViewById(R.id.ll_date_picker_height);
        llDatePicker.setOnClickListener(this);
        llDatePickerHeight.setOnClickListener(this);

        // Each row gets its own Calendar, so choosing a weight day does not move the height day.
        mCal = Calendar.getInstance();
        mCalHeight = Calendar.getInstance();

        // Setup-ing current timestamp
        setDate(mCal.getTime());
        setDateHeight(mCalHeight.getTime());

        llSaveBG = (LinearLayout) findViewById(R.id.ll_save_bg);
        llSaveBG.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_weight_reading.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard request is posted to the view's queue so it runs after the current
                // focus pass; hasFocus is not checked, so it runs on losing focus as well.
                tv_weight_reading.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(tv_weight_reading,
                                InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        });

        // Moving focus to the weight field triggers the listener above, which opens the keyboard
        // for weight when the screen appears.
        tv_weight_reading.requestFocus();

        App.logFireBaseEvent("pv_Monitor_ManualReading");
        App.logAppEvents("pv_Monitor_ManualReading");
    }

    /**
     * Stores a chosen day for the weight row and derives every form the class uses from it. The
     * day is cut to midnight by formatting and reparsing with "dd-MM-yyyy", so an input at 17:40
     * becomes 00:00 of the same day before it reaches mCal, the screen text and mSelectDate.
     */
    private void setDate(Date date) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        // cTime captures the present clock time; it is added to the chosen day later to build
        // mSelectedDate.
        String cTime = simpleDateFormat.format(new Date());

        simpleDateFormat = new SimpleDateFormat(pattern);

        mDate = date;

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // Every step sits in one try, so an exception at any step leaves that field and all later
        // ones, including the on-screen text, at their previous values.
        try {
            mKeyDate = sdf1.parse(sdf1.format(mDate));
            mCal.setTime(mKeyDate);
            sdf = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
            mDisplayDate = sdf.format(mKeyDate);

            sdf1 = new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH);
            mSelectDate = sdf1.format(mKeyDate);
            sdf1 = new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH);
            // Joins the day string and cTime with a space and reads the result back with the full
            // date-time pattern, giving the chosen day at the current clock time.
            mSelectedDate = simpleDateFormat.parse(sdf1.format(mKeyDate) + ' ' + cTime);
            tvDate.setText(mDisplayDate);
            sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            // sdate is today at midnight, so isBeforeDate is true for any earlier day and false
            // for today; choosing yesterday gives true.
            Date sdate = sdf1.parse(sdf1.format(Calendar.getInstance().getTime()));
            isBeforeDate = mKeyDate.before(sdate);
            if (mKeyDate.equals(sdate)) {
            }
            else if (mKeyDate.after(sdate)) {
            }

        } catch (Exception e) {

        }
    }

    /**
     * Mirrors setDate for the height row, writing the Height fields and mCalHeight instead. It
     * overwrites the same shared sdf that setDate uses.
     */
    private void setDateHeight(Date date) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String cTime = simpleDateFormat.format(new Date());

        simpleDateFormat = new SimpleDateFormat(pattern);

        mDateHeight = date;

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            mKeyDateHeight = sdf1.parse(sdf1.format(mDateHeight));
            mCalHeight.setTime(mKeyDateHeight);
            sdf = new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH);
            mDisplayDateHeight = sdf.format(mKeyDateHeight);

            sdf1 = new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH);
            mSelectDateHeight = sdf1.format(mKeyDateHeight);
            sdf1 = new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH);
            mSelectedDateHeight = simpleDateFormat.parse(sdf1.format(mKeyDateHeight) + ' ' + cTime);
            tvDateHeight.setText(mDisplayDateHeight);
            sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            Date sdate = sdf1.parse(sdf1.format(Calendar.getInstance().getTime()));
            isBeforeDateHeight = mKeyDateHeight.before(sdate);
            if (mKeyDateHeight.equals(sdate)) {
            }
            else if (mKeyDateHeight.after(sdate)) {
            }

        } catch (Exception e) {

        }
    }

    /**
     * Runs when a day is picked for weight. myCal keeps the current clock time but takes the
     * picked year, zero-based month and day. Both it and now are cut to midnight before comparing,
     * so any day up to today is accepted and passed to setDate. Tomorrow shows the future-date
     * dialog and leaves the stored day unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0,
                              int year, int monthOfYear, int dayOfMonth) {
            Calendar currentCal = Calendar.getInstance();
            Calendar myCal = Calendar.getInstance();
            myCal.set(year, monthOfYear, dayOfMonth);

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            try {
                Date curDate = sdf1.parse(sdf1.format(currentCal.getTime()));
                Date myDate = sdf1.parse(sdf1.format(myCal.getTime()));
                if (myDate.after(curDate)) {
                    App.customShowDialog("", getApplicationContext().getString(R.string.cant_select_future_date), WeightActivity.this);
                } else {
                    setDate(myDate);
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Same future-day check as the weight listener, but stores the accepted day through
     * setDateHeight.
     */
    DatePickerDialog.OnDateSetListener dateHeight = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker arg0,
                              int year, int monthOfYear, int dayOfMonth) {
            Calendar currentCal = Calendar.getInstance();
            Calendar myCal = Calendar.getInstance();
            myCal.set(year, monthOfYear, dayOfMonth);

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            try {
                Date curDate = sdf1.parse(sdf1.format(currentCal.getTime()));
                Date myDate = sdf1.parse(sdf1.format(myCal.getTime()));
                if (myDate.after(curDate)) {
                    App.customShowDialog("", getApplicationContext().getString(R.string.cant_select_future_date), WeightActivity.this);
                } else {
                    setDateHeight(myDate);
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_date_picker:
                App.logFireBaseEvent("Monitor_ManualReading_ChangeDate");
                App.logAppEvents("Monitor_ManualReading_ChangeDate");
                // Both pickers start at myCalendar and report to the date or dateHeight listener
                // above.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(WeightActivity.this, R.style.MyTimePickerDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the calendar at one second before now, so today stays selectable and later
                // days cannot be picked; the listener's own check stays as a second guard.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
                break;

            case R.id.ll_date_picker_height:
                App.logFireBaseEvent("Monitor_ManualReading_ChangeDate");
                App.logAppEvents("Monitor_ManualReading_ChangeDate");
                final DatePickerDialog datePickerDialogHeight = new DatePickerDialog(WeightActivity.this, R.style.MyTimePickerDialogTheme, dateHeight, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialogHeight.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                datePickerDialogHeight.show();
                break;

            case R.id.ll_save_bg:
                // Only the both-empty case stops here. One filled field is enough to reach
                // callApi, which decides what to send.
                if(Utils.isEmptyString(tv_weight_reading.getText().toString().trim()) && Utils.isEmptyString(tv_height_reading.getText().toString().trim())) {
                    try {
                        // The dialog is skipped while the activity is finishing, and a window
                        // token error while showing it is caught.
                        if (!isFinishing()) {
                            App.customShowDialog("Validation Message", "Please select weight and height", this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }else
                    callApi();
                break;
        }
    }

    /**
     * Reads the weight as a whole number and accepts 1 to 200 inclusive, showing a dialog
     * otherwise. Text that is not an integer, such as "72.5" or empty, leaves weight at 0 and so
     * fails with the range message.
     */
    private boolean CheckWeight() {
        int weight = 0;
        try {
            weight = Integer.parseInt(tv_weight_reading.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (weight < 1 || weight > 200) {
            App.customShowDialog("Validation Message", "Weight should be in the range 1 to 200", this);
            return false;
        }
        return true;
    }

    /**
     * Same as CheckWeight for height, with bounds 12 and 240 inclusive: "240" passes, while "241"
     * and "abc" fail.
     */
    private boolean CheckHeight() {
        int height = 0;
        try {
            height = Integer.parseInt(tv_height_reading.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (height < 12 || height > 240) {
            App.customShowDialog("Validation Message", "Height should be in the range 12 to 240", this);
            return false;
        }
        return true;
    }

    //this method call save api for save weight & height
    private void callApi() {
        weightResent = heightResent = false;
        // Weight filled and height empty: only the weight is validated and sent. both is false, so
        // its success shows the dialog at once.
        if(!Utils.isEmptyString(tv_weight_reading.getText().toString().trim())
                && Utils.isEmptyString(tv_height_reading.getText().toString().trim())) {
            try {
                if (CheckWeight()) {
                    int weight = 0;
                    try {
                        weight = Integer.parseInt(tv_weight_reading.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The analytics event is tracked before the connectivity check, so it is
                        // recorded even when no request is sent.
                        WebEngage.WeightSaved saved = new WebEngage.WeightSaved(weight, mSelectDate);
                        Utils.trackEventWebEngage(saved.getEventName(), saved.getAttributes());
                        boolean isConnected = Connectivity.isConnected(WeightActivity.this);
                        if (isConnected) {
                            both=false;
                            new SaveManualReadingApi(saveWeightApiListener).
                                    saveWeight(WeightActivity.this, tv_weight_reading.getText().toString().trim(), mSelectDate);
                        } else {
                            App.showToast(WeightActivity.this, "Your internet connection is not stable!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }else if(Utils.isEmptyString(tv_weight_reading.getText().toString().trim())
                && !Utils.isEmptyString(tv_height_reading.getText().toString().trim())){
            // Height filled and weight empty: only the height is validated and sent, with the
            // height row's own day mSelectDateHeight.
            try {
                if (CheckHeight()) {
                    int weight = 0;
                    try {
                        weight = Integer.parseInt(tv_weight_reading.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        WebEngage.WeightSaved saved = new WebEngage.WeightSaved(weight, mSelectDate);
                        Utils.trackEventWebEngage(saved.getEventName(), saved.getAttributes());
                        boolean isConnected = Connectivity.isConnected(WeightActivity.this);
                        if (isConnected) {
                            both=false;
                            new SaveManualReadingApi(saveHeightApiListener).
                                    saveHeight(WeightActivity.this, tv_height_reading.getText().toString().trim(), mSelectDateHeight);
                        } else {
                            App.showToast(WeightActivity.this, "Your internet connection is not stable!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }else if(CheckWeight() && CheckHeight()){
            int weight = 0;
            try {
                weight = Integer.parseInt(tv_weight_reading.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                WebEngage.WeightSaved saved = new WebEngage.WeightSaved(weight, mSelectDate);
                Utils.trackEventWebEngage(saved.getEventName(), saved.getAttributes());
                boolean isConnected = Connectivity.isConnected(WeightActivity.this);
                if (isConnected) {
                    // Set before either request starts, so whichever reply arrives first finds it
                    // true.
                    both=true;
                    new SaveManualReadingApi(saveWeightApiListener).
                            saveWeight(WeightActivity.this, tv_weight_reading.getText().toString().trim(), mSelectDate);

                    new SaveManualReadingApi(saveHeightApiListener).
                            saveHeight(WeightActivity.this, tv_height_reading.getText().toString().trim(), mSelectDateHeight);
                } else {
                    App.showToast(WeightActivity.this, "Your internet connection is not stable!");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    //listener for the user refresh after weight data is saved successfully
    private final GetUserApi.GetUserApiListener getUserApiListener = new GetUserApi.GetUserApiListener() {
        // Every callback here is empty, so the outcome of the user refresh changes nothing on this
        // screen.
        @Override
        public void onSuccessful() {

        }

        @Override
        public void onLoadFail() {

        }

        @Override
        public void onUnauthorizedAccess() {

        }
    };

    /**
     * The weight save's listener; saveHeightApiListener passes the height save's successes here.
     */
    protected SaveManualReadingApi.SaveBpApiListener saveWeightApiListener = new SaveManualReadingApi.SaveBpApiListener() {
        @Override
        public void onSuccessful(String msg, int flag) {
            // Each success, weight or height, fetches the user again. In a paired save the first
            // success only clears both; the second finds it false and shows the dialog, so the
            // pair yields one dialog whichever reply comes first.
            new GetUserApi(getUserApiListener).getUser(WeightActivity.this);
            if(both){
                both=false;
            }else
                App.dialog(WeightActivity.this, "Your data is recorded successfully.");
        }

        @Override
        public void onUnauthorizedAccess() {
            // Sends only the weight again, once, with whatever the field holds at that moment.
            if (!weightResent) {
                weightResent = true;
                new SaveManualReadingApi(saveWeightApiListener).
                        saveWeight(WeightActivity.this, tv_weight_reading.getText().toString().trim(), mSelectDate);
            }
        }

        // Failures end silently here; nothing is shown to the user.
        @Override
        public void onLoadFail(String msg) {
        }

        @Override
        public void onLoadFail() {
        }
    };

    /**
     * The height save's listener: a success counts as the weight listener's does, and after a token
     * refresh only the height is sent again, once.
     */
    protected SaveManualReadingApi.SaveBpApiListener saveHeightApiListener = new SaveManualReadingApi.SaveBpApiListener() {
        @Override
        public void onSuccessful(String msg, int flag) {
            saveWeightApiListener.onSuccessful(msg, flag);
        }

        @Override
        public void onUnauthorizedAccess() {
            // heightResent is kept apart from weightResent, so in a paired save each request can
            // be retried once on its own.
            if (!heightResent) {
                heightResent = true;
                new SaveManualReadingApi(saveHeightApiListener).
                        saveHeight(WeightActivity.this, tv_height_reading.getText().toString().trim(), mSelectDateHeight);
            }
        }

        // As in the weight listener, failures show nothing to the user.
        @Override
        public void onLoadFail(String msg) {
        }

        @Override
        public void onLoadFail() {
        }
    };

}
