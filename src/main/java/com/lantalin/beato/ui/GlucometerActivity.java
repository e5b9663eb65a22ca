/*
 * Runs the glucometer reading screen: it observes a shared observable for integer status codes and
 * float results, turns each into a prompt image and text or a graded reading, and sends that
 * reading to the server. Data flows from update through handleMirelorMessage into upDateBGMonitor,
 * which runs on the UI thread and sets tvResultMeter, readingType and readingMeasure. The sync
 * methods later read the number back from tvResultMeter's text and pass it to BGTrackManager. If
 * the request fails or the phone is offline, storeOffline saves the reading locally. readingType
 * stays null until a result arrives or the user picks a type, and neither sync method sends
 * anything while it is null.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirelor.exttestlib.MirelorDeviceTest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.bizlogic.BGTrackManager;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.ui.auxindicator.BeatOAuxReceiver;
import com.lantalin.beato.ui.widget.ClickGuard;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.BGObservableObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GlucometerActivity extends BaseActivity implements AppConstants, View.OnClickListener, Observer {
    /**
     * Created in onCreate and shared by syncCallReading and syncHomeButtonPress, which both call
     * setReading on it with the same arguments.
     */
    private BGTrackManager bgManager;
    private GifImageView glucoGifStatus;
    private LinearLayout llGlucometerLayout, llGlucometerResult, mLineardDialogView, lTypeSelector;
    private TextView tvGlucoStatus, tvResultMeter, tvDateTime, btnCommand, tvReadingType, tvBgNormalHighLowStatus;
    private ImageView ivBgHighNormalLowProcess, bloodGlucoseProgressBg;
    /**
     * The entry date for every sync and offline record: today at midnight, set once in onCreate.
     * It stays null if that parse throws.
     */
    private Date mKeyDate;
    private MirelorDeviceTest m_deviceTest;
    /**
     * Set either from the hour of day when a result is shown or from the type dialog; the last of
     * the two wins. It drives both the grade and the reading time that is sent.
     */
    private String readingType;
    /**
     * Set by each grading in upDateBGMonitor and by each type pick; popPostReadingScreen forwards
     * it.
     */
    private String readingMeasure;
    private ArrayList<String> arrayReadingType = new ArrayList<String>();
    /**
     * Set only by the header back arrow. The request callbacks check it to choose the home screen
     * over the post-reading screen.
     */
    boolean isbackpressed = false;
    /**
     * Lets code 7 show its wait prompt only once per measurement; case 8 clears it when a result
     * arrives.
     */
    boolean loading = false;
    private int mHeadsetState;
    private int mMicrophoneState;
    /**
     * The last float result received in update; case 8 converts it before display.
     */
    private float mTestResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glucometer);
        // Paired with deleteObserver in onDestroy; from here on, update can be called at any time.
        BGObservableObject.getInstance().addObserver(this);
        bgManager = new BGTrackManager();
        try {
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
            // Fills the dialog's list in the enum's declaration order. The dialog rows later index
            // into this list.
            for (BGReadingTime type : BGReadingTime.values()) {
                arrayReadingType.add(type.getName());
            }
            try {
                // Formatting and then parsing with a day-only pattern drops the time of day. A
                // time of 14:35 becomes midnight of the same day in the default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                String today = sdf.format(Calendar.getInstance().getTime());
                mKeyDate = sdf.parse(today);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView backbtn = (ImageView) findViewById(R.id.btn_back);
            backbtn.setVisibility(View.VISIBLE);
            backbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isbackpressed = true;
                    onBackPressed();
                }
            });

            // Stores the preference flag isGluco as the string true each time the screen is
            // created.
            App.writeUserPrefs("isGluco", "true");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removing the observer stops the singleton from keeping this destroyed activity and from
        // calling update on it.
        BGObservableObject.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    // Handles status codes posted by the Mirelor glucometer receiver
    public void handleMirelorMessage(int msg_what) {
        // The prompt cases (0, 3, 4, 5, 6, 7) change the screen only while tvResultMeter is empty,
        // so a shown result is never covered by a later prompt. Cases 14 to 17 show the failure
        // message whether or not a result is shown. Code 8 is raised by update itself when a Float
        // arrives.
        switch (msg_what) {
            case 0: {
                try {
                    if (tvResultMeter.getText().toString().equals("")) {
                        upDateBGMonitor("Plug your device with app", R.drawable.ic_insert_glucometer_new, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 4: {
                try {
                    if (tvResultMeter.getText().toString().equals("")) {
                        upDateBGMonitor("Prick and insert blood in strip", R.drawable.ic_insert_blood_new, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 7: {
                try {
                    // Repeated code 7 messages do nothing until case 8 resets the flag.
                    if (!loading) {
                        loading = true;
                        if (tvResultMeter.getText().toString().equals("")) {
                            upDateBGMonitor("Please wait for result...", R.drawable.ic_glucometer_loading, 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
            case 8: {
                try {
                    // The stored result is converted with App.mmolTomgdlConvert and rounded to the
                    // nearest int; a converted 97.6 becomes 98. A resourceId of 0 hides the prompt
                    // layout. A rounded value of 0 is treated by upDateBGMonitor as no result, so
                    // only the status text changes.
                    double value = App.mmolTomgdlConvert((double) mTestResult);
                    loading = false;
                    upDateBGMonitor("Glucose Reading ", 0, (int) Math.round(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Codes 14 to 17 share the same message and image.
            case 14:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer.  Please try reinserting glucometer\nor \nfollow the troubleshooting tips as below.  ", R.drawable.ic_glucometer_communication_failed, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer.  Please try reinserting glucometer\nor \nfollow the troubleshooting tips as below.  ", R.drawable.ic_glucometer_communication_failed, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 16:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer.  Please try reinserting glucometer\nor \nfollow the troubleshooting tips as below. ", R.drawable.ic_glucometer_communication_failed, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 17:
                try {
                    upDateBGMonitor("Oops, the communication failed with Glucometer.  Please try reinserting glucometer\nor \nfollow the troubleshooting tips as below.  ", R.drawable.ic_glucometer_communication_failed, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3: {
                try {
                    if (tvResultMeter.getText().toString().equals("")) {
                        upDateBGMonitor("Insert your strip now...", R.drawable.ic_strip_insert_new, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
            case 6: {
                try {
                    if (tvResultMeter.getText().toString().equals("")) {
                        upDateBGMonitor("Insert your strip now...", R.drawable.ic_strip_insert_new, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 5: {
                try {
                    if (tvResultMeter.getText().toString().equals("")) {
                        // Passing resourceId 0 hides the prompt image area, so only the status
                        // text is shown.
                        upDateBGMonitor("Used Strip", 0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            break;
        }
    }

    /**
     * A valueIn of 0 means there is no reading to show, and a resourceId of 0 means the prompt
     * area should be hidden. runOnUiThread lets the observer path call this from any thread; on
     * the UI thread it runs at once.
     */
    public void upDateBGMonitor(final String status, final int resourceId, final int valueIn) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The whole update is dropped if the status view is not bound, for example
                    // when the try in onCreate failed.
                    if (tvGlucoStatus != null) {
                        tvGlucoStatus.setText(status);
                        if (valueIn != 0) {
                            if (llGlucometerResult != null) {
                                try {
                                    // The grade, the displayed text and every later sync use the
                                    // value returned by App.deflateReading, not valueIn itself.
                                    int value = App.deflateReading(valueIn);
                                    llGlucometerResult.setVisibility(View.VISIBLE);
                                    tvResultMeter.setText(value + "");
                                    // The display pattern is an abbreviated month, day and year,
                                    // then two spaces and a 12-hour time with an AM/PM marker, in
                                    // English names.
                                    SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy  hh:mm aa", Locale.ENGLISH);
                                    String readingDateTime = sdf.format(Calendar.getInstance().getTime());
                                    Calendar cal = Calendar.getInstance();
                                    // App.getReadingType picks the type from the 0 to 23 hour,
                                    // which replaces any type the user picked before this result.
                                    int hrofday = cal.get(Calendar.HOUR_OF_DAY);
                                    int min = cal.get(Calendar.MINUTE);
                                    readingType = App.getReadingType(hrofday);
                                    tvReadingType.setText(readingType);
                                    tvDateTime.setText(readingDateTime);
                                    // onClick finishes only when the button reads Close. Once it
                                    // reads Sync, a tap calls syncCallReading.
                                    btnCommand.setText("Sync");
                                    String bloodRange = App.getBloodRange(value, readingType);
                                    readingMeasure = bloodRange;
                                    // The grade strings are compared exactly. Any other return
                                    // value leaves the previous colors and label in place.
                                    if (bloodRange.equals("LOW")) {
                                        bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_orange);
                                        tvBgNormalHighLowStatus.setText("Low");
                                        tvBgNormalHighLowStatus.setTextColor(App.getColor(GlucometerActivity.this, R.color.gluco_result_orange));
                                        ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_orange);
                                    } else if (bloodRange.equals("GOOD")) {
                                        bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_green);
                                        tvBgNormalHighLowStatus.setText("Normal");
                                        tvBgNormalHighLowStatus.setTextColor(App.getColor(GlucometerActivity.this, R.color.gluco_result_green));
                                        ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_green);
                                    } else if (bloodRange.equals("HIGH")) {
                                        bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_red);
                                        tvBgNormalHighLowStatus.setText("High");
                                        tvBgNormalHighLowStatus.setTextColor(App.getColor(GlucometerActivity.this, R.color.gluco_result_red));
                                        ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_red);
                                    }
                                    // Both analytics events fire once per displayed result, not
                                    // once per sync.
                                    App.logFireBaseEvent("Glucometer_reading_taken_succesfully");
                                    App.logClevertapEvent("User_ReadingGlucometer");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // With no image, the prompt layout is hidden; otherwise it is shown and
                        // its image is swapped.
                        if (resourceId == 0) {
                            if (llGlucometerLayout.getVisibility() == View.VISIBLE) {
                                llGlucometerLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (llGlucometerLayout != null) {
                                try {
                                    if (llGlucometerLayout.getVisibility() == View.GONE) {
                                        llGlucometerLayout.setVisibility(View.VISIBLE);
                                    }
                                    // The view is looked up again, and the old GifDrawable is
                                    // recycled to free its native frame memory before the new
                                    // resource loads. OutOfMemoryError is an Error, not an
                                    // Exception, so it needs its own catch.
                                    glucoGifStatus = (GifImageView) findViewById(R.id.bg_gif_image);
                                    Drawable drawable = glucoGifStatus.getDrawable();
                                    if (drawable instanceof GifDrawable) {
                                        ((GifDrawable) drawable).recycle();
                                    }
                                    glucoGifStatus.setImageResource(resourceId);
                                } catch (OutOfMemoryError ex) {
                                    ex.printStackTrace();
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

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_command:
                try {
                    // The choice depends on the button's current text, which upDateBGMonitor
                    // changes to Sync when a result appears.
                    if (btnCommand.getText().toString().equals("Close")) {
                        finish();
                    } else {
                        syncCallReading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_type_selector:
                // Opens a new dialog on each tap. The rows are built from arrayReadingType.
                dialogSelectReadingType(GlucometerActivity.this, "Choose Reading Type", arrayReadingType);
                App.logFireBaseEvent("Glucometer_reading_type_click");
                break;
            default:
                break;
        }
    }

    /**
     * NEW_TASK and SINGLE_TOP bring up the home screen, and finish removes this screen from the
     * back stack.
     */
    private void popBackHomeScreen() {
        Intent intent = new Intent(this, NewHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * mLineardDialogView is rebound to the new dialog's container, so inflateReadingTypeList must
     * run after this point to add rows to the right dialog. The loop stops at
     * arrayReadingType.size() but reads from array2, so array2 must be at least that long.
     */
    public void dialogSelectReadingType(Context context, String title, ArrayList<String> array2) {

        try {
            final Dialog mdialogSpinner = new Dialog(context);
            mdialogSpinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mdialogSpinner.setContentView(R.layout.custom_userinfo_dialog);
            mdialogSpinner.setCanceledOnTouchOutside(true);
            mdialogSpinner.getWindow().getAttributes().windowAnimations = R.style.Dialog_language;
            mdialogSpinner.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mdialogSpinner.show();

            ImageView backbutton = (ImageView) mdialogSpinner.findViewById(R.id.btn_back_header);
            backbutton.setVisibility(View.VISIBLE);
            backbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mdialogSpinner.dismiss();
                }
            });
            TextView tv = (TextView) mdialogSpinner.findViewById(R.id.dialog_title);
            tv.setText(title);
            mLineardDialogView = (LinearLayout) mdialogSpinner.findViewById(R.id.linear_inflate_info);
            for (int i = 0; i < arrayReadingType.size(); i++) {
                this.inflateReadingTypeList(array2.get(i), mdialogSpinner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one tappable row to mLineardDialogView. A null item gives a blank row that only
     * dismisses the dialog.
     */
    public void inflateReadingTypeList(String item, final Dialog mDialog) {
        try {
            final String bgReadingDto = item;
            View inflatedView = LayoutInflater.from(this).inflate(R.layout.info_list_item_reading_type, null);
            TextView textview = (TextView) inflatedView.findViewById(R.id.item_name);
            if (bgReadingDto != null) {
                textview.setText(bgReadingDto);
            }
            inflatedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-grading reads the number back from tvResultMeter's text, so the number
                    // itself stays the same and only its grade and type change.
                    if (bgReadingDto != null) {
                        tvReadingType.setText(bgReadingDto);
                        readingType = bgReadingDto;
                        // Picking a type re-grades the number currently on screen under the new
                        // type. readingMeasure takes the new grade, so the post-reading screen
                        // receives the grade shown for the chosen type.
                        String bloodRange = App.getBloodRange(App.getIntValue(tvResultMeter.getText().toString()), readingType);
                        readingMeasure = bloodRange;

                        if (bloodRange.equals("LOW")) {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_orange);
                            tvBgNormalHighLowStatus.setText("Low");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(GlucometerActivity.this, R.color.gluco_result_orange));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_orange);
                        } else if (bloodRange.equals("GOOD")) {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_green);
                            tvBgNormalHighLowStatus.setText("Normal");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(GlucometerActivity.this, R.color.gluco_result_green));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_green);
                        } else if (bloodRange.equals("HIGH")) {
                            bloodGlucoseProgressBg.setImageResource(R.drawable.ic_bg_red);
                            tvBgNormalHighLowStatus.setText("High");
                            tvBgNormalHighLowStatus.setTextColor(App.getColor(GlucometerActivity.this, R.color.gluco_result_red));
                            ivBgHighNormalLowProcess.setImageResource(R.drawable.ic_bgdesign_red);
                        }
                        // Clears the soft keyboard, using tvReadingType as the anchor view.
                        App.hideKeyBoardSetupUI(GlucometerActivity.this, tvReadingType);
                    }
                    mDialog.dismiss();
                }
            });
            mLineardDialogView.addView(inflatedView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every back press tries a sync, whether it comes from the header arrow or the system key.
     * setReading only starts the request; the next screen is opened later by its callbacks.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        App.logFireBaseEvent("Glucometer_back_btn_click");
        try {
            syncCallReading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void update(Observable o, Object arg) {
        try {
            if (arg instanceof Integer) {
                // Copies the receiver's static device test object on each status code.
                m_deviceTest = BeatOAuxReceiver.m_deviceTest;
                handleMirelorMessage((int) arg);
            }

            if (arg instanceof Float) {
                mTestResult = (float) arg;
                handleMirelorMessage(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reading is sent only if a user is logged in and readingType is non-empty. The sent value
     * is parsed from tvResultMeter's text, with mKeyDate as the date, mg/dL as the unit and the
     * serial number from App.bgMonitorMgr. On success, failure and offline alike, the user leaves
     * the screen from inside the callbacks.
     */
    public void syncCallReading() {
        try {

            if (App.getCurrentUser() != null) {
                if (readingType != null) {
                    if (!readingType.equals("")) {
                        bgManager.setReading(mKeyDate, BGReadingTime.getBGReadingTime(readingType), App.getIntValue(tvResultMeter.getText().toString()), "mg/dL",
                                "GLUCOMETER", App.bgMonitorMgr.mDeviceSN, 0L, new ApiResponseHandler<UserSugar>(GlucometerActivity.this) {
                                    @Override
                                    public void onSuccess(UserSugar userSugar) {
                                        try {
                                            // isbackpressed picks the destination: true goes home,
                                            // false goes to the post-reading screen.
                                            if (isbackpressed) {
                                                popBackHomeScreen();
                                            } else {
                                                popPostReadingScreen();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable, Integer integer) {
                                        // After a failure the reading is stored offline, for the home
                                        // screen to send later; the user still leaves this screen, and
                                        // a toast reports that the data will sync later.
                                        try {
                                            storeOffline();
                                            if (isbackpressed) {
                                                popBackHomeScreen();
                                            } else {
                                                popPostReadingScreen();
                                            }
                                            App.showToast(GlucometerActivity.this, "Seems like your offline, your " +
                                                    "data will be sync automatically");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void callOffline() {
                                        try {
                                            storeOffline();
                                            if (isbackpressed) {
                                                popBackHomeScreen();
                                            } else {
                                                popPostReadingScreen();
                                            }
                                            App.showToast(GlucometerActivity.this, "Seems like your offline, your data will be sync automatically");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, this);
                    }
                    // Logged whenever readingType is non-null, even when it is empty and no
                    // request was sent.
                    App.logFireBaseEvent("Glucometer_sync_btn_click");
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("reading", App.getIntValue(tvResultMeter.getText().toString()));
                    properties.put("reading_type", readingType);
                    App.logClevertapEventPprty("User_ReadingGlucometer", properties);
                }
            } else {
                // Without a logged-in user nothing is sent, and the screen stays open.
                App.showToast(this, "Unable to sync data in app as you are not logged in.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Stores the reading on screen for the home screen to send once the phone is online. */
    private void storeOffline() {
        // Mirrors the arguments given to setReading, adding the current time as the app time. It
        // is called only from request callbacks whose sync method already checked the user and
        // readingType.
        UserSugar sugar = new UserSugar();
        sugar.setUserid(App.getCurrentUser().getId());
        sugar.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
        sugar.setReading(App.getIntValue(tvResultMeter.getText().toString()));
        sugar.setUnits("mg/dL");
        // The name and the reading type both come from the BGReadingTime looked up from
        // readingType.
        sugar.setReadingtime(BGReadingTime.getBGReadingTime(readingType).getName());
        sugar.setReadingtype(BGReadingTime.getBGReadingTime(readingType).getReadingType());
        sugar.setReadingdevice("GLUCOMETER");
        sugar.setDevicenumber(App.bgMonitorMgr.mDeviceSN);
        sugar.setApptime(new Date());
        App.getUserLogApi(this).insertOfline(sugar);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The back and Sync paths send the reading before they finish, so only a pause that
        // leaves the screen open (Home, another app) sends it here.
        if (!isFinishing())
            syncHomeButtonPress();
    }

    /**
     * Sends the same request as syncCallReading but never navigates, so the screen stays usable
     * after a pause. A success does nothing. Each pause while readingType is set issues a new
     * request.
     */
    private void syncHomeButtonPress() {
        try {
            if (App.getCurrentUser() != null) {
                if (readingType != null) {
                    if (!readingType.equals("")) {
                        bgManager.setReading(mKeyDate, BGReadingTime.getBGReadingTime(readingType), App.getIntValue(tvResultMeter.getText().toString()), "mg/dL",
                                "GLUCOMETER", App.bgMonitorMgr.mDeviceSN, 0L, new ApiResponseHandler<UserSugar>(GlucometerActivity.this) {
                                    @Override
                                    public void onSuccess(UserSugar userSugar) {
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable, Integer integer) {
                                        try {
                                            storeOffline();
                                            App.showToast(GlucometerActivity.this, "Seems like your offline, your " +
                                                    "data will be sync automatically");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void callOffline() {
                                        try {
                                            storeOffline();
                                            App.showToast(GlucometerActivity.this, "Seems like your offline, your data will be sync automatically");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, this);
                    }
                    // Uses the same event name as the Sync button path but logs no reading
                    // properties.
                    App.logFireBaseEvent("Glucometer_sync_btn_click");
                }
            } else {
                App.showToast(this, "Unable to sync data in app as you are not logged in.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The post-reading screen gets the grade under the key reading_measure. finish runs before the
     * analytics call, which still reads tvResultMeter because the views remain reachable until the
     * activity is destroyed.
     */
    private void popPostReadingScreen() {
        Intent intent = new Intent(this, NewPostReadingActivity.class);
        Bundle args = new Bundle();
        // readingMeasure holds the grade string from the last grading, or null if no
        // reading was ever shown.
        args.putString("reading_measure", readingMeasure);
        intent.putExtras(args);
        startActivity(intent);
        finish();
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("reading", App.getIntValue(tvResultMeter.getText().toString()));
        properties.put("reading_type", readingType);
        App.logClevertapEventPprty("User_ReadingGlucometer", properties);
    }
}
