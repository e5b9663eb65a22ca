/*
 * Drives the glucometer reading screen: status codes arrive through handleMirelorMessage, which
 * maps each code to a status text and then to an animation, a countdown or a result through
 * upDateBGMonitor, which applies every change on the UI thread. Once a result is shown, the user
 * can change the reading type, which recomputes the LOW/NORMAL/HIGH indicator, and can press Sync.
 * Saving goes through syncCallReading, which onPause also calls until readingSaved is set. The
 * OfflineSaveSugarApi listener then either finishes the screen or opens NewPostReadingActivity,
 * and on failure stores the reading locally through cacheSyncCallReading. The fields readingType,
 * readingMeasure and closeScreen, together with the text of tvResultMeter, carry the reading
 * between these steps, while a troubleshooting prompt scheduled at startup is cancelled when code
 * 4 arrives.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.bizlogic.BGTrackManager;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.OfflineSaveSugarApi;
import com.lantalin.beato.ui.widget.ClickGuard;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.PreferenceManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Shows glucometer status and the reading delivered through handleMirelorMessage. It lets the user
 * change the reading type and saves the reading, storing it locally when the save fails.
 */
public class BGGlucometerActivity extends BaseActivity  implements  AppConstants,View.OnClickListener {
    /**
     * Its text selects the branch taken in onClick: Close finishes the screen, and any other text,
     * such as Sync, goes down the save path.
     */
    private TextView btnCommand;
    private LinearLayout llGlucometerLayout, llGlucometerResult;
    private GifImageView glucoGifStatus;
    private TextView tvGlucoStatus;
    private TextView tvResultMeter;
    private TextView tvDateTime;
    private TextView tvReadingType;

    /**
     * Today's date with the time cut to midnight, set once in onCreate and sent as the entry date
     * of every saved or cached reading.
     */
    private Date mKeyDate;
    private BGTrackManager bgManager;


    /**
     * Names of all BGReadingTime values in declaration order, filled once in onCreate and listed
     * as rows by the reading type dialog.
     */
    private ArrayList<String> arrayReadingType = new ArrayList<String>();
    private LinearLayout lTypeSelector;
    /**
     * Current reading type name, set from the hour when a result arrives or from the dialog. It
     * must be non-null and non-empty before a reading is saved or cached.
     */
    private String readingType;

    private TextView tvBgNormalHighLowStatus;
    private ImageView ivBgHighNormalLowProcess;
    private ImageView bloodGlucoseProgressBg;
    private LinearLayout mLineardDialogView;
    /**
     * Static handler that carries the delayed troubleshooting prompt; handleMirelorMessage code 4
     * removes all of its pending callbacks.
     */
    public static Handler mHandlerTrouble;
    /**
     * When true, a successful save finishes this screen instead of opening NewPostReadingActivity.
     * The Sync path and a back press set it, and glucosValue clears it.
     */
    private boolean closeScreen;
    /**
     * Set by either listener callback, so onPause stops sending the same reading again.
     */
    private boolean readingSaved;
    /**
     * Sent as the record id by syncCallReading; nothing in the shown code changes it from 0.
     */
    private long usersugarid = 0l;
    private long appUserSugarId = Calendar.getInstance().getTimeInMillis();
    /**
     * Ties the CALL_PHONE permission request in troubleShoot to its handling in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PHONE_CALL = 1;

    int value;
    /**
     * Last value converted for code 8, kept as a double so it can be range-checked before it is
     * rounded.
     */
    double mgdl;
    /**
     * Range label from App.getBloodRange for the shown reading. It stays null until a result is
     * displayed, which makes the command button just finish the screen.
     */
    String readingMeasure = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a logged-in user, the login screen is started and this activity is finished.
        if (App.getCurrentUser() == null) {
            Intent intent = new Intent(BGGlucometerActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }

        setContentView(R.layout.activity_glucometer);
        App.logFireBaseEvent("pv_monitor_reading_glucometer");

        bgManager = new BGTrackManager();

        try {

                //init views

                btnCommand = (TextView) findViewById(R.id.btn_command);
                btnCommand.setOnClickListener(this);
                ClickGuard.guard(btnCommand);
                llGlucometerLayout = (LinearLayout) findViewById(R.id.ll_glucometer_layout);
                glucoGifStatus = (GifImageView) findViewById(R.id.bg_gif_image);
                tvGlucoStatus = (TextView) findViewById(R.id.tv_glucometer_status);
                llGlucometerResult = (LinearLayout) findViewById(R.id.ll_glucometer_result);
                tvResultMeter = (TextView) findViewById(R.id.tv_meter_reading);
                tvDateTime = (TextView) findViewById(R.id.tv_date_time);
                lTypeSelector = (LinearLayout) findViewById(R.id.ll_type_selector);
                lTypeSelector.setOnClickListener(this);
                tvReadingType = (TextView) findViewById(R.id.tv_select_readingtype);
                tvBgNormalHighLowStatus = (TextView) findViewById(R.id.tv_bg_high_low_normal);
                bloodGlucoseProgressBg = (ImageView) findViewById(R.id.bg_progress_bg);
                ivBgHighNormalLowProcess = (ImageView) findViewById(R.id.iv_bg_high_low_normal);

                for (BGReadingTime gTime : BGReadingTime.values()) {
                    arrayReadingType.add(gTime.getName());
                }

                try {
                    // Formatting now with a day-only pattern and parsing it back drops the time,
                    // so a moment at 14:35 becomes 00:00 of the same day in the default time zone.
                    DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);
                    Date date = Calendar.getInstance().getTime();
                    String strDate = dateFormat.format(date);
                    mKeyDate = dateFormat.parse(strDate);
                } catch (Exception e) {

                    e.printStackTrace();
                }

                ImageView btnBack = (ImageView) findViewById(R.id.btn_back);
                btnBack.setVisibility(View.VISIBLE);
                btnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            App.writeUserPrefs("isGluco","true");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The prompt fires after the troubleshoot_seconds preference, which defaults to 10000 ms
        // when unset, unless code 4 cancels it first. The isFinishing check keeps it from opening
        // a dialog on a closing screen.
        mHandlerTrouble = new Handler();
        mHandlerTrouble.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    troubleShoot("Need help?",
                            "If you need any assistance regarding your glucometer, you can access the troubleshooting guide or request for a priority assistance.",
                            BGGlucometerActivity.this, "TROUBLESHOOT_SMART");
                }
            }
        }, PreferenceManager.getLongForKey(BGGlucometerActivity.this,"troubleshoot_seconds",10000L));

        App.logFireBaseEvent("pv_Monitor_Glucometer");

    } // OnCreate Over

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the activity reference held by App.bgMonitorMgr, so it no longer points at this
        // destroyed screen.
        App.bgMonitorMgr.displayactivity = null;
    }

    /**
     * Maps a status code to a screen state. Besides what, only arg1 (for code 7) and obj (for code
     * 8) are read; timestamp and serialNumber are not used here. A code with no case changes
     * nothing, and each case catches its own exceptions so a failed update does not throw back to
     * the caller.
     */
    public void handleMirelorMessage(int what, int arg1, float obj, Calendar timestamp, String serialNumber) {
        switch (what) {
            case 0: {
                try{
                    // Status-only codes 0, 3, 4, 5 and 6 update the screen only while no reading
                    // is shown, so a late status cannot replace a displayed result.
                    if(tvResultMeter.getText().toString().equals("")){
                        upDateBGMonitor(getString(R.string.result_meter_status_1), R.drawable.insert_glucometer_new, 0, 0);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            }
            case 2: {
                try{
                    App.logFireBaseEvent("Monitor_Glucometer_Connect");
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                try{
                    App.logFireBaseEvent("Monitor_Glucometer_Detected");
                    if(tvResultMeter.getText().toString().equals("")){
                        upDateBGMonitor(getString(R.string.result_meter_status_2), R.drawable.insert_glucometer, 0,0);

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            }
            case 4: {
                try {
                    // A strip has been inserted, so the pending troubleshooting prompt is
                    // cancelled; passing null clears every callback and message on the handler.
                    mHandlerTrouble.removeCallbacksAndMessages(null);
                    App.logFireBaseEvent("Monitor_Glucometer_InsertStrip");
                    if (tvResultMeter.getText().toString().equals("")) {
                        upDateBGMonitor(getString(R.string.result_meter_status_3), R.drawable.apply_blood_glucometer, 0, 0);

                    }
                    App.logFireBaseEvent("pv_monitor_reading_glucometer_strip_inserted");
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case 5: {
                try {
                    App.logFireBaseEvent("Monitor_Glucometer_DamagedStrip");
                    if (tvResultMeter.getText().toString().equals("")) {
                        // Resource 0 hides the glucometer animation area, leaving only the status
                        // text visible.
                        upDateBGMonitor(getString(R.string.result_meter_status_4), 0, 0, 0);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case 6: {
                try {
                    if (tvResultMeter.getText().toString().equals("")) {
                        upDateBGMonitor(getString(R.string.result_meter_status_2), R.drawable.insert_glucometer, 0, 0);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
            case 7:
                try {
                    App.logFireBaseEvent("Monitor_Glucometer_InsertBlood");
                    // Resource id 1 switches upDateBGMonitor to the countdown, with arg1 as the
                    // number shown; a count of 0 makes the command button visible again.
                    upDateBGMonitor(getString(R.string.result_meter_status_6), 1, 0, arg1);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 8:
                try {
                    // The value from obj is converted with App.mmolTomgdlConvert and checked
                    // against 30 and 600. For example, 25 shows status_7, 650 shows status_8, and
                    // 120.4 is rounded to 120 and passed on as the result.
                    mgdl = App.mmolTomgdlConvert((double) obj);

                    if (mgdl < 30)
                    {
                        App.logFireBaseEvent("Monitor_Glucometer_InsufficientBlood");
                        upDateBGMonitor(getString(R.string.result_meter_status_7), R.drawable.ic_glucometer_communication_failed, 0, 0);
                    }
                    else
                    {

                        if(mgdl > 600){
                            upDateBGMonitor(getString(R.string.result_meter_status_8), R.drawable.ic_glucometer_communication_failed, 0, 0);
                        }else {
                            App.logFireBaseEvent("Monitor_Glucometer_Success");
                            // A non-zero valueIn is what makes upDateBGMonitor fill in the result
                            // panel; resource 0 also hides the animation area.
                            upDateBGMonitor(getString(R.string.result_meter_status_9), 0, (int) Math.round(mgdl), 0);
                        }
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    // Codes 9 to 17 each show a fixed failure message with the
                    // communication-failed image, whether or not a reading is already on screen.
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Device slept. Please contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 10:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Device voltage low. Please contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Device non calibrated. Please contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 12:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Device temperature low. Please contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 13:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Device temperature high. Please contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Error in playing audio signal on phone. Please " +
                            "contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 15:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Error in recording audio signal on phone. Please " +
                            "contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 16:
                try {
                    App.logFireBaseEvent("Monitor_Glucometer_Undetected");
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Error recognizing Glucometer on phone. Please " +
                            "contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 17:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer. Glucometer timed out. Please contact us at +91-5550000000 or support@company.example" +
                            "\nfor  \nresolution of the problem. ", R.drawable.ic_glucometer_communication_failed, 0, 0);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Applies a status to the screen on the UI thread, so it may be called from any thread. A
     * non-zero valueIn is passed through App.deflateReading and shown as the reading, together
     * with the current time, the reading type for the current hour and its range indicator. A
     * resourceId of 0 hides the animation area, 1 shows the countdown with timer, and any other
     * value is loaded into the GIF view as a drawable resource.
     */
    public void upDateBGMonitor(final String status, final int resourceId, final int valueIn, final int timer) {

        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The views are looked up in onCreate; this null check skips the whole update
                    // if that lookup did not happen.
                    if (tvGlucoStatus != null) {

                        tvGlucoStatus.setText(status);

                        if (valueIn != 0 && llGlucometerResult != null) {

                            try
                            {
                                int showValue = App.deflateReading(valueIn);
                                llGlucometerResult.setVisibility(View.VISIBLE);
                                tvResultMeter.setText(showValue + "");
                                // This time is for display only, with a month abbreviation, day,
                                // year and 12-hour clock; saved records use mKeyDate and the save
                                // time instead.
                                final SimpleDateFormat sdfResultDateFormat = new SimpleDateFormat("MMM dd, yyyy  hh:mm aa", Locale.ENGLISH);
                                Date date = Calendar.getInstance().getTime();
                                String strDate = sdfResultDateFormat.format(date);

                                Calendar mCal = Calendar.getInstance();
                                int hour = mCal.get(Calendar.HOUR_OF_DAY);
                                mCal.get(Calendar.MINUTE);

                                // The default reading type comes from App.getReadingType for the
                                // hour of day (0 to 23); the user can change it afterwards through
                                // the dialog.
                                readingType = App.getReadingType(hour);
                                tvReadingType.setText(readingType);
                                tvDateTime.setText(strDate);

                                btnCommand.setVisibility(View.VISIBLE);
                                // The Sync label sends the next press of the command button down
                                // the save path in onClick.
                                btnCommand.setText("Sync");
                                // A label other than LOW, NORMAL or HIGH matches no branch below
                                // and leaves the indicator images and text as they were.
                                readingMeasure = App.getBloodRange(showValue, readingType);

                                if (readingMeasure.equals("LOW"))
                                {
                                    bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_orange);
                                    tvBgNormalHighLowStatus.setText("Low");
                                    tvBgNormalHighLowStatus.setTextColor(App.getColor(BGGlucometerActivity.this, R.color.gluco_result_orange));
                                    ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_orange);
                                }
                                else if (readingMeasure.equals("NORMAL"))
                                {
                                    bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_green);
                                    tvBgNormalHighLowStatus.setText("Normal");
                                    tvBgNormalHighLowStatus.setTextColor(App.getColor(BGGlucometerActivity.this, R.color.gluco_result_green));
                                    ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_green);
                                }
                                else if (readingMeasure.equals("HIGH"))
                                {
                                    bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_red);
                                    tvBgNormalHighLowStatus.setText("High");
                                    tvBgNormalHighLowStatus.setTextColor(App.getColor(BGGlucometerActivity.this, R.color.gluco_result_red));
                                    ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_red);
                                }

                                App.logFireBaseEvent("Glucometer_reading_taken_succesfully");

                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        if (resourceId == 0) {
                            if (llGlucometerLayout.getVisibility() == View.VISIBLE) {
                                llGlucometerLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // 1 switches to the countdown timer instead of an animation
                            if (resourceId == 1) {
                                llGlucometerLayout.setVisibility(View.VISIBLE);
                                findViewById(R.id.bg_gif_image).setVisibility(View.GONE);
                                findViewById(R.id.ll_timer_counter).setVisibility(View.VISIBLE);
                                TextView tvTimer = (TextView) findViewById(R.id.tv_timer_counter);
                                tvTimer.setText(timer + "");
                                // The command button stays hidden while counting down and
                                // reappears when the count reaches 0.
                                if (timer == 0) {
                                    btnCommand.setVisibility(View.VISIBLE);
                                } else {
                                    btnCommand.setVisibility(View.GONE);
                                }
                            } else {
                                if (llGlucometerLayout != null) {
                                    try {

                                        if (llGlucometerLayout.getVisibility() == View.GONE) {
                                            llGlucometerLayout.setVisibility(View.VISIBLE);
                                        }
                                        findViewById(R.id.bg_gif_image).setVisibility(View.VISIBLE);
                                        findViewById(R.id.ll_timer_counter).setVisibility(View.GONE);
                                        glucoGifStatus = (GifImageView) findViewById(R.id.bg_gif_image);
                                        // The GIF on screen is recycled before the new resource is
                                        // set, which frees its native frame memory.
                                        // OutOfMemoryError is caught because decoding the next GIF
                                        // can still run out of memory.
                                        Drawable gifFromResource = glucoGifStatus.getDrawable();

                                        if (gifFromResource instanceof GifDrawable) {
                                            ((GifDrawable) gifFromResource).recycle();
                                        }

                                        // Any resourceId other than 0 and 1 reaches this line and
                                        // is treated as a drawable resource.
                                        glucoGifStatus.setImageResource(resourceId);

                                    } catch (OutOfMemoryError e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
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
        // The type selector opens the reading type dialog, and the command button's current text
        // decides between closing and saving.
        switch (v.getId()) {
            case R.id.ll_type_selector:

                dialogSelectReadingType(this, "Choose Reading Type", arrayReadingType);
                App.logFireBaseEvent("Glucometer_reading_type_click");
                break;
            case R.id.btn_command:
                try {

                    // Close finishes without saving here. The finish still triggers onPause, which
                    // sends the reading only if readingType is already set and no save has
                    // completed.
                    if (btnCommand.getText().toString().equals("Close")) {
                        App.logFireBaseEvent("Monitor_Glucometer_CloseBtn");
                        finish();
                        App.bgMonitorMgr.displayactivity = null;
                    } else {

                            // closeScreen is set first so the save started by the coming onPause
                            // ends with popBackHomeScreen. With a result shown,
                            // popPostReadingScreen opens the next screen and finishes; without
                            // one, the screen just finishes.
                            closeScreen = true;
                            if (readingMeasure != null) {
                                App.logFireBaseEvent("Monitor_Glucometer_Success_SyncBtn");
                                popPostReadingScreen();
                            } else {
                                finish();
                            }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    private void popBackHomeScreen() {
        finish();
    }

    /**
     * Builds the reading type picker in a title-less dialog, keeping its linear_inflate_info
     * container in mLineardDialogView for inflateReadingTypeList. Tapping outside or the header
     * back button dismisses it with no change. The loop runs arrayReadingType.size() times and
     * reads list by index, so list needs at least that many entries; onClick passes
     * arrayReadingType itself.
     */
    public void dialogSelectReadingType(Context mContext, String title, ArrayList<String> list) {
        try {
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.custom_userinfo_dialog);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_language;
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.show();

            ImageView btnBack = (ImageView) mDialog.findViewById(R.id.btn_back_header);
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            TextView dialogTitle = (TextView) mDialog.findViewById(R.id.dialog_title);
            dialogTitle.setText(title);

            mLineardDialogView = (LinearLayout) mDialog.findViewById(R.id.linear_inflate_info);

            for (int i = 0; i < arrayReadingType.size(); i++) {
                inflateReadingTypeList(list.get(i), mDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one selectable row for a reading type name to the open dialog. Selecting it stores the
     * name as readingType, recomputes readingMeasure from the number in tvResultMeter, recolors
     * the indicator the same way upDateBGMonitor does, and closes the dialog. Integer.parseInt
     * needs the result text to hold a whole number.
     */
    public void inflateReadingTypeList(final String bgReadingDto, final Dialog mDialog) {
        try {
            // Inflating with a null parent drops the root's own layout params; addView then gives
            // the row default params for the container.
            View view = LayoutInflater.from(this).inflate(R.layout.info_list_item_reading_type, null);
            TextView itemName = (TextView) view.findViewById(R.id.item_name);

            if (bgReadingDto != null)
                itemName.setText(bgReadingDto);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (bgReadingDto != null) {
                        tvReadingType.setText(bgReadingDto);
                        readingType = bgReadingDto;
                        // The range is recomputed from the number currently displayed, combined
                        // with the newly chosen type.
                        readingMeasure = App.getBloodRange(Integer.parseInt(tvResultMeter.getText().toString()), readingType);

                        if (readingMeasure.equals("LOW"))
                        {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_orange);
                            tvBgNormalHighLowStatus.setText("Low");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(BGGlucometerActivity.this, R.color.gluco_result_orange));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_orange);
                        }
                        else if (readingMeasure.equals("NORMAL"))
                        {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_green);
                            tvBgNormalHighLowStatus.setText("Normal");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(BGGlucometerActivity.this, R.color.gluco_result_green));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_green);
                        }
                        else if (readingMeasure.equals("HIGH"))
                        {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_red);
                            tvBgNormalHighLowStatus.setText("High");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(BGGlucometerActivity.this, R.color.gluco_result_red));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_red);
                        }

                        App.hideKeyBoardSetupUI(BGGlucometerActivity.this, tvReadingType);

                    }

                    mDialog.dismiss();
                }
            });

            // mLineardDialogView must already point at the current dialog's container, which
            // dialogSelectReadingType sets before it adds the rows.
            mLineardDialogView.addView(view);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        App.logFireBaseEvent("Glucometer_back_btn_click");
        try {
            // closeScreen makes a save started by the pause from this finish end by finishing,
            // rather than by opening the post-reading screen.
            closeScreen = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Fallback when the online save fails: stores the same reading with id 0 through the user log
     * API's insertOfline. It then either finishes (cScreen true) or opens the post-reading screen,
     * and shows a toast about automatic sync. Nothing is stored when the user id is 0 or
     * readingType is null or empty.
     */
    public void cacheSyncCallReading(boolean cScreen) {
        try {
            if (App.getCurrentUser().getId() != 0l && readingType != null && !readingType.equals("")) {

                UserSugar sugar = new UserSugar();
                sugar.setId(0l);
                sugar.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
                sugar.setReading(App.getIntValue(tvResultMeter.getText().toString()));
                sugar.setUnits("mg/dL");
                sugar.setDevicenumber(App.bgMonitorMgr.mDeviceSN);
                sugar.setReadingdevice("GLUCOMETER");
                // BGReadingTime.getBGReadingTime maps the display name back to its enum value,
                // which supplies both the reading time name and the reading type sent with the
                // record.
                BGReadingTime bgReadingTime = BGReadingTime.getBGReadingTime(readingType);
                sugar.setReadingtime(bgReadingTime.getName());
                sugar.setReadingtype(bgReadingTime.getReadingType());
                sugar.setApptime(Calendar.getInstance().getTime());
                sugar.setUserid(App.getCurrentUser().getId());
                App.getUserLogApi(BGGlucometerActivity.this).insertOfline(sugar);

                if (cScreen) {
                    popBackHomeScreen();
                    App.bgMonitorMgr.displayactivity = null;
                } else {
                    popPostReadingScreen();
                }
                App.showToast(BGGlucometerActivity.this, "Seems like your offline, your data will be sync automatically");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of the save started by syncCallReading. Both callbacks set readingSaved
     * so onPause does not send this reading again, and the earlier closeScreen value decides
     * whether a success finishes the screen or opens NewPostReadingActivity.
     */
    protected OfflineSaveSugarApi.OfflineSaveSugarApiListener offlineSaveSugarApiListener = new OfflineSaveSugarApi.OfflineSaveSugarApiListener() {

        @Override
        public void onOfflineSaveSugarApiSuccess(int totalReadingCached) {

            readingSaved = true;
            try {
                if (closeScreen) {
                    popBackHomeScreen();
                    App.bgMonitorMgr.displayactivity = null;
                } else {
                    popPostReadingScreen();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOfflineSaveSugarApiFail() {
            readingSaved = true;
            // The failure path passes the same closeScreen choice on to the local cache.
            cacheSyncCallReading(closeScreen);
        }
    };


    /**
     * Sends the shown reading as a single-item list to OfflineSaveSugarApi, whose listener decides
     * what happens next. A missing user only gets a toast, a null readingType sends nothing, and
     * an empty one sends nothing but still logs the sync click. The saved number is taken from the
     * text of tvResultMeter through App.getIntValue.
     */
    public void syncCallReading() {
        try {
            if (App.getCurrentUser() != null) {

                if (readingType != null) {

                    if (!readingType.equals("")) {
                        UserSugar sugar = new UserSugar();
                        sugar.setId(usersugarid);
                        sugar.setUserid(App.getCurrentUser().getId());
                        // The entry date is the midnight-trimmed mKeyDate from onCreate, while
                        // apptime records the actual moment of saving.
                        sugar.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
                        sugar.setReadingtime(BGReadingTime.getBGReadingTime(readingType).getName());
                        sugar.setReadingtype(BGReadingTime.getBGReadingTime(readingType).getReadingType());
                        sugar.setReading(App.getIntValue(tvResultMeter.getText().toString()));
                        sugar.setUnits("mg/dL");
                        sugar.setReadingdevice("GLUCOMETER");
                        sugar.setDevicenumber(App.bgMonitorMgr.mDeviceSN);
                        sugar.setApptime(new Date());

                        ArrayList<UserSugar> userSugars = new ArrayList<>();
                        userSugars.add(sugar);
                        // The outcome arrives through offlineSaveSugarApiListener rather than as a
                        // return value.
                        new OfflineSaveSugarApi(offlineSaveSugarApiListener).saveSugar(userSugars);
                    }
                    App.logFireBaseEvent("Glucometer_sync_btn_click");

                }
            } else {
                App.showToast(BGGlucometerActivity.this, "Unable to sync data in app as you are not logged in.");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause, including the one caused by finish(), tries to upload the current reading
        // unless a save of it has already completed.
        // The upload is skipped while readingType is null or empty.
        if (!readingSaved) {
            syncCallReading();
        }
    }

    /**
     * Opens NewPostReadingActivity with the shown value, range label and reading type as string
     * extras, then finishes this screen and logs the reading. The finish leads to onPause, which
     * saves the reading if no save has completed yet.
     */
    private void popPostReadingScreen() {

        Intent intent = new Intent(BGGlucometerActivity.this, NewPostReadingActivity.class);
        intent.putExtra("reading_value",tvResultMeter.getText().toString());
        intent.putExtra("reading_measure",readingMeasure);
        intent.putExtra("readingTime",readingType);
        startActivity(intent);
        finish();
        // The logging runs after finish(), which only schedules the close, so the fields and views
        // can still be read here.
        HashMap<String, Object> eventPropertiesReading = new HashMap<>();
        eventPropertiesReading.put("reading", App.getIntValue(tvResultMeter.getText().toString()));
        eventPropertiesReading.put("reading_type", readingType);
        App.logClevertapEventPprty("User_ReadingGlucometer",eventPropertiesReading);

    }

    /**
     * Shows a help dialog that a tap outside does not close; back (on key release), the close icon
     * or either button dismisses it. tv_no opens a screen chosen by tag: TROUBLESHOOT_MONITOR and
     * TROUBLESHOOT_CURV each have their own, and any other tag, such as the TROUBLESHOOT_SMART
     * passed from onCreate, opens TroubleShootingFAQActivity. tv_yes logs the help events and
     * starts a phone call, first requesting CALL_PHONE if it is not granted.
     */
    public void troubleShoot(String title, String description, Context mContext, String tag) {
        try {

            Dialog customMinsDialog = new Dialog(mContext);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_troubleshoot);
            customMinsDialog.setCanceledOnTouchOutside(false);
            customMinsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            customMinsDialog.show();
            customMinsDialog.setOnKeyListener(new Dialog.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == event.ACTION_UP) {
                        if (customMinsDialog != null) {
                            customMinsDialog.dismiss();
                        }
                    }
                    // Returning false leaves the key event unconsumed, so the dialog's default
                    // back handling still runs.
                    return false;
                }
            });
            TextView tvTitle  = (TextView) customMinsDialog.findViewById(R.id.tv_bg_title);
            tvTitle.setText(title);
            TextView tvDescription = (TextView) customMinsDialog.findViewById(R.id.tv_bg_discription);

            // The description is parsed as HTML, so any markup in it is rendered rather than shown
            // as text.
            tvDescription.setText(Html.fromHtml(description));
            TextView tvNotIType = (TextView) customMinsDialog.findViewById(R.id.tv_no);
            ImageView tvCross = (ImageView) customMinsDialog.findViewById(R.id.tv_close);
            tvCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                }
            });
            tvNotIType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                    if(tag.equals("TROUBLESHOOT_MONITOR")) {
                        Intent intent = new Intent(mContext, TroubleShootSupportActivity.class);
                        mContext.startActivity(intent);
                    }
                    else if(tag.equals("TROUBLESHOOT_CURV")){
                        Intent intent = new Intent(mContext,TroubleShootingFAQActivityCurve.class);
                        mContext.startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(mContext,TroubleShootingFAQActivity.class);
                        mContext.startActivity(intent);
                    }

                }
            });
            TextView tvYesIType  = (TextView) customMinsDialog.findViewById(R.id.tv_yes);
            tvYesIType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        customMinsDialog.dismiss();
                        App.logFireBaseEvent("Monitor_NeedHelp");
                        App.logAppEvents("Monitor_NeedHelp");
                        App.logFireBaseEvent("Monitor_NeedHelp_Troubleshooting");
                        App.logAppEvents("Monitor_NeedHelp_Troubleshooting");
                        App.logFireBaseEvent("Monitor_NeedHelp_PriorityAssistance");
                        App.logAppEvents("Monitor_NeedHelp_PriorityAssistance");

                        if (ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // The call is not placed here; onRequestPermissionsResult places it
                            // once the REQUEST_PHONE_CALL request is granted.
                            ActivityCompat.requestPermissions(BGGlucometerActivity.this,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    REQUEST_PHONE_CALL);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:+915550000000"));
                            startActivity(intent);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHONE_CALL: {
                try {
                    // An empty grantResults means the request was interrupted, so no call is
                    // placed.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+915550000000"));
                        startActivity(callIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Shows a reading given directly as a number and saves it right away. It repeats the result
     * branch of upDateBGMonitor but runs on the calling thread, which must therefore be the UI
     * thread, and it leaves the command button's visibility unchanged. closeScreen is cleared so a
     * successful save opens NewPostReadingActivity.
     */
    public void glucosValue(int valueGluco){

        int showValue = App.deflateReading(valueGluco);
        findViewById(R.id.bg_gif_image).setVisibility(View.GONE);
        tvResultMeter.setText(showValue + "");
        final SimpleDateFormat sdfResultDateFormat = new SimpleDateFormat("MMM dd, yyyy  hh:mm aa", Locale.ENGLISH);
        Date date = Calendar.getInstance().getTime();
        String strDate = sdfResultDateFormat.format(date);

        Calendar mCal = Calendar.getInstance();
        int hour = mCal.get(Calendar.HOUR_OF_DAY);
        mCal.get(Calendar.MINUTE);

        readingType = App.getReadingType(hour);
        tvReadingType.setText(readingType);
        tvDateTime.setText(strDate);
        btnCommand.setText("Sync");
        readingMeasure = App.getBloodRange(showValue, readingType);

        if (readingMeasure.equals("LOW"))
        {
            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_orange);
            tvBgNormalHighLowStatus.setText("Low");
            tvBgNormalHighLowStatus.setTextColor(App.getColor(this, R.color.gluco_result_orange));
            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_orange);
        }
        else if (readingMeasure.equals("NORMAL"))
        {
            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_green);
            tvBgNormalHighLowStatus.setText("Normal");
            tvBgNormalHighLowStatus.setTextColor(App.getColor(this, R.color.gluco_result_green));
            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_green);
        }
        else if (readingMeasure.equals("HIGH"))
        {
            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_red);
            tvBgNormalHighLowStatus.setText("High");
            tvBgNormalHighLowStatus.setTextColor(App.getColor(this, R.color.gluco_result_red));
            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_red);
        }
        closeScreen = false;
        // Once the listener has run, readingSaved is set, so a later onPause does not send this
        // reading a second time.
        syncCallReading();
    }
}
