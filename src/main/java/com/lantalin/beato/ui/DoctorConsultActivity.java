/*
 * Shows a doctor's profile together with the patient's current or previous appointment with that
 * doctor, and lets the patient book a new time slot. onCreate takes the doctor ID from intent
 * extras or preferences and calls setUI to bind the views; each onResume then shows a progress
 * dialog and fetches the doctor's details, and doctorListener fills the profile and appointment
 * cards. Picking a date calls the time-slot API, whose listener replaces sectionList and rebuilds
 * the nested SectionAdapter/ItemAdapter grids. Tapping a slot stores its title in timeSlot, and
 * the proceed button sends the date and timeSlot to the scheduling API. sectionList and timeSlot
 * are shared by the slot listener, both adapters and the click handler, so each of them reads the
 * latest values at the moment it runs.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.DoctorDetailsModel;
import com.lantalin.beato.model.SectionTimeModel;
import com.lantalin.beato.model.TimeSlotModel;
import com.lantalin.beato.persistence.DoctorAppointmentAPI;
import com.lantalin.beato.persistence.Doctor_TimeSlotAPI;
import com.lantalin.beato.persistence.ScheduleAppointmentAPI;
import com.lantalin.beato.util.GridSpacingItemDecoration;
import com.lantalin.beato.util.PreferenceManager;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener so that the views registered in setUI all route their taps
 * through the single onClick switch.
 */
public class DoctorConsultActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Passed to ActivityCompat.requestPermissions and matched again in onRequestPermissionsResult;
     * the two must stay equal or the result is ignored.
     */
    private static final int PERMISSION_REQ_CODE = 16;
    /**
     * Sent to the doctor-detail, time-slot and fee screens, so every request on this screen
     * targets this one doctor.
     */
    String DoctorID;

    LinearLayout DoctorProfile;
    TextView DoctorName, DoctorExperience, DoctorAge, DoctorEducation, DoctorSpeciality, DoctorLanguage, DoctorAvailable;
    ImageView DoctorImage, iv_status, VideoImage, VoiceImage, ChatImage, doctor_offline;

    /**
     * AppointDoctor and AppointMode look up the same view IDs as AppointmentName and ConnectMode;
     * doctorListener writes through these fields.
     */
    private TextView AppointDoctor, AppointDate, AppointTime, AppointMode, PastAppointDoctor, PastAppointDate, PastAppointTime, PastAppointMode;
    ImageView AppointMode_Image, PastAppoint_Image;

    LinearLayout ScheduleAppointLinearlayout, PastAppointLinearlayout;
    /**
     * Both entries must be granted before checkPermission moves on; a single denial triggers the
     * system request.
     */
    private String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    TextView Appointment, termsncondition_Patient, privacypolicy_Patient;

    TextView AppointmentName, AppointmentDate, AppointmentTime, ConnectMode, ScheduleDate, ConnectStatus, error_TextView;
    ImageView img_connectmode;
    public Date mKeyDate;
    LinearLayout ll_requestCallback, ll_ScheduleDate, ll_ViewPrescription, ll_Chat, ll_Past_Chat, ll_Term_Privacy;

    String followup_date;
    String mAppointmentId, mPastAppointID, mDoctorProfileImage;
    private String doct_id, doctorName;
    String selectedDate;
    LinearLayout addLayout;
    private ImageView btn_tap_click;
    private NestedScrollView scrollView;


    /**
     * Kept for the life of the activity, so the date picker reopens on the last day the user chose
     * rather than on today.
     */
    final Calendar myCalendar = Calendar.getInstance();

    private ArrayList<DoctorDetailsModel> doctorsModels;

    private SectionAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Null means no slot is chosen; the proceed handler refuses to book while it is null, and
     * every new slot list resets it.
     */
    private String timeSlot = null;
    /**
     * Read directly by both adapters on every bind, so replacing this field and then setting a new
     * adapter is how the slot grid refreshes.
     */
    private List<SectionTimeModel> sectionList = new ArrayList<>();
    long currentTime, getAppointTime;
    public Calendar mCal;
    public Date mDate;
    TextView dateTextView, titleTextView;
    String CommunicationMode = null, NotificationMessage = null;
    /**
     * Only the value "success" changes navigation: the toolbar back button then opens the
     * appointment list and the hardware back key returns to HomeActivity.
     */
    String docAppScreen = "failed";
    String mNotification = "failed";
    String thumbnail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A notification extra only produces a toast naming the communication type; it does not
        // change how the screen loads.
        if (getIntent().getStringExtra("Notificate_Message") != null) {
            NotificationMessage = getIntent().getStringExtra("Notificate_Message");
            App.showToast(DoctorConsultActivity.this, "Your communication type has " + NotificationMessage + " call");
        }
        if (getIntent().getStringExtra("DOCAPPSCREEN") != null) {
            docAppScreen = getIntent().getStringExtra("DOCAPPSCREEN");
        }
        setContentView(R.layout.activity_consult_doctor);

        App.logFireBaseEvent("pv_DoctorConsult");
        App.logAppEvents("pv_DoctorConsult");

        // A "className" extra takes the doctor ID and an optional follow-up date from the intent,
        // a "links" extra takes only the ID, and otherwise the ID stored under "DoctorID" in
        // preferences is used, with an empty default.
        if (getIntent().getStringExtra("className") != null) {
            if (getIntent().getStringExtra("doctor_id") != null) {
                DoctorID = getIntent().getStringExtra("doctor_id");
            }
            if (getIntent().getStringExtra("followup_date") != null) {
                followup_date = getIntent().getStringExtra("followup_date");
            }
        } else if (getIntent().getStringExtra("links") != null) {
            if (getIntent().getStringExtra("doctor_id") != null) {
                DoctorID = getIntent().getStringExtra("doctor_id");
            }

        } else {
            DoctorID = PreferenceManager.getStringForKey(DoctorConsultActivity.this, "DoctorID", "");
        }
        mNotification = PreferenceManager.getStringForKey(DoctorConsultActivity.this, "status", "");
        // Must run after followup_date is read, because setUI uses it to prefill the schedule date
        // and request that day's slots.
        setUI();

        TextView toolbarTitle = ((TextView) findViewById(R.id.tv_title));
        toolbarTitle.setText(R.string.connect_doctor);

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Finds and wires every view on the screen. It hides the history button and the call-back row
     * until doctorListener decides their state, and loads slots right away when a follow-up date
     * arrived with the intent.
     */
    private void setUI() {

        App.hideKeyBoardSetupUI(DoctorConsultActivity.this, findViewById(R.id.scrollView));

        // Clears the stored DoctorID so that a later launch without extras does not reopen this
        // doctor, then either opens the appointment list or simply closes.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("DoctorConsult_Close");
                App.logAppEvents("DoctorConsult_Close");
                PreferenceManager.removeStringForKey(DoctorConsultActivity.this, "DoctorID");
                if (docAppScreen.equals("success")) {
                    Intent intent = new Intent(DoctorConsultActivity.this, Doctor_AppointsListActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });

        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mCal = Calendar.getInstance();

        btn_tap_click = (ImageView) findViewById(R.id.btn_tap_click);
        btn_tap_click.setVisibility(View.GONE);
        btn_tap_click.setImageResource(R.drawable.icon_appoinment_history);
        btn_tap_click.setOnClickListener(this);
        addLayout = (LinearLayout) findViewById(R.id.processLayout);
        addLayout.setOnClickListener(this);
        doctor_offline = (ImageView) findViewById(R.id.doctor_offline);
        AppointmentName = (TextView) findViewById(R.id.tv_appointment_name);
        AppointmentDate = (TextView) findViewById(R.id.tv_appointment_Date);
        AppointmentTime = (TextView) findViewById(R.id.tv_appointment_time);
        ConnectMode = (TextView) findViewById(R.id.tv_connectmode);
        img_connectmode = (ImageView) findViewById(R.id.img_connectmode);

        ll_ScheduleDate = (LinearLayout) findViewById(R.id.ll_schedule_date);
        ll_ScheduleDate.setOnClickListener(this);
        error_TextView = (TextView) findViewById(R.id.error_TextView);
        ScheduleDate = (TextView) findViewById(R.id.tv_schedule_date);
        // An empty follow-up date is shown as-is but sends no slot request, since the API needs a
        // real day.
        if (followup_date != null) {
            try {
                ScheduleDate.setText(followup_date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!followup_date.isEmpty()) {
                Doctor_TimeSlotAPI api = new Doctor_TimeSlotAPI(slotApiListener);
                api.timeSlots(DoctorConsultActivity.this, followup_date, DoctorID);
            }
        }
        Appointment = (TextView) findViewById(R.id.tv_appointment);


        DoctorProfile = (LinearLayout) findViewById(R.id.ll_doctor_profile);
        DoctorProfile.setOnClickListener(this);
        DoctorImage = (ImageView) findViewById(R.id.iv_user);
        DoctorName = (TextView) findViewById(R.id.tv_doctor_name);
        DoctorExperience = (TextView) findViewById(R.id.tv_doct_exp);
        DoctorAge = (TextView) findViewById(R.id.tv_age);
        DoctorEducation = (TextView) findViewById(R.id.tv_qualification);
        DoctorSpeciality = (TextView) findViewById(R.id.tv_specalization);
        DoctorLanguage = (TextView) findViewById(R.id.tv_language);
        DoctorAvailable = (TextView) findViewById(R.id.tv_available);
        iv_status = (ImageView) findViewById(R.id.iv_status);


        AppointDoctor = (TextView) findViewById(R.id.tv_appointment_name);
        AppointDate = (TextView) findViewById(R.id.tv_appointment_Date);
        AppointTime = (TextView) findViewById(R.id.tv_appoint_Time);
        AppointMode = (TextView) findViewById(R.id.tv_connectmode);
        AppointMode_Image = (ImageView) findViewById(R.id.img_connectmode);

        PastAppointDoctor = (TextView) findViewById(R.id.tv_past_appointment_name);
        PastAppointDate = (TextView) findViewById(R.id.tv_past_appointment_Date);
        PastAppointTime = (TextView) findViewById(R.id.tv_past_appoint_Time);
        PastAppointMode = (TextView) findViewById(R.id.tv_past_connectmode);
        PastAppoint_Image = (ImageView) findViewById(R.id.img_past_connectmode);
        ll_ViewPrescription = (LinearLayout) findViewById(R.id.ll_ViewPrescription);
        ll_ViewPrescription.setOnClickListener(this);
        ll_Past_Chat = (LinearLayout) findViewById(R.id.ll_Past_Chat);

        ll_requestCallback = (LinearLayout) findViewById(R.id.ll_requestCallback);
        ll_requestCallback.setVisibility(View.GONE);

        ll_Chat = (LinearLayout) findViewById(R.id.ll_Chat);
        recyclerView = (RecyclerView) findViewById(R.id.doctortimeRecycler);
        // The outer list holds one row per slot section; each row owns its own four-column grid
        // built in SectionAdapter.ViewHolder.bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list scrolls with the surrounding NestedScrollView
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);

        ScheduleAppointLinearlayout = (LinearLayout) findViewById(R.id.ScheduleAppoint_Linearlayout);
        PastAppointLinearlayout = (LinearLayout) findViewById(R.id.PastAppoint_Linearlayout);

        termsncondition_Patient = (TextView) findViewById(R.id.termsncondition_Patient);
        termsncondition_Patient.setOnClickListener(this);
        privacypolicy_Patient = (TextView) findViewById(R.id.privacypolicy_Patient);
        privacypolicy_Patient.setOnClickListener(this);
        ll_Chat.setOnClickListener(this);
        ll_Past_Chat.setOnClickListener(this);

    }

    /**
     * Doctor details are fetched again on every resume, so the cards reflect bookings made on
     * other screens; the progress dialog shown here is hidden by doctorListener.onSuccessful.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pogressDialog();
        callGetDoctorApi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.btn_tap_click:
                App.logFireBaseEvent("AppoinmentHistory_D_Consult");
                App.logAppEvents("AppoinmentHistory_D_Consult");
                startActivity(new Intent(this, AppointmentHistoryActivity.class));
                break;


            case R.id.ll_schedule_date:
                App.logFireBaseEvent("Schedule_NewAppointment_DoctorConsult");
                App.logAppEvents("Schedule_NewAppointment_DoctorConsult");
                // The month and day arguments come from myCalendar, so the dialog starts on the
                // previous selection; picking a date hands control to the date listener.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        R.style.MyTimePickerDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // The minimum sits one second before now, which leaves today selectable while
                // blocking past days.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
                break;

            case R.id.ll_doctor_profile:
                App.logFireBaseEvent("ConnectDoctorProfile");
                App.logAppEvents("ConnectDoctorProfile");
                Intent intentProfile = new Intent(DoctorConsultActivity.this, ConnectDoctorProfileActivity.class);
                intentProfile.putExtra("SELECTEDID", DoctorID);
                intentProfile.putExtra("UNTAGDOCTOR", "success");
                startActivity(intentProfile);
                break;

            case R.id.termsncondition_Patient:
                App.logFireBaseEvent("Patient_TnC_Read");
                App.logAppEvents("Patient_TnC_Read");
                startActivity(new Intent(this, PatientTermsAndConditionActivity.class));
                break;
            case R.id.privacypolicy_Patient:
                App.logFireBaseEvent("Patient_Privacy_Read");
                App.logAppEvents("Patient_Privacy_Read");
                startActivity(new Intent(this, PatientPrivacyPolicy.class));
                break;

            case R.id.ll_Chat:
                App.logFireBaseEvent("Patient_Chat");
                App.logAppEvents("Patient_Chat");
                textmessageJoin();
                break;
            case R.id.ll_Past_Chat:
                App.logFireBaseEvent("PastPatient_Chat");
                App.logAppEvents("PastPatient_Chat");
                textmessagePastJoin();
                break;

            case R.id.ll_ViewPrescription:
                App.logFireBaseEvent("ViewPrescription");
                App.logAppEvents("ViewPrescription");
                Intent intentPrescription = new Intent(DoctorConsultActivity.this, MoreInformationHistoryActivity.class);
                intentPrescription.putExtra("APPOINTID", mPastAppointID);
                startActivity(intentPrescription);
                break;

            case R.id.processLayout:
                App.logFireBaseEvent("ScheduleAppoinment_D_Consult");
                App.logAppEvents("ScheduleAppoinment_D_Consult");
                // The button acts in two modes chosen by its text. Without "Proceed" it only
                // reveals the booking panel and switches its label; with "Proceed" it checks for a
                // date and then a slot, in that order, before booking.
                if (Appointment.getText().toString().trim().contains("Proceed")) {
                    if (!ScheduleDate.getText().toString().isEmpty()) {
                        if (timeSlot != null) {
                            pogressDialog();
                            // The progress dialog shown here is hidden by
                            // appointmentListener.onSuccessful.
                            callAppointApi();
                        } else {
                            if (!isFinishing())
                                App.customShowDialog(getString(R.string.whoops), "Please select time slot for appointment", this);
                        }
                    } else {
                        if (!isFinishing())
                            App.customShowDialog(getString(R.string.whoops), "Please select appointment date", this);
                    }


                } else {
                    // This branch is reached when doctorListener labelled the button "Schedule
                    // Appointment" for an unavailable doctor, so the first tap opens the slot
                    // picker that had been hidden.
                    doctor_offline.setVisibility(View.GONE);
                    Appointment.setText("Proceed");
                    findViewById(R.id.inclue_cell_appoinmentwithdoctor).setVisibility(View.VISIBLE);
                }

            default:

                break;

        }

    }


    /**
     * Stores the chosen day, shows it on the schedule row and requests that day's slots for
     * DoctorID. monthOfYear is zero-based, as Calendar.MONTH expects, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            int HOUR = myCalendar.get(Calendar.HOUR_OF_DAY);
            int MINUTE = myCalendar.get(Calendar.MINUTE);
            String[] from = {""};
            String[] to = {""};
            // The text saved here is also what callAppointApi sends and what the confirmation
            // dialog quotes, so the pattern fixes the date format the booking API receives.
            String myFormat = "dd MMM yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            selectedDate = sdf.format(myCalendar.getTime());
            ScheduleDate.setText(selectedDate);
            if (selectedDate != null) {
                Doctor_TimeSlotAPI api = new Doctor_TimeSlotAPI(slotApiListener);
                api.timeSlots(DoctorConsultActivity.this, selectedDate, DoctorID);
            }

        }

    };

    /**
     * Handles replies from Doctor_TimeSlotAPI, for both the follow-up date in setUI and each
     * picked date.
     */
    protected Doctor_TimeSlotAPI.Doctor_TimeSlotAPIListener slotApiListener = new Doctor_TimeSlotAPI.Doctor_TimeSlotAPIListener() {

        @Override
        public void onSuccessful(List<SectionTimeModel> newSectionList, String error) {

            // Cleared first so a slot chosen for an earlier date can never be booked against the
            // new one.
            timeSlot = null;
            if (newSectionList.size() > 0) {
                findViewById(R.id.error_TextView).setVisibility(View.GONE);
                sectionList = newSectionList;
                findViewById(R.id.tv_time).setVisibility(View.VISIBLE);
            } else {
                sectionList = new ArrayList<>();
                // An empty list shows the API's error text, unless that text is the literal string
                // "null", in which case a generic message is shown instead; either way the time
                // heading is hidden.
                if (!"null".equals(error)) {
                    findViewById(R.id.error_TextView).setVisibility(View.VISIBLE);
                    error_TextView.setText(error);
                    findViewById(R.id.tv_time).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.error_TextView).setVisibility(View.VISIBLE);
                    error_TextView.setText("No timeslots available");
                    findViewById(R.id.tv_time).setVisibility(View.GONE);
                }
            }

            // The new adapter reads sectionList when it binds, so the assignment above must come
            // first.
            adapter = new SectionAdapter(DoctorConsultActivity.this);
            recyclerView.setAdapter(adapter);


            // Wait until the scroll view is laid out, then scroll to its bottom
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Height stays 0 until the first layout pass, so the listener keeps waiting;
                    // once it runs it removes itself and scrolls only once.
                    int scrollViewHeight = scrollView.getHeight();
                    if (scrollViewHeight > 0) {
                        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Distance from the current position to the bottom of the content. For
                        // example, a last child ending at 2000 px, no bottom padding, a 800 px
                        // tall view and scrollY 300 give y = 2000 + 0 - 800 - 300 = 900.
                        int y = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                                + scrollView.getPaddingBottom() - scrollViewHeight - scrollView.getScrollY();
                        scrollView.smoothScrollBy(0, y);
                        scrollView.scrollBy(0, y);
                    }
                }
            });

        }

        @Override
        public void onLoadFail() {

            // On failure the slot list and any selection are dropped, and the date text is
            // emptied, so the proceed button asks for a date again.
            if (sectionList != null) {
                sectionList = new ArrayList<>();
                timeSlot = null;
            }
            ScheduleDate.setText("");
            adapter = new SectionAdapter(DoctorConsultActivity.this);
            recyclerView.setAdapter(adapter);


        }
    };

    public void gotoRoleActivity() {

    }

    /**
     * Checks RECORD_AUDIO and CAMERA in order and stops at the first missing one; only when both
     * are held does it continue to resetLayoutAndForward, otherwise it asks the system.
     */
    private void checkPermission() {
        boolean granted = true;
        for (String per : PERMISSIONS) {
            if (!permissionGranted(per)) {
                granted = false;
                break;
            }
        }
        if (granted) {
            // All permissions are already granted
            resetLayoutAndForward();
        } else {
            requestPermissions();
        }
    }

    private boolean permissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(DoctorConsultActivity.this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_REQ_CODE);
    }

    /**
     * Reached after the system dialog opened by requestPermissions closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQ_CODE:
                boolean granted = true;
                // Stops at the first denied result; an empty grantResults array leaves granted
                // true and takes the forward path.
                for (int result : grantResults) {
                    granted = (result == PackageManager.PERMISSION_GRANTED);
                    if (!granted) break;
                }

                if (granted) {
                    resetLayoutAndForward();
                } else {
                    toastNeedPermissions();
                }
                break;
        }
    }

    /**
     * Shared end point of both permission paths, whether the permissions were already held or were
     * just granted.
     */
    private void resetLayoutAndForward() {
        gotoRoleActivity();
    }

    private void toastNeedPermissions() {
        Toast.makeText(this, R.string.need_necessary_permissions, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the chat for the current appointment; mAppointmentId stays null until doctorListener
     * sees an active appointment.
     */
    private void textmessageJoin() {
        Intent textintent = new Intent(this, PatientChatActivity.class);
        textintent.putExtra("APPOINTID", mAppointmentId);
        startActivity(textintent);

    }

    /**
     * Opens the chat history of the previous appointment, using the ID that doctorListener stored
     * from the past-appointment fields.
     */
    private void textmessagePastJoin() {
        Intent textintent = new Intent(this, PatientPastChatActivity.class);
        textintent.putExtra("PASTAPPOINTID", mPastAppointID);
        startActivity(textintent);

    }

    /**
     * Converts a 12-hour time to 24-hour form, for example "02:30 PM" becomes "14:30:00". Below
     * API 26 it returns an empty string, and text that does not match "hh:mm a" throws
     * DateTimeParseException to the caller.
     */
    private String get24(String date) {
        String twentyFourHourTime = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
            LocalTime time = LocalTime.parse(date, formatter);

            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");
            twentyFourHourTime = time.format(dateTimeFormatter);

            Log.d(date, twentyFourHourTime);
        }
        return twentyFourHourTime;
    }

    /**
     * Books the selected slot. Callers must first make sure timeSlot is non-null and the date text
     * is not empty, as the proceed handler does.
     */
    private void callAppointApi() {
        ScheduleAppointmentAPI api = new ScheduleAppointmentAPI(appointmentListener);
        api.appoints(DoctorConsultActivity.this, timeSlot, ScheduleDate.getText().toString().trim());
    }

    protected ScheduleAppointmentAPI.ScheduleAppointmentAPIListener appointmentListener = new ScheduleAppointmentAPI.ScheduleAppointmentAPIListener() {

        @Override
        public void onSuccessful(Boolean resp) {
            pogressHideDialog();
            // True shows a confirmation that quotes the date text and slot; any other reply opens
            // the consultation fee screen with the date, slot and doctor ID. A null Boolean would
            // throw on unboxing here.
            if (resp) {
                App.customShowDialog("Appointment Schedule", "Your appointment has been booked on " + ScheduleDate.getText().toString().trim() + " at " + timeSlot, DoctorConsultActivity.this);
            } else {
                Intent intent = new Intent(DoctorConsultActivity.this, ConsulationFeeActivity.class);
                intent.putExtra("Schedule_Date", ScheduleDate.getText().toString().trim());
                intent.putExtra("TimeSlot", timeSlot);
                intent.putExtra("DOCTORID", DoctorID);
                // NEW_TASK with CLEAR_TOP clears activities above an existing fee screen in the
                // back stack, so the fee screen does not open a second time.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

        }

        @Override
        public void onLoadFail() {

        }
    };
    /**
     * Outer adapter with one row per SectionTimeModel. It reads sectionList through the enclosing
     * activity, so the list is never copied.
     */
    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
        private ItemAdapter itemAdapter;
        private Context context;

        public SectionAdapter(Context mcontext) {
            this.context = mcontext;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_section, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SectionTimeModel section = sectionList.get(position);
            holder.bind(section, position);
        }

        @Override
        public int getItemCount() {
            return sectionList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionName;
            private ImageView dayImage;
            private RecyclerView itemRecyclerView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                sectionName = itemView.findViewById(R.id.section_item_text_view);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                dayImage = itemView.findViewById(R.id.dayImage);
                // Section titles and day icons are hidden in every row, so each section appears
                // only as its grid of slots.
                dayImage.setVisibility(View.GONE);
                sectionName.setVisibility(View.GONE);
            }

            /**
             * secPosition is this row's index in sectionList; the click callback captures it
             * together with the slot index to find the tapped slot.
             */
            public void bind(SectionTimeModel section, int secPosition) {
                // Each section becomes a four-column vertical grid of slot buttons.
                GridLayoutManager layoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                itemRecyclerView.setLayoutManager(layoutManager);
                itemRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, 10, true));
                itemRecyclerView.setNestedScrollingEnabled(false);

                // The click handler makes selection exclusive across the whole screen rather than
                // within one section.
                itemAdapter = new ItemAdapter(new OnItemClickListener() {
                    @Override
                    public void onItemClick(TimeSlotModel item, int position) {
                        App.logFireBaseEvent("Consult_SelectSlot");
                        App.logAppEvents("Consult_SelectSlot");
                        // Select only the tapped slot across all sections
                        for (int i = 0; i < sectionList.size(); i++) {
                            SectionTimeModel sectionTimeModel = sectionList.get(i);
                            for (int j = 0; j < sectionTimeModel.timeSlotModels.size(); j++) {
                                TimeSlotModel slotModel = sectionTimeModel.timeSlotModels.get(j);
                                if (secPosition == i && position == j) {
                                    slotModel.isSelected = true;
                                    sectionList.get(i).timeSlotModels.set(j, slotModel);
                                } else {
                                    slotModel.isSelected = false;
                                    sectionList.get(i).timeSlotModels.set(j, slotModel);
                                }


                            }
                        }
                        // A fresh outer adapter rebinds every grid, so the new isSelected colours
                        // show in all sections at once.
                        adapter = new SectionAdapter(context);
                        recyclerView.setAdapter(adapter);
                        // The slot's title is the exact value sent by callAppointApi and shown in
                        // the booking confirmation.
                        timeSlot = item.tittle;


                    }
                }, section.timeSlotModels);


                itemRecyclerView.setAdapter(itemAdapter);
            }
        }
    }

    /**
     * Inner adapter for one section's slots. It holds the same list object as the
     * SectionTimeModel, so selection changes made through sectionList show up here.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        List<TimeSlotModel> items;
        private OnItemClickListener listener = null;

        public ItemAdapter(OnItemClickListener listener, List<TimeSlotModel> timeSlotModels) {

            this.items = timeSlotModels;

            this.listener = listener;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TimeSlotModel item = items.get(position);
            holder.itemName.setText(item.tittle);
            holder.bind(item, listener, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView itemName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemName = itemView.findViewById(R.id.itemTextView);
            }

            /**
             * Colours follow isSelected: selected slots get the filled green drawable with white
             * text, all others the outline drawable with the accent text colour.
             */
            public void bind(final TimeSlotModel item,
                      final OnItemClickListener listener, int position) {
                if (item.isSelected) {
                    itemName.setBackground(getResources().getDrawable(R.drawable.btn_round_green));
                    itemName.setTextColor(getResources().getColor(R.color.white));
                } else {
                    itemName.setBackground(getResources().getDrawable(R.drawable.btn_round_unselect_green));
                    itemName.setTextColor(getResources().getColor(R.color.btn_select_color));

                }
                itemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the position captured at bind time; SectionAdapter pairs it with
                        // the section index to mark the selection.
                        listener.onItemClick(item, position);
                    }
                });
            }

        }
    }

    /**
     * Callback from a slot button to its section row; position is the slot's index within that
     * section's list.
     */
    public interface OnItemClickListener {
        void onItemClick(TimeSlotModel item, int position);
    }

    /**
     * Both helpers use the same App.mProgressDialog call, with the flag choosing between show and
     * hide.
     */
    private void pogressDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), true);
    }

    private void pogressHideDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), false);
    }


    /**
     * Requests the doctor's profile and appointment state for DoctorID; the reply goes to
     * doctorListener.
     */
    private void callGetDoctorApi() {
        DoctorAppointmentAPI api = new DoctorAppointmentAPI(doctorListener);
        api.getDoctorDetail(DoctorConsultActivity.this, DoctorID);
    }

    /**
     * Fills the profile card and then chooses between the current-appointment card and the
     * previous-appointment card from the model's flags.
     */
    protected DoctorAppointmentAPI.DoctorAppointmentAPIListener doctorListener = new DoctorAppointmentAPI.DoctorAppointmentAPIListener() {
        @Override
        public void onSuccessful(DoctorDetailsModel model) {
            // Hides the dialog that onResume opened.
            pogressHideDialog();
            doct_id = String.valueOf(model.id);
            doctorName = model.name;
            mDoctorProfileImage = model.image;
            DoctorName.setText("Dr. " + model.name);
            DoctorExperience.setText(model.experience + " years experience");
            DoctorAge.setText(model.age + " years");
            DoctorEducation.setText(model.education);
            DoctorSpeciality.setText(model.speciality);
            DoctorLanguage.setText(model.languages);
            DoctorAvailable.setText(model.available);
            Glide.with(DoctorConsultActivity.this).load(mDoctorProfileImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(DoctorImage);
            // "NO" marks the doctor as unavailable: a grey status dot, the offline image, a hidden
            // booking panel and the "Schedule Appointment" label, which makes onClick's first tap
            // reveal the panel. Any other non-null value shows a green dot and the panel directly;
            // a null value leaves the views as they were.
            if (model.available != null) {
                if (model.available.equals("NO")) {
                    iv_status.setImageResource(R.drawable.circle_grey);
                    Appointment.setText("Schedule Appointment");
                    doctor_offline.setVisibility(View.VISIBLE);
                    findViewById(R.id.inclue_cell_appoinmentwithdoctor).setVisibility(View.GONE);
                    findViewById(R.id.tv_declaimer).setVisibility(View.GONE);
                    ((TextView) findViewById(R.id.tv_declaimer)).setText(model.doctor_disclaimer);

                } else {
                    doctor_offline.setVisibility(View.GONE);
                    findViewById(R.id.tv_declaimer).setVisibility(View.GONE);
                    iv_status.setImageResource(R.drawable.circle_green);
                    findViewById(R.id.inclue_cell_appoinmentwithdoctor).setVisibility(View.VISIBLE);

                }
            }
            // model.appt is compared with equals(true), so a null flag throws NullPointerException
            // and the rest of the cards are not filled.
            if (model.appt.equals(true)) {
                PastAppointLinearlayout.setVisibility(View.GONE);
                mAppointmentId = model.appointmentId;
                AppointDoctor.setText("Appointment with Dr. " + model.name);
                try {
                    DateFormat outputformat = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
                    // The 'Z' is matched as a literal, so SimpleDateFormat reads the timestamp in
                    // the device's default time zone.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    DateFormat outputformat1 = new SimpleDateFormat("hh:mm aa", Locale.US);

                    Date date = inputFormat.parse(model.appt_ts);
                    String output = outputformat.format(date);
                    AppointDate.setText(output);
                    Date date1 = inputFormat.parse(model.appt_ts);
                    String output1 = outputformat1.format(date1);
                    AppointTime.setText(output1);
                    currentTime = System.currentTimeMillis();
                    // Built from the formatted date and time strings and compared with
                    // System.currentTimeMillis as epoch milliseconds.
                    getAppointTime = App.AppointTime(output, output1);
                    Log.e("Current Time ", currentTime + "");
                    Log.e("Appoint Time ", getAppointTime + "");
                    // Marks 30 minutes before the appointment; afterFiveAppointTime equals the
                    // appointment time itself, because 0 minutes are added.
                    long beforeFiveAppointTime = getAppointTime - (30 * 60 * 1000);
                    long afterFiveAppointTime = getAppointTime + (0 * 60 * 1000);
                    Log.e("BeforeFiveAppoint Time ", beforeFiveAppointTime + "");
                    // A completed appointment never shows the call-back row. Otherwise the row
                    // stays hidden while now is more than 30 minutes before the appointment and
                    // appears from then on. For example, with an appointment at 10:00 the row is
                    // hidden at 9:20 and shown at 9:40. Any exception in this block leaves the row
                    // in its current state, which is GONE from setUI on the first load.
                    if (model.appt_status.equals("APPT_COMPLETE")) {
                        ll_requestCallback.setVisibility(View.GONE);
                    } else if (beforeFiveAppointTime > currentTime && (afterFiveAppointTime >= currentTime || model.appt_status.equals("APPT_COMPLETE"))) {
                        ll_requestCallback.setVisibility(View.GONE);
                    } else {
                        ll_requestCallback.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The type is matched case-insensitively; video and voice get a " call" suffix,
                // and text is shown as "chat".
                if (model.appt_type.equalsIgnoreCase("video")) {
                    AppointMode.setText(model.appt_type + " call");
                    AppointMode_Image.setImageResource(R.drawable.select_video);

                } else if (model.appt_type.equalsIgnoreCase("voice")) {
                    AppointMode.setText(model.appt_type + " call");
                    AppointMode_Image.setImageResource(R.drawable.select_voice);
                } else if (model.appt_type.equalsIgnoreCase("text")) {
                    AppointMode.setText("chat");
                    AppointMode_Image.setImageResource(R.drawable.select_chat);

                }
                // The click reads back the mode label set just above, so only the exact text
                // "video call" leads to the permission check.
                ll_requestCallback.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppointMode.getText().toString().trim().equalsIgnoreCase("video call")) {
                            App.logFireBaseEvent("START_VIDEOCALL");
                            App.logAppEvents("START_VIDEOCALL");
                            checkPermission();
                        } else if (AppointMode.getText().toString().trim().equalsIgnoreCase("voice call")) {
                            App.logFireBaseEvent("START_VOICECALL");
                            App.logAppEvents("START_VIDEOCALL");
                            String voiceId = mAppointmentId;
                        }
                    }
                });
            } else {
                // Without a current appointment the current card is hidden, and the previous card
                // is filled only when appt_past is true.
                ScheduleAppointLinearlayout.setVisibility(View.GONE);
                if (model.appt_past.equals(true)) {
                    mPastAppointID = model.apptId_past;
                    PastAppointDoctor.setText("Previous Appointment with Dr. " + model.name);
                    // The prescription link appears only for a previous appointment whose status
                    // is APPT_COMPLETE, compared case-insensitively.
                    if (model.appt_past.equals(true) && model.appt_status_past.equalsIgnoreCase("APPT_COMPLETE")) {
                        ll_ViewPrescription.setVisibility(View.VISIBLE);
                    } else {
                        ll_ViewPrescription.setVisibility(View.GONE);
                    }
                    try {
                        DateFormat outputformat = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
                        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                        DateFormat outputformat1 = new SimpleDateFormat("hh:mm aa", Locale.US);
                        Date date = inputFormat.parse(model.appt_ts_past);
                        String output = outputformat.format(date);
                        PastAppointDate.setText(output);
                        Date date1 = inputFormat.parse(model.appt_ts_past);
                        String output1 = outputformat1.format(date1);
                        PastAppointTime.setText(output1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unlike the current appointment, the past type is compared case-sensitively,
                    // so a value such as "Video" sets neither the label nor the icon.
                    if (model.appt_type_past.equals("video")) {
                        PastAppointMode.setText(model.appt_type_past + " call");
                        PastAppoint_Image.setImageResource(R.drawable.select_video);
                    } else if (model.appt_type_past.equals("voice")) {
                        PastAppointMode.setText(model.appt_type_past + " call");
                        PastAppoint_Image.setImageResource(R.drawable.select_voice);
                    } else if (model.appt_type_past.equals("text")) {
                        PastAppointMode.setText("chat");
                        PastAppoint_Image.setImageResource(R.drawable.select_chat);
                    }
                }
            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Handles the hardware back key in the same way as the toolbar button, except that "success"
     * leads to HomeActivity as the root of a new task, because CLEAR_TASK drops the existing back
     * stack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PreferenceManager.removeStringForKey(DoctorConsultActivity.this, "DoctorID");
            if (docAppScreen.equals("success")) {
                Intent intent = new Intent(DoctorConsultActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            // Returning true consumes the key, so the default back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reformats a date string from one pattern into another, returning null when the input does
     * not match formatIn.
     */
    private String parseDate(String inDate, SimpleDateFormat formatIn, SimpleDateFormat formatOut) {
        try {
            return formatOut.format(formatIn.parse(inDate));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return null;
    }


}
