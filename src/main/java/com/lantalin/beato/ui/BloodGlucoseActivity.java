/*
 * Records one manual blood-glucose reading. A numeric wheel picks the value from 0 to 600, eight
 * radio options pick the reading time (one is preselected from the current hour), and a date
 * dialog picks the day, no later than today. On save the code checks that a value and a reading
 * time exist, builds one UserSugar record and passes it to OfflineSaveSugarApi. Both the success
 * and the failure callback insert the record through the user log API, open NewPostReadingActivity
 * with the reading's details and finish this screen. The selection handlers and setDate write
 * bgReadingType, mKeyDate, mSelectedDate and isBeforeDate, and the save path reads them.
 */
package com.lantalin.beato.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BGReadingDto;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.OfflineSaveSugarApi;
import com.lantalin.beato.ui.widget.ClickGuard;
import com.lantalin.beato.ui.widget.spinnerWheel.adapters.NumericWheelAdapter;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.AbstractWheel;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.OnWheelChangedListener;
import com.lantalin.beato.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Serves as the single click listener for the date row, the save row, all eight radio buttons and
 * their enclosing rows, and dispatches on view id in onClick.
 */
public class BloodGlucoseActivity extends BaseActivity implements AppConstants, View.OnClickListener {
    private SimpleDateFormat sdf;
    private TextView tvBgReading, tvDate, tvSelectedUnit;
    private LinearLayout radioFastingLayout, radioPostBreakFastLayout, radioPreLunchLayout, radioPostLunchLayout, radioPreDinnerLayout, radioPostDinnerLayout, radioThreeAmLayout, radioRandomLayout, llSaveBG;
    private LinearLayout llDatePicker;
    private RadioButton radioFasting, radioPostBreakFast, radioPostLunch, radioPreLunch, radioPreDinner, radioPostDinner, radioThreeAm, radioRandom;
    /**
     * Holds the label from App.getReadingType for the current hour; it is used only to preselect a
     * radio option in onCreate.
     */
    private String readingType;
    /**
     * Filled in the save callbacks from App.getBloodRange and forwarded to the next screen as
     * "reading_measure".
     */
    String readingMeasure;
    private AbstractWheel bgWheel;
    private NumericWheelAdapter bgAdapter;
    /**
     * The chosen day combined with the wall-clock time at the moment setDate ran; it becomes the
     * record's apptime only when the chosen day is before today.
     */
    private Date mSelectedDate;
    /**
     * Captured when the activity is constructed, and the date dialog opens on its year, month and
     * day. onDateSet builds its own local calendar with the same name, so this field is not moved
     * by a selection.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Zero means no average was passed in the extras, and the wheel then falls back to 100.
     */
    private int avgReading = 0;
    /**
     * The chosen day truncated to midnight. It is formatted into the record's entrydate and into
     * the "readingDate" extra.
     */
    public Date mKeyDate;
    public String mDisplayDate;
    /**
     * The raw date last passed to setDate, before it is truncated to midnight.
     */
    public Date mDate;
    /**
     * Must exist before the first setDate call, because setDate calls setTime on it inside a try
     * block whose catch is empty.
     */
    public Calendar mCal;
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * True only when the chosen day is strictly earlier than today's date. It decides whether
     * apptime keeps the chosen day or uses the current instant.
     */
    private boolean isBeforeDate;
    /**
     * Stays null until a preselection or a tap sets it, and the save path refuses to save while it
     * is null.
     */
    private String bgReadingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_glucose_new);
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when the "AVGREADING" key is absent, which leaves the default value in
        // place.
        if(bundle!=null){
            avgReading = bundle.getInt("AVGREADING");

        }
        App.logFireBaseEvent("pv_monitor_reading_manual");

        tvBgReading = (TextView) findViewById(R.id.tv_bg_reading);
        tvSelectedUnit = (TextView) findViewById(R.id.tv_selected_unit);
        tvSelectedUnit.setVisibility(View.GONE);
        bgWheel = (AbstractWheel) findViewById(R.id.mins);
        // The adapter starts at 0, so an item index equals the glucose value it shows. The "%02d"
        // format pads to two digits, so 7 shows as "07".
        bgAdapter = new NumericWheelAdapter(this, 0, 600, "%02d");
        bgAdapter.setItemResource(R.layout.wheel_text_centered_dark_back);
        bgAdapter.setItemTextResource(R.id.text);
        bgWheel.setViewAdapter(bgAdapter);
        // Example: an avgReading of 140 selects item 140, which shows 140. When no average was
        // passed, item 100 is selected.
        if(avgReading!=0){
            bgWheel.setCurrentItem(avgReading);
        } else {
            bgWheel.setCurrentItem(100);
        }

        final ImageView ivDemoOverLay = (ImageView)findViewById(R.id.iv_scroll_demo);
        ivDemoOverLay.setVisibility(View.VISIBLE);
        // Hides the demo overlay on its first touch. Returning true consumes that touch, so it
        // triggers nothing else.
        ivDemoOverLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ivDemoOverLay.setVisibility(View.INVISIBLE);
                return true;
            }
        });

        // This listener is added after setCurrentItem, so the preset value is not written into
        // tvBgReading by this code. The value and its unit appear here only after the wheel is
        // moved, and the save path refuses an empty tvBgReading.
        bgWheel.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                App.logFireBaseEvent("Monitor_ManualReading_SelectReading");
                App.logAppEvents("Monitor_ManualReading_SelectReading");
                // newValue is the item index, which equals the value because the adapter starts at
                // 0.
                tvBgReading.setText(newValue+"");
                tvSelectedUnit.setVisibility(View.VISIBLE);
                App.logClevertapEvent("Reading_select");
            }
        });

        // Each radio button and its enclosing row are both registered with this activity, so
        // tapping either one selects the same option through setRadioCheck.
        radioFasting = (RadioButton) findViewById(R.id.radio_fasting);
        radioFasting.setOnClickListener(this);
        radioPostBreakFast = (RadioButton) findViewById(R.id.post_break_fasting);
        radioPostBreakFast.setOnClickListener(this);
        radioPreLunch = (RadioButton) findViewById(R.id.pre_lunch);
        radioPreLunch.setOnClickListener(this);
        radioPostLunch = (RadioButton) findViewById(R.id.post_lunch);
        radioPostLunch.setOnClickListener(this);
        radioPreDinner = (RadioButton) findViewById(R.id.pre_dinner);
        radioPreDinner.setOnClickListener(this);
        radioPostDinner = (RadioButton) findViewById(R.id.post_dinner);
        radioPostDinner.setOnClickListener(this);
        radioThreeAm = (RadioButton) findViewById(R.id.three_am);
        radioThreeAm.setOnClickListener(this);
        radioRandom = (RadioButton) findViewById(R.id.random);
        radioRandom.setOnClickListener(this);

        radioFastingLayout = (LinearLayout)findViewById(R.id.radio_fasting_layout);
        radioFastingLayout.setOnClickListener(this);
        radioPostBreakFastLayout = (LinearLayout)findViewById(R.id.post_break_fasting_layout);
        radioPostBreakFastLayout.setOnClickListener(this);
        radioPreLunchLayout = (LinearLayout)findViewById(R.id.pre_lunch_layout);
        radioPreLunchLayout.setOnClickListener(this);
        radioPostLunchLayout = (LinearLayout)findViewById(R.id.post_lunch_layout);
        radioPostLunchLayout.setOnClickListener(this);
        radioPreDinnerLayout = (LinearLayout)findViewById(R.id.pre_dinner_layout);
        radioPreDinnerLayout.setOnClickListener(this);
        radioPostDinnerLayout = (LinearLayout)findViewById(R.id.post_dinner_layout);
        radioPostDinnerLayout.setOnClickListener(this);
        radioThreeAmLayout = (LinearLayout)findViewById(R.id.three_am_layout);
        radioThreeAmLayout.setOnClickListener(this);
        radioRandomLayout = (LinearLayout)findViewById(R.id.random_layout);
        radioRandomLayout.setOnClickListener(this);

        // tvDate and mCal must be set before the setDate call below, because setDate writes into
        // both of them.
        tvDate = (TextView) findViewById(R.id.tv_date);
        llDatePicker = (LinearLayout) findViewById(R.id.ll_date_picker);
        llDatePicker.setOnClickListener(this);
        mCal = Calendar.getInstance();
        // Starts the screen on today's date, which also leaves isBeforeDate false so that apptime
        // defaults to the current instant.
        setDate(mCal.getTime());
        llSaveBG = (LinearLayout) findViewById(R.id.ll_save_bg);
        llSaveBG.setOnClickListener(this);
        ClickGuard.guard(llSaveBG);
        // The catch covers any exception from App.getReadingType or from setDefaultRadioCheck,
        // such as a switch on a null label. In that case no option is preselected and
        // bgReadingType stays null.
        try{
            Calendar now = Calendar.getInstance();
            readingType = App.getReadingType(now.get(Calendar.HOUR_OF_DAY));
            setDefaultRadioCheck(readingType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The back button simply finishes the activity, so nothing is saved.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        App.logFireBaseEvent("pv_Monitor_ManualReading");
        App.logAppEvents("pv_Monitor_ManualReading");
    }

    /**
     * Matches the exact text labels that App.getReadingType can return. Each matching case stores
     * the enum name and checks only its own button. An unmatched label hits default, which changes
     * neither the buttons nor bgReadingType.
     */
    private void setDefaultRadioCheck(String readingTypeName) {
        switch (readingTypeName) {
            case "Fasting":
                this.bgReadingType = BGReadingTime.FASTING.getName();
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
                this.bgReadingType = BGReadingTime.POST_BREAKFAST.getName();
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
                this.bgReadingType = BGReadingTime.PRE_LUNCH.getName();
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
                this.bgReadingType = BGReadingTime.POST_LUNCH.getName();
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
                this.bgReadingType = BGReadingTime.PRE_DINNER.getName();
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
                this.bgReadingType = BGReadingTime.POST_DINNER.getName();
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
                this.bgReadingType = BGReadingTime.THREEAM.getName();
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
                this.bgReadingType = BGReadingTime.RANDOM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the branch by the id of the button passed in, not by the view that was tapped.
     * onClick therefore passes the button even when its row was tapped. The time-selection events
     * are logged before the switch, so they are logged for any id.
     */
    private void setRadioCheck(RadioButton radioButton) {
        App.logFireBaseEvent("Monitor_ManualReading_SelectTime");
        App.logAppEvents("Monitor_ManualReading_SelectTime");
        // Each branch sets all eight buttons explicitly, so exactly one stays checked and
        // bgReadingType always matches it.
        switch (radioButton.getId()) {
            case R.id.radio_fasting:
                this.bgReadingType = BGReadingTime.FASTING.getName();
                radioFasting.setChecked(true);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Fasting_click");
                break;

            case R.id.post_break_fasting:
                this.bgReadingType = BGReadingTime.POST_BREAKFAST.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(true);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("PostFasting_click");
                break;

            case R.id.pre_lunch:
                this.bgReadingType = BGReadingTime.PRE_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(true);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Pre_lunch_click");
                break;

            case R.id.post_lunch:
                this.bgReadingType = BGReadingTime.POST_LUNCH.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(true);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Post_lunch_click");
                break;

            case R.id.pre_dinner:
                this.bgReadingType = BGReadingTime.PRE_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(true);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Pre_dinner_click");
                break;
            case R.id.post_dinner:
                this.bgReadingType = BGReadingTime.POST_DINNER.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(true);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(false);
                App.logFireBaseEvent("Post_dinner_click");
                break;

            case R.id.three_am:
                    this.bgReadingType = BGReadingTime.THREEAM.getName();
                    radioFasting.setChecked(false);
                    radioPostBreakFast.setChecked(false);
                    radioPreLunch.setChecked(false);
                    radioPostLunch.setChecked(false);
                    radioPreDinner.setChecked(false);
                    radioPostDinner.setChecked(false);
                    radioThreeAm.setChecked(true);
                    radioRandom.setChecked(false);
                    App.logFireBaseEvent("three_am_click");
                    break;

            case R.id.random:
                this.bgReadingType = BGReadingTime.RANDOM.getName();
                radioFasting.setChecked(false);
                radioPostBreakFast.setChecked(false);
                radioPreLunch.setChecked(false);
                radioPostLunch.setChecked(false);
                radioPreDinner.setChecked(false);
                radioPostDinner.setChecked(false);
                radioThreeAm.setChecked(false);
                radioRandom.setChecked(true);
                App.logFireBaseEvent("Random_click");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_date_picker:
                App.logFireBaseEvent("Monitor_ManualReading_ChangeDate");
                App.logAppEvents("Monitor_ManualReading_ChangeDate");
                // The dialog opens on the year, month and day held by the myCalendar field, not on
                // the day selected last.
                DatePickerDialog dialog =   new DatePickerDialog(this, dateSetListener, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                        // Setting the maximum one second before now stops the picker from offering
                        // a future day. onDateSet also rejects future days on its own.
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() -1000);
                        dialog.show();
                break;

            case R.id.ll_save_bg:
                App.logFireBaseEvent("Monitor_ManualReading_Save");
                App.logAppEvents("Monitor_ManualReading_Save");
                // tvBgReading gets text only from the wheel listener in this code, so an unmoved
                // wheel leads to the "select glucose reading" dialog.
                if (!tvBgReading.getText().toString().equals("")) {
                    if(this.bgReadingType != null) {
                        // Hiding the save row before the save starts keeps a second tap from
                        // submitting again. Both callbacks finish the activity, so the row is
                        // never shown again.
                        findViewById(R.id.ll_save_bg).setVisibility(View.GONE);
                        App.mProgressDialog(BloodGlucoseActivity.this, getString(R.string.str_loading), true);
                        final int reading = App.getIntValue(tvBgReading.getText().toString());
                        // The unit is whatever text the unit label holds. The code sets its
                        // visibility but never its text.
                        final String readingUnit = tvSelectedUnit.getText().toString();
                        final BGReadingDto bgReadingDto = new BGReadingDto();
                        bgReadingDto.setReading(reading);
                        bgReadingDto.setUnit(readingUnit);
                        bgReadingDto.setName(this.bgReadingType);

                        final UserSugar sugar = new UserSugar();
                        // Id 0 marks a record that has not been saved. The success callback
                        // changes it to 1 before the local insert.
                        sugar.setId(0L);
                        sugar.setUserid(App.getCurrentUser().getId());
                        // entrydate always uses the midnight-truncated chosen day, while apptime
                        // below carries the time of day.
                        sugar.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
                        sugar.setReadingtime(BGReadingTime.getBGReadingTime(bgReadingDto.getName()).getName());
                        sugar.setReadingtype(BGReadingTime.getBGReadingTime(bgReadingDto.getName()).getReadingType());
                        sugar.setReading(reading);
                        sugar.setUnits(readingUnit);
                        sugar.setReadingdevice("USER");
                        sugar.setDevicenumber(null);
                        // Example: if the user picks yesterday at 14:20:10, apptime becomes
                        // yesterday at 14:20:10. For today, apptime is the exact instant of the
                        // save.
                        if (isBeforeDate) {
                            sugar.setApptime(mSelectedDate);
                        } else {
                            sugar.setApptime(new Date());
                        }
                        // OfflineSaveSugarApi takes a list, so the single reading is wrapped in a
                        // list of one.
                        final ArrayList<UserSugar> list = new ArrayList<>();
                        list.add(sugar);

                        OfflineSaveSugarApi.OfflineSaveSugarApiListener offlineSaveSugarApiListener = new OfflineSaveSugarApi.OfflineSaveSugarApiListener() {
                            @Override
                            public void onOfflineSaveSugarApiSuccess(int result) {
                                App.mProgressDialog(BloodGlucoseActivity.this, getString(R.string.str_loading), false);
                                // This mutates the same sugar object that was sent in the list,
                                // marking it with id 1 before it is inserted through the user log
                                // API.
                                sugar.setId((long) 1);
                                App.getUserLogApi(BloodGlucoseActivity.this).insertOfline(sugar);
                                Intent in = new Intent(BloodGlucoseActivity.this, NewPostReadingActivity.class);
                                // The range text comes from the integer reading and the current
                                // reading-time name, and the next screen receives it as
                                // "reading_measure".
                                readingMeasure = App.getBloodRange(reading, bgReadingType);
                                in.putExtra("reading_value", String.valueOf(reading));
                                in.putExtra("reading_measure", readingMeasure);
                                in.putExtra("readingTime", bgReadingType);
                                // Only the success path forwards the readingId that the save
                                // returned. The failure path omits this extra.
                                in.putExtra("readingId", result);
                                in.putExtra("readingDate", DateFormatHelper.dateToStr(mKeyDate));
                                in.putExtra("appTime", sugar.getApptime().getTime());
                                startActivity(in);
                                finish();
                            }

                            @Override
                            public void onOfflineSaveSugarApiFail() {
                                App.mProgressDialog(BloodGlucoseActivity.this, getString(R.string.str_loading), false);
                                // The failure path builds a new record with id 0 and the same
                                // fields instead of reusing the outer sugar, and this local
                                // variable shadows the outer one.
                                UserSugar sugar = new UserSugar();
                                sugar.setId((long) 0);
                                sugar.setUserid(App.getCurrentUser().getId());
                                sugar.setEntrydate(DateFormatHelper.dateToStr(mKeyDate));
                                sugar.setReadingtime(BGReadingTime.getBGReadingTime(bgReadingDto.getName()).getName());
                                sugar.setReadingtype(BGReadingTime.getBGReadingTime(bgReadingDto.getName()).getReadingType());
                                sugar.setReading(reading);
                                sugar.setUnits(readingUnit);
                                sugar.setReadingdevice("USER");
                                sugar.setDevicenumber(null);
                                // The same apptime rule as the outer record applies here, and it
                                // reads isBeforeDate and mSelectedDate as they are when the
                                // callback runs.
                                if (isBeforeDate) {
                                    sugar.setApptime(mSelectedDate);
                                } else {
                                    sugar.setApptime(new Date());
                                }
                                App.getUserLogApi(BloodGlucoseActivity.this).insertOfline(sugar);
                                Intent in = new Intent(BloodGlucoseActivity.this, NewPostReadingActivity.class);
                                // Carries the same "reading_value" and "reading_measure" string
                                // keys as the success path, merged into the intent through
                                // putExtras.
                                Bundle bundle = new Bundle();
                                readingMeasure = App.getBloodRange(reading, BloodGlucoseActivity.this.bgReadingType);
                                bundle.putString("reading_value", String.valueOf(reading));
                                bundle.putString("reading_measure", readingMeasure);
                                in.putExtra("readingTime", bgReadingType);
                                in.putExtra("readingDate", DateFormatHelper.dateToStr(mKeyDate));
                                in.putExtra("appTime", sugar.getApptime().getTime());
                                in.putExtras(bundle);
                                startActivity(in);
                                finish();
                            }
                        };
                        // The callbacks above are the only way this screen moves on after a save,
                        // since each of them starts the next activity and calls finish.
                        new OfflineSaveSugarApi(offlineSaveSugarApiListener).saveSugar(list);

                        // These analytics run right after saveSugar is called, without waiting for
                        // either callback.
                        HashMap<String, Object> props = new HashMap<>();
                        props.put("reading",reading);
                        props.put("reading_type",bgReadingType);
                        App.logFireBaseEvent("Save_Bg_value");
                        App.logClevertapEventPprty("User_ReadingManual",props);
                    } else {
                        // Showing a dialog on a window that is no longer valid throws
                        // WindowManager.BadTokenException. The isFinishing check and the catch
                        // keep the validation message from crashing the activity.
                        try {
                            if (!isFinishing()) {
                                App.customShowDialog("Validation Message", "Please select reading type", BloodGlucoseActivity.this);
                            }
                        } catch (WindowManager.BadTokenException ex) {
                            ex.printStackTrace();
                        }
                    }
                } else{
                    try {
                        if (!isFinishing())
                            App.customShowDialog("Validation Message", "Please select glucose reading from scale bar", BloodGlucoseActivity.this);
                    } catch (WindowManager.BadTokenException ex) {
                        ex.printStackTrace();
                    }
                }
                break;
            // Every radio id and its row id map to the same button, so both targets behave the
            // same way. The three_am and post_dinner cases are interleaved but are still
            // one-to-one.
            case R.id.radio_fasting:
                setRadioCheck(radioFasting);
                break;
            case R.id.radio_fasting_layout:
                setRadioCheck(radioFasting);
                break;

            case R.id.post_break_fasting:
                setRadioCheck(radioPostBreakFast);
                break;

            case R.id.post_break_fasting_layout:
                setRadioCheck(radioPostBreakFast);
                break;

            case R.id.pre_lunch:
                setRadioCheck(radioPreLunch);
                break;

            case R.id.pre_lunch_layout:
                setRadioCheck(radioPreLunch);
                break;

            case R.id.post_lunch:
                setRadioCheck(radioPostLunch);
                break;

            case R.id.post_lunch_layout:
                setRadioCheck(radioPostLunch);
                break;

            case R.id.pre_dinner:
                setRadioCheck(radioPreDinner);
                break;
            case R.id.pre_dinner_layout:
                setRadioCheck(radioPreDinner);
                break;
            case R.id.post_dinner:
                setRadioCheck(radioPostDinner);
                break;
            case R.id.three_am:
                    setRadioCheck(radioThreeAm);
                break;
            case R.id.post_dinner_layout:
                setRadioCheck(radioPostDinner);
                break;
            case R.id.three_am_layout:
                    setRadioCheck(radioThreeAm);
                break;
            case R.id.random:
                setRadioCheck(radioRandom);
                break;
            case R.id.random_layout:
                setRadioCheck(radioRandom);
                break;
        }
    }

    /**
     * Applies a day picked in the dialog, rejecting any day after today with a toast and passing
     * any other day to setDate.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Both calendars keep the current time of day, and only the year, month and day of the
            // local one are replaced by the picked values.
            Calendar today = Calendar.getInstance();
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);


            // Formatting to "dd-MM-yyyy" and parsing back truncates each value to midnight, so the
            // comparison below looks only at the calendar day.
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "dd-MM-yyyy",Locale.ENGLISH);
            try {
                Date currentTime = dateFormat.parse(dateFormat.format(today.getTime()));
                Date selectdTime = dateFormat.parse(dateFormat.format(myCalendar.getTime()));
                // Example: at 18:00 on a given day, picking that same day gives two equal
                // midnights, after returns false, and the day is accepted. Picking the next day
                // gives a later midnight and shows the toast.
                if (selectdTime.after(currentTime)) {
                    App.showToast(BloodGlucoseActivity.this, getApplicationContext().getString(R.string.cant_select_future_date));

                } else {
                    // The value passed on is already at midnight, and setDate truncates it again
                    // without any change.
                    setDate(selectdTime);
                }

            } catch (Exception e) {
            }

        }

    };

    /**
     * Derives all date state from one date: the midnight key date, the "dd MMM" display text,
     * mSelectedDate at the current clock time, and isBeforeDate. Any exception is swallowed, which
     * leaves whatever fields were not yet assigned with their earlier values.
     */
    private void setDate(Date date) {
        // The wall-clock time is captured at the moment of the call, so mSelectedDate carries the
        // time when the day was picked, not the time of the save.
        String currentTime = new SimpleDateFormat("HH:mm:ss",Locale.getDefault()).format(new Date());
        SimpleDateFormat appointDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDate = date;
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd-MM-yyyy",Locale.ENGLISH);
        try {
            // The round trip through "dd-MM-yyyy" drops the time of day and gives midnight of the
            // same day in the default time zone.
            Date apptDate = dateFormat.parse(dateFormat.format(mDate));
            mKeyDate = apptDate;
            mCal.setTime(apptDate);
            // Display text is the day and the English short month, for example "05 Mar".
            sdf = new SimpleDateFormat("dd MMM",Locale.ENGLISH);
            mDisplayDate = sdf.format(mKeyDate);
            // Joins the key date, formatted with DateFormatHelper.DATE_FORMAT, to the captured
            // "HH:mm:ss" text and parses the result with "yyyy-MM-dd HH:mm:ss". If the parse
            // throws, the catch swallows it, and mSelectedDate, tvDate and isBeforeDate keep their
            // earlier values.
            mSelectedDate = appointDate.parse(new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH).format(mKeyDate)+ " " + currentTime);

            tvDate.setText(mDisplayDate);
            // Today is also truncated to midnight, so the comparison below is by day only.
            Date currentDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTime()));
            // Both sides are midnights, so a key date equal to today gives false, and only earlier
            // days give true.
            isBeforeDate = mKeyDate.before(currentDate);
            if (mKeyDate.equals(currentDate)) {
            } else if(mKeyDate.after(currentDate)){
            }
        } catch (Exception e) {
        }
    }


}
