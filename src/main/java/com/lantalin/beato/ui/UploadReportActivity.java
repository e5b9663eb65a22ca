/*
 * Lets the user send their logs to an email address for a chosen date range. onCreate pre-fills
 * the address from the user profile and wires two date pickers and a send button. The pickers
 * share two Calendar fields and the isALowToSetMinOrMaxDate flag, which together set each picker's
 * limits. The send handler checks its inputs and then passes the email and both "yyyy-MM-dd"
 * labels to UploadReportApi.uploadReport. On success, reportApiListener shows a toast and closes
 * the screen.
 */
package com.lantalin.beato.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.UploadReportApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UploadReportActivity extends BaseActivity implements AppConstants {

    private EditText emailId;
    private TextView btnSendReport, tvFromDate, tvToDate;

    private Calendar myStartDateCalendar;
    private Calendar myEndDateCalendar;
    /**
     * Starts false and becomes true once either date listener fires. After that, the From picker
     * is capped at the To calendar and the To picker is floored at the From calendar.
     */
    private boolean isALowToSetMinOrMaxDate = false;

    /**
     * onSuccess shows the confirmation string and calls finish(). onLoadFail is empty, so after a
     * failure the screen stays open with its inputs intact.
     */
    protected UploadReportApi.UploadReportApiListener reportApiListener = new UploadReportApi.UploadReportApiListener() {
        @Override
        public void onSuccess() {
            String msg = getString(R.string.log_report_message);
            App.showToast(UploadReportActivity.this, msg);
            finish();
        }

        @Override
        public void onLoadFail() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_report);
        // Both calendars start at the current moment, and the listeners replace only year, month
        // and day, so each keeps its creation time of day. Because the start calendar is created
        // first, picking the same day for both ends still passes the not-after check in the send
        // handler.
        myStartDateCalendar = Calendar.getInstance();
        myEndDateCalendar = Calendar.getInstance();
        emailId = (EditText) findViewById(R.id.edt_email_id);
        try {
            // Prefers the email from App.getUserModel() and falls back to App.getCurrentUser(); any
            // exception is swallowed and leaves the field as laid out.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                if (App.getUserModel().getEmail() != null && !App.getUserModel().getEmail().isEmpty()) {
                    emailId.setText(App.getUserModel().getEmail());
                } else
                    emailId.setText("");
            } else {
                if (App.getCurrentUser().getEmail() != null && !App.getCurrentUser().getEmail().isEmpty()) {
                    emailId.setText(App.getCurrentUser().getEmail());
                } else
                    emailId.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same page-view event goes to both trackers on every creation of this screen.
        App.logFireBaseEvent("pv_Settings_MyLogs_EmailLog");
        App.logAppEvents("pv_Settings_MyLogs_EmailLog");
        btnSendReport = (TextView) findViewById(R.id.btn_send_report);
        tvFromDate = (TextView) findViewById(R.id.tv_from_date);
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens on the From calendar's current day.
                    DatePickerDialog dialog = new DatePickerDialog(UploadReportActivity.this, R.style.MyTimePickerDialogTheme, dateFrom, myStartDateCalendar.get(Calendar.YEAR), myStartDateCalendar.get(Calendar.MONTH), myStartDateCalendar.get(Calendar.DAY_OF_MONTH));
                    // If only From has been picked, the To calendar still holds its creation
                    // instant, so the cap is roughly when the screen opened. Before any pick, the
                    // cap is one second before now.
                    if (isALowToSetMinOrMaxDate) {
                        dialog.getDatePicker().setMaxDate(myEndDateCalendar.getTimeInMillis());
                    } else {
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                    }
                    dialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        tvToDate = (TextView) findViewById(R.id.tv_to_date);
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(UploadReportActivity.this, R.style.MyTimePickerDialogTheme, dateTo, myEndDateCalendar.get(Calendar.YEAR), myEndDateCalendar.get(Calendar.MONTH), myEndDateCalendar.get(Calendar.DAY_OF_MONTH));
                // To is always capped at one second before now. A lower bound is added only after
                // a date has been picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                if (isALowToSetMinOrMaxDate) {
                    dialog.getDatePicker().setMinDate(myStartDateCalendar.getTimeInMillis());
                }
                dialog.show();
            }
        });

        btnSendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: connectivity, a non-empty email, the regex,
                // both date labels set, then start not after end. The first check that fails shows
                // its message and stops.
                if (Connectivity.isConnected(UploadReportActivity.this)) {
                    try {
                        UserModel userModel = App.getUserModel();
                        if (!emailId.getText().toString().isEmpty()) {
                            // The regex checks a trimmed, lower-cased copy, while the raw field
                            // text is what gets stored and sent.
                            if (isValidEmail(emailId.getText().toString().toLowerCase().trim())) {
                                if (!tvFromDate.getText().toString().isEmpty() && !tvToDate.getText().toString().isEmpty()) {
                                    // Calendar.after compares full instants, so an equal or
                                    // earlier start passes.
                                    if (!myStartDateCalendar.after(myEndDateCalendar)) {
                                        App.logFireBaseEvent("Settings_MyLogs_EmailLog_Send");
                                        App.logAppEvents("Settings_MyLogs_EmailLog_Send");
                                        // The entered address is written into the in-memory user
                                        // model before the request. If App.getUserModel() returned
                                        // null, the resulting exception is caught below and
                                        // nothing is sent.
                                        userModel.setEmail(emailId.getText().toString());
                                        UploadReportApi uploadReportApi = new UploadReportApi(reportApiListener);
                                        uploadReportApi.uploadReport(emailId.getText().toString(), tvFromDate.getText().toString(), tvToDate.getText().toString());
                                    } else {
                                        App.showToast(UploadReportActivity.this, "Please Select To Date after From Date...");
                                    }
                                } else {
                                    App.showToast(UploadReportActivity.this, "Please Select Date");
                                }
                            } else {
                                emailId.setError("Please correct the Email id");
                            }
                        } else {
                            emailId.setError("Please Enter the Email id");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(UploadReportActivity.this, "Your internet connection is not stable", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    DatePickerDialog.OnDateSetListener dateFrom = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            isALowToSetMinOrMaxDate = true;
            myStartDateCalendar.set(Calendar.YEAR, year);
            myStartDateCalendar.set(Calendar.MONTH, monthOfYear);
            myStartDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. This label text
            // is the exact date string that uploadReport receives.
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            tvFromDate.setText(sdf.format(myStartDateCalendar.getTime()));
        }
    };


    DatePickerDialog.OnDateSetListener dateTo = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            isALowToSetMinOrMaxDate = true;
            myEndDateCalendar.set(Calendar.YEAR, year);
            myEndDateCalendar.set(Calendar.MONTH, monthOfYear);
            myEndDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            tvToDate.setText(sdf.format(myEndDateCalendar.getTime()));
        }
    };

    public static boolean isValidEmail(String email) {
        Pattern pattern;
        Matcher matcher;

        String emailPattern = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$";


        pattern = Pattern.compile(emailPattern);

        matcher = pattern.matcher(email);
        return matcher.find();
    }
}
