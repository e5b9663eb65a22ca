/*
 * Lets the user move an existing appointment to a new date and time slot with one doctor. The
 * appointment and doctor IDs come from the launching intent, and the doctor's profile is reloaded
 * on every resume. Picking a date asks for that day's slots. They arrive grouped into sections
 * held in sectionList, which the outer SectionAdapter lists and the nested ItemAdapter lays out as
 * a four-column grid. Tapping a slot rewrites the selection flags across all sections and stores
 * its title in timeSlot. The reschedule button needs both a date label and a slot before it sends
 * them with the appointment ID, and the success dialog leads back to the appointments list.
 */
package com.lantalin.beato.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lantalin.beato.persistence.ReScheduleAppointAPI;
import com.lantalin.beato.util.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RescheduleAppointActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;

    LinearLayout ll_ScheduleDate;
    TextView ScheduleDate;
    TextView error_TextView;
    private NestedScrollView scrollView;

    private LinearLayout DoctorProfile;
    private ImageView DoctorImage;
    private ImageView iv_status;
    private TextView DoctorName;
    private TextView DoctorExperience;
    private TextView DoctorAge;
    private TextView DoctorEducation;
    private TextView DoctorSpeciality;
    private TextView DoctorLanguage;
    private TextView DoctorAvailable;
    /**
     * Doctor ID from the "DOCTORID" extra. It is used for the profile request, the slot lookup and
     * the profile screen.
     */
    private String mDOCTORID;
    /**
     * Appointment ID from the "APPOINTID" extra, sent only with the reschedule request.
     */
    private String mAppointID;


    private RecyclerView recyclerView;
    private SectionAdapter adapter;
    /**
     * Title of the chosen slot. Null means no slot is chosen, which blocks submission in onClick.
     * It is reset whenever a new slot list arrives or the lookup fails.
     */
    private String timeSlot=null;
    private LinearLayout Reschedule_addLayout;
    /**
     * Shared data for every SectionAdapter, which reads this field directly at bind time. When it
     * is replaced, a fresh adapter is set so the list redraws from the new contents.
     */
    private List<SectionTimeModel> sectionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before setUI runs because setUI logs both IDs and the later requests
        // depend on them.
        if (getIntent() != null) {
            mAppointID = getIntent().getStringExtra("APPOINTID");
            mDOCTORID = getIntent().getStringExtra("DOCTORID");

        }
        setContentView(R.layout.activity_reschedule_appoint);
        setUI();
    }

    private void setUI() {
        Log.e("mDoctorID:", mDOCTORID);
        Log.e("mAppointID:", mAppointID);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
        DoctorProfile = findViewById(R.id.ll_doctor_profile);
        DoctorProfile.setOnClickListener(this);

        DoctorImage = findViewById(R.id.iv_user);
        iv_status = findViewById(R.id.iv_status);
        DoctorName = findViewById(R.id.tv_doctor_name);
        DoctorExperience = findViewById(R.id.tv_doct_exp);
        DoctorAge = findViewById(R.id.tv_age);
        DoctorEducation = findViewById(R.id.tv_qualification);
        DoctorSpeciality = findViewById(R.id.tv_specalization);
        DoctorLanguage = findViewById(R.id.tv_language);
        DoctorAvailable = findViewById(R.id.tv_available);

        ll_ScheduleDate = findViewById(R.id.ll_schedule_date);
        ll_ScheduleDate.setOnClickListener(this);
        ScheduleDate = findViewById(R.id.tv_schedule_date);
        scrollView = findViewById(R.id.scrollView);
        error_TextView = findViewById(R.id.error_TextView);

        // Initialize the RecyclerView
        recyclerView = findViewById(R.id.doctortimeRecycler);

        // Use LinearLayoutManager for the main RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Turning off nested scrolling lets the slot list move with the surrounding
        // NestedScrollView instead of scrolling inside it.
        recyclerView.setNestedScrollingEnabled(false);

        // This layout acts as the submit button. Its click is handled by the Reschedule_addLayout
        // case in onClick.
        Reschedule_addLayout = findViewById(R.id.Reschedule_addLayout);
        Reschedule_addLayout.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once in onCreate, so the doctor's profile is fetched again
        // each time the screen returns to the front, for example after the profile screen closes.
        callGetDoctorApi();
    }

    @Override
    public void onClick(View v) {
        // The three cases match the click listeners registered in setUI. The back arrow has its
        // own lambda instead.
        switch (v.getId()) {
            case R.id.ll_doctor_profile:
                App.logFireBaseEvent("ConnectDoctorProfile");
                Intent doctorprofile_intent = new Intent(this, ConnectDoctorProfileActivity.class);
                doctorprofile_intent.putExtra("SELECTEDID", mDOCTORID);
                doctorprofile_intent.putExtra("UNTAGDOCTOR", "success");
                startActivity(doctorprofile_intent);
                break;

            case R.id.ll_schedule_date:
                App.logFireBaseEvent("ReSchedule_newappointment");

                // The picker opens on myCalendar's date: today at first, then the last date the
                // user picked. The result goes to the date listener.
                DatePickerDialog dialog = new DatePickerDialog(this,
                        R.style.MyTimePickerDialogTheme,
                        date,
                        myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)
                );
                // Earliest selectable date is one day from now
                long futureTimeInMillis = System.currentTimeMillis() + 86400000L;
                // The minimum is now plus 86400000 ms, which is 24 × 60 × 60 × 1000 ms. Today and
                // any earlier day cannot be picked.
                dialog.getDatePicker().setMinDate(futureTimeInMillis);
                dialog.show();

                break;

            case R.id.Reschedule_addLayout:
                App.logFireBaseEvent("ReScheduleAppoinment");
                // The date is checked before the slot, so a missing date is reported first. The
                // label is set only by onDateSet and is cleared by the slot listener's onLoadFail.
                if (!ScheduleDate.getText().toString().isEmpty()) {
                    if (timeSlot != null) {
                        // The progress dialog shown here is hidden in
                        // reschedule_appointListener.onSuccessful.
                        pogressDialog();
                        callAppointApi();
                    } else {
                        if (!isFinishing())
                            App.customShowDialog(getString(R.string.whoops), "Please select time slot for appointment", this);
                    }

                } else {
                    if (!isFinishing())
                        App.customShowDialog(getString(R.string.whoops), "Please select appointment date", this);
                }
                break;
        }
    }

    /**
     * Fills the profile header from the doctor details response and hides the progress dialog.
     */
    protected DoctorAppointmentAPI.DoctorAppointmentAPIListener doctorListener = new DoctorAppointmentAPI.DoctorAppointmentAPIListener() {
        @Override
        public void onSuccessful(DoctorDetailsModel doctorDetailsModel) {
            pogressHideDialog();
            // Plain strings wrap the values. For example, an experience of 5 becomes "5 years
            // experience" and an age of 40 becomes "40 years".
            DoctorName.setText("Dr. " + doctorDetailsModel.name);
            DoctorExperience.setText(doctorDetailsModel.experience + " years experience");
            DoctorAge.setText(doctorDetailsModel.age + " years");
            DoctorEducation.setText(doctorDetailsModel.education);
            DoctorSpeciality.setText(doctorDetailsModel.speciality);
            DoctorLanguage.setText(doctorDetailsModel.languages);
            DoctorAvailable.setText(doctorDetailsModel.available);
            Glide.with(RescheduleAppointActivity.this).load(doctorDetailsModel.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(DoctorImage);
            // The status colour, the icon and the visibility of the appointment cell change only
            // when available is non-null. Only the exact, case-sensitive text "NO" hides the cell;
            // any other value shows it with green styling.
            if (doctorDetailsModel.available != null) {
                if (doctorDetailsModel.available.equals("NO")) {
                    DoctorAvailable.setTextColor(getResources().getColor(R.color.reading_red));
                    iv_status.setImageResource(R.drawable.circle_grey);
                    findViewById(R.id.inclue_cell_appoinmentwithdoctor).setVisibility(View.GONE);
                } else {
                    iv_status.setImageResource(R.drawable.circle_green);
                    DoctorAvailable.setTextColor(getResources().getColor(R.color.green));
                    findViewById(R.id.inclue_cell_appoinmentwithdoctor).setVisibility(View.VISIBLE);
                }
            }

        }

        @Override
        public void onLoadFail() {
        }
    };

    private void callGetDoctorApi() {
        DoctorAppointmentAPI doctorAppointmentAPI = new DoctorAppointmentAPI(doctorListener);
        doctorAppointmentAPI.getDoctorDetail(this, mDOCTORID);

    }

    /**
     * Holds the last picked date and seeds the next picker dialog. The field is final, but its
     * contents change through set().
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Called when the user confirms a date. It updates the label and starts a slot request for
     * that day.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The pattern gives a two-digit day, an English three-letter month and a four-digit
            // year on any device language. The same string is shown in the label, sent to the slot
            // request and later sent to the reschedule request.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            String date = sdf.format(myCalendar.getTime());
            ScheduleDate.setText(date);

            if (date != null) {
                Doctor_TimeSlotAPI doctorTimeSlotAPI = new Doctor_TimeSlotAPI(slotApiListener);
                doctorTimeSlotAPI.timeSlots(RescheduleAppointActivity.this, date, mDOCTORID);
            }
        }
    };

    /**
     * Rebuilds the slot list after each slot request for a picked date.
     */
    protected Doctor_TimeSlotAPI.Doctor_TimeSlotAPIListener slotApiListener = new Doctor_TimeSlotAPI.Doctor_TimeSlotAPIListener() {
        @Override
        public void onSuccessful(List<SectionTimeModel> eventlist, String error) {
            // The selection is cleared because a slot picked for the previous date may not exist
            // in the new list.
            timeSlot=null;
            // A non-empty list becomes the new data and shows the time header. An empty list shows
            // the error text instead and hides the header.
            if (eventlist.size() > 0) {
                findViewById(R.id.error_TextView).setVisibility(View.GONE);
                sectionList = eventlist;
                findViewById(R.id.tv_time).setVisibility(View.VISIBLE);

            } else {
                sectionList = new ArrayList<>();
                // The message is compared with the literal text "null". When that is what arrived,
                // the default "No timeslots available" is shown instead.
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

            // A new adapter is set rather than notifying the old one, so every section binds again
            // from the replaced sectionList.
            adapter = new SectionAdapter(RescheduleAppointActivity.this);
            recyclerView.setAdapter(adapter);
            // Scroll to the bottom once the new slots are laid out
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener waits for a pass in which the scroll view has a height above
                    // zero. It then removes itself, so it scrolls only once for each result.
                    int timelayoutheight = scrollView.getHeight();
                    if (timelayoutheight > 0) {
                        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
                        int bottom = lastChild.getBottom() + scrollView.getPaddingBottom();
                        int sy = timelayoutheight;
                        // Delta is the distance from the current bottom of the viewport to the end
                        // of the content. For example, a last-child bottom of 2000, padding 0, a
                        // height of 1200 and scrollY 300 give 2000 − 1200 − 300 = 500.
                        int delta = bottom - sy - scrollView.getScrollY();

                        scrollView.smoothScrollBy(0, delta);
                        scrollView.scrollBy(0, delta);
                    }
                }
            });
        }
        @Override
        public void onLoadFail() {
            // On failure the list and the slot are reset and the date label is emptied. Submitting
            // then asks for a date until another one is picked.
            if (sectionList != null) {
                sectionList = new ArrayList<>();
                timeSlot = null;
            }
            ScheduleDate.setText("");
            adapter = new SectionAdapter(RescheduleAppointActivity.this);
            recyclerView.setAdapter(adapter);
        }
    };

    /**
     * Treats any non-empty response string as a successful reschedule and an empty one as a reason
     * to retry.
     */
    protected ReScheduleAppointAPI.ReScheduleAppointAPIListener reschedule_appointListener = new ReScheduleAppointAPI.ReScheduleAppointAPIListener() {

        @Override
        public void onSuccessful(String list) {
            pogressHideDialog();
            if (!list.isEmpty()) {

                // The confirmation repeats the trimmed date label and the stored slot title. Its
                // OK button leads to the appointments list.
                customShowDialog(" Reschedule Appointment ", "Your appointment has been booked on "
                        + ScheduleDate.getText().toString().trim() + " at " + timeSlot, RescheduleAppointActivity.this);

            } else {
                App.showToast(RescheduleAppointActivity.this, "Try again");
            }
        }

        @Override
        public void onLoadFail() {
        }
    };
    private void callAppointApi() {

        ReScheduleAppointAPI reScheduleAppointAPI = new ReScheduleAppointAPI(reschedule_appointListener);
        // Sends the slot title, the trimmed date label in the "dd MMM yyyy" form and the
        // appointment ID.
        reScheduleAppointAPI.reScheduleAppoint(RescheduleAppointActivity.this, timeSlot, ScheduleDate.getText().toString().trim(), mAppointID);
    }

    /**
     * Shows a titleless dialog with the given title and text. A BadTokenException, raised when the
     * activity's window can no longer host a dialog, is caught and only printed.
     */
    private void customShowDialog(String txt_title, String txt_discription, Context context) {
        try {
            final Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_bg_discription);
            customMinsDialog.setCanceledOnTouchOutside(true);
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;

            customMinsDialog.show();

            TextView bg_title = customMinsDialog.findViewById(R.id.tv_bg_title);
            bg_title.setText(txt_title);
            TextView bg_discription = customMinsDialog.findViewById(R.id.tv_bg_discription);
            // The description goes through Html.fromHtml, so any markup in it is rendered. This
            // includes the date and slot text inserted into it.
            bg_discription.setText(Html.fromHtml(txt_discription));
            LinearLayout ll_ok = customMinsDialog.findViewById(R.id.ll_ok);
            ll_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();

                    Intent doctor_intent = new Intent(RescheduleAppointActivity.this, Doctor_AppointsListActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above the appointments list
                    // when that list is already in the task. Otherwise a new one is started.
                    doctor_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(doctor_intent);
                }
            });
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * showProgressDialog
     **/
    private void pogressDialog() {
        // The same App helper both shows and hides the dialog. Here the last argument is true;
        // pogressHideDialog passes false.
        App.mProgressDialog(this, getString(R.string.str_loading), true);
    }

    /**
     * hideProgressDialog
     **/
    private void pogressHideDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading), false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    /**
     * Shows one section's slots as buttons. It receives the section's own timeSlotModels list, so
     * flags set by the click handler appear when it binds again.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        List<TimeSlotModel> items;
        private OnItemClickListener listener = null;

        public ItemAdapter(OnItemClickListener listener, List<TimeSlotModel> items) {
            this.items = items;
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
            // The bind-time position is passed along and becomes the slot index j that the
            // section's click handler compares.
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

            public void bind(final TimeSlotModel item, final OnItemClickListener listener, int position) {

                // A selected slot gets the filled green style with white text. Every other slot
                // gets the outlined style.
                if (item.isSelected == true) {
                    itemName.setBackground(getResources().getDrawable(R.drawable.btn_round_green));
                    itemName.setTextColor(getResources().getColor(R.color.white));
                } else {
                    itemName.setBackground(getResources().getDrawable(R.drawable.btn_round_unselect_green));
                    itemName.setTextColor(getResources().getColor(R.color.btn_select_color));
                }
                itemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the tapped slot and its index to the handler created in
                        // SectionAdapter.ViewHolder.bind.
                        listener.onItemClick(item, position);
                    }
                });
            }
        }
    }

    /**
     * Callback from a slot button to its section. It carries the slot and its index within that
     * section.
     */
    public interface OnItemClickListener {
        void onItemClick(TimeSlotModel item, int position);
    }

    /**
     * One row per entry of the activity's sectionList. The count and the contents are read from
     * that field at bind time, not copied into the adapter.
     */
    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
        private Context context;
        private ItemAdapter itemAdapter;

        public SectionAdapter(Context context) {
            this.context = context;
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
            private RecyclerView itemRecyclerView;
            private ImageView dayImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                sectionName = itemView.findViewById(R.id.section_item_text_view);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                dayImage = itemView.findViewById(R.id.dayImage);
                // The day image and the section title are hidden in every holder, so each row
                // shows only its slot grid.
                dayImage.setVisibility(View.GONE);
                sectionName.setVisibility(View.GONE);
            }

            public void bind(SectionTimeModel section, final int secPosition) {

                // Four columns. The spanCount below repeats this value for the spacing decoration,
                // so the two must be changed together.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
                itemRecyclerView.setLayoutManager(gridLayoutManager);
                int spanCount = 4;
                int spacing = 10;
                boolean includeEdge = true;
                itemRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
                itemRecyclerView.setNestedScrollingEnabled(false);

                // A new inner adapter is made on each bind. Its click handler captures secPosition
                // as this section's index in sectionList.
                itemAdapter = new ItemAdapter(new OnItemClickListener() {
                    @Override
                    public void onItemClick(TimeSlotModel item, int position) {
                        // Handle the item click here
                        App.logFireBaseEvent("Consult_SelectSlot");

                        // Mark only the clicked slot as selected across all sections
                        for (int i = 0; i < sectionList.size(); i++) {
                            SectionTimeModel sectionSingle = sectionList.get(i);
                            for (int j = 0; j < sectionSingle.timeSlotModels.size(); j++) {
                                TimeSlotModel itemSingle = sectionSingle.timeSlotModels.get(j);

                                // Only the slot at section secPosition and index position is set
                                // true. For example, tapping the third slot of the second section
                                // sets [1][2] and clears every other slot, including one picked
                                // earlier in another section.
                                if (secPosition == i && position == j) {
                                    itemSingle.isSelected = true;
                                    sectionList.get(i).timeSlotModels.set(j, itemSingle);
                                } else {
                                    itemSingle.isSelected = false;
                                    sectionList.get(i).timeSlotModels.set(j, itemSingle);
                                }
                            }
                        }
                        // Replacing the outer adapter binds every section again, so all grids
                        // redraw with the new flags. The slot title then becomes timeSlot, which
                        // is used for the request and the confirmation.
                        adapter = new SectionAdapter(context);
                        recyclerView.setAdapter(adapter);
                        timeSlot = item.tittle;
                    }
                }, section.timeSlotModels);

                itemRecyclerView.setAdapter(itemAdapter);
            }
        }
    }
}
