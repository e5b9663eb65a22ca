/*
 * Shows the user's mapped doctors and their appointments as two horizontal carousels that snap one
 * card at a time, with a subscription banner below them. onCreate runs setUI to bind views and
 * listeners, then callAppointmentListAPI starts a load whose result arrives in
 * appointListListener. On success, the listener stores both model lists and fills doctorIDArryList
 * and appIDArryList in the same order as those lists, so positions match. It then creates or
 * refreshes both adapters, schedules same-day reminders through NotificationHelper and fills the
 * banner. The scroll listeners turn the settled card positions into ids through those lists.
 * Untagging a doctor goes through a confirm dialog and RemoveDoctorMapAPI, then relaunches this
 * screen, which loads the list again.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.model.AppoinmentListModel;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.DoctorDetailsModel;
import com.lantalin.beato.persistence.AppoinmentsListAPI;
import com.lantalin.beato.persistence.RemoveDoctorMapAPI;
import com.lantalin.beato.util.CirclePagerIndicatorDecoration;
import com.lantalin.beato.util.NotificationHelper;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Most state is shared between the load callback, the two adapters and the scroll listeners: model
 * lists, id lists kept in the same order, and snap positions that index those id lists.
 */
public class Doctor_AppointsListActivity extends BaseActivity {

    private static final int PERMISSION_REQ_CODE = 1 << 4;
    private String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    private RecyclerView DoctorDetailsRecycler, AppointListRecycler;
    private DoctorDeatilsAdapter doctordetailAdapter;
    private AppointListAdapter appointlistAdapter;
    /**
     * Assigned only in onSuccessful; both getItemCount and the doctor scroll listener read it, so
     * they rely on a load having completed.
     */
    private ArrayList<AppoinmentListModel> AppointlistsModels;
    /**
     * One doctor id string per entry of doctorDetailsModels, in the same order, so a snap position
     * on the doctor carousel indexes it directly.
     */
    private ArrayList<String> doctorIDArryList = new ArrayList<>();
    private ArrayList<DoctorDetailsModel> doctorDetailsModels;
    LinearLayout ll_MyAppointment, ll_BookAppointment, ll_carddetails;
    ImageView btn_tap_click;
    private int total_doctorProfile;
    String mAppointmentId;
    /**
     * One appointment id string per entry of AppointlistsModels, in list order, indexed by
     * appointmentSnapPosition.
     */
    ArrayList<String> appIDArryList = new ArrayList<>();
    TextView dateTextView;
    public Calendar mCal;
    public Date mDate, mKeyDate;
    String mDoctorProfileImage, doct_id;
    TextView titleTextView;
    final Calendar myCalendar = Calendar.getInstance();
    private LinearLayout ll_searchMain;
    private LinearLayout layout_diabetes_total_plan;
    private TextView actionTitleTextView;
    private TextView contentTextView;
    private TextView freeTextView;
    private ImageView iv_action;
    private String mUrl;

    int lastPosition = -1;
    /**
     * Adapter positions of the card PagerSnapHelper centred when each carousel last settled; both
     * start at 0, the first card.
     */
    int doctorSnapPosition = 0, appointmentSnapPosition = 0;
    /**
     * Horizontal delta from the most recent onScrolled call on the doctor carousel.
     */
    private int mLastScrollOffsetX = 0;

    /**
     * Screen-view analytics are sent before the layout is set. The load at the end runs after
     * setUI has looked up every view that the load's callback writes to.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logFireBaseEvent("pv_DoctorAppoinment");
        App.logAppEvents("pv_DoctorAppoinment");
        Utils.setWebAnalytics("Doctor Consult Screen");
        WebEngage.ConsultDoctorView consultDoctorView = new WebEngage.ConsultDoctorView();
        Utils.trackEventWebEngage(consultDoctorView.getEventName(), consultDoctorView.getAttributes());
        setContentView(R.layout.activity_doctor_appoints);
        setUI();
        callAppointmentListAPI();
    }

    /**
     * Looks up the views and attaches the click and scroll listeners. Its first statement also
     * starts a load, and that load reports through appointListListener like the one started in
     * onCreate.
     */
    private void setUI() {
        callAppointmentListAPI();
        // The back arrow opens HomeActivity with no intent flags and finishes this screen, unlike
        // onBackPressed, which clears the task.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                App.logFireBaseEvent("DoctorConsult_Close");
                Intent mIntent = new Intent(Doctor_AppointsListActivity.this, HomeActivity.class);
                startActivity(mIntent);
                finish();
            }
        });
        ll_searchMain = (LinearLayout) findViewById(R.id.ll_searchMain);
        btn_tap_click = (ImageView) findViewById(R.id.btn_tap_click);
        btn_tap_click.setVisibility(View.VISIBLE);
        btn_tap_click.setImageResource(R.drawable.icon_appoinment_history);
        // The header icon is made visible and repurposed here as the entry point to the
        // appointment history screen.
        btn_tap_click.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                App.logFireBaseEvent("AppoinmentHistory_D_Consult");
                App.logAppEvents("AppoinmentHistory_D_Consult");
                Intent mIntent = new Intent(Doctor_AppointsListActivity.this, AppointmentHistoryActivity.class);
                startActivity(mIntent);
            }
        });
        // Tapping the search bar opens the doctor search; the add-doctor card does the same.
        ll_searchMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent mIntent = new Intent(Doctor_AppointsListActivity.this, SearchDoctorActivity.class);
                startActivity(mIntent);
            }
        });

        mCal = Calendar.getInstance();
        TextView title = findViewById(R.id.tv_title);
        title.setText(R.string.doctor_appointlist);

        layout_diabetes_total_plan = (LinearLayout) findViewById(R.id.layout_diabetes_total_plan);
        actionTitleTextView = (TextView) findViewById(R.id.actionTitleTextView);
        contentTextView = (TextView) findViewById(R.id.contentTextView);
        freeTextView = (TextView) findViewById(R.id.freeTextView);
        iv_action = (ImageView) findViewById(R.id.iv_action);

        AppointListRecycler = (RecyclerView) findViewById(R.id.AppointListRecycler);
        // A horizontal LinearLayoutManager with a PagerSnapHelper makes every fling settle with
        // one appointment card centred. The scroll listener reads that card back through
        // findSnapView on the same manager.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        AppointListRecycler.setLayoutManager(layoutManager);
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(AppointListRecycler);
        AppointListRecycler.setHasFixedSize(true);
        final int colorActive = ContextCompat.getColor(getApplicationContext(), R.color.blue);
        final int colorInactive = ContextCompat.getColor(getApplicationContext(), R.color.blue);
        // The dot indicator decoration draws one dot per appointment card under the carousel.
        AppointListRecycler.addItemDecoration(new CirclePagerIndicatorDecoration(colorActive, colorInactive));

        DoctorDetailsRecycler = (RecyclerView) findViewById(R.id.DoctorDetailsRecycler);
        final LinearLayoutManager doctorLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        DoctorDetailsRecycler.setLayoutManager(doctorLayoutManager);
        final PagerSnapHelper doctorSnapHelper = new PagerSnapHelper();
        doctorSnapHelper.attachToRecyclerView(DoctorDetailsRecycler);
        // Turning off nested scrolling keeps drags on this carousel from being passed on to an
        // enclosing nested-scrolling parent.
        DoctorDetailsRecycler.setNestedScrollingEnabled(false);
        DoctorDetailsRecycler.setHasFixedSize(true);
        final Resources resources = getResources();
        final int dotsHeight = resources.getDimensionPixelSize(R.dimen._4sdp);
        // The doctor carousel gets the same dot indicator and colours as the appointment carousel.
        DoctorDetailsRecycler.addItemDecoration(new CirclePagerIndicatorDecoration(colorActive, colorInactive));

        ll_carddetails = (LinearLayout) findViewById(R.id.ll_carddetails);
        ll_MyAppointment = (LinearLayout) findViewById(R.id.ll_MyAppointment);
        ll_BookAppointment = (LinearLayout) findViewById(R.id.ll_BookAppointment);
        // This is the screen-level booking button; each doctor card also has its own booking
        // button, bound in DoctorDeatilsAdapter.
        ll_BookAppointment.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // doctorSnapPosition indexes doctorIDArryList, which is filled in the same order as
                // doctorDetailsModels, so the id belongs to the card at that position.
                doct_id = doctorIDArryList.get(doctorSnapPosition);
                // The chosen doctor reaches DoctorConsultActivity through the stored DoctorID
                // preference, not an intent extra; the untag dialog removes the same key.
                PreferenceManager.saveStringForKey(Doctor_AppointsListActivity.this, "DoctorID", doct_id);
                Intent mIntent = new Intent(Doctor_AppointsListActivity.this, DoctorConsultActivity.class);
                startActivity(mIntent);
            }
        });

        AppointListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once a drag or fling has fully settled. The centred card's position
                // indexes appIDArryList, which onSuccessful fills in AppointlistsModels order. For
                // example, settling on position 2 selects the third appointment's id into
                // mAppointmentId.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View appointmentCenterView = snapHelper.findSnapView(layoutManager);
                    appointmentSnapPosition = layoutManager.getPosition(appointmentCenterView);
                    mAppointmentId = appIDArryList.get(appointmentSnapPosition);
                }
            }
        });
        DoctorDetailsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = doctorSnapHelper.findSnapView(doctorLayoutManager);
                    // The settled doctor position is kept for the booking button and for the
                    // add-doctor check in onScrolled.
                    doctorSnapPosition = doctorLayoutManager.getPosition(centerView);
                    Log.e("Snapped Item Position:", "" + doctorSnapPosition);

                    // findLastVisibleItemPosition counts a card even if only part of it is on
                    // screen. With three doctor entries (positions 0 to 2), a lastItem of 2 meets
                    // 2 >= 3 - 1, so the screen-level booking button is hidden. Any lower lastItem
                    // shows it.
                    final int lastItem = doctorLayoutManager.findLastVisibleItemPosition();
                    if (lastItem >= recyclerView.getAdapter().getItemCount() - 1) {
                        ll_BookAppointment.setVisibility(View.GONE);
                        // In both branches the card details block is hidden when there are no
                        // appointments; this reads AppointlistsModels, so a load must have
                        // succeeded first.
                        if (AppointlistsModels.isEmpty()) {
                            ll_carddetails.setVisibility(View.GONE);
                        }

                    } else {
                        ll_BookAppointment.setVisibility(View.VISIBLE);
                        if (AppointlistsModels.isEmpty()) {
                            ll_carddetails.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with zero offsets after a layout pass, so a
                // zero dx shows the booking button again. During a real drag dx is nonzero and
                // visibility is left alone here.
                mLastScrollOffsetX = dx;
                if (mLastScrollOffsetX == 0) {
                    ll_BookAppointment.setVisibility(View.VISIBLE);
                }

                // a doctor id of 0 marks the "add doctor" card
                if (Integer.parseInt(doctorIDArryList.get(doctorSnapPosition)) == 0) {
                    // This check runs after the zero-offset rule above, so while the add-doctor
                    // card is the snapped one it overrides that rule and keeps the button hidden.
                    ll_BookAppointment.setVisibility(View.GONE);
                    if (AppointlistsModels.isEmpty()) {
                        ll_carddetails.setVisibility(View.GONE);
                    }
                }

            }
        });




        // The banner's call-to-action opens ProductWebActivity with mUrl from the last successful
        // load; until a load succeeds, mUrl is null.
        actionTitleTextView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                App.logFireBaseEvent("DoctorAppointment_BuyNow");
                App.logAppEvents("DoctorAppointment_BuyNow");
                Intent mIntent = new Intent(Doctor_AppointsListActivity.this, ProductWebActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("clickid", "banner");
                mBundle.putString("url", mUrl);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
            }
        });

    }

    /**
     * Nothing reloads on resume; loads start only from onCreate and setUI.
     */
    protected void onResume() {
        super.onResume();

    }

    //APPOINTMENT LIST API
    private void callAppointmentListAPI() {
        // Fresh lists replace the old ones before each request because onSuccessful only appends.
        // Without this, a second load would hold every id twice, and snap positions would no
        // longer match the adapters.
        doctorIDArryList = new ArrayList<>();
        appIDArryList = new ArrayList<>();
        // The progress indicator stays up until onSuccessful or onLoadFail hides it.
        pogressDialog();
        AppoinmentsListAPI mAppoinmentsListAPI = new AppoinmentsListAPI(appointListListener);
        mAppoinmentsListAPI.getAppointsList(Doctor_AppointsListActivity.this);
    }

    protected AppoinmentsListAPI.AppoinmentsListAPIListener appointListListener = new AppoinmentsListAPI.AppoinmentsListAPIListener() {
        // Only hides the progress indicator; the adapters keep whatever models they were last
        // given.
        public void onLoadFail() {
            pogressHideDialog();
        }

        @Override
        public void onSuccessful(ArrayList<AppoinmentListModel> models, String successCase, ArrayList<DoctorDetailsModel> detailsModels, DiabetesTotalPlanModel diabetesTotalPlanModel) {
            pogressHideDialog();
            doctorDetailsModels = detailsModels;
            // Kept as the doctor count from the latest response.
            total_doctorProfile = detailsModels.size();
            if (doctorDetailsModels.size() > 0) {
                DoctorDetailsRecycler.setVisibility(View.VISIBLE);
            }
            // Ids are turned into strings in list order, so entry i here matches
            // doctorDetailsModels entry i; for example, models with ids 12 and 0 give ["12", "0"].
            for (int i = 0; i < detailsModels.size(); i++) {
                String doctorId = String.valueOf(detailsModels.get(i).id);
                Log.e("***", doctorId);
                doctorIDArryList.add(doctorId);
            }
            Log.e("Array list id", String.valueOf(doctorIDArryList));
            // The adapter reads doctorDetailsModels directly, so the first load creates and
            // attaches it and later loads only notify it of the replaced list.
            if (doctordetailAdapter == null) {
                DoctorDetailsRecycler.setVisibility(View.VISIBLE);
                doctordetailAdapter = new DoctorDeatilsAdapter();
                DoctorDetailsRecycler.setAdapter(doctordetailAdapter);
            } else {
                doctordetailAdapter.notifyDataSetChanged();
            }
            AppointlistsModels = models;
            // ll_carddetails ends up hidden in both branches; the appointment section is shown
            // only when the response holds at least one appointment.
            if (models.size() > 0) {
                ll_MyAppointment.setVisibility(View.VISIBLE);
                ll_carddetails.setVisibility(View.GONE);
            } else {
                ll_carddetails.setVisibility(View.GONE);
                ll_MyAppointment.setVisibility(View.GONE);
            }

            // Today's date is formatted with the same pattern used on each appointment, so equal
            // strings mean the appointment falls on today's calendar date.
            String currentMonthName = new SimpleDateFormat("dd MMMM, yyyy", Locale.US).format(new Date());
            try {
                for (int i = 0; i < AppointlistsModels.size(); i++) {

                    AppoinmentListModel timeModel = AppointlistsModels.get(i);
                    DateFormat month_date = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
                    // The quoted 'Z' is matched as a plain letter, so the timestamp is read in the
                    // device's default time zone.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    String monthName = month_date.format(df.parse(timeModel.appt_ts));
                    // schedule reminders only for today's appointments
                    if (currentMonthName.equals(monthName)) {
                        // The day name comes from the device's default locale. The switch maps the
                        // English names Sunday to Saturday onto 1 to 7, the numbering of
                        // Calendar.DAY_OF_WEEK, and any other name leaves noOfWeek at 0.
                        SimpleDateFormat getdayofweek = new SimpleDateFormat("EEEE");
                        String dayOfTheWeek = getdayofweek.format(new Date());
                        int noOfWeek = 0;
                        switch (dayOfTheWeek.toLowerCase()) {
                            case "sunday":
                                noOfWeek = 1;
                                break;
                            case "monday":
                                noOfWeek = 2;
                                break;
                            case "tuesday":
                                noOfWeek = 3;
                                break;
                            case "wednesday":
                                noOfWeek = 4;
                                break;
                            case "thursday":
                                noOfWeek = 5;
                                break;
                            case "friday":
                                noOfWeek = 6;
                                break;
                            case "saturday":
                                noOfWeek = 7;
                                break;
                        }

                        SimpleDateFormat stime = new SimpleDateFormat("hh:mm aa", Locale.US);
                        String sTime = stime.format(df.parse(timeModel.appt_ts));
                        // kk is the 1 to 24 hour field, so an appointment at 2:05 PM splits into
                        // "14" and "05", and one in the midnight hour gives "24".
                        SimpleDateFormat appTime = new SimpleDateFormat("kk:mm:ss", Locale.US);
                        String mAppointTime = appTime.format(df.parse(timeModel.appt_ts));
                        String[] splited = mAppointTime.split(":");
                        String hour = splited[0];
                        String mins = splited[1];

                        // This local int hides the mAppointmentId field, so the loop leaves the
                        // field untouched; the parsed appointment id doubles as the notification
                        // id.
                        int mAppointmentId = Integer.parseInt(timeModel.appoint_id);
                        String doctorname = timeModel.doctor_name;
                        // Any reminder already set for this id is cancelled first, so a reload
                        // leaves no earlier reminder behind, whether or not a new one is scheduled
                        // below.
                        NotificationHelper.cancelNotification(getApplicationContext(), mAppointmentId);
                        // only appointments more than 15 minutes ahead get a reminder
                        SimpleDateFormat now = new SimpleDateFormat("kk:mm:ss");
                        // Both values are parsed from time-of-day strings alone, so the comparison
                        // ignores the date. For example, at 10:10 endtime is 10:25; an appointment
                        // at 10:30 compares greater and gets a reminder, while one at 10:20 does
                        // not.
                        String currentTime = now.format(new Date(System.currentTimeMillis() + 15 * 60 * 1000));
                        SimpleDateFormat fmt = new SimpleDateFormat("kk:mm:ss");
                        Date endtime = fmt.parse(currentTime);
                        Date apTime = new SimpleDateFormat("kk:mm:ss").parse(mAppointTime);
                        if (apTime.compareTo(endtime) > 0) {
                            NotificationHelper.slotNotification(getApplicationContext(), hour, mins, mAppointmentId, doctorname, sTime, noOfWeek);
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Appointment ids are added in model order so appointmentSnapPosition can index them.
            for (int i = 0; i < models.size(); i++) {
                String appID = String.valueOf(models.get(i).appoint_id);
                appIDArryList.add(appID);
            }

            // The adapter is attached only after AppointlistsModels has been set above, so its
            // getItemCount never runs against an unset list.
            if (appointlistAdapter == null) {
                AppointListRecycler.setVisibility(View.VISIBLE);
                appointlistAdapter = new AppointListAdapter();
                AppointListRecycler.setAdapter(appointlistAdapter);
            } else {
                appointlistAdapter.notifyDataSetChanged();
            }

            // The banner is shown only to users the response marks as not subscribed.
            if (diabetesTotalPlanModel.isSubscribed) {
                layout_diabetes_total_plan.setVisibility(View.GONE);
            } else {
                layout_diabetes_total_plan.setVisibility(View.VISIBLE);
            }

            // The banner text and icon are filled in either case. mUrl keeps the call-to-action
            // target for the actionTitleTextView click.
            actionTitleTextView.setText(diabetesTotalPlanModel.CTA_actionTitle);
            contentTextView.setText(diabetesTotalPlanModel.msg);
            freeTextView.setText(diabetesTotalPlanModel.offer);
            Glide.with(Doctor_AppointsListActivity.this).load(diabetesTotalPlanModel.Icon_url).into(iv_action);
            mUrl = diabetesTotalPlanModel.CTAaction;
            Log.e("mUrl", "" + mUrl);
        }
    };

    /**
     * Binds AppointlistsModels directly, one card per appointment; it uses a single view type, so
     * holders are recycled from one appointment to another.
     */
    public class AppointListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_appointmentlist_item, parent, false);
            return new ViewHolder(row);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder pos, int position) {
            if (pos instanceof ViewHolder) {
                AppoinmentListModel appointlistModel = AppointlistsModels.get(position);
                ViewHolder singleItem = (ViewHolder) pos;
                singleItem.AppointDoctor.setText("Appointment with Dr. " + appointlistModel.doctor_name);
                try {
                    SimpleDateFormat month_date = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    SimpleDateFormat stime = new SimpleDateFormat("hh:mm aa", Locale.US);

                    // Date and time are read from appt_ts with the same patterns and time zone
                    // handling as the reminder code in onSuccessful.
                    String monthName = month_date.format(df.parse(appointlistModel.appt_ts));
                    ((ViewHolder) pos).AppointDate.setText(monthName);
                    String sTime = stime.format(df.parse(appointlistModel.appt_ts));
                    ((ViewHolder) pos).AppointTime.setText(sTime);

                    // Exactly one of the four action areas is shown, picked in priority order:
                    // prescription, then start consultation, then reschedule, with View More as
                    // the fallback. For example, a model with both start_consultation and
                    // show_reschedule true shows only Start Consultation.
                    if (appointlistModel.show_prescription.equals(true)) {
                        ((ViewHolder) pos).ViewPrescription.setVisibility(View.VISIBLE);
                        ((ViewHolder) pos).StartConsultation.setVisibility(View.GONE);
                        ((ViewHolder) pos).ViewMore.setVisibility(View.GONE);
                        ((ViewHolder) pos).RescheduleAppoint.setVisibility(View.GONE);
                    } else if (appointlistModel.start_consultation.equals(true)) {
                        ((ViewHolder) pos).ViewPrescription.setVisibility(View.GONE);
                        ((ViewHolder) pos).StartConsultation.setVisibility(View.VISIBLE);
                        ((ViewHolder) pos).ViewMore.setVisibility(View.GONE);
                        ((ViewHolder) pos).RescheduleAppoint.setVisibility(View.GONE);
                    } else if (appointlistModel.show_reschedule.equals(true)) {
                        ((ViewHolder) pos).ViewPrescription.setVisibility(View.GONE);
                        ((ViewHolder) pos).RescheduleAppoint.setVisibility(View.VISIBLE);
                        ((ViewHolder) pos).ViewMore.setVisibility(View.GONE);
                        ((ViewHolder) pos).StartConsultation.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder) pos).ViewPrescription.setVisibility(View.GONE);
                        ((ViewHolder) pos).StartConsultation.setVisibility(View.GONE);
                        ((ViewHolder) pos).ViewMore.setVisibility(View.VISIBLE);
                        ((ViewHolder) pos).RescheduleAppoint.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception in this block stops its remaining steps, so a recycled holder
                    // can keep the date, time or buttons bound for an earlier appointment.
                    e.printStackTrace();
                }

                // Video and voice keep the server's spelling followed by " call", for example
                // "Video call". Text becomes "chat". Any other type leaves the mode label and icon
                // as last bound.
                if ("video".equalsIgnoreCase(appointlistModel.appt_type)) {
                    singleItem.AppointMode.setText(appointlistModel.appt_type + " call");
                    singleItem.AppointMode_Image.setImageResource(R.drawable.select_video);
                } else if ("voice".equalsIgnoreCase(appointlistModel.appt_type)) {
                    singleItem.AppointMode.setText(appointlistModel.appt_type + " call");
                    singleItem.AppointMode_Image.setImageResource(R.drawable.select_voice);
                } else if ("text".equalsIgnoreCase(appointlistModel.appt_type)) {
                    singleItem.AppointMode.setText("chat");
                    singleItem.AppointMode_Image.setImageResource(R.drawable.select_chat);
                }

                // Start Consultation only logs the appointment id here.
                singleItem.StartConsultation.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Log.d("BeatoFirebaseMsgService",appointlistModel.appoint_id);
                    }
                });

                // View Prescription and View More open the same screen with the same APPOINTID
                // extra and differ only in the analytics event they log.
                singleItem.ViewPrescription.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        App.logFireBaseEvent("ViewPrescription");
                        App.logAppEvents("ViewPrescription");
                        Intent mIntent = new Intent(Doctor_AppointsListActivity.this, MoreInformationHistoryActivity.class);
                        mIntent.putExtra("APPOINTID", appointlistModel.appoint_id);
                        startActivity(mIntent);
                    }
                });
                Log.e("mAppointmentId ", "" + appointlistModel.appoint_id);
                singleItem.ViewMore.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Log.e("Click to Appoint ", "" + appointlistModel.appoint_id);
                        App.logFireBaseEvent("MoreInfo");
                        App.logAppEvents("MoreInfo");
                        Intent mIntent = new Intent(Doctor_AppointsListActivity.this, MoreInformationHistoryActivity.class);
                        mIntent.putExtra("APPOINTID", appointlistModel.appoint_id);
                        startActivity(mIntent);
                    }
                });
                ((ViewHolder) pos).ll_Chat.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        App.logFireBaseEvent("Patient_Chat");
                        App.logAppEvents("Patient_Chat");
                        textmessageJoin(appointlistModel.appoint_id);
                    }
                });
                ((ViewHolder) pos).RescheduleAppoint.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        App.logFireBaseEvent("Reschedule_Appointment");
                        App.logAppEvents("Reschedule_Appointment");
                        Intent mIntent = new Intent(Doctor_AppointsListActivity.this, RescheduleAppointActivity.class);
                        mIntent.putExtra("APPOINTID", appointlistModel.appoint_id);
                        mIntent.putExtra("DOCTORID", String.valueOf(appointlistModel.docid));
                        startActivity(mIntent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return AppointlistsModels.size();
        }

    }




    /**
     * Holds one appointment card's views; Start Consultation starts hidden, and each bind then
     * sets all four action areas' visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ViewPrescription, StartConsultation, ViewMore, RescheduleAppoint, ll_Chat;
        private TextView AppointDoctor, AppointDate, AppointTime, AppointMode, textView;
        private ImageView AppointMode_Image;

        public ViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textView);
            RescheduleAppoint = (LinearLayout) view.findViewById(R.id.ll_ReScheduleAppoint);
            ll_Chat = (LinearLayout) view.findViewById(R.id.ll_Chat);
            StartConsultation = (LinearLayout) view.findViewById(R.id.ll_StartConsultation);
            ViewPrescription = (LinearLayout) view.findViewById(R.id.ll_ViewPrescription);
            ViewMore = (LinearLayout) view.findViewById(R.id.ll_ViewMore);
            StartConsultation.setVisibility(View.GONE);

            AppointDoctor = (TextView) view.findViewById(R.id.tv_appointment_name);
            AppointDate = (TextView) view.findViewById(R.id.tv_appointment_Date);
            AppointTime = (TextView) view.findViewById(R.id.tv_appoint_Time);
            AppointMode = (TextView) view.findViewById(R.id.tv_connectmode);
            AppointMode_Image = (ImageView) view.findViewById(R.id.img_connectmode);
        }

    }

    /**
     * Because getItemViewType returns the position, every position has its own view type, so a
     * holder is never reused for a card at another position.
     */
    public class DoctorDeatilsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int requestType) {
            // view type is the item position, see getItemViewType
            DoctorDetailsModel appointmentModel = doctorDetailsModels.get(requestType);
            // DOCTOR_CARD_TYPE and ADD_DOCTOR_TYPE each get their own layout and holder class;
            // onBindViewHolder branches on the same field, so the cast there matches the holder
            // created here.
            if (appointmentModel.type.equals("DOCTOR_CARD_TYPE")) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_doctordetails_items, parent, false);
                return new DoctorViewHolder(row);
            } else if (appointmentModel.type.equals("ADD_DOCTOR_TYPE")) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_add_doctor_items, parent, false);
                return new ADDDOCTORTypeViewHolder(row);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder pos, int position) {
            DoctorDetailsModel mMapppedDoctorsList = doctorDetailsModels.get(position);
            if (mMapppedDoctorsList.type.equals("DOCTOR_CARD_TYPE")) {
                // Binding any doctor card resets doctorSnapPosition to the first card. The screen-level
                // booking button then uses the first entry of doctorIDArryList until the list next
                // settles after a scroll.
                doctorSnapPosition=0;
                // The field is overwritten on every bind, so it holds the image of whichever
                // doctor card was bound last.
                mDoctorProfileImage = mMapppedDoctorsList.image;
                DoctorViewHolder doctorViewHolder = (DoctorViewHolder) pos;
                doctorViewHolder.DoctorName.setText("Dr. " + mMapppedDoctorsList.fname + " " + mMapppedDoctorsList.lname);
                doctorViewHolder.DoctorExperience.setText(mMapppedDoctorsList.experience + " years experience");
                doctorViewHolder.DoctorAge.setText(mMapppedDoctorsList.age + " years");
                doctorViewHolder.DoctorSpeciality.setText(mMapppedDoctorsList.speciality);
                doctorViewHolder.DoctorLanguage.setText(mMapppedDoctorsList.languages);
                doctorViewHolder.DoctorAvailable.setText(mMapppedDoctorsList.available);
                // DiskCacheStrategy.ALL has Glide keep both the original and the transformed image
                // on disk for later binds.
                Glide.with(Doctor_AppointsListActivity.this).load(mDoctorProfileImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(doctorViewHolder.DoctorImage);

                // A null availability leaves the text colour and status dot as the layout defines
                // them. "OFFLINE" gives red text and a grey dot; any other value gives green text
                // and a green dot.
                if (mMapppedDoctorsList.available != null) {
                    if (mMapppedDoctorsList.available.equals("OFFLINE")) {
                        doctorViewHolder.DoctorAvailable.setTextColor(getResources().getColor(R.color.reading_red));
                        doctorViewHolder.iv_status.setImageResource(R.drawable.circle_grey);
                    } else {
                        doctorViewHolder.DoctorAvailable.setTextColor(getResources().getColor(R.color.green));
                        doctorViewHolder.iv_status.setImageResource(R.drawable.circle_green);
                    }
                }
                // The profile screen receives the doctor id plus two fixed string flags.
                doctorViewHolder.DoctorProfile.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        App.logFireBaseEvent("ConnectDoctorProfile");
                        App.logAppEvents("ConnectDoctorProfile");
                        Intent mIntDoctorprofile = new Intent(Doctor_AppointsListActivity.this, ConnectDoctorProfileActivity.class);
                        mIntDoctorprofile.putExtra("SELECTEDID", String.valueOf(mMapppedDoctorsList.id));
                        mIntDoctorprofile.putExtra("UNTAGDOCTOR", "success");
                        mIntDoctorprofile.putExtra("DOCAPPSCREEN", "failed");
                        startActivity(mIntDoctorprofile);
                    }
                });

                // Untagging needs confirmation; customShowDialog makes the remove call only when
                // OK is tapped.
                doctorViewHolder.ll_Untag_Doctor.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        App.logFireBaseEvent("Remove_Doctor");
                        App.logAppEvents("Remove_Doctor");
                        String mTitle, mMessage;
                        mTitle = "Attention!";
                        mMessage = "Are you sure you want to untag the doctor?";
                        customShowDialog(mTitle, mMessage, Doctor_AppointsListActivity.this, String.valueOf(mMapppedDoctorsList.id));
                    }
                });
                // Books the doctor bound to this card, independent of doctorSnapPosition.
                doctorViewHolder.ll_BookAppointment.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        App.logFireBaseEvent("DoctorAppoint_BookAppointment_Btn");
                        App.logAppEvents("DoctorAppoint_BookAppointment_Btn");
                        PreferenceManager.saveStringForKey(Doctor_AppointsListActivity.this, "DoctorID", String.valueOf(mMapppedDoctorsList.id));
                        Intent mIntent = new Intent(Doctor_AppointsListActivity.this, DoctorConsultActivity.class);
                        startActivity(mIntent);
                    }
                });

            } else if (mMapppedDoctorsList.type.equals("ADD_DOCTOR_TYPE")) {
                // The add-doctor card opens the doctor search, as the search bar does.
                ADDDOCTORTypeViewHolder addoctorTypeViewHolder = (ADDDOCTORTypeViewHolder) pos;
                addoctorTypeViewHolder.ll_add_doctor.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent mIntent = new Intent(Doctor_AppointsListActivity.this, SearchDoctorActivity.class);
                        startActivity(mIntent);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return doctorDetailsModels.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    /**
     * Holds one doctor card's views, including its own booking and untag buttons.
     */
    public class DoctorViewHolder extends RecyclerView.ViewHolder {
        private ImageView DoctorImage, iv_status;
        private TextView DoctorName, DoctorExperience, DoctorAge, DoctorEducation, DoctorSpeciality, DoctorLanguage, DoctorAvailable;
        private LinearLayout DoctorProfile, ll_BookAppointment, ll_Untag_Doctor;

        public DoctorViewHolder(View view) {
            super(view);
            DoctorProfile = (LinearLayout) view.findViewById(R.id.ll_doctor_profile);
            ll_BookAppointment = (LinearLayout) view.findViewById(R.id.ll_BookAppointment);
            ll_Untag_Doctor = (LinearLayout) view.findViewById(R.id.ll_Untag_Doctor);
            DoctorImage = (ImageView) view.findViewById(R.id.iv_user);
            DoctorName = (TextView) view.findViewById(R.id.tv_doctor_name);
            DoctorExperience = (TextView) view.findViewById(R.id.tv_doct_exp);
            DoctorAge = (TextView) view.findViewById(R.id.tv_age);
            DoctorEducation = (TextView) view.findViewById(R.id.tv_qualification);
            DoctorSpeciality = (TextView) view.findViewById(R.id.tv_specalization);
            DoctorLanguage = (TextView) view.findViewById(R.id.tv_language);
            DoctorAvailable = (TextView) view.findViewById(R.id.tv_available);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
        }
    }

    public class ADDDOCTORTypeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_add_doctor;

        public ADDDOCTORTypeViewHolder(View view) {
            super(view);
            ll_add_doctor = (LinearLayout) view.findViewById(R.id.ll_add_doctor);
        }
    }

    /**
     * The appointment id serves as the chat id and reaches PatientChatActivity as the APPOINTID
     * extra.
     */
    private void textmessageJoin(String chatID) {
        Log.e("chat ID", chatID);
        Intent mIntent = new Intent(Doctor_AppointsListActivity.this, PatientChatActivity.class);
        mIntent.putExtra("APPOINTID", chatID);
        startActivity(mIntent);
    }

    /**
     * Shows the shared loading dialog; the hide method below makes the same call with false.
     */
    private void pogressDialog() {
        App.mProgressDialog(Doctor_AppointsListActivity.this, getString(R.string.str_loading), true);
    }

    private void pogressHideDialog() {
        App.mProgressDialog(Doctor_AppointsListActivity.this, getString(R.string.str_loading), false);
    }

    /**
     * super finishes this activity first. HomeActivity then starts with NEW_TASK and CLEAR_TASK,
     * which clears the whole task, so Home becomes its only activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Intent mIntent = new Intent(Doctor_AppointsListActivity.this, HomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
        finish();
    }

    /**
     * Tapping outside dismisses the dialog without any call, and only the OK area starts the
     * removal. A BadTokenException, thrown when the context's window can no longer show a dialog,
     * is caught so the tap does nothing.
     */
    private void customShowDialog(String mTitle, String description, Context context, String doctID) {
        try {
            final Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_bg_discription);
            customMinsDialog.setCanceledOnTouchOutside(true);
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.show();

            TextView tv_bg_title = (TextView) customMinsDialog.findViewById(R.id.tv_bg_title);
            tv_bg_title.setText(mTitle);

            TextView tv_bg_discription = (TextView) customMinsDialog.findViewById(R.id.tv_bg_discription);
            // The description is passed through Html.fromHtml, so any markup in it is rendered
            // rather than shown as text.
            tv_bg_discription.setText(Html.fromHtml(description));

            LinearLayout ll_ok = (LinearLayout) customMinsDialog.findViewById(R.id.ll_ok);
            ll_ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                    // The stored DoctorID preference is cleared before the remove request,
                    // whichever doctor it held.
                    PreferenceManager.removeStringForKey(Doctor_AppointsListActivity.this, "DoctorID");
                    RemoveDoctorMapAPI mRemoveDoctorMapAPI = new RemoveDoctorMapAPI(RemovemappedDoctorAPIListener);
                    mRemoveDoctorMapAPI.remove_Doctor(Doctor_AppointsListActivity.this, doctID);
                }
            });
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    //REMOVE MAPPED DOCTOR API
    protected RemoveDoctorMapAPI.RemoveDoctorMapAPIListListener RemovemappedDoctorAPIListener = new RemoveDoctorMapAPI.RemoveDoctorMapAPIListListener() {
        public void onLoadFail() {
        }

        @Override
        public void mRemoveMappedDoctorAPISuccessful(String mMessage) {
            try {
                // Relaunching this activity with CLEAR_TOP finishes the current instance and any
                // activities above it and creates a new one, whose onCreate loads the doctor list
                // again.
                Intent mDIntent = new Intent(Doctor_AppointsListActivity.this, Doctor_AppointsListActivity.class);
                mDIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mDIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
