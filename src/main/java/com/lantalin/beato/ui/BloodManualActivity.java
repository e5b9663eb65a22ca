/*
 * Lets the user enter one blood glucose reading by typing or by dragging a ruler, pick a meal slot
 * and a date and time, and store it. The reading must be between 40 and 600 inclusive. It is saved
 * to the local Realm database as an unsynced record, and then the result screen opens and this one
 * closes. The slot fields bgReadingType and bgType are filled either by automatic selection after
 * the first layout or by a tap in the slot grid. The date fields mSelectedDate and isBeforeDate
 * are filled by setDate at start and replaced by the date-then-time picker chain. The Save handler
 * reads all of these fields.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.ImageAdapter;
import com.lantalin.beato.adapter.ManualReadingAdapter;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.BGReadingDto;
import com.lantalin.beato.model.ManualBannerModel;
import com.lantalin.beato.model.Reading;
import com.lantalin.beato.model.SaveSugarModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.LogApi;
import com.lantalin.beato.persistence.ManualBannerApi;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.RuleView;
import com.lantalin.beato.util.Utils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity itself is the listener for button clicks, the date and time dialog callbacks and
 * slot taps, so all user input reaches the fields through the overrides at the end of the class.
 */
public class BloodManualActivity extends BaseActivity implements AppConstants, View.OnClickListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, ManualReadingAdapter.OnItemClickListener {
    /**
     * Date chosen in the date picker (set in onDateSet); showTimePicker compares its day with
     * today to decide whether to cap the time.
     */
    private Date selectedDate;
    private LinearLayout llDatePicker;
    private LinearLayout ll_scale;
    private TextView tvDate;
    private LinearLayout llTimerPicker;
    private UserSugar sugar;
    private Realm realm;
    private EditText tvBgReading;
    private TextView tvSelectedUnit;
    private RecyclerView rvSlot;
    private AppCompatButton btSave;
    private RuleView gvRule;
    /**
     * bgReadingType holds the chosen slot title, bgType its type code, and readingType the title
     * predicted from the current hour; a null bgReadingType blocks saving.
     */
    private String bgReadingType, bgType, readingType;
    private HorizontalScrollView HvScroll;
    private ScrollView nsv_main;
    private ImageView iv_call;
    private LinearLayout llSaveBG;

    private String TAG = BloodManualActivity.class.getSimpleName();
    public Calendar mCal;
    public Date mDate;
    /**
     * Midnight of the day passed to setDate, produced by formatting to a day-only string and
     * parsing it back.
     */
    public Date mKeyDate;
    public String mDisplayDate;
    /**
     * Moment written as the entry date on save, and also as the app time when isBeforeDate is
     * true.
     */
    private Date mSelectedDate;
    /**
     * True when the day given to setDate is before today, and always true after a time is picked;
     * on save it decides between mSelectedDate and the current time for the app time.
     */
    private boolean isBeforeDate;
    /**
     * Both bounds are inclusive: 40 and 600 pass, 39 and 601 raise the validation dialog.
     */
    private static final int MIN_READING_VALUE = 40;
    private static final int MAX_READING_VALUE = 600;

    TextView tv_title;
    /**
     * Starts at the current moment and accumulates the picked date, then the picked hour and
     * minute; currentDate caps the date picker at today.
     */
    final Calendar selectedDateTime = Calendar.getInstance();
    final Calendar currentDate = Calendar.getInstance();

    ManualReadingAdapter manualReadingAdapter;
    private List<Reading> readings;
    int itemWidth;
    private int avgReading = 0;
    /**
     * Main-thread handler used to debounce pushing typed text into the ruler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_reading_new);

        // Realm instance owned by this activity, used by offlineSugar and closed in onDestroy.
        realm = Realm.getInstance(App.config);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = (TextView) findViewById(R.id.tv_title);

        iv_call = (ImageView) findViewById(R.id.iv_call);
        iv_call.setVisibility(View.VISIBLE);
        iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BloodManualActivity.this, HelpSupportActivity.class);
                startActivity(intent);
            }
        });


        tv_title.setText(R.string.manual_reading);
        new LogApi().LogEvent("AppScreen_Monitor_Manual");
        App.hideKeyBoardSetupUI(this, findViewById(R.id.mainLayout));

        Bundle bundle = getIntent().getExtras();
        if (bundle!= null){
            avgReading =  bundle.getInt("AVGREADING");
        }
        gvRule = (RuleView) findViewById(R.id.rv_ruler_2);
        tvBgReading = (EditText) findViewById(R.id.tv_bg_reading);
        llDatePicker = (LinearLayout) findViewById(R.id.ll_select_date);
        llTimerPicker = (LinearLayout) findViewById(R.id.ll_select_time);
        ll_scale = (LinearLayout) findViewById(R.id.ll_scale);
        tvSelectedUnit = (TextView) findViewById(R.id.tv_selected_unit);
        tvDate = (TextView) findViewById(R.id.tv_showdatetime);
        btSave = (AppCompatButton) findViewById(R.id.btSave);
        HvScroll = (HorizontalScrollView) findViewById(R.id.hv_scroll);
        nsv_main = (ScrollView) findViewById(R.id.nsv_main);
        btSave.setOnClickListener(this);
        llDatePicker.setOnClickListener(this);
        llTimerPicker.setOnClickListener(this);
        mCal = Calendar.getInstance();
        // Initializes the display text, mSelectedDate and isBeforeDate for today, so a reading can
        // be saved without opening the pickers.
        setDate(mCal.getTime());
        rvSlot = findViewById(R.id.rv_slot);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        rvSlot.setLayoutManager(layoutManager);
        // Index order matters: setSlot derives a scroll offset from the index, and matching uses
        // the title because type codes repeat (POSTMEAL appears three times).
        readings = new ArrayList<>();
        readings.add(new Reading("Fasting", "FASTING", false, R.drawable.fasting));
        readings.add(new Reading("Post Breakfast", "POSTMEAL", false, R.drawable.tea));
        readings.add(new Reading("Pre Dinner", "PREMEAL", false, R.drawable.predinner));
        readings.add(new Reading("Post Dinner", "POSTMEAL", false, R.drawable.dinner));
        readings.add(new Reading("Pre Lunch", "PREMEAL", false, R.drawable.prelunch));
        readings.add(new Reading("Post Lunch", "POSTMEAL", false, R.drawable.lunch));
        readings.add(new Reading("3 A.M.", "3 A.M.", false, R.drawable.noon));
        readings.add(new Reading("Random", "RANDOM", false, R.drawable.random));

        manualReadingAdapter = new ManualReadingAdapter(readings, this);
        manualReadingAdapter.setOnItemClickListener(BloodManualActivity.this);
        rvSlot.setAdapter(manualReadingAdapter);
        // Slot preselection is deferred until the grid has been laid out and has a width.
        setSlot();
        // Dragging the ruler writes the rounded value into the text field (104.6 becomes "105"),
        // which in turn fires the text watcher below.
        gvRule.setOnValueChangedListener(new RuleView.OnValueChangedListener() {
            @Override
            public void onValueChanged(float value) {
                long valueAfterRounded = Math.round(value);
                tvBgReading.setText(Long.toString(valueAfterRounded));
                tvBgReading.setSelection(tvBgReading.getText().length());
            }
        });

        tvBgReading.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                tvBgReading.setHint("");
            }
        });

        // Pushes the typed text into the ruler only when it is in range, so values such as "35"
        // stay in the field without a dialog, while "120" moves the ruler to 120.
        runnable = () -> {
            if (tvBgReading.getText().length() > 0 && Integer.parseInt(tvBgReading.getText().toString()) > 39 && Integer.parseInt(tvBgReading.getText().toString()) < 601) {
                setReadingValue(tvBgReading.getText().toString());
            }
        };

        tvBgReading.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Text is centered while it has content; afterTextChanged puts it back to start
                // alignment with the "105" hint once emptied.
                if (tvBgReading.getTextAlignment() == View.TEXT_ALIGNMENT_TEXT_START) {
                    tvBgReading.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvBgReading.getText().length() == 0) {
                    if (tvBgReading.getTextAlignment() == View.TEXT_ALIGNMENT_CENTER) {
                        tvBgReading.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                    }
                    tvBgReading.setHint("105");
                } else {
                    // Each edit restarts the one-second debounce rather than moving the ruler at
                    // once.
                    changeScale();
                }
            }
        });

        // Done or Enter applies the value at once; out-of-range numbers show the dialog, and empty
        // or non-numeric text throws NumberFormatException, which is caught here. Returning false
        // leaves the action to its default handling as well.
        tvBgReading.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {

                try {
                    setReadingValue(tvBgReading.getText().toString());
                } catch (NumberFormatException exception) {
                    exception.printStackTrace();
                }
            }
            return false;
        });

        App.logFireBaseEvent("pv_monitor_reading_manual");
        // Analytics user type: "First" for first-time users, otherwise "Recurring Manual" only
        // when no strip purchase is stored.
        if (App.readUserPrefs("usertype").equalsIgnoreCase("First")) {
            Map<String, Object> attributes = new HashMap<>();
            attributes.put("User Type", "First");
            Utils.trackEventWebEngage("Manual", attributes);

        } else {
            if (App.readUserPrefs("laststrippurchase").isEmpty()) {
                Map<String, Object> attributes = new HashMap<>();
                attributes.put("User Type", "Recurring Manual");

                Utils.trackEventWebEngage("Manual", attributes);

            }
        }
        callBannerAPI();

        fixMapScrolling();
        Log.d(TAG, "onCreate: "+selectedDateTime.get(Calendar.HOUR));
        Log.d(TAG, "onCreate: "+selectedDateTime.get(Calendar.MINUTE));
        Log.d(TAG, "onCreate: "+selectedDateTime.get(Calendar.MILLISECOND));
    }


    /**
     * Removing the pending callback before reposting means only the last edit within one second
     * reaches the ruler: quickly typing "1", "12", "120" sets it once, to 120.
     */
    private void changeScale() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * On success with a non-empty list, builds a banner adapter tagged with its position; failures
     * are ignored and leave the screen without banners.
     */
    protected ManualBannerApi.ManualBannerApiListener manualBannerApiListener = new ManualBannerApi.ManualBannerApiListener() {
        @Override
        public void onSuccess(ManualBannerModel manualBannerModel) {

            if (!manualBannerModel.getBanners().isEmpty()) {
                ImageAdapter imageAdapter = new ImageAdapter(BloodManualActivity.this, manualBannerModel.getBanners());
                imageAdapter.setBannerPosition("Shop Bottom Banner");
            }
        }

        @Override
        public void onFail(String msg) {

        }
    };

    public void callBannerAPI() {
        ManualBannerApi api = new ManualBannerApi(manualBannerApiListener);
        api.callManualBanner(BloodManualActivity.this);

    }

    /**
     * On down and move, the ruler asks the outer ScrollView not to intercept, so horizontal drags
     * are not taken over by vertical scrolling. Returning false there lets the ruler handle the
     * gesture itself; up and other actions return true and consume the event.
     */
    private void fixMapScrolling() {
        gvRule.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        nsv_main.requestDisallowInterceptTouchEvent(true);
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Allow ScrollView to intercept touch events.
                        nsv_main.requestDisallowInterceptTouchEvent(false);
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        nsv_main.requestDisallowInterceptTouchEvent(true);
                        return false;

                    default:
                        return true;
                }
            }
        });
    }

    /**
     * Picks a default slot from the current hour once the grid has a width, and scrolls to it when
     * it lies further along the row.
     */
    public void setSlot() {
        rvSlot.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes this run only after the first layout,
                        // not on every relayout.
                        rvSlot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = rvSlot.getWidth();
                        // With a 1080 px wide grid, itemWidth is 270, so the slot at index 5 gives
                        // targetX 1350.
                        itemWidth = width / 4; //parent width divided by how many items you want at once
                        try {
                            final Calendar c = Calendar.getInstance();
                            int hour = c.get(Calendar.HOUR_OF_DAY);
                            readingType = App.getReadingType(hour);
                            // Stays -1 when no title matches the predicted one, and that -1 is
                            // still passed to the adapter.
                            int lastDeselect = -1;
                            for (int in = 0; in < readings.size(); in++) {
                                Reading reading = readings.get(in);
                                if (reading.getTitle().equals(readingType)) {
                                    bgReadingType = reading.getTitle();
                                    bgType = reading.getType();
                                    lastDeselect = in;
                                    final int targetX = itemWidth * in;
                                    // After 200 ms, scrolls only for titles at indices 2, 3, 6 and
                                    // 7, the ones listed in the check below.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            HvScroll.post(new Runnable() {
                                                          public void run() {
                                                              if (readingType.equals("Pre Dinner") || readingType.equals("Post Dinner") || readingType.equals("3 A.M.") || readingType.equals("Random")) {
                                                                  HvScroll.smoothScrollTo(targetX, 0);
                                                              }
                                                          }
                                                      }
                                            );
                                        }
                                    }, 200L);
                                    break;
                                }
                            }
                            manualReadingAdapter.setDefaultSelectedItem(lastDeselect);
                            Map<String, Object> attributes = new HashMap<>();
                            attributes.put("Time Selection", "Auto");

                            Utils.trackEventWebEngage("Manual", attributes);

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Parses the text and moves the ruler when it is in range; otherwise it shows the dialog
     * unless the activity is finishing. BadTokenException is caught for the case where the window
     * is already gone. Empty text throws NumberFormatException to the caller.
     */
    public void setReadingValue(String readingValue) {

        int readingValueCal = Integer.parseInt(readingValue);
        if (readingValueCal >= MIN_READING_VALUE && readingValueCal <= MAX_READING_VALUE) {
            gvRule.setCurrentValue(readingValueCal);
        } else {
            try {
                if (!isFinishing())
                    App.customShowDialog("Validation Message", "Reading has to be greater than 40 & less than 600", this);
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }

        }
    }

    private void setReadingValue(int value) {
        tvBgReading.setText(String.valueOf(value));
        tvBgReading.setSelection(tvBgReading.getText().length());
    }

    /**
     * Opens on the date already held in selectedDateTime; days after today cannot be chosen.
     */
    private void showDatePicker() {
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, selectedDateTime.get(Calendar.YEAR), selectedDateTime.get(Calendar.MONTH), selectedDateTime.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(getResources().getColor(R.color.Cobalt));
        datePickerDialog.setCancelColor(getResources().getColor(R.color.body_text_1));
        datePickerDialog.setMaxDate(currentDate);
        datePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * Shows a 24-hour time picker seeded from selectedDateTime, capped at that time when the
     * picked day is today.
     */
    private void showTimePicker() {
        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, selectedDateTime.get(Calendar.HOUR_OF_DAY), selectedDateTime.get(Calendar.MINUTE), true);
        // Days are compared as dd/MM/yyyy strings, so the time of day plays no part in the
        // comparison.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        final String datePicker = dateFormat.format(selectedDate);
        final String toDay = dateFormat.format(Calendar.getInstance().getTime());

        if (datePicker.equals(toDay)) {
            timePickerDialog.setMaxTime(new Timepoint(selectedDateTime.get(Calendar.HOUR_OF_DAY),selectedDateTime.get(Calendar.MINUTE),selectedDateTime.get(Calendar.MILLISECOND)));
        }
        timePickerDialog.setAccentColor(getResources().getColor(R.color.Cobalt));
        timePickerDialog.setCancelColor(getResources().getColor(R.color.body_text_1));
        timePickerDialog.show(getSupportFragmentManager(), "TimePickerDialog");
    }

    @Override
    public void onClick(View view) {
        HashMap<String, Object> attributes = new HashMap<>();
        switch (view.getId()) {
            case R.id.ll_select_date:
            // Both the date row and the time row open the date picker; the time picker always
            // follows from onDateSet.
            case R.id.ll_select_time:

                new LogApi().LogEvent("AppScreen_Monitor_Manual_ChangeDate");
                App.logFireBaseEvent("Monitor_ManualReading_ChangeDate");
                App.logAppEvents("Monitor_ManualReading_ChangeDate");
                showDatePicker();
                break;

            case R.id.btSave:
                App.logFireBaseEvent("Monitor_ManualReading_Save");
                App.logAppEvents("Monitor_ManualReading_Save");
                // Checks run in order: empty text, then missing slot, then range. Each failure
                // shows a dialog and leaves the form open for correction.
                if (tvBgReading.getText().toString().equals("")) {
                    try {
                        new LogApi().LogEvent("AppScreen_Monitor_Manual_Validation_NoReading");

                        if (!isFinishing()) {
                            attributes.put("Select Reading Value", "NO");
                            attributes.put("Pop Up Invoke", "Yes");
                            Utils.trackEventWebEngage("Manual",attributes);
                            App.customShowDialog("Validation Message", "Please enter your sugar reading", this);
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (bgReadingType == null) {

                        try {
                            new LogApi().LogEvent("AppScreen_Monitor_Manual_Validation_NoMealTime");

                            if (!isFinishing()) {
                                attributes.put("Select Reading Value", "NO");
                                attributes.put("Pop Up Invoke", "Yes");
                                Utils.trackEventWebEngage("Manual",attributes);
                                App.customShowDialog("Validation Message", "Please select reading type", this);
                            }

                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Reading is converted through App.getIntValue here rather than
                        // Integer.parseInt.
                        int bgReading = App.getIntValue(tvBgReading.getText().toString());
                        if (bgReading < MIN_READING_VALUE || bgReading > MAX_READING_VALUE) {
                            try {
                                if (!isFinishing())
                                    App.customShowDialog("Validation Message", "Reading has to be greater than 40 & less than 600", this);
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }

                        } else {

                            new LogApi().LogEvent("AppScreen_Monitor_Manual_Save");

                            long user_id;
                            // Uses the id from the stored user model when it is not empty,
                            // otherwise the current user's id.
                            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                user_id = Long.parseLong(App.getUserModel().getUserid());
                            } else {
                                user_id = App.getCurrentUser().getId();
                            }
                            // Hides Save before storing, so the button cannot be tapped again
                            // while this screen stays open.
                            findViewById(R.id.btSave).setVisibility(View.GONE);
                            String UnitValue = tvSelectedUnit.getText().toString();
                            BGReadingDto bgReadingDto = new BGReadingDto();
                            bgReadingDto.setReading(bgReading);
                            bgReadingDto.setUnit(UnitValue);
                            bgReadingDto.setName(bgReadingType);
                            sugar = new UserSugar();
                            // Id 0 here; the stored record's local id is assigned in offlineSugar.
                            sugar.setId(0L);
                            sugar.setUserid(user_id);
                            sugar.setEntrydate(DateFormatHelper.dateToStr(mSelectedDate));
                            sugar.setReadingtime(bgReadingType);
                            sugar.setReadingtype(bgType);
                            sugar.setReading(bgReading);
                            sugar.setUnits(UnitValue);
                            sugar.setReadingdevice("USER");
                            sugar.setDevicenumber(null);
                            attributes.put("Pop Up Invoke", "No");
                            Utils.trackEventWebEngage("Manual",attributes);
                            // A past day or a picked time stores the chosen moment; otherwise the
                            // save moment is used.
                            if (isBeforeDate) {
                                sugar.setApptime(mSelectedDate);
                            } else {
                                sugar.setApptime(new Date());
                            }
                            offlineSugar(sugar);
                            App.logFireBaseEvent("Save_Bg_value");
                            break;
                        }
                    }
                }
        }
    }

    /**
     * Formats to minute precision and parses back, dropping seconds and milliseconds (10:42:37.512
     * becomes 10:42:00.000). Returns null if parsing fails.
     */
    private Date getFormattedDateTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd hh:mm a 'GMT'Z yyyy", Locale.ENGLISH);
        String dateString = formatter.format(date);
        Date dateObject = null;
        try {
            dateObject = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObject;
    }

    /**
     * Sets mDate and mKeyDate (midnight of the given day) and shows the current clock time in
     * tvDate. isBeforeDate is set by comparing mKeyDate with today. mSelectedDate is built from
     * the day and the current time of day, parsed as yyyy-MM-dd HH:mm:ss. Any exception is
     * swallowed, leaving only the fields set before it.
     */
    private void setDate(Date date) {
        final String oldFormat = "HH:mm:ss";
        final SimpleDateFormat time = new SimpleDateFormat(oldFormat, Locale.ENGLISH);
        String sTime = time.format(new Date());
        SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mDate = date;
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            // The dd-MM-yyyy round trip drops the time, so 15:20 on any day becomes 00:00 of that
            // day.
            mKeyDate = df.parse(df.format(mDate));
            mCal.setTime(mKeyDate);
            SimpleDateFormat displayDate = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            mDisplayDate = displayDate.format(new Date());
            SimpleDateFormat webEngageDate = new SimpleDateFormat(DateFormatHelper.DATE_FORMAT, Locale.ENGLISH);
            String mWebEngageDate = webEngageDate.format(mKeyDate) + " " + sTime;
            tvDate.setText(mDisplayDate);
            Date currentDate = df.parse(df.format(Calendar.getInstance().getTime()));
            // False for today, because both values are midnight of the same day.
            isBeforeDate = mKeyDate.before(currentDate);
            mSelectedDate = fm.parse(mWebEngageDate);
            if (mKeyDate.equals(currentDate)) {
            } else if (mKeyDate.after(currentDate)) {
            }
        } catch (Exception e) {

        }
    }

    /**
     * Writes the reading as a local record marked not yet synced, sends an analytics event, opens
     * the result screen and closes this one.
     */
    private void offlineSugar(UserSugar sugar) {
        SaveSugarModel model = new SaveSugarModel();
        // Next id is the current maximum plus one, or 1 for an empty table; for example, a maximum
        // of 7 gives 8.
        Number currentIdNum = realm.where(SaveSugarModel.class).max("id");
        long nextId;
        if (currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.longValue() + 1;
        }
        model.setId(nextId);
        model.setUserid(sugar.getUserid());
        model.setReadingTime(sugar.getReadingtime());
        model.setReadingType(sugar.getReadingtype());
        model.setReading(sugar.getReading());
        model.setUnits(sugar.getUnits());
        model.setReadingDevice(sugar.getReadingdevice());
        model.setDeviceNumber(null);
        // App time is stored in whole seconds and multiplied by 1000 again for the intent, so any
        // sub-second part is lost.
        model.setAppTime(sugar.getApptime().getTime() / 1000);
        model.setEntryDate(sugar.getEntrydate());
        model.setOnlineSynced(false);
        // Runs the insert synchronously on this thread, so the record exists before the result
        // screen starts.
        realm.executeTransaction(realm -> {
            realm.insertOrUpdate(model);
        });

        WebEngage.SaveReadingScreenClick saveReadingScreenClick = new WebEngage.SaveReadingScreenClick(model.getReading(), model.getReadingType());
        Utils.trackEventWebEngage(saveReadingScreenClick.getEventName(), saveReadingScreenClick.getAttributes());

        Intent intent = new Intent(BloodManualActivity.this, MonitorResultActivity.class);
        // The reading model passed to the result screen carries the unit "mg/dL" and a range
        // derived from the reading and its type.
        intent.putExtra("readingdetails", App.getReadingModelNew(0, model.getReading().toString(), model.getReadingTime(),
                App.getBloodRangeSugarReading(model.getReading(), model.getReadingType()), "", "" + App.getCurrentUserId(), App.getUserName(), false, 0, model.getAppTime() * 1000, model.getEntryDate(),
                model.getReadingType(), model.getReadingDevice(), "", "mg/dL"));
        intent.putExtra("isFrom", "user");
        startActivity(intent);
        // Finishing here means Back from the result screen does not return to this filled form.
        BloodManualActivity.this.finish();
    }


    /**
     * Applies hour and minute to selectedDateTime, which already holds the date from onDateSet;
     * the dialog's seconds are ignored and getFormattedDateTime truncates to the minute. Setting
     * isBeforeDate to true makes save store the picked moment, even when it is today.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedDateTime.set(Calendar.MINUTE, minute);
        int amPm = selectedDateTime.get(Calendar.AM_PM);
        Date selectedDate = selectedDateTime.getTime();
        mSelectedDate = getFormattedDateTime(selectedDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
        mDisplayDate = dateFormat.format(mSelectedDate);
        isBeforeDate = true;
        tvDate.setText(mDisplayDate);
    }

    /**
     * Only records the date and chains to the time picker; mSelectedDate changes only after a time
     * is set, so cancelling the time dialog keeps the previous selection.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        selectedDateTime.set(Calendar.YEAR, year);
        selectedDateTime.set(Calendar.MONTH, monthOfYear);
        selectedDateTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedDate = selectedDateTime.getTime();
        showTimePicker();
    }

    /**
     * A tap in the grid replaces the slot picked automatically by setSlot.
     */
    @Override
    public void onItemClick(Reading model) {
        bgReadingType = model.getTitle();
        bgType = model.getType();
    }

    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
