/*
 * Shows the user's medicine reminders from the server in a list and keeps weekly alarms in step
 * with that list. onCreate cancels every alarm whose id is stored in the local reminder table and
 * then empties the table. Each onResume reloads the list through GetMedicineApi. On a successful
 * load, every medicine, time and day triple gets a table row and a day-wise notification under a
 * numeric id built from those values. Delete cancels the clicked medicine's alarms under the same
 * ids and asks the server to remove it; that success reloads the list. Add and edit open
 * UpdateMedSchedulerActivity.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.notification.AlarmModel;
import com.lantalin.beato.notification.DatabaseHelper;
import com.lantalin.beato.persistence.DeleteMedReminderApi;
import com.lantalin.beato.persistence.GetMedicineApi;
import com.lantalin.beato.util.NotificationHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.jsoup.helper.StringUtil;

public class MedSchedulerActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout noReminderLayout, addLayout;
    private RecyclerView recyclerView;
    private ViewAdapter adapter = null;
    /**
     * Replaced by reference on each successful load, not copied into; the adapter reads this field
     * on every count and bind, so setAdapter must run after each reassignment.
     */
    private ArrayList<MedicineModel> medicineModels = new ArrayList<>();

    /**
     * Assigned in onCreate, which runs before onResume starts the first load, so it is set before
     * onSuccessful can insert into it.
     */
    private DatabaseHelper db;
    private int notification_BGID;

    /**
     * Receives the result of GetMedicineApi; onSuccessful both refreshes the list and schedules
     * alarms, so every load adds table rows and alarms again.
     */
    protected GetMedicineApi.MedicineApiListener medicineApiListener = new GetMedicineApi.MedicineApiListener() {
        @Override
        public void onSuccessful(ArrayList<MedicineModel> medicineModelArrayList) {
            // A non-empty result swaps the empty-state layout for the list before the adapter is
            // refreshed.
            recyclerView.setVisibility(View.VISIBLE);
            noReminderLayout.setVisibility(View.GONE);
            medicineModels = medicineModelArrayList;
            setAdapter();

            for (int j = 0; j < medicineModelArrayList.size(); j++) {
                MedicineModel model = medicineModelArrayList.get(j);
                // The input pattern reads 12-hour times such as "08:30 PM"; the output pattern's
                // kk gives the hour as 1 to 24, so afternoon times become 13 to 23 and times in
                // the 12 AM hour become 24.
                SimpleDateFormat dateFormat = new SimpleDateFormat("kk:mm aa", Locale.US);

                SimpleDateFormat medTimeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

                if (model.medtime.length > 0) {
                    for (int i = 0; i < model.medtime.length; i++) {
                        Date date = null;
                        try {
                            date = medTimeFormat.parse(model.medtime[i]);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Trace for "08:30 PM": parsed, then formatted as "20:30 PM"; splitting on
                        // ":" gives "20" and "30 PM", and splitting the second part on the space
                        // gives minute "30" and marker "PM".
                        String result[] = dateFormat.format(date).split(":");
                        String hour = result[0];
                        String minuteAndMarker[] = result[1].split(" ");
                        String minute = minuteAndMarker[0];
                        String marker = minuteAndMarker[1];


                        if (model.days.length > 0) {
                            for (int k = 0; k < model.days.length; k++) {
                                // Sunday to Saturday map to 1 to 7, the same numbering as
                                // java.util.Calendar's day-of-week constants; a day name outside
                                // these seven leaves 0 in the id.
                                int iDay = 0;
                                if (model.days[k].equalsIgnoreCase("sunday")) {
                                    iDay = 1;
                                } else if (model.days[k].equalsIgnoreCase("monday")) {
                                    iDay = 2;
                                } else if (model.days[k].equalsIgnoreCase("tuesday")) {
                                    iDay = 3;
                                } else if (model.days[k].equalsIgnoreCase("wednesday")) {
                                    iDay = 4;
                                } else if (model.days[k].equalsIgnoreCase("thursday")) {
                                    iDay = 5;
                                } else if (model.days[k].equalsIgnoreCase("friday")) {
                                    iDay = 6;
                                } else if (model.days[k].equalsIgnoreCase("saturday")) {
                                    iDay = 7;
                                }

                                // Alarm id is built from medicine id, weekday, hour and minute
                                StringBuilder sb = new StringBuilder();
                                sb.append(model.id).append(iDay).append(hour).append(minute);

                                AlarmModel item = new AlarmModel();
                                // The id is the decimal digits of medicine id, weekday, hour and
                                // minute joined and parsed as one int. For example, medicine id 12
                                // on Monday at "08:30 AM" gives "12"+"2"+"08"+"30" = 1220830.
                                // Ids beyond int range wrap, as in NewHomeActivity.
                                item.id = (int) Long.parseLong(sb.toString());
                                item.title = model.medname;
                                item.time = model.medtime[i];
                                item.day = model.days[k];
                                item.notification_type = 1; //for notification with day wise

                                // Stored so that onCreate can later read these ids back through
                                // getMedReminder and cancel the alarms before the table is
                                // cleared.
                                db.insertReminder(item);
                                // Parses the same string again, so the id passed here equals
                                // item.id; the delete handler rebuilds this exact id to cancel the
                                // alarm.
                                NotificationHelper.dayNotification(MedSchedulerActivity.this, hour, minute, (int) Long.parseLong(sb.toString()), model.medname, model.medtime[i], iDay);
                                // Runs once per scheduled alarm; each call repeats the same
                                // enable.
                                NotificationHelper.enableBootReceiver(MedSchedulerActivity.this);

                            }
                        }

                    }
                }
            }

        }

        @Override
        public void noData() {
            // Only the views change; medicineModels keeps its earlier contents behind the hidden
            // list.
            recyclerView.setVisibility(View.GONE);
            noReminderLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadFail() {
        }
    };

    protected DeleteMedReminderApi.DeleteMedReminderApiListener medReminderApiListener = new DeleteMedReminderApi.DeleteMedReminderApiListener() {
        @Override
        public void onSuccessful() {
            // The no-argument Handler posts to the looper of the calling thread, and the list is
            // reloaded 500 ms after the server confirms the delete.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callMedicine();
                }
            }, 500);

        }

        @Override
        public void onLoadFail() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.checkLogin();
        setContentView(R.layout.activity_med_scheduler);


        // setUI must come first because setAdapter uses recyclerView, which setUI looks up.
        setUI();
        setAdapter();

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Cancel all stored reminders; they are rescheduled once the medicine list loads
        try{
            // Each stored id is cancelled before removeReminder empties the table; reversing the
            // order would lose the ids needed to cancel. getMedReminder is queried up to three
            // times here.
            db = new DatabaseHelper(this);
            if (db.getMedReminder() != null && db.getMedReminder().size() > 0) {
                ArrayList<Integer> countData = db.getMedReminder();
                if (countData.size() > 0) {
                    for (int i = 0; i < countData.size(); i++) {
                        NotificationHelper.cancelNotification(MedSchedulerActivity.this, countData.get(i));
                    }
                }
            }
            // Runs even when no ids were stored. If any step in the block throws, the exception is
            // printed and onCreate still completes.
            db.removeReminder();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again whenever the screen returns to the foreground, for example
        // after UpdateMedSchedulerActivity closes, so saved edits appear.
        callMedicine();
    }


    private void setUI() {
        noReminderLayout = findViewById(R.id.noReminderLayout);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        addLayout = findViewById(R.id.addLayout);
        addLayout.setOnClickListener(this);
        // Turns off the list's own nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
    }


    private void callMedicine() {
        // Creates a new GetMedicineApi for each load; the reply arrives through
        // medicineApiListener.
        new GetMedicineApi(medicineApiListener).getMedicine(this);
    }

    @Override
    public void onClick(View v) {
        // The Add layout opens the editor with no extra, while the row's edit action passes the
        // medicine under "medicine".
        if (v.getId() == R.id.addLayout) {
            Intent intent = new Intent(this, UpdateMedSchedulerActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The first call, from onCreate, attaches an adapter over the still-empty list; later calls
     * only signal a full data change, because the adapter reads medicineModels directly.
     */
    private void setAdapter() {
        if (adapter == null) {
            adapter = new ViewAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView medNameTextView, medDayTextView, editTextView, deleteTextView, medTimeTextView;

        public ViewHolder(View view) {
            super(view);
            medNameTextView = view.findViewById(R.id.medNameTextView);
            medDayTextView = view.findViewById(R.id.medDayTextView);
            editTextView = view.findViewById(R.id.editTextView);
            deleteTextView = view.findViewById(R.id.deleteTextView);
            medTimeTextView = view.findViewById(R.id.medTimeTextView);
        }
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = null;

            // Every row uses the same card layout, so viewType is not used.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_med_reminder_card2, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder0, final int position) {
            if (holder0 instanceof ViewHolder) {
                // The position indexes the current medicineModels list, the same list getItemCount
                // measures.
                final MedicineModel medicineModel = medicineModels.get(position);
                ViewHolder holder = (ViewHolder) holder0;

                holder.medNameTextView.setText(medicineModel.medname);
                // An empty days array sets no day text at all.
                if (medicineModel.days.length > 0) {
                    String value = StringUtil.join(Arrays.asList(medicineModel.days), ", ");
                    holder.medDayTextView.setText(value);
                }
                // Times are shown joined with ", " as stored, for example "08:30 PM, 09:00 PM".
                holder.medTimeTextView.setText(TextUtils.join(", ", medicineModel.medtime));

                holder.deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try{
                            // Scans the whole list but does work only for entries whose id equals
                            // the clicked medicine's id; the formatters repeat the time parse of
                            // onSuccessful so that the hour and minute strings match.
                            for (int j = 0; j < medicineModels.size(); j++) {
                                MedicineModel model = medicineModels.get(j);
                                SimpleDateFormat dateFormat = new SimpleDateFormat("kk:mm aa", Locale.US);
                                SimpleDateFormat medTimeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

                                if (medicineModel.medtime.length > 0) {
                                    for (int i = 0; i < medicineModel.medtime.length; i++) {
                                        Date date = null;
                                        try {
                                            // A time that fails to parse skips cancelling that
                                            // time only; the other times and the server delete
                                            // still go ahead.
                                            date = medTimeFormat.parse(medicineModel.medtime[i]);
                                            String result[] = dateFormat.format(date).split(":");
                                            String hour = result[0];
                                            String minuteAndMarker[] = result[1].split(" ");
                                            String minute = minuteAndMarker[0];
                                            String marker = minuteAndMarker[1];

                                            // Once the ids match, model and medicineModel are the
                                            // same entry, so medicineModel.days[k] stays within
                                            // the bounds of model.days.
                                            if (model.id == medicineModel.id) {
                                                if (model.days.length > 0) {
                                                    for (int k = 0; k < model.days.length; k++) {
                                                        if (medicineModel.days[k].equalsIgnoreCase("sunday")) {
                                                            // Builds the id by string concatenation in the same
                                                            // order as the StringBuilder in onSuccessful:
                                                            // medicine id, weekday digit, hour, minute. For id
                                                            // 12, Friday, "20", "30" this gives 1262030, the
                                                            // value that was scheduled.
                                                            NotificationHelper.cancelNotification(MedSchedulerActivity.this, (int) Long.parseLong(medicineModel.id + "1" + hour + minute));
                                                        } else if (medicineModel.days[k].equalsIgnoreCase("monday")) {
                                                            NotificationHelper.cancelNotification(MedSchedulerActivity.this, (int) Long.parseLong(medicineModel.id + "2" + hour + minute));
                                                        } else if (medicineModel.days[k].equalsIgnoreCase("tuesday")) {
                                                            NotificationHelper.cancelNotification(MedSchedulerActivity.this, (int) Long.parseLong(medicineModel.id + "3" + hour + minute));
                                                        } else if (medicineModel.days[k].equalsIgnoreCase("wednesday")) {
                                                            NotificationHelper.cancelNotification(MedSchedulerActivity.this, (int) Long.parseLong(medicineModel.id + "4" + hour + minute));
                                                        } else if (medicineModel.days[k].equalsIgnoreCase("thursday")) {
                                                            NotificationHelper.cancelNotification(MedSchedulerActivity.this, (int) Long.parseLong(medicineModel.id + "5" + hour + minute));
                                                        } else if (medicineModel.days[k].equalsIgnoreCase("friday")) {
                                                            NotificationHelper.cancelNotification(MedSchedulerActivity.this, (int) Long.parseLong(medicineModel.id + "6" + hour + minute));
                                                        } else if (medicineModel.days[k].equalsIgnoreCase("saturday")) {
                                                            NotificationHelper.cancelNotification(MedSchedulerActivity.this, (int) Long.parseLong(medicineModel.id + "7" + hour + minute));

                                                        }

                                                    }
                                                }
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            // The server delete is sent only after the cancel loop ends; any other
                            // exception thrown in the loop jumps to the outer catch and no delete
                            // is sent.
                            new DeleteMedReminderApi(medReminderApiListener).deleteMedReminder(MedSchedulerActivity.this, medicineModel);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

                holder.editTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MedSchedulerActivity.this, UpdateMedSchedulerActivity.class);
                        // Passes the whole model as an extra, which compiles only if MedicineModel
                        // is Serializable or Parcelable.
                        intent.putExtra("medicine", medicineModel);
                        startActivity(intent);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // Reads the current list, so the count follows each reassignment in onSuccessful once
            // setAdapter notifies the change.
            return medicineModels.size();
        }
    }



}
