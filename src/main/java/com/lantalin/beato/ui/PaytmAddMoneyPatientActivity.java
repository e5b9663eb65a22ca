/*
 * Shows the amount to add to the user's Paytm wallet and, on proceed, loads a server add-money
 * page in an embedded WebView with the token, amount, order id, phone and email as query
 * parameters. When the WebView finishes loading the server's response page, a delayed
 * PaytmAddApi.getPaytm call for the order follows. Its success path runs autoDebitPayment, which
 * charges through ProcessWCAppointAPI, stores doctor name and time in preferences, schedules a
 * reminder alarm and opens MoreInformationActivity. Failure paths open order-placed or
 * payment-placed screens instead. Intent extras read in onCreate are kept in fields that these
 * later callbacks use.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.persistence.AddMoneyApi;
import com.lantalin.beato.persistence.PaytmAddApi;
import com.lantalin.beato.persistence.ProcessWCAppointAPI;
import com.lantalin.beato.service.AlarmReceiver_DoctorAppoint;
import com.lantalin.beato.util.FireBaseConstants;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.TouchWebView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PaytmAddMoneyPatientActivity extends Activity {

    private TextView addMoneyTextView;
    /**
     * Required amount from the "total" extra; open() overwrites it with the entered amount once
     * that amount is at least as large, and both the add-money URL and callAddMoney send this
     * value.
     */
    private String total;
    private TextView mimiTextView;
    private TouchWebView webView;

    /**
     * The same order id goes to the add-money URL, PaytmAddApi.getPaytm and
     * ProcessWCAppointAPI.getPayment, so all three steps refer to one order.
     */
    private String purchaseOrderIdWC;
    private AddressModel addressModel;

    private String totalAmount;
    private String page;
    private ArrayList<UserCartModel> userCartModels;

    private RelativeLayout parent_view;

    /**
     * Changed to "success" only in the autoDebitPayment success callback.
     */
    private String status = "failed";
    public Calendar mCal;


    AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    /**
     * startTime is the reminder time in epoch milliseconds, written by setUpdateTimeFormat and
     * read by addNotification.
     */
    long startTime, getAppointTime;

    /**
     * Set true in the payment success path just before the reminder time is computed;
     * addNotification schedules an alarm only when it is true.
     */
    boolean setReminder = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_add_money_patient);

        // These window flags keep the display on and dismiss a non-secure keyguard while the
        // payment page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // Each extra is copied only when present, so a missing one leaves its field null; a null
        // total shows as empty text, and proceed then does nothing because of the empty check
        // below.
        if (getIntent().getStringExtra("total") != null) {
            total = getIntent().getStringExtra("total");
        }
        if (getIntent().getStringExtra("totalAmount") != null) {
            totalAmount = getIntent().getStringExtra("totalAmount");
        }

        if (getIntent().getStringExtra("purchaseOrderIdWC") != null) {
            purchaseOrderIdWC = getIntent().getStringExtra("purchaseOrderIdWC");
        }

        if (getIntent().getParcelableExtra("addressModel") != null) {
            addressModel = getIntent().getParcelableExtra("addressModel");
        }

        if (getIntent().getStringExtra("page") != null) {
            page = getIntent().getStringExtra("page");
        }

        if (getIntent().getParcelableArrayListExtra("products") != null) {
            userCartModels = getIntent().getParcelableArrayListExtra("products");

        }


        mCal = Calendar.getInstance();
        parent_view = findViewById(R.id.parent_view);

        addMoneyTextView = (TextView) findViewById(R.id.addMoneyTextView);
        webView = (TouchWebView) findViewById(R.id.webView);
        mimiTextView = (TextView) findViewById(R.id.mimiTextView);


        mimiTextView.setText("You do not have sufficient balance in your PayTM wallet. Please recharge your PayTM wallet to be able to process this order.");

        addMoneyTextView.setText(total);


        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Shop_VC_Coupon_Remove");
                App.hideSoftKeyboard(PaytmAddMoneyPatientActivity.this, parent_view);
                finish();
            }
        });

        findViewById(R.id.proceedTextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.hideSoftKeyboard(PaytmAddMoneyPatientActivity.this, parent_view);

                // Empty text is skipped because open() parses the text as a number.
                if (!addMoneyTextView.getText().toString().isEmpty()) {

                    open(page);

                }
            }
        });

    }


    public void open(String page) {

        // Without a network connection the method returns with no message.
        if (App.isNetworkConnected()) {
            // The entered amount must be at least the required total: with total "150", 150 or 200
            // is accepted while 120 only shows a toast.
            if ((Double.parseDouble(addMoneyTextView.getText().toString()) >= Double.parseDouble(total))) {
                total = addMoneyTextView.getText().toString();

                String email;

                // Email falls back from the user model to the stored "email" preference and then
                // to one built from the user id, so the query always carries a non-empty email.
                if (App.getUserModel().getEmail().isEmpty()) {
                    email = PreferenceManager.getStringForKey(PaytmAddMoneyPatientActivity.this, "email", "");
                } else {
                    email = App.getUserModel().getEmail();
                }

                if (email.equals("")) {
                    email = App.getUserModel().getUserid() + "@users.example";
                }


                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.setWebViewClient(new MyBrowser());


                // The amount is formatted with "#.##", at most two decimals and no trailing zeros:
                // 150.0 becomes "150" and 150.456 becomes "150.46". The phone number is sent as
                // both user_id and phone.
                webView.loadUrl("https://app-host.example/scripts/paytm/addMoney.php" + "?token=" + PreferenceManager.getStringForKey(PaytmAddMoneyPatientActivity.this, "paytm_access_token", "")
                        + "&total=" + new DecimalFormat("#.##").format(Double.parseDouble(total)) + "&order_id=" + purchaseOrderIdWC
                        + "&user_id=" + App.getUserModel().getPhone() + "&phone=" + App.getUserModel().getPhone() + "&email=" + email);

            } else {
                Toast.makeText(this, "deficit should not be less then ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Calls App.mProgressDialog with false once loading progress reaches 100.
     */
    private class MyChromeBrowser extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (newProgress == 100) {
                App.mProgressDialog(PaytmAddMoneyPatientActivity.this, getString(R.string.str_loading), false);
            }
        }
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from navigating by itself; every other URL is
            // loaded explicitly here, while the response URL and about:blank are not loaded
            // through this path.
            if (!url.equals("https://app-host.example/scripts/paytm/response.php")) {
                if (!url.equals("about:blank"))
                    view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            System.out.println("on onPageFinished");
            webView.scrollTo(0, 0);
            // Only the exact response URL triggers the status check; the same address with a query
            // string appended would not match.
            if (url.equals("https://app-host.example/scripts/paytm/response.php")) {

                App.mProgressDialog(PaytmAddMoneyPatientActivity.this, getString(R.string.str_loading), true);

                // The Handler is created on the UI thread and waits 1500 ms before calling
                // PaytmAddApi.getPaytm for the same order id.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        new PaytmAddApi(new PaytmAddApi.PaytmAddApiListener() {
                            @Override
                            public void onSuccessful() {

                                autoDebitPayment();

                            }

                            @Override
                            public void onLoadFail() {
                                // On failure the dialog call gets false, ActivityOderPlaced opens
                                // with the cart products and isFrom "cash", and this activity
                                // finishes.
                                App.mProgressDialog(PaytmAddMoneyPatientActivity.this, getString(R.string.str_loading), false);

                                Intent intent = new Intent(PaytmAddMoneyPatientActivity.this, ActivityOderPlaced.class);
                                intent.putExtra("products", userCartModels);
                                intent.putExtra("isFrom", "cash");
                                startActivity(intent);
                                finish();
                            }
                        }).getPaytm(PaytmAddMoneyPatientActivity.this, purchaseOrderIdWC);

                    }
                }, 1500);


            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            System.out.println("on onReceivedError");
            // After a load error the cache is cleared, a blank page loaded and the WebView hidden,
            // returning the user to the amount screen, where proceed reloads the URL.
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Sends the total and an email chosen by the same fallback as open() to AddMoneyApi; the
     * listener's success then calls open() with the page the API returns, and its failure does
     * nothing.
     */
    private void callAddMoney() {

        String email;

        if (App.getUserModel().getEmail().isEmpty()) {
            email = PreferenceManager.getStringForKey(PaytmAddMoneyPatientActivity.this, "email", "");
        } else {
            email = App.getUserModel().getEmail();
        }

        if (email.equals("")) {
            email = App.getUserModel().getUserid() + "@users.example";
        }

        AddMoneyApi addMoneyApi = new AddMoneyApi(addMoneyApiListener);
        addMoneyApi.getAddMoney(this, total, email);
    }

    @SuppressWarnings("FieldCanBeLocal")
    protected AddMoneyApi.AddMoneyApiListener addMoneyApiListener = new AddMoneyApi.AddMoneyApiListener() {
        @Override
        public void onSuccessful(String page) {
            open(page);
        }

        @Override
        public void onLoadFail() {
        }
    };


    public void autoDebitPayment() {

        // Charges the order through ProcessWCAppointAPI with the "PAYTM_WALLET" mode once the
        // add-money step has succeeded.
        new ProcessWCAppointAPI(new ProcessWCAppointAPI.ProcessWCAppointAPIListener() {
            @Override
            public void onSuccessful(String appointId, String appointDateTime, String appointMode, String doctorName, String doctorId) {

                status = "success";

                App.logFireBaseEvent("pv_Shop_OrderSuccess");
                App.logFireBaseEvent(FireBaseConstants.pv_Shop_Success);
                App.setCartCount(0);
                PreferenceManager.saveStringForKey(PaytmAddMoneyPatientActivity.this, "DoctorName", doctorName);


                // The appointment string is parsed with a pattern whose 'T' and 'Z' are literal
                // text, so the time is read in the device's default time zone; a value with time
                // 15:30:00.000 yields timeStr "03:30 PM".
                try {

                    DateFormat formatter = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
                    DateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);


                    SimpleDateFormat times = new SimpleDateFormat("hh:mm aa", Locale.US);

                    String timeStr = times.format(currentFormat.parse(appointDateTime));

                    PreferenceManager.saveStringForKey(PaytmAddMoneyPatientActivity.this, "DoctorTime", timeStr);

                    Date date = currentFormat.parse(appointDateTime);
                    String appointDate = formatter.format(date);

                    // setUpdateTimeFormat must run before addNotification because the alarm uses
                    // the startTime it computes. A ParseException above skips both steps, yet the
                    // user still goes on to MoreInformationActivity below.
                    setReminder = true;

                    setUpdateTimeFormat(appointDate, timeStr);

                    addNotification();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Intent homepage = new Intent(PaytmAddMoneyPatientActivity.this, MoreInformationActivity.class);
                homepage.putExtra("APPOINT_ID", appointId);
                homepage.putExtra("APPOINT_DATETIME", appointDateTime);
                homepage.putExtra("APPOINT_MODE", appointMode);
                homepage.putExtra("DOCTOR_NAME", doctorName);
                homepage.putExtra("DOCTOR_ID", doctorId);
                startActivity(homepage);
                finish();


            }

            @Override
            public void onLoadFail() {
                App.logFireBaseEvent("pv_Shop_OrderFailure");
                App.logFireBaseEvent(FireBaseConstants.pv_Shop_Failure);
                // This activity is not finished here, so it stays on the back stack behind
                // ActivityPaymentPlaced.
                Intent intent = new Intent(PaytmAddMoneyPatientActivity.this, ActivityPaymentPlaced.class);
                intent.putExtra("isFrom", "cash");
                startActivity(intent);
            }
        }).getPayment(PaytmAddMoneyPatientActivity.this, purchaseOrderIdWC, "PAYTM_WALLET");


    }

    /**
     * Rebuilds day, month, year, hour and minute from the formatted strings into a Calendar that
     * starts at the current time, so milliseconds keep their current value while seconds are set
     * to 0.
     */
    private void setUpdateTimeFormat(String appointDate, String timeStr) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
            Date date = sdf.parse(appointDate);

            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            String dateNewFormat = formatter.format(date);
            Log.e("App Date ", "" + dateNewFormat);

            // Splitting "dd/MM/yyyy" gives day, month and year; the month is 1-based text and
            // Calendar months are 0-based, so "03" becomes 3 and then 2.
            String dmy[] = dateNewFormat.split("/");
            String d = dmy[0];
            String m = dmy[1];
            String y = dmy[2];

            Log.e("dm ", "" + m);

            // strip only the leading zero of the month
            String m1 = m.startsWith("0") ? m.substring(1) : m;
            Log.e("dm_m1 arr", "" + m1);
            int dd = Integer.parseInt(d);
            int mm = Integer.parseInt(m1) - 1;

            int yy = Integer.parseInt(y);


            // "HH" formats in 24-hour form: "03:30 PM" is parsed and formatted as "15:30 PM",
            // giving hh 15; the marker in a is not used afterwards.
            SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm aa", Locale.US);
            Date date1 = new SimpleDateFormat("hh:mm a", Locale.US).parse(timeStr);

            String goal = outFormat.format(date1);

            String[] hrm_new = goal.split(":");

            String h = hrm_new[0];
            String[] minuteAndMarker = hrm_new[1].split(" ");

            String m2 = minuteAndMarker[0];
            String a = minuteAndMarker[1];

            int hh = Integer.parseInt(h);


            // reminder fires 15 minutes before the appointment
            int mmm = Integer.parseInt(m2) - 15;
            Log.e("Hour", hh + "\n Date" + date1);


            // Calendar is lenient by default, so a negative minute rolls back into the previous
            // hour: 10:05 gives mmm -10 and a reminder at 09:50.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, dd);
            calendar.set(Calendar.MONTH, mm);
            calendar.set(Calendar.YEAR, yy);
            calendar.set(Calendar.HOUR_OF_DAY, hh);
            calendar.set(Calendar.MINUTE, mmm);
            calendar.set(Calendar.SECOND, 0);


            startTime = calendar.getTimeInMillis();

            Log.e("startTime", String.valueOf(startTime));


        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    private void addNotification() {
        if (setReminder) {


            // Request code 2 with FLAG_UPDATE_CURRENT makes each booking reuse one PendingIntent,
            // and set() with a matching PendingIntent replaces the earlier alarm, so only the
            // latest reminder stays scheduled.
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(PaytmAddMoneyPatientActivity.this, AlarmReceiver_DoctorAppoint.class);

            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE exists from API 23, so it is added only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }


            Log.e("DoctorTIME", String.valueOf(startTime));

            // RTC_WAKEUP uses wall-clock time and wakes the device; since API 19, set() may
            // deliver the alarm inexactly.
            alarmManager.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);

        } else {
            alarmManager.cancel(pendingIntent);
            Log.d("DoctorConsult", "Alarm Off");
        }

    }


}
