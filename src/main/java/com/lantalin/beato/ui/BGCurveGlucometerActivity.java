/*
 * Runs one blood glucose measurement and records it for the signed-in user. onResume starts and
 * binds UsbService, whose messages reach the static ServiceHandler, which turns them into status
 * text, animations and stored device data through upDateBGMonitor. A placed sample starts an
 * 11-second countdown. A glucose value fills the result, derives the reading time from the hour
 * and clicks the command button, which submits the reading through OfflineSaveSugarApi and the raw
 * device values through SaveGlucometerCurveApi. When the countdown ends, the post-reading screen
 * opens or the reading is stored offline; a weather lookup keeps a temperature cached in user
 * preferences.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.bizlogic.BGTrackManager;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.LocationDataSetApi;
import com.lantalin.beato.persistence.OfflineSaveSugarApi;
import com.lantalin.beato.persistence.SaveGlucometerCurveApi;
import com.lantalin.beato.ui.widget.ClickGuard;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.curvsdk.DeviceADC;
import com.lantalin.curvsdk.DeviceInfo;
import com.lantalin.curvsdk.UsbService;
import com.kwabenaberko.openweathermaplib.implementation.OpenWeatherMapHelper;
import com.kwabenaberko.openweathermaplib.implementation.callback.CurrentWeatherCallback;
import com.kwabenaberko.openweathermaplib.model.currentweather.CurrentWeather;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the click listener for the command button, the type selector, and the eight reading-time
 * radio buttons and their rows. The USB binding lasts from onResume to onPause. Static fields such
 * as adc, ybc, glucovalue and tvGlucoStatus are written by the static handler and read by instance
 * methods, so every instance of this activity shares them.
 */
public class BGCurveGlucometerActivity extends Activity implements View.OnClickListener {

    /**
     * Raw ADC sample list as text from DeviceADC.getADC, replaced by each MESSAGE_ADC_VALUE.
     * MESSAGE_GLUCO_VALUE strips the square brackets and splits the rest on comma-space, so that
     * bracketed, comma-space separated form is expected. callCurveAdc sends the text unchanged.
     */
    public static String adc = "";
    /**
     * Chooses the first troubleshooting step: true shows the insert-strip hint and false shows the
     * apply-blood hint. USB ready and insert-strip messages set it to true, and strip inserted
     * sets it to false.
     */
    static boolean isShowingInsertStrip = true;
    private static final int REQUEST_LOCATION = 1;
    private static final int REQUEST_PHONE_CALL = 2;
    /**
     * Written by the handler and the service connection, and read by callCurveAdc. vid and pid
     * copy the service's device ids, and ybc is the raw value from MESSAGE_GLUCO_VALUE. glucovalue
     * is that value passed through App.updateReadingWithTemperature, and temperaturevalue comes
     * from MESSAGE_TEMP_VALUE.
     */
    public static int pid, vid, ybc, glucovalue, temperaturevalue;
    private BGTrackManager bgManager;
    private TextView btnCommand;
    private String bgReadingType;
    /**
     * Static so the static ServiceHandler can set the status text directly; it holds the view of
     * the most recently created instance.
     */
    private static TextView tvGlucoStatus;
    private LinearLayout lTypeSelector;
    private Date date;
    private ImageView ivBgHighNormalLowProcess;
    private LinearLayout llGlucometerResult;
    private TextView tvResultMeter, tvDateTime, tvReadingType, readingTimeTextView, tvBgNormalHighLowStatus;
    private ImageView bloodGlucoseProgressBg;
    private RadioButton radioFasting;
    private RadioButton radioPostBreakFast;
    private RadioButton radioPreLunch;
    private RadioButton radioPostLunch;
    private RadioButton radioPreDinner;
    private RadioButton radioPostDinner;
    private RadioButton radioThreeAm;
    private RadioButton radioRandom;
    private TextView level_1, level_2, level_3, level_4;
    private TextView highCriticalTextView, highTextView, normalTextView, lowTextView, lowCriticalTextView;
    private LinearLayout mLineardDialogView;
    private LinearLayout radioFastingLayout;
    private LinearLayout radioPostBreakFastLayout;
    private LinearLayout radioPreLunchLayout;
    private LinearLayout radioPostLunchLayout;
    private LinearLayout radioPreDinnerLayout;
    private LinearLayout radioPostDinnerLayout;
    private LinearLayout radioThreeAmLayout;
    private LinearLayout radioRandomLayout;
    /**
     * Display names of all BGReadingTime values, filled once in onCreate in enum order;
     * dialogSelectReadingType uses its size as the row count.
     */
    private ArrayList<String> arrayReadingType = new ArrayList<>();
    /**
     * Blood range label for the current result, from App.getBloodRange. callCurveAdc sends nothing
     * while this is null, and the label is passed on to the post-reading screen.
     */
    String readingMeasure = null;
    /**
     * Posts the delayed troubleshooting dialog; it is static so MESSAGE_INSERT_TEST_STRIP can
     * cancel it from the static handler.
     */
    public static Handler mHandlerTrouble;
    private FloatingActionButton previousStepArrow, nextStepArrow;
    private GifImageView glucoGifStatus;
    private CardView priorityAssistanceCV;
    private TextView currentStepTV, finalStepTV, connectNowTV, troubleshootDialogTitleTV,
            troubleshootDialogSubtitleTitleTV, troubleshootStepTitleTV;
    /**
     * Set by onBackPressed. It stops MESSAGE_USB_DISCONNECTED from redrawing the screen, and it
     * makes the save paths close the activity instead of opening the post-reading screen.
     */
    private boolean closeScreen = false;
    /**
     * Id placed on the UserSugar sent by syncCallReading; nothing in this class changes it from 0.
     */
    private long usersugarid = 0;
    private LinearLayout stepButtonLL, llGlucometerLayout;
    private LinearLayout seperationORLL;
    LinearLayout ll_btncommand;
    private ImageView stepIV;

    /**
     * Id returned by a successful OfflineSaveSugarApi save. A nonzero value tells the countdown's
     * end and the failure callback that the server already holds the reading.
     */
    private int readingId;
    /**
     * Meter number sent with each saved reading and with the raw upload. It stays "0" until
     * MESSAGE_DEVICE_INFO or MESSAGE_DEVICE_ID replaces it, and whichever arrives last wins.
     */
    String deviceid = "0";

    double latitude = 0.0;
    double longitude = 0.0;
    LocationManager locationManager;
    private Dialog mGpsAlertDialog;
    /**
     * When true, onResume calls setTemperature. onPause sets it, and so does a disabled GPS
     * provider, so returning from the location settings retries the lookup. A denied location
     * permission clears it.
     */
    public boolean isAllowedToCheckLocation = false;
    OpenWeatherMapHelper openWeatherMapHelper;
    private ServiceHandler mHandler;
    /**
     * The listener currently registered with locationManager, kept so onPause and the next
     * setTemperature can remove it before another is registered.
     */
    private LocationListener mLocationListener;


    /**
     * Binding callbacks for UsbService. On connect, the service receives mHandler, so its messages
     * arrive in ServiceHandler on the main thread, and the device ids are copied. On disconnect,
     * the reference is dropped.
     */
    private final ServiceConnection usbConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName arg0, IBinder arg1) {

            usbService = ((UsbService.UsbBinder) arg1).getService();
            usbService.setHandler(mHandler);
            vid = UsbService.deviceVID;
            pid = UsbService.devicePID;
            // Stores the product id as a string under devicePID_key.
            App.writeUserPrefs("devicePID_key", String.valueOf(pid));

            // The handler re-sends this wake-up after USB ready, strip not inserted, sample not
            // placed, faulty strip and sleep messages.
            usbService.sendWakeUp();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            usbService = null;
        }
    };
    /**
     * Bound service instance; it is null until onServiceConnected and again after
     * onServiceDisconnected.
     */
    private UsbService usbService;
    /**
     * Reading-time name used for range checks and saving. It is set from the current hour when a
     * result arrives, then overridden by a radio choice or a dialog row. While it is null, the
     * command button only closes the screen.
     */
    private String readingType;
    /**
     * Today's date at midnight, built in onCreate; its text form becomes the entry date of saved
     * readings and the readingDate extra.
     */
    private Date mKeyDate;
    private String readingDate = null;
    /**
     * Slope and offset of the linear conversion applied to the averaged samples: the derived value
     * is mM times the mean plus mC.
     */
    private float mM = (float) 0.2135;
    private float mC = -173.78f;
    /**
     * Mean of samples 2000 to 2999. It receives an int quotient, so the fraction is already lost:
     * a sum of 1,234,567 gives 1234, not 1234.567.
     */
    private float mAvgADC = 0;
    /**
     * ADC text split into one string per sample; only indexes 2000 to 2999 are read.
     */
    public String[] mAdc;
    private String mTempAdc;
    /**
     * Running int sum of the 1000 samples, reset to 0 before each pass.
     */
    private int mAdc_x = 0;
    /**
     * Glucose value shown, synced and passed to the post-reading screen; loadRangeReading also
     * uses it when a radio is chosen.
     */
    int mValue;
    /**
     * mYbc and mGlucovalue hold the value derived from the averaged samples and its
     * temperature-adjusted form. callCurveAdc sends both next to the device's own ybc and
     * glucovalue. They stay 0 in an instance where the device-value path was taken.
     */
    private int mYbc = 0;
    /**
     * Set when the 11-second countdown ends; it lets a failed save without a fast connection fall
     * back to the local cache.
     */
    private boolean isFinishCounter = false;
    private int mGlucovalue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a signed-in user, the login screen is started and this one is finished. finish()
        // does not leave onCreate, so the setup below still runs.
        if (App.getCurrentUser() == null) {
            Intent loginActivity = new Intent(BGCurveGlucometerActivity.this, LoginActivity.class);
            loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(loginActivity);
            finish();
        }

        // Creation time of this screen; it is stored as the app time of each saved reading and
        // passed on as appTime.
        date = new Date();
        setContentView(R.layout.activity_curve_glucometer_new);

        // Keeps the display on while this window is visible, which covers the countdown and the
        // result.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        App.logFireBaseEvent("pv_Monitor_Curv");
        App.logAppEvents("pv_Monitor_Curv");

        // Weather client used by setTemperature; metric units make the returned temperature
        // Celsius.
        openWeatherMapHelper = new OpenWeatherMapHelper(getString(R.string.OPEN_WEATHER_MAP_API_KEY));
        openWeatherMapHelper.setUnits("metric");


        bgManager = new BGTrackManager();
        btnCommand = findViewById(R.id.btn_command);
        btnCommand.setOnClickListener(BGCurveGlucometerActivity.this);
        ClickGuard.guard(btnCommand);

        ll_btncommand = findViewById(R.id.ll_btncommand);
        llGlucometerLayout = findViewById(R.id.ll_glucometer_layout);
        glucoGifStatus = findViewById(R.id.bg_gif_image);
        tvGlucoStatus = findViewById(R.id.tv_glucometer_status);
        tvGlucoStatus.setText(Html.fromHtml(getString(R.string.result_meter_status_101)));
        llGlucometerResult = findViewById(R.id.ll_glucometer_result);
        tvResultMeter = findViewById(R.id.tv_meter_reading);
        tvResultMeter.setShadowLayer(10, 2, 5, Color.GRAY);
        tvDateTime = findViewById(R.id.tv_date_time);
        lTypeSelector = findViewById(R.id.ll_type_selector);
        lTypeSelector.setOnClickListener(BGCurveGlucometerActivity.this);
        tvReadingType = findViewById(R.id.tv_select_readingtype);

        readingTimeTextView = findViewById(R.id.readingTimeTextView);
        tvBgNormalHighLowStatus = findViewById(R.id.tv_bg_high_low_normal);
        bloodGlucoseProgressBg = findViewById(R.id.bg_progress_bg);
        ivBgHighNormalLowProcess = findViewById(R.id.iv_bg_high_low_normal);
        radioFasting = findViewById(R.id.radio_fasting);
        radioFasting.setOnClickListener(this);
        radioPostBreakFast = findViewById(R.id.post_break_fasting);
        radioPostBreakFast.setOnClickListener(this);
        radioPreLunch = findViewById(R.id.pre_lunch);
        radioPreLunch.setOnClickListener(this);
        radioPostLunch = findViewById(R.id.post_lunch);
        radioPostLunch.setOnClickListener(this);
        radioPreDinner = findViewById(R.id.pre_dinner);
        radioPreDinner.setOnClickListener(this);
        radioPostDinner = findViewById(R.id.post_dinner);
        radioPostDinner.setOnClickListener(this);
        radioThreeAm = findViewById(R.id.three_am);
        radioThreeAm.setOnClickListener(this);
        radioRandom = findViewById(R.id.random);
        radioRandom.setOnClickListener(this);
        radioFastingLayout = findViewById(R.id.radio_fasting_layout);
        radioFastingLayout.setOnClickListener(this);
        radioPostBreakFastLayout = findViewById(R.id.post_break_fasting_layout);
        radioPostBreakFastLayout.setOnClickListener(this);
        radioPreLunchLayout = findViewById(R.id.pre_lunch_layout);
        radioPreLunchLayout.setOnClickListener(this);
        radioPostLunchLayout = findViewById(R.id.post_lunch_layout);
        radioPostLunchLayout.setOnClickListener(this);
        radioPreDinnerLayout = findViewById(R.id.pre_dinner_layout);
        radioPreDinnerLayout.setOnClickListener(this);
        radioPostDinnerLayout = findViewById(R.id.post_dinner_layout);
        radioPostDinnerLayout.setOnClickListener(this);
        radioThreeAmLayout = findViewById(R.id.three_am_layout);
        radioThreeAmLayout.setOnClickListener(this);
        radioRandomLayout = findViewById(R.id.random_layout);
        radioRandomLayout.setOnClickListener(this);
        level_1 = findViewById(R.id.level_1);
        level_2 = findViewById(R.id.level_2);
        level_3 = findViewById(R.id.level_3);
        level_4 = findViewById(R.id.level_4);
        highCriticalTextView = findViewById(R.id.highCriticalTextView);
        highTextView = findViewById(R.id.highTextView);
        normalTextView = findViewById(R.id.normalTextView);
        lowTextView = findViewById(R.id.lowTextView);
        lowCriticalTextView = findViewById(R.id.lowCriticalTextView);

        for (AppConstants.BGReadingTime readingTime : AppConstants.BGReadingTime.values()) {
            arrayReadingType.add(readingTime.getName());
        }

        // Formatting today as dd-MM-yyyy and parsing it back drops the time of day, so a start at
        // 14:35 yields midnight of the same day. A parse failure leaves mKeyDate null.
        SimpleDateFormat dateFormatOnlyDates = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            String dateString = dateFormatOnlyDates.format(Calendar.getInstance().getTime());
            mKeyDate = dateFormatOnlyDates.parse(dateString);

        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Created here, before onResume binds the service, because onServiceConnected hands it to
        // UsbService. Handler() attaches to the main-thread looper that runs onCreate.
        mHandler = new ServiceHandler(this);
        mHandlerTrouble = new Handler();
        // Opens the troubleshooting dialog after the value stored under troubleshoot_seconds,
        // which postDelayed uses as milliseconds, with 10000 (10 s) as the fallback. A
        // MESSAGE_INSERT_TEST_STRIP received before then cancels it, and the isFinishing check
        // skips it for a closing screen.
        mHandlerTrouble.postDelayed(new Runnable() {
            public void run() {
                if (!isFinishing()) {
                    showTroubleShootDialog(BGCurveGlucometerActivity.this);
                }
            }
        }, PreferenceManager.getLongForKey(this, "troubleshoot_seconds", 10000L));

        // The troubleshoot link opens the same dialog on demand; it is hidden once a sample is
        // placed or a glucose value arrives.
        findViewById(R.id.txt_troubleshoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    showTroubleShootDialog(BGCurveGlucometerActivity.this);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The startService helper below starts UsbService only when it is not yet connected,
            // then binds it. An exception is logged, and the screen carries on without a binding.
            startService(UsbService.class, usbConnection, null); // Start UsbService(if it was not started before) and Bind it
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copies the ids from UsbService's static fields; onServiceConnected copies them again
        // once the binding is made.
        vid = UsbService.deviceVID;
        pid = UsbService.devicePID;

        // A resume after onPause, or after the GPS prompt, retries the temperature refresh.
        if (isAllowedToCheckLocation) {
            setTemperature();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any later onResume will recheck the temperature.
            isAllowedToCheckLocation = true;
            if (locationManager != null && mLocationListener != null) {
                locationManager.removeUpdates(mLocationListener);
            }
            // Unbinding a connection that is not bound, for example after onBackPressed already
            // unbound it, throws IllegalArgumentException, which lands in this catch.
            unbindService(usbConnection);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("unbindService", e.toString());
        }
    }

    /**
     * Sends the raw device data for the current reading: the device's ybc and glucovalue, the ADC
     * text, the temperature, the meter number, vid, pid and the sample-derived values. It runs
     * only once readingMeasure is set, which upDateBGMonitor does before clicking the command
     * button. Success and failure are both ignored.
     */
    public void callCurveAdc() {
        if (readingMeasure != null) {
            SaveGlucometerCurveApi saveGlucometerApi = new SaveGlucometerCurveApi(new SaveGlucometerCurveApi.SaveGlucometerCurveApiListener() {
                @Override
                public void onSuccessful(String obj) {

                }

                @Override
                public void onLoadFail() {

                }
            });
            saveGlucometerApi.SaveGlucometer(ybc, glucovalue, adc, temperaturevalue, deviceid, vid, pid, mYbc, mGlucovalue);
        }
    }

    /**
     * Starting the service explicitly, not only binding it, keeps it running after this screen
     * unbinds in onPause. The bind then delivers the usbConnection callbacks.
     */
    private void startService(Class<?> service, ServiceConnection serviceConnection, Bundle extras) {
        if (!UsbService.SERVICE_CONNECTED) {
            final Intent startService = new Intent(this, service);
            startService(startService);
        }
        final Intent bindingIntent = new Intent(this, service);
        bindService(bindingIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Receives UsbService messages on the main looper. It is static and reaches the activity only
     * through a WeakReference, so queued messages do not keep a finished activity in memory; each
     * case checks get() for null first. Status text is written through the static tvGlucoStatus.
     */
    private static class ServiceHandler extends Handler {
        private final WeakReference<BGCurveGlucometerActivity> mActivity;

        public ServiceHandler(BGCurveGlucometerActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Meter ready: shows the insert-strip prompt and wakes the meter.
                case UsbService.MESSAGE_USB_READY:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_READY");
                    isShowingInsertStrip = true;
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_USB_READY", Toast.LENGTH_SHORT);
                        App.logFireBaseEvent("Monitor_Curv_Detected");
                        App.logAppEvents("Monitor_Curv_Detected");
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_102), R.drawable.insert_strip_in_curv_new, 0, 0);
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_102)));
                        Log.d("USB_CURVE", "USB_READY");
                        mActivity.get().usbService.sendWakeUp();
                    }
                    break;
                case UsbService.MESSAGE_USB_ATTACHED:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_ATTACHED");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_USB_ATTACHED", Toast.LENGTH_SHORT);
                        App.logFireBaseEvent("Monitor_Curv_Connect");
                        App.logAppEvents("Monitor_Curv_Connect");
                    }
                    break;
                case UsbService.MESSAGE_USB_DETACHED:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_DETACHED");
                    if (mActivity != null && mActivity.get() != null) {
                    }
                    break;
                case UsbService.MESSAGE_USB_NOT_SUPPORTED:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_NOT_SUPPORTED");
                    if (mActivity != null && mActivity.get() != null) {
                    }
                    break;
                // No USB device: returns to the plug-in prompt.
                case UsbService.MESSAGE_NO_USB:
                    Log.d("BEATO_CURVE", "MESSAGE_NO_USB");
                    if (mActivity != null && mActivity.get() != null) {
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_101), R.drawable.insert_curv_new, 0, 0);
                        Toast.makeText(mActivity.get(), "MESSAGE_NO_USB", Toast.LENGTH_SHORT);
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_101)));
                    }
                    break;
                case UsbService.MESSAGE_USB_PERMISSION_GRANTED:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_PERMISSION_GRANTED");
                    if (mActivity != null && mActivity.get() != null) {
                    }
                    break;
                case UsbService.MESSAGE_USB_PERMISSION_NOT_GRANTED:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_PERMISSION_NOT_GRANTED");
                    if (mActivity != null && mActivity.get() != null) {
                    }
                    break;
                case UsbService.MESSAGE_USB_DISCONNECTED:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_DISCONNECTED");
                    // Ignored after the back button, so a closing screen does not redraw the
                    // plug-in prompt.
                    if (mActivity != null && mActivity.get() != null && !mActivity.get().closeScreen) {
                        Toast.makeText(mActivity.get(), "MESSAGE_USB_DISCONNECTED", Toast.LENGTH_SHORT);
                        App.logFireBaseEvent("Monitor_Curv_Undetected");
                        App.logAppEvents("Monitor_Curv_Undetected");
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_101), R.drawable.insert_curv_new, 0, 0);
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_101)));
                    }
                    break;

                case UsbService.MESSAGE_USB_DEVICE_NOT_WORKING:
                    Log.d("BEATO_CURVE", "MESSAGE_USB_DEVICE_NOT_WORKING");
                    if (mActivity != null && mActivity.get() != null) {
                    }
                    break;

                case UsbService.MESSAGE_5AACK_RECEIVED:
                    Log.d("BEATO_CURVE", "MESSAGE_5AACK_RECEIVED");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_5AACK_RECEIVED", Toast.LENGTH_SHORT);
                    }
                    break;

                case UsbService.MESSAGE_0FACK_RECEIVED:
                    Log.d("BEATO_CURVE", "MESSAGE_0FACK_RECEIVED");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_0FACK_RECEIVED", Toast.LENGTH_SHORT);
                    }
                    break;

                case UsbService.MESSAGE_ACK_RECEIVED:
                    Log.d("BEATO_CURVE", "MESSAGE_ACK_RECEIVED");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_ACK_RECEIVED", Toast.LENGTH_SHORT);
                    }
                    break;

                // Strip missing: shows the insert-strip prompt again and wakes the meter.
                case UsbService.MESSAGE_STRIP_NOT_INSERTED:
                    Log.d("BEATO_CURVE", "MESSAGE_STRIP_NOT_INSERTED");
                    if (mActivity != null && mActivity.get() != null) {
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_102), R.drawable.insert_strip_in_curv_new, 0, 0);
                        mActivity.get().usbService.sendWakeUp();
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_102)));
                    }
                    break;
                // Only wakes the meter; the screen is left as it is.
                case UsbService.MESSAGE_SAMPLE_NOT_PLACED:
                    Log.d("BEATO_CURVE", "MESSAGE_SAMPLE_NOT_PLACED");
                    if (mActivity != null && mActivity.get() != null) {
                        mActivity.get().usbService.sendWakeUp();
                    }
                    break;
                case UsbService.MESSAGE_INSERT_TEST_STRIP:
                    Log.d("BEATO_CURVE", "MESSAGE_INSERT_TEST_STRIP");
                    // the device answers, so the delayed troubleshoot dialog is no longer needed
                    BGCurveGlucometerActivity.mHandlerTrouble.removeCallbacksAndMessages(null);
                    isShowingInsertStrip = true;
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_INSERT_TEST_STRIP", Toast.LENGTH_SHORT);
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_102), R.drawable.insert_strip_in_curv_new, 0, 0);
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_102)));
                    }
                    break;
                case UsbService.MESSAGE_STRIP_INSERTED:
                    Log.d("BEATO_CURVE", "MESSAGE_STRIP_INSERTED");
                    // From here on, the troubleshooting dialog shows the apply-blood step instead
                    // of the insert-strip step.
                    isShowingInsertStrip = false;
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_STRIP_INSERTED", Toast.LENGTH_SHORT);
                        App.logFireBaseEvent("Monitor_Curv_InsertStrip");
                        App.logAppEvents("Monitor_Curv_InsertStrip");
                        // setTemperature may start a location and weather lookup. Its result is
                        // written to temperature_key, which MESSAGE_TEMP_VALUE prefers over the
                        // device's own temperature.
                        mActivity.get().setTemperature();
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_3), R.drawable.apply_blood_curv_new, 0, 0);
                        App.logFireBaseEvent("pv_monitor_reading_glucometer_strip_inserted");
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_3)));
                    }
                    break;
                case UsbService.MESSAGE_SAMPLE_PLACED:
                    Log.d("BEATO_CURVE", "MESSAGE_SAMPLE_PLACED");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_SAMPLE_PLACED", Toast.LENGTH_SHORT);
                        App.logFireBaseEvent("Monitor_Curv_InsertBlood");
                        App.logAppEvents("Monitor_Curv_InsertBlood");
                        // Here resourceId 1 is a mode, not a drawable: upDateBGMonitor starts the
                        // 11-second countdown that ends in opening the next screen or caching the
                        // reading.
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_6), 1, 0, 1);
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_6)));
                    }
                    break;
                // msg.obj is cast to DeviceInfo here, while MESSAGE_DEVICE_ID supplies the number
                // as plain text.
                case UsbService.MESSAGE_DEVICE_INFO:
                    Log.d("BEATO_CURVE", "MESSAGE_DEVICE_INFO");
                    if (mActivity != null && mActivity.get() != null) {
                        DeviceInfo deviceInfo = (DeviceInfo) msg.obj;
                        mActivity.get().deviceid = deviceInfo.getDeviceNumber();
                    }
                    break;
                case UsbService.MESSAGE_FAULTY_STRIP:
                    Log.d("BEATO_CURVE", "MESSAGE_FAULTY_STRIP");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_FAULTY_STRIP", Toast.LENGTH_SHORT);
                        App.logFireBaseEvent("Monitor_Curv_DamagedStrip");
                        App.logAppEvents("Monitor_Curv_DamagedStrip");
                        // resourceId 2 selects the used-strip image rather than a drawable id.
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_4), 2, 0, 0);
                        Log.d("USB_CURVE", "FAULTY_STRIP");
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_4)));
                        mActivity.get().usbService.sendWakeUp();
                    }
                    break;
                case UsbService.MESSAGE_CHECKSUM_ERROR:
                    Log.d("BEATO_CURVE", "MESSAGE_CHECKSUM_ERROR");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_CHECKSUM_ERROR", Toast.LENGTH_SHORT);
                        // A checksum error shows its message over the insert-strip animation.
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_11), R.drawable.insert_strip_in_curv_new, 0, 0);
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_11)));
                    }
                    break;
                case UsbService.MESSAGE_DEVICE_ID:
                    Log.d("BEATO_CURVE", "MESSAGE_DEVICE_ID");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_DEVICE_ID", Toast.LENGTH_SHORT);
                        mActivity.get().deviceid = msg.obj.toString();
                    }
                    break;
                // A value error asks for the meter to be reinserted, over the insert-strip
                // animation.
                case UsbService.MESSAGE_VALUE_ERROR:
                    Log.d("BEATO_CURVE", "MESSAGE_VALUE_ERROR");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_VALUE_ERROR", Toast.LENGTH_SHORT);
                        mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.reinsert_the_curve), R.drawable.insert_strip_in_curv_new, 0, 0);
                        tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.reinsert_the_curve)));
                    }
                    break;
                // Final result; msg.obj carries the raw value as integer text.
                case UsbService.MESSAGE_GLUCO_VALUE:
                    Log.d("BEATO_CURVE", "MESSAGE_GLUCO_VALUE");
                    if (mActivity != null && mActivity.get() != null) {
                        mActivity.get().findViewById(R.id.txt_troubleshoot).setVisibility(View.GONE);
                        Toast.makeText(mActivity.get(), "MESSAGE_GLUCO_VALUE :" + msg.obj.toString(), Toast.LENGTH_SHORT);
                        Log.d("MESSAGE_GLUCO_VALUE", msg.obj.toString());
                        ybc = Integer.parseInt(msg.obj.toString());
                        // glucovalue is computed before the range check, but the check below uses
                        // the raw ybc.
                        glucovalue = App.updateReadingWithTemperature(ybc);
                        // Raw values outside 40 to 600 show an error with the used-strip image
                        // instead of a result: 39 shows the insufficient-blood message and 601
                        // shows message 108, while 40 and 600 are both accepted.
                        if (ybc < 40) {
                            App.logFireBaseEvent("Monitor_Curv_InsufficientBlood");
                            App.logAppEvents("Monitor_Curv_InsufficientBlood");
                            mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_7), 2, 0, 0);
                            tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_7)));
                        } else if (ybc > 600) {
                            mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_108), 2, 0, 0);
                            tvGlucoStatus.setText(Html.fromHtml(mActivity.get().getString(R.string.result_meter_status_108)));
                        } else {
                            App.logFireBaseEvent("Monitor_Curv_Success");
                            App.logAppEvents("Monitor_Curv_Success");
                            // The status line is hidden here; upDateBGMonitor shows it again with
                            // the result text.
                            tvGlucoStatus.setVisibility(View.GONE);

                            // For vendor id 4292 with product id 60000 or 36019, the device's own
                            // adjusted value is displayed.
                            if (vid == 4292 && (pid == 60000 || pid == 36019)) {
                                mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_9), 0, glucovalue, 0);
                            } else {
                                // other devices: derive the reading from the mean of ADC samples 2000..2999
                                mActivity.get().mAdc_x = 0;
                                try {
                                // The ADC text is stripped of brackets and split on comma-space.
                                // Fewer than 3000 samples, or a non-numeric one, throws inside
                                // this try and no result is shown.
                                mActivity.get().mTempAdc = adc.replace("[", "");
                                mActivity.get().mTempAdc = mActivity.get().mTempAdc.replace("]", "");
                                mActivity.get().mAdc = mActivity.get().mTempAdc.split(", ");

                                for (int i = 2000; i < 3000; i++) {
                                    mActivity.get().mAdc_x = mActivity.get().mAdc_x + Integer.parseInt(mActivity.get().mAdc[i]);
                                }

                                mActivity.get().mAvgADC = 0;
                                mActivity.get().mAvgADC = mActivity.get().mAdc_x / 1000;

                                mActivity.get().mYbc = 0;
                                // With a sum of 1,000,000 the mean is 1000, and 0.2135 times 1000
                                // minus 173.78 is 39.72, which the int cast truncates to 39.
                                mActivity.get().mYbc = (int) (mActivity.get().mM * mActivity.get().mAvgADC + mActivity.get().mC);

                                mActivity.get().mGlucovalue = 0;
                                mActivity.get().mGlucovalue = App.updateReadingWithTemperature(Integer.parseInt(String.valueOf(mActivity.get().mYbc)));

                                // The derived value gets the same temperature adjustment as the
                                // device value; no 40 to 600 check is applied to it on this path.
                                mActivity.get().upDateBGMonitor(mActivity.get().getString(R.string.result_meter_status_9), 0, mActivity.get().mGlucovalue, 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                case UsbService.MESSAGE_ADC_VALUE:
                    Log.d("BEATO-CURV-SDK", "MESSAGE_ADC_VALUE");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_ADC_VALUE :" + msg.obj.toString(), Toast.LENGTH_SHORT);
                        Log.d("MESSAGE_ADC_VALUE", msg.obj.toString());
                        DeviceADC deviceADC = (DeviceADC) msg.obj;
                        // Stores the sample text for the next MESSAGE_GLUCO_VALUE. It has to
                        // arrive first for the averaging path to read this reading's samples.
                        adc = deviceADC.getADC();
                    }
                    break;
                case UsbService.MESSAGE_TEMP_VALUE:
                    Log.d("BEATO-CURV-SDK", "MESSAGE_TEMP_VALUE");
                    if (mActivity != null && mActivity.get() != null) {
                        Toast.makeText(mActivity.get(), "MESSAGE_TEMP_VALUE :" + msg.obj.toString(), Toast.LENGTH_SHORT);
                        Log.d("MESSAGE_TEMP_VALUE", msg.obj.toString());
                        int temp = Integer.parseInt(msg.obj.toString());
                        try {
                            // The device temperature is replaced by the stored temperature_key
                            // value whenever that parses as an int, so a stored 28 wins over a
                            // device 31. Only when the stored value cannot be parsed does the
                            // device value stay.
                            temp = Integer.parseInt(App.readUserPrefs("temperature_key"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        temperaturevalue = temp;
                    }
                    break;
                case UsbService.MESSAGE_SLEEP:
                    Log.d("BEATO_CURVE", "MESSAGE_SLEEP");
                    if (mActivity != null && mActivity.get() != null) {
                        // Wakes the meter 300 ms after it reports sleep; the new Handler posts on
                        // the main looper. The activity is looked up again when the delay ends,
                        // and any failure there is caught.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mActivity.get().usbService.sendWakeUp();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 300);
                        Toast.makeText(mActivity.get(), "MESSAGE_SLEEP", Toast.LENGTH_SHORT);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applies a state change on the UI thread. resourceId picks the mode: 1 starts the measuring
     * countdown, 2 shows the used-strip image, 0 changes no image, and any other value is a
     * drawable id for the status animation. A nonzero valueIn is a glucose result and is displayed
     * first, so a result of exactly 0 is never shown.
     */
    public void upDateBGMonitor(final String value, final int resourceId, final int valueIn, final int set) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tvGlucoStatus != null) {
                        // Displaying a result also picks the reading time from the current hour
                        // through App.getReadingType, and the range label through
                        // App.getBloodRange.
                        if (valueIn != 0 && llGlucometerResult != null) {
                            try {
                                int glucoVal = valueIn;
                                llGlucometerResult.setVisibility(View.GONE);
                                llGlucometerLayout.setVisibility(View.VISIBLE);
                                findViewById(R.id.ll_timer_counter).setVisibility(View.VISIBLE);
                                tvGlucoStatus.setVisibility(View.VISIBLE);
                                tvGlucoStatus.setText(Html.fromHtml(getString(R.string.result_meter_status_122)));
                                tvResultMeter.setText(glucoVal + "");
                                Calendar calendar = Calendar.getInstance();
                                int hoursRight24 = calendar.get(Calendar.HOUR_OF_DAY);
                                readingType = App.getReadingType(hoursRight24);
                                readingDate = DateFormatHelper.dateToStr(mKeyDate);
                                // onClick finishes the screen when the button reads Close; setting
                                // Sync first makes the click below sync instead.
                                btnCommand.setText("Sync");
                                String measure = App.getBloodRange(glucoVal, readingType);
                                readingTimeTextView.setText("" + readingType);
                                // readingMeasure is set before the click because callCurveAdc
                                // sends nothing while it is null.
                                readingMeasure = measure;
                                mValue = glucoVal;
                                // The programmatic click runs onClick at once, which calls
                                // syncCallReading and then callCurveAdc without the user pressing
                                // anything.
                                btnCommand.performClick();
                                App.logFireBaseEvent("Glucometer_reading_taken_succesfully");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (resourceId == 0) {
                            if (llGlucometerLayout.getVisibility() == View.GONE) {
                            }
                        } else if (resourceId == 2) {
                            findViewById(R.id.ll_timer_counter).setVisibility(View.GONE);
                            findViewById(R.id.bg_gif_image).setVisibility(View.VISIBLE);
                            glucoGifStatus = BGCurveGlucometerActivity.this.findViewById(R.id.bg_gif_image);
                            Drawable d = glucoGifStatus.getDrawable();
                            if (d instanceof GifDrawable)
                                ((GifDrawable) d).recycle();
                            glucoGifStatus.setImageResource(R.drawable.strip_used);
                        } else if (resourceId == 1) {
                            llGlucometerLayout.setVisibility(View.VISIBLE);
                            findViewById(R.id.bg_gif_image).setVisibility(View.GONE);
                            findViewById(R.id.ll_timer_counter).setVisibility(View.VISIBLE);
                            findViewById(R.id.txt_troubleshoot).setVisibility(View.GONE);
                            App.logAppEvents("Monitor_Curv_Measuring");
                            App.logFireBaseEvent("Monitor_Curv_Measuring");
                            // 11-second countdown that ticks every second. onTick shows whole
                            // seconds by truncation, so 9400 ms left shows 9.
                            new CountDownTimer(11000, 1000) {

                                @Override
                                public final void onTick(long millisUntilFinished) {
                                    ((TextView) findViewById(R.id.tv_timer_counter)).setText("" + (int) (millisUntilFinished * 0.001f));
                                }

                                @Override
                                public final void onFinish() {
                                    // With a fast connection and a server id already returned by
                                    // the sync, the post-reading screen opens, or the screen just
                                    // closes if it is already finishing. With no id yet, or
                                    // without a fast connection, the reading goes to the local
                                    // cache, which then closes or opens the next screen depending
                                    // on closeScreen.
                                    isFinishCounter = true;
                                    Connectivity checkConnectivity = new Connectivity();
                                    if (checkConnectivity.isConnectedFast(BGCurveGlucometerActivity.this)) {
                                        if (readingId != 0) {
                                            if (!isFinishing()) {
                                                popPostReadingScreen();
                                            } else {
                                                popBackHomeScreen();
                                            }
                                        } else {
                                            cacheSyncCallReading(closeScreen);
                                        }
                                    } else {
                                        cacheSyncCallReading(closeScreen);
                                    }
                                }
                            }.start();
                        } else {
                            // show the given status animation
                            if (llGlucometerLayout != null) {
                                try {
                                    if (llGlucometerLayout.getVisibility() == View.GONE) {
                                        llGlucometerLayout.setVisibility(View.VISIBLE);
                                    }
                                    findViewById(R.id.bg_gif_image).setVisibility(View.VISIBLE);
                                    findViewById(R.id.ll_timer_counter).setVisibility(View.GONE);
                                    glucoGifStatus = BGCurveGlucometerActivity.this.findViewById(R.id.bg_gif_image);
                                    // Recycling the previous GifDrawable before replacing it frees
                                    // its native frame memory; an OutOfMemoryError from decoding
                                    // the new image is caught below.
                                    Drawable d = glucoGifStatus.getDrawable();
                                    if (d instanceof GifDrawable)
                                        ((GifDrawable) d).recycle();
                                    glucoGifStatus.setImageResource(resourceId);
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_command:
                try {
                    // Close text finishes the screen. Otherwise, a known reading time means sync
                    // plus raw upload, and no reading time means there is nothing to save, so the
                    // screen closes.
                    if (btnCommand.getText().toString().equals("Close")) {
                        App.logFireBaseEvent("Monitor_Curv_Success_CloseBtn");
                        App.logAppEvents("Monitor_Curv_Success_CloseBtn");
                        finish();
                    } else {
                        if (readingType != null) {
                            App.logFireBaseEvent("Monitor_Curv_Success_SyncBtn");
                            App.logAppEvents("Monitor_Curv_Success_SyncBtn");
                            syncCallReading();
                            callCurveAdc();
                        } else {
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A row and its radio button lead to the same selection.
            case R.id.radio_fasting_layout:
            case R.id.radio_fasting:
                setRadioCheck(radioFasting);
                break;
            case R.id.post_break_fasting_layout:
            case R.id.post_break_fasting:
                setRadioCheck(radioPostBreakFast);
                break;
            case R.id.pre_lunch_layout:
            case R.id.pre_lunch:
                setRadioCheck(radioPreLunch);
                break;
            case R.id.post_lunch_layout:
            case R.id.post_lunch:
                setRadioCheck(radioPostLunch);
                break;
            case R.id.pre_dinner_layout:
            case R.id.pre_dinner:
                setRadioCheck(radioPreDinner);
                break;
            case R.id.post_dinner_layout:
            case R.id.post_dinner:
                setRadioCheck(radioPostDinner);
                break;
            case R.id.three_am_layout:
            case R.id.three_am:
                setRadioCheck(radioThreeAm);
                break;
            case R.id.random_layout:
            case R.id.random:
                setRadioCheck(radioRandom);
                break;
        }
    }

    private void popBackHomeScreen() {
        finish();
    }

    /**
     * Highlights the range band for a reading. All five band labels go back to black_light at size
     * 12, then the band chosen by App.getBloodRangeSugarReading is recoloured, enlarged to 16 and
     * made bold. LOW maps to the critical-low label, MODERATE_LOW to low, CONTROLLED to normal,
     * MODERATE_HIGH to high, and any other result to critical-high. With a null readingType only
     * the reset happens.
     */
    private void loadRangeReading(final int bloodSugar, String readingType) {
        lowCriticalTextView.setTextColor(getResources().getColor(R.color.black_light));
        lowTextView.setTextColor(getResources().getColor(R.color.black_light));
        normalTextView.setTextColor(getResources().getColor(R.color.black_light));
        highTextView.setTextColor(getResources().getColor(R.color.black_light));
        highCriticalTextView.setTextColor(getResources().getColor(R.color.black_light));
        lowCriticalTextView.setTextSize(12);
        lowTextView.setTextSize(12);
        normalTextView.setTextSize(12);
        highTextView.setTextSize(12);
        highCriticalTextView.setTextSize(12);
        if (readingType != null) {
            String bloodRange = App.getBloodRangeSugarReading(bloodSugar, readingType);
            if (bloodRange.equals("LOW")) {
                lowCriticalTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);

                tvResultMeter.setTextColor(getResources().getColor(R.color.color_high));
                lowCriticalTextView.setTextColor(getResources().getColor(R.color.color_high));
                lowCriticalTextView.setTextSize(16);

                // App.getBloodRangeSugar must return at least four thresholds, since index 3 is
                // read.
                String[] bloodRangeSugar = App.getBloodRangeSugar(readingType);
                level_1.setText(bloodRangeSugar[0]);
                level_2.setText(bloodRangeSugar[1]);
                level_3.setText(bloodRangeSugar[2]);
                level_4.setText(bloodRangeSugar[3]);
            } else if (bloodRange.equals("MODERATE_LOW")) {
                tvResultMeter.setTextColor(getResources().getColor(R.color.low_color));
                lowTextView.setTextColor(getResources().getColor(R.color.low_color));
                lowTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                lowTextView.setTextSize(16);

                String[] bloodRangeSugar = App.getBloodRangeSugar(readingType);
                level_1.setText(bloodRangeSugar[0]);
                level_2.setText(bloodRangeSugar[1]);
                level_3.setText(bloodRangeSugar[2]);
                level_4.setText(bloodRangeSugar[3]);
            } else if (bloodRange.equals("CONTROLLED")) {
                normalTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                tvResultMeter.setTextColor(getResources().getColor(R.color.color_normal));
                normalTextView.setTextColor(getResources().getColor(R.color.color_normal));
                normalTextView.setTextSize(16);

                String[] bloodRangeSugar = App.getBloodRangeSugar(readingType);
                level_1.setText(bloodRangeSugar[0]);
                level_2.setText(bloodRangeSugar[1]);
                level_3.setText(bloodRangeSugar[2]);
                level_4.setText(bloodRangeSugar[3]);
            } else if (bloodRange.equals("MODERATE_HIGH")) {
                tvResultMeter.setTextColor(getResources().getColor(R.color.low_color));
                highTextView.setTextColor(getResources().getColor(R.color.low_color));
                highTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                highTextView.setTextSize(16);

                String[] bloodRangeSugar = App.getBloodRangeSugar(readingType);
                level_1.setText(bloodRangeSugar[0]);
                level_2.setText(bloodRangeSugar[1]);
                level_3.setText(bloodRangeSugar[2]);
                level_4.setText(bloodRangeSugar[3]);
            } else {
                tvResultMeter.setTextColor(getResources().getColor(R.color.color_high));
                highCriticalTextView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_bold.ttf"), Typeface.BOLD);
                highCriticalTextView.setTextColor(getResources().getColor(R.color.color_high));
                highCriticalTextView.setTextSize(16);

                String[] bloodRangeSugar = App.getBloodRangeSugar(readingType);
                level_1.setText(bloodRangeSugar[0]);
                level_2.setText(bloodRangeSugar[1]);
                level_3.setText(bloodRangeSugar[2]);
                level_4.setText(bloodRangeSugar[3]);
            }
        }
    }

    /**
     * Selects one of eight reading times: it sets readingType, checks only the matching radio and
     * redraws the range bands for mValue. A later sync or cache saves this readingType. An id
     * outside the eight changes nothing but the analytics events.
     */
    private void setRadioCheck(RadioButton radioName) {
        App.logFireBaseEvent("Monitor_ManualReading_SelectTime");
        App.logAppEvents("Monitor_ManualReading_SelectTime");
        switch (radioName.getId()) {
            case R.id.radio_fasting:
                readingType = AppConstants.BGReadingTime.FASTING.getName();
                radioFasting.setChecked(true);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("Fasting_click");
                break;
            case R.id.post_break_fasting:
                readingType = AppConstants.BGReadingTime.POST_BREAKFAST.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(true);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("PostFasting_click");
                break;
            case R.id.pre_lunch:
                readingType = AppConstants.BGReadingTime.PRE_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(true);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("Pre_lunch_click");
                break;
            case R.id.post_lunch:
                readingType = AppConstants.BGReadingTime.POST_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(true);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("Post_lunch_click");
                break;
            case R.id.pre_dinner:
                readingType = AppConstants.BGReadingTime.PRE_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(true);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("Pre_dinner_click");
                break;
            case R.id.post_dinner:
                readingType = AppConstants.BGReadingTime.POST_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(true);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("Post_dinner_click");
                break;
            case R.id.three_am:
                readingType = AppConstants.BGReadingTime.THREEAM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(true);
                radioRandom.setChecked(false);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("three_am_click");
                break;
            case R.id.random:
                readingType = AppConstants.BGReadingTime.RANDOM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(true);
                loadRangeReading(mValue, readingType);
                App.logFireBaseEvent("Random_click");
                break;
        }
    }

    /**
     * Checks the radio whose display name matches readingTypePrev and sets bgReadingType to the
     * same name. A name matching none of the eight cases changes nothing, and a null name throws
     * from the string switch.
     */
    private void setDefaultRadioCheck(String readingTypePrev) {
        switch (readingTypePrev) {
            case "Fasting":
                bgReadingType = AppConstants.BGReadingTime.FASTING.getName();
                radioFasting.setChecked(true);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Post Breakfast":
                bgReadingType = AppConstants.BGReadingTime.POST_BREAKFAST.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(true);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Pre Lunch":
                bgReadingType = AppConstants.BGReadingTime.PRE_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(true);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Post Lunch":
                bgReadingType = AppConstants.BGReadingTime.POST_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(true);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Pre Dinner":
                bgReadingType = AppConstants.BGReadingTime.PRE_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(true);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "Post Dinner":
                bgReadingType = AppConstants.BGReadingTime.POST_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(true);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                break;
            case "3 A.M.":
                bgReadingType = AppConstants.BGReadingTime.THREEAM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(true);
                radioRandom.setChecked(false);
                break;
            case "Random":
                bgReadingType = AppConstants.BGReadingTime.RANDOM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(true);
                break;
        }
    }

    /**
     * Builds a list dialog with one tappable row per reading time. mLineardDialogView is assigned
     * before any row is inflated, because inflateReadingTypeList adds each row to it.
     */
    public void dialogSelectReadingType(Context context, String titlePage, ArrayList<String> data) {
        Dialog mDialogSpinner;
        try {
            mDialogSpinner = new Dialog(context);
            mDialogSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialogSpinner.setContentView(R.layout.custom_userinfo_dialog);
            mDialogSpinner.setCanceledOnTouchOutside(true);
            mDialogSpinner.getWindow().getAttributes().windowAnimations = R.style.Dialog_language;
            mDialogSpinner.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialogSpinner.show();

            ImageView btnBack = mDialogSpinner.findViewById(R.id.btn_back_header);
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialogSpinner.dismiss();
                }
            });
            final TextView tvTitle = mDialogSpinner.findViewById(R.id.dialog_title);
            tvTitle.setText(titlePage);
            mLineardDialogView = mDialogSpinner.findViewById(R.id.linear_inflate_info);
            // Rows are added for indexes below arrayReadingType.size() but read from data, so data
            // needs at least that many entries. A shorter list throws, and the catch keeps the
            // rows added so far.
            for (int i = 0; i < arrayReadingType.size(); i++) {
                inflateReadingTypeList(data.get(i), mDialogSpinner);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one clickable row to the open dialog's list. A click sets readingType and
     * tvReadingType, recomputes readingMeasure from the number on the meter, and recolours the
     * status badge: LOW orange, GOOD green, HIGH red. Any other range leaves the badge as it was.
     * The dialog closes on every click, even for a null entry.
     */
    public void inflateReadingTypeList(final String bgReadingDto, final Dialog mDialog) {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            View v = inflater.inflate(R.layout.info_list_item_reading_type, null);
            TextView name = (v.findViewById(R.id.item_name));
            if (bgReadingDto != null) {
                name.setText(bgReadingDto);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bgReadingDto != null) {
                        tvReadingType.setText(bgReadingDto);
                        readingType = bgReadingDto;
                        int measure = App.getIntValue(tvResultMeter.getText().toString());
                        String bloodRange = App.getBloodRange(measure, readingType);
                        readingMeasure = bloodRange;
                        if (bloodRange.equals("LOW")) {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_orange);
                            tvBgNormalHighLowStatus.setText("Low");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(BGCurveGlucometerActivity.this, R.color.gluco_result_orange));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_orange);
                        } else if (bloodRange.equals("GOOD")) {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_green);
                            tvBgNormalHighLowStatus.setText("Normal");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(BGCurveGlucometerActivity.this, R.color.gluco_result_green));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_green);
                        } else if (bloodRange.equals("HIGH")) {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_red);
                            tvBgNormalHighLowStatus.setText("High");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(BGCurveGlucometerActivity.this, R.color.gluco_result_red));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_red);
                        }
                        App.hideKeyBoardSetupUI(BGCurveGlucometerActivity.this, tvReadingType);
                    }
                    mDialog.dismiss();
                }
            });
            mLineardDialogView.addView(v);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks the screen as closing before unbinding, so a disconnect message is ignored and later
     * saves close instead of navigating. The unbind in the following onPause then fails and is
     * caught.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        App.logFireBaseEvent("Glucometer_back_btn_click");
        try {
            closeScreen = true;
            unbindService(usbConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Saves the reading to the local offline store, then leaves the screen. It needs a user with a
     * nonzero id and a non-empty readingType; otherwise nothing is saved and the screen stays. A
     * missing user throws on getId and is caught. isActivityClose chooses closing over the
     * post-reading screen, and the offline toast follows either way.
     */
    public void cacheSyncCallReading(boolean isActivityClose) {
        try {
            if (App.getCurrentUser().getId() != 0 && readingType != null && !readingType.equals("")) {
                UserSugar userSugar = new UserSugar();
                // A new local entry gets id 0, and its reading is parsed from the text on the
                // meter rather than taken from mValue.
                userSugar.setId(0L);
                userSugar.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
                userSugar.setReading(App.getIntValue(tvResultMeter.getText().toString()));
                userSugar.setUnits("mg/dL");
                userSugar.setDevicenumber(String.valueOf(deviceid));
                userSugar.setReadingdevice("CURVE_GLUCOMETER");
                AppConstants.BGReadingTime bgReadingTime = AppConstants.BGReadingTime.getBGReadingTime(readingType);
                userSugar.setReadingtime(bgReadingTime.getName());
                userSugar.setReadingtype(bgReadingTime.getReadingType());
                userSugar.setApptime(date);
                userSugar.setUserid(App.getCurrentUser().getId());
                App.getUserLogApi(BGCurveGlucometerActivity.this).insertOfline(userSugar);
                if (isActivityClose) {
                    popBackHomeScreen();
                } else {
                    popPostReadingScreen();
                }
                App.showToast(BGCurveGlucometerActivity.this, "Seems like your offline, your data will be sync automatically");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the reading through OfflineSaveSugarApi behind a loading dialog, which
     * offlineSaveSugarApiListener hides once it records the returned id. A null or empty
     * readingType sends nothing, and no signed-in user shows a toast instead. An exception before
     * the call hides the dialog in the catch.
     */
    public void syncCallReading() {
        try {
            if (App.getCurrentUser() != null) {
                if (readingType != null) {
                    if (!readingType.equals("")) {
                        ArrayList<UserSugar> userSugarList = new ArrayList<>();
                        UserSugar userSugar = new UserSugar();
                        userSugar.setId(usersugarid);
                        userSugar.setUserid(App.getCurrentUser().getId());
                        userSugar.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
                        userSugar.setReadingtime(AppConstants.BGReadingTime.getBGReadingTime(readingType).getName());
                        userSugar.setReadingtype(AppConstants.BGReadingTime.getBGReadingTime(readingType).getReadingType());
                        userSugar.setReading(mValue);
                        userSugar.setUnits("mg/dL");
                        userSugar.setReadingdevice("CURVE_GLUCOMETER");
                        userSugar.setDevicenumber(String.valueOf(deviceid));
                        userSugar.setApptime(date);
                        userSugarList.add(userSugar);
                        App.mProgressDialog(BGCurveGlucometerActivity.this, getString(R.string.str_loading), true);
                        OfflineSaveSugarApi offlineSaveSugarApi = new OfflineSaveSugarApi(offlineSaveSugarApiListener);
                        offlineSaveSugarApi.saveSugar(userSugarList);
                    }
                    App.logFireBaseEvent("Glucometer_sync_btn_click");
                }
            } else {
                App.showToast(BGCurveGlucometerActivity.this, "Unable to sync data in app as you are not logged in.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            App.mProgressDialog(BGCurveGlucometerActivity.this, getString(R.string.str_loading), false);
        }
    }

    /**
     * Outcome of syncCallReading. Success keeps the server id for the countdown's end and closes
     * the screen if back was pressed. Failure falls back to the offline cache when a fast
     * connection exists and an id is already known, or, without a fast connection, only after the
     * countdown has finished. Otherwise the countdown's end does the caching.
     */
    protected OfflineSaveSugarApi.OfflineSaveSugarApiListener offlineSaveSugarApiListener = new OfflineSaveSugarApi.OfflineSaveSugarApiListener() {

        @Override
        public void onOfflineSaveSugarApiSuccess(int response) {
            try {
                App.mProgressDialog(BGCurveGlucometerActivity.this, getString(R.string.str_loading), false);
                readingId = response;
                if (closeScreen) {
                    popBackHomeScreen();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOfflineSaveSugarApiFail() {
            App.mProgressDialog(BGCurveGlucometerActivity.this, getString(R.string.str_loading), false);
            Connectivity checkConnectivity = new Connectivity();
            if (checkConnectivity.isConnectedFast(BGCurveGlucometerActivity.this)) {
                if (readingId != 0)
                    cacheSyncCallReading(closeScreen);
            } else {
                if (isFinishCounter)
                    cacheSyncCallReading(closeScreen);
            }
        }
    };

    /**
     * Opens the post-reading screen with the value, range, reading time, date, app time, server id
     * and meter number, then finishes this one. The analytics event after finish() still runs,
     * reading the value from the meter text.
     */
    private void popPostReadingScreen() {
        Intent intent = new Intent(BGCurveGlucometerActivity.this, NewPostReadingActivity.class);
        intent.putExtra("reading_value", mValue + "");
        intent.putExtra("reading_measure", readingMeasure);
        intent.putExtra("readingTime", readingType);
        intent.putExtra("readingDate", readingDate);
        intent.putExtra("appTime", date.getTime());
        intent.putExtra("readingId", readingId);
        intent.putExtra("readingdevice", "CURVE_GLUCOMETER");
        intent.putExtra("devicenumber", String.valueOf(deviceid));
        startActivity(intent);
        finish();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("reading", App.getIntValue(tvResultMeter.getText().toString()));
        params.put("reading_type", readingType);
        App.logClevertapEventPprty("User_ReadingGlucometer", params);
    }

    /**
     * Shows the GPS prompt, whose OK button opens the system location settings. Because
     * isAllowedToCheckLocation is set before this call, the pause and resume around the settings
     * screen retry the temperature lookup.
     */
    private void OnGPS() {
        try {
            // A dialog that is already showing is reused, so repeated calls do not stack a second
            // prompt.
            if (mGpsAlertDialog == null || !mGpsAlertDialog.isShowing()) {
                mGpsAlertDialog = new Dialog(this);
            }
            mGpsAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mGpsAlertDialog.setContentView(R.layout.dialog_bg_discription);
            mGpsAlertDialog.setCanceledOnTouchOutside(true);
            mGpsAlertDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            if (!mGpsAlertDialog.isShowing()) {
                mGpsAlertDialog.show();
            }
            TextView tvViewTitle = mGpsAlertDialog.findViewById(R.id.tv_bg_title);
            tvViewTitle.setVisibility(View.GONE);
            TextView tvViewDiscription = mGpsAlertDialog.findViewById(R.id.tv_bg_discription);
            tvViewDiscription.setText(Html.fromHtml("Enable GPS location from setting"));
            LinearLayout llOk = mGpsAlertDialog.findViewById(R.id.ll_ok);
            llOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGpsAlertDialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the outdoor temperature cached in user preferences, but only when the last update
     * is over 30 minutes old or temperature_key reads "0". An update 31 minutes ago triggers it,
     * 30 does not, and a missing or unparsable timestamp counts as 0 minutes. Without location
     * permission it requests one; with GPS off it shows the prompt; otherwise it waits for a fix
     * and asks OpenWeatherMap for that position's temperature.
     */
    public void setTemperature() {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            final String lastUpdatedText = App.readUserPrefs("last_updated_temp_key");
            Date lastUpdated = null;
            int minutesAgo = 0;
            if (lastUpdatedText != null && !lastUpdatedText.isEmpty()) {
                try {
                    lastUpdated = sdf.parse(lastUpdatedText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (lastUpdated != null) {
                long diff = new Date().getTime() - lastUpdated.getTime();
                minutesAgo = (int) (diff / (1000 * 60));
            }
            // refresh the stored temperature when it is older than 30 minutes or missing
            if (minutesAgo > 30 || App.readUserPrefs("temperature_key").equalsIgnoreCase("0")) {
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Permission is requested only when neither fine nor coarse location is granted.
                // The answer goes to onRequestPermissionsResult, which calls this method again on
                // a grant.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    App.logFireBaseEvent("App_LocationPermissionAsked");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            REQUEST_LOCATION);
                } else {
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        isAllowedToCheckLocation = true;
                        OnGPS();
                    } else {
                        // Each fix repeats the staleness check, because both providers may deliver
                        // several fixes. Once a weather response has stored a new timestamp, later
                        // fixes within 30 minutes send no request. A stored temperature of exactly
                        // 0 reads as "0" and still triggers a refresh.
                        LocationListener locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                if (location != null) {
                                    final String lastUpdatedText = App.readUserPrefs("last_updated_temp_key");
                                    Date lastUpdated = null;
                                    int minutesAgo = 0;
                                    if (lastUpdatedText != null && !lastUpdatedText.isEmpty()) {
                                        try {
                                            lastUpdated = sdf.parse(lastUpdatedText);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (lastUpdated != null) {
                                        long diff = new Date().getTime() - lastUpdated.getTime();
                                        minutesAgo = (int) (diff / (1000 * 60));
                                    }
                                    if (minutesAgo > 30 || App.readUserPrefs("temperature_key").equalsIgnoreCase("0")) {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                        openWeatherMapHelper.getCurrentWeatherByGeoCoordinates(latitude, longitude, new CurrentWeatherCallback() {
                                            @Override
                                            public void onSuccess(CurrentWeather currentWeather) {
                                                if (currentWeather != null) {
                                                    try {
                                                        // The cast truncates toward zero, so 28.7 stores 28
                                                        // and -3.4 stores -3. The timestamp uses the same
                                                        // pattern that the staleness check parses.
                                                        App.writeUserPrefs("temperature_key", String.valueOf((int) currentWeather.getMain().getTemp()));
                                                        App.writeUserPrefs("last_updated_temp_key", sdf.format(new Date()));
                                                        // With a signed-in user, the position and
                                                        // temperature are also posted through
                                                        // LocationDataSetApi.
                                                        if (App.getCurrentUser() != null)
                                                            callLocationDataSetApi(latitude, longitude, (int) currentWeather.getMain().getTemp());
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Throwable throwable) {
                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                            }
                        };
                        // Removing the earlier listener first keeps at most one registered, so
                        // onPause can remove it through the single stored reference.
                        if (mLocationListener != null) {
                            locationManager.removeUpdates(mLocationListener);
                        }
                        mLocationListener = locationListener;
                        // The same listener is registered for both the network and GPS providers,
                        // with the smallest values the types allow for time and distance, so fixes
                        // come from whichever provider reports.
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                Long.MIN_VALUE, Float.MIN_NORMAL, locationListener);
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                Long.MIN_VALUE, Float.MIN_NORMAL, locationListener);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A location grant reruns setTemperature. A denial clears the resume retry and, for a
     * signed-in user, posts -1, -1 with temperature 0. A phone grant places the support call that
     * the troubleshooting dialog asked for. Only the first result is checked, which for location
     * is fine location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    App.logFireBaseEvent("App_LocationPermissionGiven");
                    setTemperature();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    isAllowedToCheckLocation = false;
                    longitude = -1;
                    latitude = -1;
                    if (App.getCurrentUser() != null)
                        callLocationDataSetApi(latitude, longitude, 0);
                }
                break;
            case REQUEST_PHONE_CALL:
                try {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:+910000000000")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Posts the coordinates and temperature tagged "temperature"; the listener below ignores the
     * outcome.
     */
    private void callLocationDataSetApi(double latitude, double longitude, int tempRecorded) {
        LocationDataSetApi locationDataSetApiList = new LocationDataSetApi(locationDataSetApiListListener);
        locationDataSetApiList.postLocationData(latitude, longitude, tempRecorded, "temperature");
    }

    private LocationDataSetApi.LocationDataSetApiListListener locationDataSetApiListListener = new LocationDataSetApi.LocationDataSetApiListListener() {

        @Override
        public void onSuccessful() {

        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Builds the two-step troubleshooting dialog. Its views are kept in fields because showSteps
     * and the arrow handlers read them, so they must be assigned before showSteps runs. Outside
     * touches do not close it; the back key closes it on key-up and returns false, so the key
     * event is not consumed.
     */
    public void showTroubleShootDialog(Context context) {
        Dialog customMinsDialog;
        try {
            customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.troubleshoot_dialog_device);
            customMinsDialog.setCanceledOnTouchOutside(false);
            customMinsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;

            customMinsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            customMinsDialog.show();
            customMinsDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            if (customMinsDialog != null)
                                customMinsDialog.dismiss();
                        }
                    }
                    return false;
                }
            });

            ImageView closeIV = customMinsDialog.findViewById(R.id.tv_close);
            closeIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing resets to step 1, so the next dialog starts at the beginning.
                    mCurrentStep = 1;
                    customMinsDialog.dismiss();
                }
            });

            troubleshootDialogTitleTV = customMinsDialog.findViewById(R.id.dialog_title);
            troubleshootDialogTitleTV.setText("Step by Step Troubleshooting");

            troubleshootDialogSubtitleTitleTV = customMinsDialog.findViewById(R.id.dialog_subtitle);
            troubleshootDialogSubtitleTitleTV.setText("Steps for CURV Device");

            troubleshootStepTitleTV = customMinsDialog.findViewById(R.id.step_title);

            stepIV = customMinsDialog.findViewById(R.id.step_iv);
            priorityAssistanceCV = customMinsDialog.findViewById(R.id.priority_assistance_cv);

            stepButtonLL = customMinsDialog.findViewById(R.id.step_button_ll);
            previousStepArrow = customMinsDialog.findViewById(R.id.previous_step_arrow);
            nextStepArrow = customMinsDialog.findViewById(R.id.next_step_arrow);

            currentStepTV = customMinsDialog.findViewById(R.id.current_step);
            finalStepTV = customMinsDialog.findViewById(R.id.final_step);

            connectNowTV = customMinsDialog.findViewById(R.id.tv_connect_now);

            showSteps();

            previousStepArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrows move between steps 1 and 2, and showSteps disables whichever
                    // arrow would leave that range.
                    mCurrentStep--;
                    currentStepTV.setText("Step " + mCurrentStep);
                    showSteps();
                }
            });

            nextStepArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentStep++;
                    currentStepTV.setText("Step " + mCurrentStep);
                    showSteps();
                }
            });

            // Requests the phone permission if it is missing, with the answer handled under
            // REQUEST_PHONE_CALL in onRequestPermissionsResult; otherwise it places the support
            // call at once. The connect-now link below does the same.
            priorityAssistanceCV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mCurrentStep = 1;
                        customMinsDialog.dismiss();

                        App.logFireBaseEvent("Monitor_NeedHelp");
                        App.logAppEvents("Monitor_NeedHelp");

                        App.logFireBaseEvent("Monitor_NeedHelp_Troubleshooting");
                        App.logAppEvents("Monitor_NeedHelp_Troubleshooting");

                        App.logFireBaseEvent("Monitor_NeedHelp_PriorityAssistance");
                        App.logAppEvents("Monitor_NeedHelp_PriorityAssistance");

                        if (ContextCompat.checkSelfPermission(BGCurveGlucometerActivity.this,
                                Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {

                            ActivityCompat.requestPermissions(BGCurveGlucometerActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    REQUEST_PHONE_CALL);

                        } else {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:+910000000000"));
                            startActivity(callIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            connectNowTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        mCurrentStep = 1;
                        customMinsDialog.dismiss();

                        App.logFireBaseEvent("Monitor_NeedHelp");
                        App.logAppEvents("Monitor_NeedHelp");

                        App.logFireBaseEvent("Monitor_NeedHelp_Troubleshooting");
                        App.logAppEvents("Monitor_NeedHelp_Troubleshooting");

                        App.logFireBaseEvent("Monitor_NeedHelp_PriorityAssistance");
                        App.logAppEvents("Monitor_NeedHelp_PriorityAssistance");

                        if (ContextCompat.checkSelfPermission(BGCurveGlucometerActivity.this,
                                Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {

                            ActivityCompat.requestPermissions(BGCurveGlucometerActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    REQUEST_PHONE_CALL);

                        } else {
                            Intent callIntent = new Intent(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:+910000000000"));
                            startActivity(callIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Step images: index 0 is the insert-strip picture and index 1 the apply-blood picture, chosen
     * by isShowingInsertStrip.
     */
    int[] smartStepsImageList = {R.drawable.demo_curv_insert_strip, R.drawable.demo_curv_insert_blood};
    /**
     * Current troubleshooting step, 1 or 2. It is kept across dialog openings and reset to 1 by
     * the close and call actions.
     */
    int mCurrentStep = 1;

    /**
     * Step 1 shows the strip or blood hint chosen by isShowingInsertStrip, with only the next
     * arrow enabled. Step 2 hides the hint, the image and the arrows, and shows the assistance
     * card and the connect-now link instead.
     */
    private void showSteps() {
        try {
            if (mCurrentStep == 1) {
                nextStepArrow.setEnabled(true);
                previousStepArrow.setEnabled(false);

                stepIV.setVisibility(View.VISIBLE);
                previousStepArrow.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.device_type_deselection)));

                if (isShowingInsertStrip) {
                    troubleshootStepTitleTV.setText("Ensure your strips is inserted in the direction of arrow");
                    stepIV.setImageResource(smartStepsImageList[0]);
                } else {
                    troubleshootStepTitleTV.setText("Make sure you apply enough blood at the edge of the strip . Do not apply on or below strip");
                    stepIV.setImageResource(smartStepsImageList[1]);
                }

            } else if (mCurrentStep == 2) {
                nextStepArrow.setEnabled(false);
                previousStepArrow.setEnabled(true);


                stepButtonLL.setVisibility(View.GONE);
                troubleshootStepTitleTV.setVisibility(View.GONE);
                stepIV.setVisibility(View.GONE);

                priorityAssistanceCV.setVisibility(View.VISIBLE);
                connectNowTV.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
