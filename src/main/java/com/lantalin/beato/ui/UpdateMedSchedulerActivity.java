/*
 * Runs the screen for creating or editing a medicine reminder, with a medicine name that suggests
 * matches as you type, a grid of weekdays and a list of time slots grouped into sections. When the
 * launching intent carries a "medicine" parcelable, the screen is in edit mode: the days, times
 * and name are pre-filled from it and saving calls updateReminder. Otherwise saving builds a new
 * MedicineModel and calls setReminder. Three pieces of state are shared by the adapters and click
 * handlers: the day list timeSlotModels, the selected time titles in timeSlot, and the server's
 * sections in sectionList. setUI must run before selectAll, because selectAll reads the checkbox,
 * and selectAll must run before anything that walks timeSlotModels.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.model.SectionTimeModel;
import com.lantalin.beato.model.TimeSlotModel;
import com.lantalin.beato.persistence.GetAutoSuggestApi;
import com.lantalin.beato.persistence.TimeSlotMedReminderApi;
import com.lantalin.beato.persistence.UpdateMedReminderApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class UpdateMedSchedulerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both recyclers have nested scrolling turned off in setUI so that the enclosing scroll view
     * handles scrolling instead.
     */
    private RecyclerView dayRecycler, timeRecycler;
    private LinearLayout saveLayout;
    private CheckBox checkbox;
    /**
     * Name input. Its suggestions come from the server through autoSuggestAdapter after a typing
     * pause.
     */
    private AppCompatAutoCompleteTextView editMedName;
    /**
     * Non-null only in edit mode. It is read from the intent, and onClick copies the edited values
     * back into it before sending the update.
     */
    private MedicineModel medicineModel;
    private DayAdapter dayAdapter;
    /**
     * Seven day entries in order from Monday to Sunday. selectAll replaces this list with new
     * objects, while deSelectAll and the day clicks change the existing objects in place.
     */
    private List<TimeSlotModel> timeSlotModels;
    /**
     * Time sections from the server. Until timeSlotApi succeeds this is an empty list, so the time
     * recycler shows nothing.
     */
    private List<SectionTimeModel> sectionList = new ArrayList<>();
    private SectionAdapter adapter;
    /**
     * Titles of the selected time slots, in the order they were picked. This list, not the section
     * models, is what gets saved as medtime.
     */
    private List<String> timeSlot = new LinkedList<>();
    private AutoSuggestAdapter autoSuggestAdapter;
    private RelativeLayout parentView;
    /**
     * what-code of the debounce message posted to handler. It is used both to cancel a pending
     * message and to recognise it when it arrives.
     */
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    /**
     * Quiet period in milliseconds that must pass after the last keystroke before the name is sent
     * for suggestions.
     */
    private static final long AUTO_COMPLETE_DELAY = 300;
    /**
     * Assigned at the end of autoSuggest. The text watcher only uses it once text changes, which
     * is after setUI has returned.
     */
    private Handler handler;
    private List<TimeSlotModel> timeList = new ArrayList<>();


    /**
     * In edit mode, selectAll first builds the day list, then deSelectAll clears it and loadData
     * marks the stored days. In create mode, the checkbox is ticked and every day starts selected.
     * Time slots are fetched in both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_med_scheduler);
        if (getIntent().getParcelableExtra("medicine") != null) {
            medicineModel = getIntent().getParcelableExtra("medicine");
        }
        setUI();

        App.hideKeyBoardSetupUI(UpdateMedSchedulerActivity.this, findViewById(R.id.scrollView));
        setupUI(parentView);
        selectAll();
        if (medicineModel != null) {
            // Copies the stored times into a mutable LinkedList. Arrays.asList alone has a fixed
            // size, and the time clicks later add to and remove from this list.
            LinkedList<String> predefinedList = new LinkedList<String>(Arrays.asList(medicineModel.medtime));
            timeSlot = predefinedList;
            deSelectAll();
            loadData();
        } else {
            checkbox.setChecked(true);
            setAdapter();
        }
        timeSlotApi();
        // Ticking the box rebuilds all seven days as selected, and clearing it unselects them all.
        // Both paths end in setAdapter, so the grid is redrawn.
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox.isChecked()) {
                    selectAll();
                } else {
                    deSelectAll();
                }
            }
        });
    }

    /**
     * Looks up the views and gives the day grid three columns and the time list a vertical layout.
     * It wires the save and back buttons and then sets up name suggestions.
     */
    private void setUI() {
        parentView = findViewById(R.id.parentView);
        dayRecycler = findViewById(R.id.dayRecycler);
        timeRecycler = findViewById(R.id.timeRecycler);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        dayRecycler.setLayoutManager(layoutManager);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this);
        timeRecycler.setLayoutManager(layoutManager1);
        dayRecycler.setNestedScrollingEnabled(false);
        timeRecycler.setNestedScrollingEnabled(false);
        checkbox = findViewById(R.id.checkbox);
        editMedName = findViewById(R.id.editMedName);
        saveLayout = findViewById(R.id.saveLayout);
        saveLayout.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("UpdateMedicineReminder_Close");
                finish();
            }
        });
        autoSuggest();
    }

    /**
     * Walks the view tree depth first from the given root. Every view that is not an EditText gets
     * a touch listener that hides the keyboard. The listener returns false so the touch still
     * reaches the view's own handlers.
     */
    public void setupUI(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    App.hideSoftKeyboard(UpdateMedSchedulerActivity.this, parentView);
                    return false;
                }
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }


    /**
     * Marks the stored days in the day list and shows the stored name. It expects deSelectAll to
     * have cleared every day first. For example, days {"Monday","Friday"} gives ListModel size 2,
     * which is less than 7, so only Monday and Friday are marked. With all seven stored, the
     * equal-size branch ticks the box and selectAll rebuilds every day as selected.
     */
    private void loadData() {
        ArrayList<TimeSlotModel> ListModel = new ArrayList<>();
        if (medicineModel.days.length > 0) {
            for (String element : medicineModel.days) {
                TimeSlotModel timeSlotModel = new TimeSlotModel();
                timeSlotModel.isSelected = true;
                timeSlotModel.tittle = element;
                ListModel.add(timeSlotModel);
            }
        }
        // Each stored day is matched to a weekday by title. A stored day whose title matches none
        // of them is skipped. If more than seven entries are stored, neither branch runs and no
        // day is marked.
        if (ListModel.size() < timeSlotModels.size()) {
            for (int i = 0; i < timeSlotModels.size(); i++) {
                TimeSlotModel slotModel = timeSlotModels.get(i);
                for (int j = 0; j < ListModel.size(); j++) {
                    TimeSlotModel model = ListModel.get(j);
                    if (slotModel.tittle.equals(model.tittle)) {
                        slotModel.isSelected = true;
                        timeSlotModels.set(i, slotModel);
                        break;
                    }
                }
            }
        } else if (ListModel.size() == timeSlotModels.size()) {
            checkbox.setChecked(true);
            selectAll();
        }
        // setText fires the text watcher, so pre-filling the name also schedules a suggestion
        // request.
        editMedName.setText(medicineModel.medname);
        setAdapter();
    }

    /**
     * Handles the save button. Checks run in order (name, then days, then times) and only the
     * first failure is shown as a dialog. Day titles are collected in weekday order from the
     * selected entries.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.saveLayout) {
            if (medicineModel != null) {
                List<String> ListDay = new ArrayList<>();
                for (int i = 0; i < timeSlotModels.size(); i++) {
                    TimeSlotModel slotModel = timeSlotModels.get(i);
                    if (slotModel.isSelected) {
                        ListDay.add(slotModel.tittle);
                    }
                }
                if (editMedName.getText().toString().length() == 0) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Enter Medicine Name", UpdateMedSchedulerActivity.this);
                    }
                } else if (ListDay.size() == 0 && !checkbox.isChecked()) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please select the day of week for reminder", UpdateMedSchedulerActivity.this);
                    }
                } else if (timeSlot.size() == 0) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please select time for reminder", UpdateMedSchedulerActivity.this);
                    }
                } else {
                    medicineModel.medname = editMedName.getText().toString();
                    // toArray with a zero-length array allocates a new array of the right size, so
                    // the saved times keep the order in which they were picked.
                    medicineModel.medtime = timeSlot.toArray(new String[0]);
                    medicineModel.days = ListDay.toArray(new String[ListDay.size()]);
                    new UpdateMedReminderApi(reminderApiListener).updateReminder(this, medicineModel);
                }
            } else {
                // This local shadows the field. A new reminder is sent without touching the field,
                // which stays null.
                MedicineModel medicineModel = new MedicineModel();
                List<String> ListDay = new ArrayList<>();
                for (int i = 0; i < timeSlotModels.size(); i++) {
                    TimeSlotModel slotModel = timeSlotModels.get(i);
                    if (slotModel.isSelected) {
                        ListDay.add(slotModel.tittle);
                    }
                }
                if (editMedName.getText().toString().length() == 0) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Enter Medicine Name", UpdateMedSchedulerActivity.this);
                    }
                } else if (ListDay.size() == 0) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please select the day of week for reminder", UpdateMedSchedulerActivity.this);
                    }
                } else if (timeSlot.size() == 0) {
                    if (!isFinishing()) {
                        App.customShowDialog(getString(R.string.whoops), "Please select time for reminder", UpdateMedSchedulerActivity.this);
                    }
                } else {
                    medicineModel.medname = editMedName.getText().toString();
                    medicineModel.medtime = timeSlot.toArray(new String[0]);
                    medicineModel.days = ListDay.toArray(new String[ListDay.size()]);
                    new UpdateMedReminderApi(reminderApiListener).setReminder(this, medicineModel, null, null);
                }
            }
        }
    }

    /**
     * Shared by both the update and the create call. Success closes the screen. An error message
     * is shown in a dialog only while the activity is not finishing, so a dialog is never attached
     * to a closing window.
     */
    protected UpdateMedReminderApi.UpdateMedReminderApiListener reminderApiListener = new UpdateMedReminderApi.UpdateMedReminderApiListener() {
        @Override
        public void onSuccessful(int reward_count) {
            finish();
        }

        @Override
        public void onError(String error) {
            if (!isFinishing()) {
                App.customShowDialog(getString(R.string.whoops), error, UpdateMedSchedulerActivity.this);
            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Clears the selection in place on the existing day objects and then builds a fresh day
     * adapter over them.
     */
    private void deSelectAll() {
        for (int i = 0; i < timeSlotModels.size(); i++) {
            TimeSlotModel slotModel = timeSlotModels.get(i);
            slotModel.isSelected = false;
            timeSlotModels.set(i, slotModel);
        }
        setAdapter();
    }

    /**
     * Always creates seven new day objects, Monday to Sunday, all selected, and replaces the list.
     * Any adapter still holding the old list keeps the old objects. So the grid is rebuilt here
     * only when the box is ticked; otherwise the caller is expected to call setAdapter itself, as
     * onCreate and loadData do.
     */
    private void selectAll() {
        timeSlotModels = new ArrayList<>();
        TimeSlotModel slotModel = new TimeSlotModel();
        slotModel.tittle = "Monday";
        slotModel.isSelected = true;
        timeSlotModels.add(slotModel);

        TimeSlotModel slotModel1 = new TimeSlotModel();
        slotModel1.tittle = "Tuesday";
        slotModel1.isSelected = true;
        timeSlotModels.add(slotModel1);

        TimeSlotModel slotModel2 = new TimeSlotModel();
        slotModel2.tittle = "Wednesday";
        slotModel2.isSelected = true;
        timeSlotModels.add(slotModel2);

        TimeSlotModel slotModel3 = new TimeSlotModel();
        slotModel3.tittle = "Thursday";
        slotModel3.isSelected = true;
        timeSlotModels.add(slotModel3);

        TimeSlotModel slotModel4 = new TimeSlotModel();
        slotModel4.tittle = "Friday";
        slotModel4.isSelected = true;
        timeSlotModels.add(slotModel4);

        TimeSlotModel slotModel5 = new TimeSlotModel();
        slotModel5.tittle = "Saturday";
        slotModel5.isSelected = true;
        timeSlotModels.add(slotModel5);

        TimeSlotModel slotModel6 = new TimeSlotModel();
        slotModel6.tittle = "Sunday";
        slotModel6.isSelected = true;
        timeSlotModels.add(slotModel6);
        if (checkbox.isChecked()) {
            setAdapter();
        }
    }

    /**
     * Creates a new day adapter over the current timeSlotModels. Its click handler toggles the
     * tapped day, found by matching title, and then syncs the all-days box.
     */
    private void setAdapter() {
        dayAdapter = new DayAdapter(new OnDayClickListener() {
            @Override
            public void onDayClick(TimeSlotModel timeSlotModel, int position) {
                // The tapped item is one of the objects in timeSlotModels, so matching by title
                // finds that same entry and flips its flag.
                if (timeSlotModel.isSelected) {
                    for (int i = 0; i < timeSlotModels.size(); i++) {
                        TimeSlotModel slotModel = timeSlotModels.get(i);
                        if (timeSlotModel.tittle.equals(slotModel.tittle)) {
                            slotModel.isSelected = false;
                            timeSlotModels.set(i, slotModel);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < timeSlotModels.size(); i++) {
                        TimeSlotModel timeSlotModel1 = timeSlotModels.get(i);
                        if (timeSlotModel.tittle.equals(timeSlotModel1.tittle)) {
                            timeSlotModel1.isSelected = true;
                            timeSlotModels.set(i, timeSlotModel1);
                            break;
                        }
                    }
                }
                // Index of the last day in the leading run of selected days
                int lastSelectedIndex = 0;
                for (int i = 0; i < timeSlotModels.size(); i++) {
                    TimeSlotModel slotModel = timeSlotModels.get(i);
                    if (slotModel.isSelected) {
                        lastSelectedIndex = i;
                    } else {
                        break;
                    }
                }
                // Only a fully selected week reaches index 6. For example, with Monday to
                // Wednesday selected and Thursday not, lastSelectedIndex is 2 and the box is unchecked. With
                // Monday unselected, lastSelectedIndex stays 0, the same as when only Monday is selected, and the
                // box is also unchecked.
                if (lastSelectedIndex == 6) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
                // Only the current adapter is refreshed here. The list object is unchanged, so the
                // grid redraws the new selection.
                dayAdapter.notifyDataSetChanged();
            }
        }, timeSlotModels);
        dayRecycler.setAdapter(dayAdapter);
    }

    /**
     * Shows the weekday entries as round buttons. It holds a reference to the caller's list, not a
     * copy, so changes made through the click handler show up on notifyDataSetChanged.
     */
    public class DayAdapter extends RecyclerView.Adapter<DayAdapter.ViewHolder> {

        private OnDayClickListener listener = null;
        List<TimeSlotModel> items;

        public DayAdapter(OnDayClickListener listener, List<TimeSlotModel> items) {
            this.items = items;
            this.listener = listener;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView itemName;

            public ViewHolder(View itemView) {
                super(itemView);
                itemName = itemView.findViewById(R.id.itemTextView);
            }

            /**
             * Selected entries get the filled green background with white text, and unselected
             * ones the outlined style. The click is passed on with the bound position.
             */
            public void bind(final TimeSlotModel item, final OnDayClickListener listener, final int position) {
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
                        listener.onDayClick(item, position);
                    }
                });
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TimeSlotModel item = items.get(position);
            holder.itemName.setText(item.tittle);
            holder.bind(item, listener, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    // Click listener
    public interface OnDayClickListener {
        void onDayClick(TimeSlotModel item, int position);
    }

    /**
     * Asks the server for the time sections. The result arrives in slotApiListener, which fills
     * the time recycler.
     */
    public void timeSlotApi() {
        new TimeSlotMedReminderApi(slotApiListener).timeSlot(this);
    }

    protected TimeSlotMedReminderApi.TimeSlotMedReminderApiListener slotApiListener = new TimeSlotMedReminderApi.TimeSlotMedReminderApiListener() {
        @Override
        public void onSuccessful(List<SectionTimeModel> sectionModelList) {
            // The server's list replaces the field directly, and the nested slot models are
            // changed in place below.
            sectionList = sectionModelList;
            if (medicineModel != null) {
                // In edit mode, every slot whose title appears in timeSlot is marked selected. For
                // example, a stored "8:00 AM" selects every slot titled "8:00 AM" in any section.
                // Stored titles that match no slot stay in timeSlot and are still saved.
                for (int i = 0; i < sectionList.size(); i++) {
                    SectionTimeModel model = sectionList.get(i);
                    for (int j = 0; j < model.timeSlotModels.size(); j++) {
                        TimeSlotModel slotModel = model.timeSlotModels.get(j);
                        for (String element : timeSlot) {
                            if (slotModel.tittle.equals(element)) {
                                slotModel.isSelected = true;
                                sectionList.get(i).timeSlotModels.set(j, slotModel);
                            }
                        }
                    }
                }
            }
            // A new adapter is set on each successful load, so the time list always reflects the
            // latest sections.
            adapter = new SectionAdapter(UpdateMedSchedulerActivity.this);
            timeRecycler.setAdapter(adapter);
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Shows one row per section: a title, an icon and a three-column grid of that section's slots.
     * It always reads the activity's sectionList, not a copy.
     */
    public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
        private ItemAdapter itemAdapter;
        private Context context;

        public SectionAdapter(Context context) {
            this.context = context;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView sectionName;
            private RecyclerView itemRecyclerView;
            private ImageView dayImage;

            public ViewHolder(View itemView) {
                super(itemView);
                sectionName = itemView.findViewById(R.id.section_item_text_view);
                itemRecyclerView = itemView.findViewById(R.id.item_recycler_view);
                dayImage = itemView.findViewById(R.id.dayImage);
            }

            /**
             * The icon is chosen by the section title, compared in lower case. "morning" and
             * "afternoon" get their own images and any other title gets the evening image.
             */
            public void bind(final SectionTimeModel model, final int secPosition) {
                sectionName.setText(model.sectionTitle);
                if (model.sectionTitle.toLowerCase().equals("morning")) {
                    dayImage.setImageResource(R.drawable.morning);
                } else if (model.sectionTitle.toLowerCase().equals("afternoon")) {
                    dayImage.setImageResource(R.drawable.afternoon);
                } else {
                    dayImage.setImageResource(R.drawable.evening);
                }
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                itemRecyclerView.setLayoutManager(layoutManager);
                itemRecyclerView.setNestedScrollingEnabled(false);
                // Each bind creates a new ItemAdapter and overwrites the field, so the field only
                // refers to the most recently bound section's adapter.
                itemAdapter = new ItemAdapter(new OnItemClickListener() {
                    @Override
                    public void onItemClick(TimeSlotModel item, int position) {
                        // Finds the tapped slot by its section index and its position inside the
                        // section. For example, the second slot of the first section is i 0 and j
                        // 1. It flips that slot's flag and adds its title to timeSlot or removes
                        // it.
                        for (int i = 0; i < sectionList.size(); i++) {
                            SectionTimeModel model = sectionList.get(i);
                            for (int j = 0; j < model.timeSlotModels.size(); j++) {
                                TimeSlotModel slotModel = model.timeSlotModels.get(j);

                                if (secPosition == i && position == j) {
                                    if (slotModel.isSelected) {
                                        slotModel.isSelected = false;
                                        sectionList.get(i).timeSlotModels.set(j, slotModel);
                                        // remove(Object) drops only the first matching title, so
                                        // one deselect removes one occurrence.
                                        timeSlot.remove(slotModel.tittle);
                                    } else {
                                        slotModel.isSelected = true;
                                        sectionList.get(i).timeSlotModels.set(j, slotModel);
                                        timeSlot.add(slotModel.tittle);
                                    }
                                }
                            }
                        }
                        // The whole section list is replaced rather than notified, so every
                        // section's grid is rebuilt from sectionList with the new flags.
                        adapter = new SectionAdapter(context);
                        timeRecycler.setAdapter(adapter);
                    }
                }, model.timeSlotModels);
                itemRecyclerView.setAdapter(itemAdapter);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_section, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final SectionTimeModel model = sectionList.get(position);
            holder.bind(model, position);
        }

        @Override
        public int getItemCount() {
            return sectionList.size();
        }

    }

    /**
     * Shows the slots of one section with the same button style as the day grid. It refers
     * directly to that section's own timeSlotModels list.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        private List<TimeSlotModel> items = new ArrayList<>();
        private OnItemClickListener listener = null;


        public ItemAdapter(OnItemClickListener listener, List<TimeSlotModel> items) {
            this.items = items;
            this.listener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView itemName;

            public ViewHolder(View itemView) {
                super(itemView);
                itemName = itemView.findViewById(R.id.itemTextView);
            }

            /**
             * Pairs the selection look with a click that reports the slot and its position in this
             * section. The section index is added by the listener that SectionAdapter creates.
             */
            public void bind(final TimeSlotModel item, final OnItemClickListener listener, final int position) {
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
                        listener.onItemClick(item, position);
                    }
                });
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TimeSlotModel item = items.get(position);
            holder.itemName.setText(item.tittle);
            holder.bind(item, listener, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TimeSlotModel item, int position);
    }

    /**
     * Sets up name suggestions. The dropdown needs at least 2 typed characters. Choosing an entry
     * copies it into the field. Typing is debounced: each change cancels the pending message and
     * posts a new one AUTO_COMPLETE_DELAY ms later, so only a 300 ms pause leads to a request.
     */
    public void autoSuggest() {
        autoSuggestAdapter = new AutoSuggestAdapter(this, android.R.layout.simple_dropdown_item_1line);
        editMedName.setThreshold(2);
        editMedName.setAdapter(autoSuggestAdapter);
        editMedName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's own list is used here, because getItem and getObject both read
                // mlistData.
                editMedName.setText(autoSuggestAdapter.getObject(position));
            }
        });
        editMedName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                handler.removeMessages(TRIGGER_AUTO_COMPLETE);
                handler.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Created with a callback on the current thread's looper, which is the main thread because
        // autoSuggest is called from onCreate. An empty field is never sent to the server.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == TRIGGER_AUTO_COMPLETE) {
                    if (!TextUtils.isEmpty(editMedName.getText())) {
                        callAutoSuggestApi(editMedName.getText().toString());
                    }
                }
                return false;
            }
        });
    }

    /**
     * Replaces the suggestion list with the server's reply and refreshes the dropdown. A failed
     * load leaves the previous suggestions in place.
     */
    protected GetAutoSuggestApi.GetAutoSuggestApiListener suggestApiListener = new GetAutoSuggestApi.GetAutoSuggestApiListener() {
        @Override
        public void onSuccessful(List<String> suggestList) {
            autoSuggestAdapter.setData(suggestList);
            autoSuggestAdapter.notifyDataSetChanged();
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Keeps suggestions in its own list instead of ArrayAdapter's storage. getCount and getItem
     * are overridden to read that list.
     */
    public class AutoSuggestAdapter extends ArrayAdapter<String> implements Filterable {

        private List<String> mlistData = new ArrayList<>();

        public AutoSuggestAdapter(Context context, int resource) {
            super(context, resource);
        }

        /**
         * The list is cleared and refilled rather than replaced, so the filter's results keep
         * pointing at the same object.
         */
        public void setData(List<String> list) {
            mlistData.clear();
            mlistData.addAll(list);
        }

        @Override
        public int getCount() {
            return mlistData.size();
        }

        @Override
        public String getItem(int position) {
            return mlistData.get(position);
        }

        public String getObject(int position) {
            return mlistData.get(position);
        }

        /**
         * No text matching is done here. For any non-null constraint the filter returns the whole
         * current list, because the server has already chosen the matches. A null constraint gives
         * a count of 0, and the dropdown is invalidated.
         */
        @Override
        public Filter getFilter() {
            Filter myFilter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    if (constraint != null) {
                        filterResults.values = mlistData;
                        filterResults.count = mlistData.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence contraint, FilterResults results) {
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
            return myFilter;
        }
    }

    /**
     * Starts a suggestion request for the typed text. The reply is delivered to
     * suggestApiListener.
     */
    private void callAutoSuggestApi(String query) {
        new GetAutoSuggestApi(suggestApiListener).getMedicine(this, query);
    }
}
