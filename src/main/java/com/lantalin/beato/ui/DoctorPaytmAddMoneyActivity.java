/*
 * Asks the user to top up their Paytm wallet by at least the order total, then shows the top-up
 * page in a WebView. When the page reaches the response address, the top-up is confirmed for the
 * order and autoDebitPayment charges the order from the wallet. On success the doctor name and
 * time are stored, a reminder 15 minutes before the appointment is scheduled through
 * setUpdateTimeFormat and addNotification, and MoreInformationActivity opens. A failure of either
 * request opens ActivityOderPlaced with "isFrom" set to "cash" and closes this screen.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.persistence.PaytmAddApi;
import com.lantalin.beato.persistence.ProcessWCAppointAPI;
import com.lantalin.beato.service.AlarmReceiver_DoctorAppoint;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.TouchWebView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DoctorPaytmAddMoneyActivity extends Activity {

    /**
     * total first holds the required amount from the intent and is replaced by the typed amount
     * once accepted; purchaseOrderIdWC identifies the order for the page, the top-up confirmation
     * and the payment.
     */
    private String page, total, purchaseOrderIdWC;
    private RelativeLayout parent_view;
    private TouchWebView webView;

    private TextView addMoneyTextView, mimiTextView;

    public Calendar mCal;

    AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    /**
     * Set true only after the appointment time parses; addNotification schedules an alarm only
     * while it is true.
     */
    boolean setReminder = false;
    /**
     * startTime receives the reminder time in epoch milliseconds from setUpdateTimeFormat; it
     * stays 0 until that succeeds.
     */
    long startTime, getAppointTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_paytm_add_money);

        // Keeps the screen on and lets it show over the lock screen while the payment page is in
        // use.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        if (getIntent().getStringExtra("total") != null)
            total = getIntent().getStringExtra("total");
        if (getIntent().getStringExtra("purchaseOrderIdWC") != null)
            purchaseOrderIdWC = getIntent().getStringExtra("purchaseOrderIdWC");
        mimiTextView = (TextView) findViewById(R.id.mimiTextView);
        mimiTextView.setText("You do not have sufficient balance in your PayTM wallet. Please recharge your PayTM wallet to be able to process this order.");
        mCal = Calendar.getInstance();
        addMoneyTextView = (TextView) findViewById(R.id.addMoneyTextView);
        parent_view = (RelativeLayout) findViewById(R.id.parent_view);
        webView = (TouchWebView) findViewById(R.id.webView);
        findViewById(R.id.proceedTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.hideSoftKeyboard(DoctorPaytmAddMoneyActivity.this, parent_view);
                // An empty amount field ignores the tap; open then checks that the text is a
                // number.
                if (!addMoneyTextView.getText().toString().isEmpty()) {
                    open(page);
                }
            }
        });
    }

    /**
     * When no network is reported, nothing happens and no message is shown.
     */
    public void open(String page) {
        if (App.isNetworkConnected()) {
            // An amount or total that is missing or not a number only shows a toast.
            // Amounts below the original total only show a toast.
            double typedAmount, requiredAmount;
            try {
                typedAmount = Double.parseDouble(addMoneyTextView.getText().toString());
                requiredAmount = Double.parseDouble(total == null ? "" : total);
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
                return;
            }
            // With total "500", typing "650" passes and loads the page, while "499.5" only shows
            // the toast.
            if (typedAmount >= requiredAmount) {
                // After this, total holds the typed amount, so a later tap is compared against the
                // previous entry rather than the intent's total.
                total = addMoneyTextView.getText().toString();
                // Email falls back from the current user's email to the stored "email" preference,
                // then to an address built from the user id.
                String email = App.getCurrentUser().getEmail().isEmpty() ? PreferenceManager.getStringForKey(this, "email", "") : App.getCurrentUser().getEmail();
                if (email.equals(""))
                    email = App.getCurrentUser().getId() + "@users.example";
                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.setWebViewClient(new MyBrowser());
                // The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 650.0
                // is sent as "650" and 12.5 as "12.5", using the default locale's decimal
                // separator; the phone number goes out as both user_id and phone.
                webView.loadUrl("https://payments.example/scripts/paytm/addMoney.php" + "?token=" + PreferenceManager.getStringForKey(this, "paytm_access_token", "") + "&total=" + new DecimalFormat("#.##").format(Double.parseDouble(total)) + "&order_id=" + purchaseOrderIdWC + "&user_id=" + App.getCurrentUser().getPhone() + "&phone=" + App.getCurrentUser().getPhone() + "&email=" + email);

            } else {
                Toast.makeText(this, "deficit should not be less then ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true blocks the WebView's own navigation for every address; other
            // addresses are reloaded here with loadUrl, while the response address and about:blank
            // are not loaded from this method.
            if (url.equals("https://payments.example/scripts/paytm/response.php") || url.equals("about:blank")) {

            } else {
                view.loadUrl(url);
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            // Each finished page is scrolled back to the top.
            webView.scrollTo(0, 0);

            // Only the response address starts the confirmation: a progress dialog is shown, and
            // after a 1500 ms delay the top-up is confirmed for purchaseOrderIdWC.
            if (url.equals("https://payments.example/scripts/paytm/response.php")) {
                App.mProgressDialog(DoctorPaytmAddMoneyActivity.this, getString(R.string.str_loading), true);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new PaytmAddApi(new PaytmAddApi.PaytmAddApiListener() {
                            @Override
                            public void onSuccessful() {
                                // A confirmed top-up goes straight on to charging the order; the
                                // progress dialog stays up until that request answers.
                                autoDebitPayment();
                            }

                            @Override
                            public void onLoadFail() {
                                App.mProgressDialog(DoctorPaytmAddMoneyActivity.this, getString(R.string.str_loading), false);
                                Intent intent = new Intent(DoctorPaytmAddMoneyActivity.this, ActivityOderPlaced.class);
                                intent.putExtra("isFrom",
                                        "cash");
                                startActivity(intent);
                                finish();
                            }
                        }).getPaytm(DoctorPaytmAddMoneyActivity.this, purchaseOrderIdWC);
                    }
                }, 1500);

            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }

    /**
     * Charges the order with the "PAYTM_WALLET" method; the progress dialog shown in
     * onPageFinished is dismissed in both outcomes.
     */
    public void autoDebitPayment() {
        new ProcessWCAppointAPI(new ProcessWCAppointAPI.ProcessWCAppointAPIListener() {
            @Override
            public void onSuccessful(String appointId, String appointDateTime, String appointMode, String doctorName, String doctorId) {
                App.mProgressDialog(DoctorPaytmAddMoneyActivity.this, getString(R.string.str_loading), false);
                App.logFireBaseEvent("pv_Shop_OrderSuccess");
                // The cart count is reset as soon as payment succeeds, before the appointment
                // details are parsed.
                App.setCartCount(0);
                PreferenceManager.saveStringForKey(DoctorPaytmAddMoneyActivity.this, "DoctorName", doctorName);

                try {
                    DateFormat dateFormat = new SimpleDateFormat(
                            "dd MMMM, yyyy", Locale.US);
                    DateFormat dateFormat2 = new SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

                    // The 'Z' in the pattern is literal, so the time is read in the device's
                    // default zone; a time part of 14:30:00.000 becomes the display string "02:30
                    // PM".
                    String displayValue = new SimpleDateFormat("hh:mm aa", Locale.US).format(dateFormat2.parse(appointDateTime));
                    PreferenceManager.saveStringForKey(DoctorPaytmAddMoneyActivity.this, "DoctorTime", displayValue);
                    // The date is written as "dd MMMM, yyyy" and re-parsed by setUpdateTimeFormat,
                    // which needs this same form.
                    String showdate = dateFormat.format(dateFormat2.parse(appointDateTime));
                    // setReminder is set and startTime filled by setUpdateTimeFormat before
                    // addNotification runs, since addNotification reads both.
                    setReminder = true;
                    setUpdateTimeFormat(showdate, displayValue);
                    addNotification();
                } catch (
                        ParseException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(DoctorPaytmAddMoneyActivity.this,
                        MoreInformationActivity.class);
                intent.putExtra("APPOINT_ID", appointId);
                intent.putExtra("APPOINT_DATETIME", appointDateTime);
                intent.putExtra("APPOINT_MODE", appointMode);
                intent.putExtra("DOCTOR_NAME", doctorName);
                intent.putExtra("DOCTOR_ID", doctorId);
                // On success this screen is not finished, unlike on both failure paths.
                startActivity(intent);

            }

            @Override
            public void onLoadFail() {
                App.mProgressDialog(DoctorPaytmAddMoneyActivity.this, getString(R.string.str_loading), false);
                Intent intent = new Intent(DoctorPaytmAddMoneyActivity.this, ActivityOderPlaced.class);
                intent.putExtra("isFrom",
                        "cash");
                startActivity(intent);
                finish();
            }
        }).getPayment(DoctorPaytmAddMoneyActivity.this, purchaseOrderIdWC, "PAYTM_WALLET");

    }

    /**
     * Turns the display date and time into epoch milliseconds in startTime. The date is
     * reformatted to "dd/MM/yyyy" and split; the month loses its leading zero and 1 is subtracted
     * for Calendar's zero-based months, so "07" becomes 6, which is Calendar.JULY.
     */
    private void setUpdateTimeFormat(String valeDate, String valeTime) {
        try {
            DateFormat dateFormat = new SimpleDateFormat(
                    "dd MMMM, yyyy", Locale.US);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String date = simpleDateFormat.format(dateFormat.parse(valeDate));

            Log.e("App Date ", "" + date);

            String[] datearr = date.split("/");

            String dd = datearr[0];
            String dm = datearr[1];
            String dy = datearr[2];

            Log.e("dm ", "" + dm);
            String dm_m1 = dm.replaceFirst("^0", "");
            Log.e("dm_m1 arr", "" + dm_m1);
            int day = Integer.parseInt(dd);
            int month = Integer.parseInt(dm_m1) - 1;
            int year = Integer.parseInt(dy);
            // "HH" gives the hour from 0 to 23. For example, "02:30 PM" becomes "14:30 PM", which
            // is why _12Hours holds the 24-hour form.
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm aa", Locale.US);
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a", Locale.US);
            // The 12-hour display time is parsed here and reformatted below to get the hour as 0
            // to 23.
            Date _24HourDt = _12HourSDF.parse(valeTime);

            String _12Hours = _24HourSDF.format(_24HourDt);
            // Splitting "14:30 PM" on ":" and then on the space gives hour "14", minute "30" and
            // "PM".
            String[] hours = _12Hours.split(":");
            String hour = hours[0];
            String[] times = hours[1].split(" ");
            String min = times[0].toString();
            String ampm = times[1].toString();
            int hr = Integer.parseInt(hour);
            // reminder fires 15 minutes before the appointment
            int mm = Integer.parseInt(min) - 15;


            Log.e("Hour", "" + hr + "\n" + " Date" + "" + _24HourDt);

            // The calendar starts from the current time, so its milliseconds are kept and only the
            // fields set below change.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DATE, day);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.HOUR_OF_DAY, hr);
            // Calendar is lenient by default, so a negative minute rolls back into the previous
            // hour: 14:05 gives minute -10 and becomes 13:50.
            cal.set(Calendar.MINUTE, mm);
            cal.set(Calendar.SECOND, 0);

            long when = cal.getTimeInMillis();

            startTime = when;
            Log.e("startTime", "" + startTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Schedules a one-shot RTC_WAKEUP alarm to AlarmReceiver_DoctorAppoint at startTime. Request
     * code 2 with FLAG_UPDATE_CURRENT means a later booking replaces the pending reminder, and set
     * rather than setExact lets the platform deliver it late.
     */
    private void addNotification() {
        if (setReminder) {
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent notificationIntent = new Intent(this, AlarmReceiver_DoctorAppoint.class);
            PendingIntent broadcast = PendingIntent.getBroadcast(this, 2, notificationIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                            : PendingIntent.FLAG_UPDATE_CURRENT);

            Log.e("DoctorTIME", "" + startTime);
            manager.set(AlarmManager.RTC_WAKEUP, startTime, broadcast);

        } else {

            alarmManager.cancel(pendingIntent);
            Log.d("DoctorConsult", "Alarm Off");

        }

    }


}
