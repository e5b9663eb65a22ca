/*
 * Lets the user choose, for each day of the week, which blood glucose readings they want reminders
 * for. It saves that choice through SetReminderAPI and sets matching local reminders through
 * NotificationHelper. onCreate binds 28 day boxes and four column toggles, each of which checks or
 * clears a whole column. onResume asks SetReminderAPI for the stored schedule and checks the boxes
 * it names. On save, all 42 reminder ids are cancelled, then getAllCheckButton turns the checked
 * boxes into BGScheduleModel records and reschedules one reminder per record; the list is sent
 * with insertSchedule only when it is not empty. The pre-meal and post-meal columns each stand for
 * two readings, lunch and dinner, so one such box yields two records and two reminders.
 */
package com.lantalin.beato.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BGScheduleModel;
import com.lantalin.beato.persistence.SetReminderAPI;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.NotificationHelper;

import java.util.ArrayList;

/**
 * The checkbox states are the only record of the user's choice while the screen is open;
 * bgScheduleArrayList is derived from them on each save and is not read back into the boxes.
 */
public class BGScheduleActivity extends BaseActivity implements AppConstants {

    public int PENDING_ID = 11;
    /**
     * Notification texts, one per reading, passed to NotificationHelper.bgDayReminder together
     * with a type code. In this class each title always travels with its own BG_TYPE_* value, for
     * example BG_TITLE_PRELUNCH with BG_TYPE_PRELUNCH.
     */
    public static String BG_TITLE_FASTING = "It's time to check your Fasting sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_PP = "It's time to check your Post Breakfast sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_PRELUNCH = "It's time to check your Pre Lunch sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_POSTLUNCH = "It's time to check your Post Lunch sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_PREDINNER = "It's time to check your Pre Dinner sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_POSTDINNER = "It's time to check your Post Dinner sugar. Pick up your Glucometer and check your blood glucose now.";

    /**
     * Reading type codes passed to bgDayReminder, ordered Fasting 1, Post Breakfast 2, Pre Lunch
     * 3, Post Lunch 4, Pre Dinner 5, Post Dinner 6. This differs from the slot order of reminder
     * ids inside a day in getAllCheckButton, where Pre Dinner takes slot 4 and Post Lunch slot 5,
     * so keep type code and id slot apart when editing.
     */
    public static int BG_TYPE_FASTING = 1;
    public static int BG_TYPE_PP = 2;
    public static int BG_TYPE_PRELUNCH = 3;
    public static int BG_TYPE_POSTLUNCH = 4;
    public static int BG_TYPE_PREDINNER = 5;
    public static int BG_TYPE_POSTDINNER = 6;

    /**
     * Column toggles. postMealAll is the toggle bound to R.id.postmeal_all, not a day box.
     */
    CheckBox ppAll;
    CheckBox fastingAll;
    CheckBox preMealAll;
    CheckBox postMealAll;

    /**
     * Day boxes, four per day, in the same column order as the toggles: Fasting, Post Breakfast
     * (PP), pre-meal and post-meal. No listener is set on any of them in this class, so ticking
     * one never changes its column toggle, and setting one from code triggers nothing else.
     */
    CheckBox monFasting;
    CheckBox monPP;
    CheckBox monPreMeal;
    CheckBox monPostMeal;

    CheckBox tueFasting;
    CheckBox tuePP;
    CheckBox tuePreMeal;
    CheckBox tuePostMeal;

    CheckBox wedFasting;
    CheckBox wedPP;
    CheckBox wedPreMeal;
    CheckBox wedPostMeal;

    CheckBox thurFasting;
    CheckBox thurPP;
    CheckBox thurPreMeal;
    CheckBox thurPostMeal;

    CheckBox friFasting;
    CheckBox friPP;
    CheckBox friPreMeal;
    CheckBox friPostMeal;

    CheckBox satFasting;
    CheckBox satPP;
    CheckBox satPreMeal;
    CheckBox satPostMeal;

    CheckBox sunFasting;
    CheckBox sunPP;
    CheckBox sunPreMeal;
    CheckBox sunPostMeal;

    /**
     * Holds the records built from the checked boxes on each save. getAllCheckButton clears it
     * first, so it only ever holds the current selection, at most 42 entries (7 days × 6
     * readings), and this is what insertSchedule receives.
     */
    ArrayList<BGScheduleModel> bgScheduleArrayList;


    /**
     * Binds views and listeners only. The stored schedule is loaded in onResume, which the
     * platform calls after onCreate, so the boxes are filled after this method returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below. findViewById returns null for a
        // missing id, and the listener calls on the toggles and the two buttons would then throw.
        setContentView(R.layout.activity_bg_schedule_new);
        App.logFireBaseEvent("pv_Settings_SetReminder");
        App.logAppEvents("pv_Settings_SetReminder");
        // Created before any listener can run, because the save click handler and
        // getAllCheckButton both use it without a null check.
        bgScheduleArrayList = new ArrayList<>();

        fastingAll = (CheckBox) findViewById(R.id.fasting_all);
        // Each column toggle fires on every change, including changes made from code, and its
        // handler overwrites all seven boxes of the column. Unchecking a toggle therefore also
        // clears boxes the user ticked one at a time. The toggle's own state is never updated from
        // the day boxes.
        fastingAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    selectAllFasting();
                else
                    deselectAllFasting();
            }
        });

        // Same pattern for the Post Breakfast column. Checking the toggle ticks the seven PP
        // boxes; unchecking it clears them.
        ppAll = (CheckBox) findViewById(R.id.pp_all);
        ppAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    selectAllPP();
                else
                    deselectAllPP();
            }
        });

        // The pre-meal toggle drives boxes that each become both a Pre Lunch and a Pre Dinner
        // record on save, so checking it selects fourteen readings, not seven.
        preMealAll = (CheckBox) findViewById(R.id.premeal_all);
        preMealAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    selectAllPreMeal();
                else
                    deselectAllPreMeal();
            }
        });

        // Post-meal counterpart of the toggle above. Each box it sets becomes a Post Lunch and a
        // Post Dinner record on save.
        postMealAll = (CheckBox) findViewById(R.id.postmeal_all);
        postMealAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    selectAllPostMeal();
                else
                    deselectAllPostMeal();
            }
        });

        // The toggle handlers above use these fields, so they must be assigned before any toggle
        // can change. Attaching a listener does not fire it, and nothing in onCreate changes a
        // toggle, so this order is enough.
        monFasting = (CheckBox) findViewById(R.id.mon_fasting);
        monPP = (CheckBox) findViewById(R.id.mon_pp);
        monPreMeal = (CheckBox) findViewById(R.id.mon_premeal);
        monPostMeal = (CheckBox) findViewById(R.id.mon_postmeal);

        tueFasting = (CheckBox) findViewById(R.id.tue_fasting);
        tuePP = (CheckBox) findViewById(R.id.tue_pp);
        tuePreMeal = (CheckBox) findViewById(R.id.tue_premeal);
        tuePostMeal = (CheckBox) findViewById(R.id.tue_postmeal);

        wedFasting = (CheckBox) findViewById(R.id.wed_fasting);
        wedPP = (CheckBox) findViewById(R.id.wed_pp);
        wedPreMeal = (CheckBox) findViewById(R.id.wed_premeal);
        wedPostMeal = (CheckBox) findViewById(R.id.wed_postmeal);

        thurFasting = (CheckBox) findViewById(R.id.thur_fasting);
        thurPP = (CheckBox) findViewById(R.id.thur_pp);
        thurPreMeal = (CheckBox) findViewById(R.id.thur_premeal);
        thurPostMeal = (CheckBox) findViewById(R.id.thur_postmeal);

        friFasting = (CheckBox) findViewById(R.id.fri_fasting);
        friPP = (CheckBox) findViewById(R.id.fri_pp);
        friPreMeal = (CheckBox) findViewById(R.id.fri_premeal);
        friPostMeal = (CheckBox) findViewById(R.id.fri_postmeal);

        satFasting = (CheckBox) findViewById(R.id.sat_fasting);
        satPP = (CheckBox) findViewById(R.id.sat_pp);
        satPreMeal = (CheckBox) findViewById(R.id.sat_premeal);
        satPostMeal = (CheckBox) findViewById(R.id.sat_postmeal);

        sunFasting = (CheckBox) findViewById(R.id.sun_fasting);
        sunPP = (CheckBox) findViewById(R.id.sun_pp);
        sunPreMeal = (CheckBox) findViewById(R.id.sun_premeal);
        sunPostMeal = (CheckBox) findViewById(R.id.sun_postmeal);

        // Save runs in three steps: cancel every reminder id, rebuild the records and reminders
        // from the boxes, then upload the records if there are any.
        findViewById(R.id.bg_schedule_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Settings_SetReminder_Save");
                App.logAppEvents("Settings_SetReminder_Save");

                // Cancels reminder ids 1 through 42. count is raised before each call, so the
                // first id cancelled is 1 and the last is 42, the full range getAllCheckButton
                // uses (7 days × 6 slots). Adding a day slot means raising this bound too.
                int count = 0;
                while (count < 42) {
                    count++;
                    NotificationHelper.cancelNotification(BGScheduleActivity.this, count);
                }

                // Rebuilds bgScheduleArrayList and schedules a reminder for every checked reading.
                // This runs before the emptiness check and before any request, so local reminders
                // already match the boxes whatever the server call later returns.
                getAllCheckButton();

                // With nothing checked, no request is sent and only a toast appears. Every local
                // reminder was already cancelled above, so saving an empty grid still clears all
                // local reminders while sending nothing to SetReminderAPI.
                if (bgScheduleArrayList.size() != 0) {
                    // A new SetReminderAPI is built for each save. The list passed is the field
                    // itself, which the next save clears and refills. Only onSuccessfulV2 acts
                    // here.
                    new SetReminderAPI(new SetReminderAPI.SetReminderAPIListener() {
                        @Override
                        public void onSuccessful(ArrayList<BGScheduleModel> arrayList) {

                        }

                        @Override
                        public void onSuccessfulV2(String api_response_code) {
                            App.logFireBaseEvent("Home_bg_reminder_save");
                            finish();
                        }

                        @Override
                        public void onLoadFail() {

                        }
                    }).insertSchedule(BGScheduleActivity.this, bgScheduleArrayList);
                } else {
                    App.showToast(BGScheduleActivity.this, "Please Select at least one option");
                }

            }
        });

        // Back does not save. Reminders and the stored schedule change only in the save handler,
        // so box changes made since the last save are dropped.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void setBGReminder() {
        int size = bgScheduleArrayList.size();
        for (int i = 0; i < size; i++) {
            BGScheduleModel bgScheduleModel = bgScheduleArrayList.get(i);
            if (bgScheduleModel.getReadingtime().equalsIgnoreCase("Fasting")) {

                if (bgScheduleModel.getDay().equalsIgnoreCase("MONDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_FASTING + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_FASTING + 2) * (i + 1), BG_TITLE_FASTING, BG_TYPE_FASTING, 2);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("TUESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_FASTING + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_FASTING + 2) * (i + 1), BG_TITLE_FASTING, BG_TYPE_FASTING, 3);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_FASTING + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_FASTING + 2) * (i + 1), BG_TITLE_FASTING, BG_TYPE_FASTING, 4);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("THURSDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_FASTING + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_FASTING + 2) * (i + 1), BG_TITLE_FASTING, BG_TYPE_FASTING, 5);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("FRIDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_FASTING + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_FASTING + 2) * (i + 1), BG_TITLE_FASTING, BG_TYPE_FASTING, 6);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SATURDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_FASTING + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_FASTING + 2) * (i + 1), BG_TITLE_FASTING, BG_TYPE_FASTING, 7);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SUNDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_FASTING + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_FASTING + 2) * (i + 1), BG_TITLE_FASTING, BG_TYPE_FASTING, 1);
                    NotificationHelper.enableBootReceiver(this);
                }

            } else if (bgScheduleModel.getReadingtime().equalsIgnoreCase("Post Breakfast")) {

                if (bgScheduleModel.getDay().equalsIgnoreCase("MONDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PP + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PP + 2) * (i + 1), BG_TITLE_PP, BG_TYPE_PP, 2);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("TUESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PP + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PP + 2) * (i + 1), BG_TITLE_PP, BG_TYPE_PP, 3);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PP + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PP + 2) * (i + 1), BG_TITLE_PP, BG_TYPE_PP, 4);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("THURSDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PP + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PP + 2) * (i + 1), BG_TITLE_PP, BG_TYPE_PP, 5);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("FRIDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PP + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PP + 2) * (i + 1), BG_TITLE_PP, BG_TYPE_PP, 6);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SATURDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PP + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PP + 2) * (i + 1), BG_TITLE_PP, BG_TYPE_PP, 7);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SUNDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PP + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PP + 2) * (i + 1), BG_TITLE_PP, BG_TYPE_PP, 1);
                    NotificationHelper.enableBootReceiver(this);
                }

            } else if (bgScheduleModel.getReadingtime().equalsIgnoreCase("Pre Lunch")) {

                if (bgScheduleModel.getDay().equalsIgnoreCase("MONDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PRELUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PRELUNCH + 2) * (i + 1), BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 2);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("TUESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PRELUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PRELUNCH + 2) * (i + 1), BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 3);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PRELUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PRELUNCH + 2) * (i + 1), BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 4);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("THURSDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PRELUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PRELUNCH + 2) * (i + 1), BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 5);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("FRIDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PRELUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PRELUNCH + 2) * (i + 1), BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 6);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SATURDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PRELUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PRELUNCH + 2) * (i + 1), BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 7);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SUNDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PRELUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PRELUNCH + 2) * (i + 1), BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 1);
                    NotificationHelper.enableBootReceiver(this);
                }

            } else if (bgScheduleModel.getReadingtime().equalsIgnoreCase("Post Lunch")) {

                if (bgScheduleModel.getDay().equalsIgnoreCase("MONDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1), BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 2);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("TUESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1), BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 3);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1), BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 4);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("THURSDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1), BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 5);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("FRIDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1), BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 6);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SATURDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1), BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 7);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SUNDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTLUNCH + 2) * (i + 1), BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 1);
                    NotificationHelper.enableBootReceiver(this);
                }

            } else if (bgScheduleModel.getReadingtime().equalsIgnoreCase("Pre Dinner")) {

                if (bgScheduleModel.getDay().equalsIgnoreCase("MONDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PREDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PREDINNER + 2) * (i + 1), BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 2);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("TUESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PREDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PREDINNER + 2) * (i + 1), BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 3);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PREDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PREDINNER + 2) * (i + 1), BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 4);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("THURSDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PREDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PREDINNER + 2) * (i + 1), BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 5);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("FRIDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PREDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PREDINNER + 2) * (i + 1), BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 6);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SATURDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PREDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PREDINNER + 2) * (i + 1), BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 7);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SUNDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_PREDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_PREDINNER + 2) * (i + 1), BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 1);
                    NotificationHelper.enableBootReceiver(this);
                }

            } else if (bgScheduleModel.getReadingtime().equalsIgnoreCase("Post Dinner")) {

                if (bgScheduleModel.getDay().equalsIgnoreCase("MONDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTDINNER + 2) * (i + 1), BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 2);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("TUESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTDINNER + 2) * (i + 1), BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 3);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTDINNER + 2) * (i + 1), BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 4);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("THURSDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTDINNER + 2) * (i + 1), BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 5);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("FRIDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTDINNER + 2) * (i + 1), BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 6);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SATURDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTDINNER + 2) * (i + 1), BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 7);
                    NotificationHelper.enableBootReceiver(this);
                } else if (bgScheduleModel.getDay().equalsIgnoreCase("SUNDAY")) {
                    NotificationHelper.cancelNotification(this, (BG_TYPE_POSTDINNER + 2) * (i + 1));
                    NotificationHelper.bgDayReminder(this, (BG_TYPE_POSTDINNER + 2) * (i + 1), BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 1);
                    NotificationHelper.enableBootReceiver(this);
                }

            }

        }
    }

    /**
     * Runs on first start right after onCreate and again each time the screen returns to the
     * front, so the stored schedule is reloaded every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The load only ever checks boxes and never clears them. Boxes the user ticked before
        // leaving stay ticked on return, and a box ticked by an earlier load stays ticked even if
        // a later load no longer lists it.
        fetchApi();
    }

    /**
     * Requests the stored schedule and feeds each returned record to populateCheckBox. Only
     * onSuccessful acts; the other two callbacks do nothing.
     */
    private void fetchApi() {
        new SetReminderAPI(new SetReminderAPI.SetReminderAPIListener() {
            @Override
            public void onSuccessful(ArrayList<BGScheduleModel> arrayList) {
                // A null list shows a toast and changes no box. An empty list changes nothing and
                // shows no toast.
                if (arrayList != null) {
                    for (BGScheduleModel bgSchedule : arrayList) {
                        String day = bgSchedule.getDay();
                        String readingTime = bgSchedule.getReadingtime();
                        // Each record can tick at most one box. Duplicate records just tick the
                        // same box again, which has no further effect.
                        populateCheckBox(day, readingTime);
                    }
                } else {
                    App.showToast(BGScheduleActivity.this, "Can't Fetch right now");
                }
            }

            @Override
            public void onSuccessfulV2(String api_response_code) {

            }

            @Override
            public void onLoadFail() {

            }
        }).getBGSchedule(this);

    }

    /**
     * Maps one stored record onto at most one box, by exact, case-sensitive match on both strings.
     * day must be non-null, and readingTime must be non-null whenever day is one of the seven
     * names, because equals is called on them. For example, "TUESDAY" with "Pre Dinner" ticks
     * tuePreMeal, the same box "Pre Lunch" would, while "tuesday" ticks nothing.
     */
    private void populateCheckBox(String day, String readingTime) {
        if (day.equals("MONDAY") && readingTime.equals("Fasting"))
            monFasting.setChecked(true);

        // "Post Breakfast" is the only reading string that maps to the PP column.
        if (day.equals("MONDAY") && readingTime.equals("Post Breakfast"))
            monPP.setChecked(true);

        // Either meal of the pair ticks the same box. This is the reverse of getAllCheckButton,
        // which expands one pre-meal box into both records. A stored Monday with only Pre Lunch
        // therefore shows this box ticked, and the next save writes both Pre Lunch and Pre Dinner
        // for Monday.
        if (day.equals("MONDAY") && (readingTime.equals("Pre Lunch") || readingTime.equals("Pre Dinner")))
            monPreMeal.setChecked(true);

        // Post Lunch and Post Dinner share one box in the same way, so a lone stored Post Dinner
        // becomes both post-meal records on the next save.
        if (day.equals("MONDAY") && (readingTime.equals("Post Lunch") || readingTime.equals("Post Dinner")))
            monPostMeal.setChecked(true);

        // The remaining days repeat the Monday tests with their own day names. The if statements
        // are independent rather than else-if, so every record is tested against all 28
        // conditions, and at most one of them can match.
        if (day.equals("TUESDAY") && readingTime.equals("Fasting"))
            tueFasting.setChecked(true);
        if (day.equals("TUESDAY") && readingTime.equals("Post Breakfast"))
            tuePP.setChecked(true);
        if (day.equals("TUESDAY") && (readingTime.equals("Pre Lunch") || readingTime.equals("Pre Dinner")))
            tuePreMeal.setChecked(true);
        if (day.equals("TUESDAY") && (readingTime.equals("Post Lunch") || readingTime.equals("Post Dinner")))
            tuePostMeal.setChecked(true);

        if (day.equals("WEDNESDAY") && readingTime.equals("Fasting"))
            wedFasting.setChecked(true);
        if (day.equals("WEDNESDAY") && readingTime.equals("Post Breakfast"))
            wedPP.setChecked(true);
        if (day.equals("WEDNESDAY") && (readingTime.equals("Pre Lunch") || readingTime.equals("Pre Dinner")))
            wedPreMeal.setChecked(true);
        if (day.equals("WEDNESDAY") && (readingTime.equals("Post Lunch") || readingTime.equals("Post Dinner")))
            wedPostMeal.setChecked(true);

        if (day.equals("THURSDAY") && readingTime.equals("Fasting"))
            thurFasting.setChecked(true);
        if (day.equals("THURSDAY") && readingTime.equals("Post Breakfast"))
            thurPP.setChecked(true);
        if (day.equals("THURSDAY") && (readingTime.equals("Pre Lunch") || readingTime.equals("Pre Dinner")))
            thurPreMeal.setChecked(true);
        if (day.equals("THURSDAY") && (readingTime.equals("Post Lunch") || readingTime.equals("Post Dinner")))
            thurPostMeal.setChecked(true);

        if (day.equals("FRIDAY") && readingTime.equals("Fasting"))
            friFasting.setChecked(true);
        if (day.equals("FRIDAY") && readingTime.equals("Post Breakfast"))
            friPP.setChecked(true);
        if (day.equals("FRIDAY") && (readingTime.equals("Pre Lunch") || readingTime.equals("Pre Dinner")))
            friPreMeal.setChecked(true);
        if (day.equals("FRIDAY") && (readingTime.equals("Post Lunch") || readingTime.equals("Post Dinner")))
            friPostMeal.setChecked(true);

        if (day.equals("SATURDAY") && readingTime.equals("Fasting"))
            satFasting.setChecked(true);
        if (day.equals("SATURDAY") && readingTime.equals("Post Breakfast"))
            satPP.setChecked(true);
        if (day.equals("SATURDAY") && (readingTime.equals("Pre Lunch") || readingTime.equals("Pre Dinner")))
            satPreMeal.setChecked(true);
        if (day.equals("SATURDAY") && (readingTime.equals("Post Lunch") || readingTime.equals("Post Dinner")))
            satPostMeal.setChecked(true);

        // The Sunday names must match the "SUNDAY" string written in getAllCheckButton exactly,
        // just as every other day's string does.
        if (day.equals("SUNDAY") && readingTime.equals("Fasting"))
            sunFasting.setChecked(true);
        if (day.equals("SUNDAY") && readingTime.equals("Post Breakfast"))
            sunPP.setChecked(true);
        if (day.equals("SUNDAY") && (readingTime.equals("Pre Lunch") || readingTime.equals("Pre Dinner")))
            sunPreMeal.setChecked(true);
        if (day.equals("SUNDAY") && (readingTime.equals("Post Lunch") || readingTime.equals("Post Dinner")))
            sunPostMeal.setChecked(true);
    }

    /**
     * Walks all 28 day boxes in a fixed order, Monday to Sunday. For each box it either adds its
     * records and schedules their reminders, or cancels that box's reminder ids. Ids are fixed by
     * day and slot: id = 6 × dayIndex + slot, where dayIndex runs from 0 (Monday) to 6 (Sunday)
     * and slot is 1 Fasting, 2 Post Breakfast, 3 Pre Lunch, 4 Pre Dinner, 5 Post Lunch, 6 Post
     * Dinner. For example, Thursday Pre Dinner is 6 × 3 + 4 = 22.
     */
    private void getAllCheckButton() {

        // Clearing first stops a second save in the same session from appending to the previous
        // save's records, which would send duplicates.
        bgScheduleArrayList.clear();

        // Monday uses ids 1 to 6, and every Monday reminder gets weekday number 2.
        if (monFasting.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            // Read again for each entry. App.getCurrentUser() must return a user here, or getId throws
            // before anything is added.
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            // The day and reading strings written here must be exactly the ones populateCheckBox
            // compares against (upper-case day, title-case reading). Otherwise a saved entry would
            // not tick its box on the next load.
            bgScheduleModel.setDay("MONDAY");
            bgScheduleModel.setReadingtime("Fasting");
            bgScheduleArrayList.add(bgScheduleModel);

            //Set Notification
            NotificationHelper.cancelNotification(this, 1);
            // Cancelling and then setting under the same id means a reminder already held under id
            // 1 is cleared before the new one is set. The trailing 2 is the weekday number,
            // counted Sunday 1 to Saturday 7, the same numbering as java.util.Calendar's
            // DAY_OF_WEEK values.
            NotificationHelper.bgDayReminder(this, 1, BG_TITLE_FASTING, BG_TYPE_FASTING, 2);
            // Called once per scheduled reminder, so up to 42 times in one save, and not called at
            // all when no box is checked.
            NotificationHelper.enableBootReceiver(this);
        } else {
            // An unchecked box cancels only its own id, leaving the other days' reminders as this
            // pass sets them.
            NotificationHelper.cancelNotification(this, 1);
        }
        if (monPP.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("MONDAY");
            bgScheduleModel.setReadingtime("Post Breakfast");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 2);
            NotificationHelper.bgDayReminder(this, 2, BG_TITLE_PP, BG_TYPE_PP, 2);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 2);
        }
        // One pre-meal box produces two records and two reminders: Pre Lunch under id 3 and Pre
        // Dinner under id 4, both on weekday 2. Unchecking it cancels both ids.
        if (monPreMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("MONDAY");
            bgScheduleModel.setReadingtime("Pre Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 3);
            NotificationHelper.bgDayReminder(this, 3, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 2);
            NotificationHelper.enableBootReceiver(this);

            // Pre Dinner takes slot 4 of the day even though its type code, BG_TYPE_PREDINNER, is
            // 5.
            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("MONDAY");
            bgScheduleModel2.setReadingtime("Pre Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 4);
            NotificationHelper.bgDayReminder(this, 4, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 2);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 3);
            NotificationHelper.cancelNotification(this, 4);
        }
        // Post-meal box: Post Lunch under id 5 with type code 4, then Post Dinner under id 6 with
        // type code 6, both on weekday 2.
        if (monPostMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("MONDAY");
            bgScheduleModel.setReadingtime("Post Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 5);
            NotificationHelper.bgDayReminder(this, 5, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 2);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("MONDAY");
            bgScheduleModel2.setReadingtime("Post Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 6);
            NotificationHelper.bgDayReminder(this, 6, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 2);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 5);
            NotificationHelper.cancelNotification(this, 6);
        }
        // Tuesday uses ids 7 to 12 and weekday 3. Its Fasting id is 6 × 1 + 1 = 7.
        if (tueFasting.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("TUESDAY");
            bgScheduleModel.setReadingtime("Fasting");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 7);
            NotificationHelper.bgDayReminder(this, 7, BG_TITLE_FASTING, BG_TYPE_FASTING, 3);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 7);
        }
        // Tuesday Post Breakfast: 6 × 1 + 2 = 8.
        if (tuePP.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("TUESDAY");
            bgScheduleModel.setReadingtime("Post Breakfast");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 8);
            NotificationHelper.bgDayReminder(this, 8, BG_TITLE_PP, BG_TYPE_PP, 3);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 8);
        }
        // Tuesday pre-meal: Pre Lunch under id 9 and Pre Dinner under id 10. Both are cancelled
        // together when the box is clear.
        if (tuePreMeal.isChecked()) {
            BGScheduleModel bgScheduleModel1 = new BGScheduleModel();
            bgScheduleModel1.setUserid(App.getCurrentUser().getId());
            bgScheduleModel1.setDay("TUESDAY");
            bgScheduleModel1.setReadingtime("Pre Lunch");
            bgScheduleArrayList.add(bgScheduleModel1);
            //Set Notification
            NotificationHelper.cancelNotification(this, 9);
            NotificationHelper.bgDayReminder(this, 9, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 3);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("TUESDAY");
            bgScheduleModel2.setReadingtime("Pre Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 10);
            NotificationHelper.bgDayReminder(this, 10, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 3);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 9);
            NotificationHelper.cancelNotification(this, 10);
        }
        // Tuesday post-meal: Post Lunch under id 11 and Post Dinner under id 12, which closes
        // Tuesday's block of six.
        if (tuePostMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("TUESDAY");
            bgScheduleModel.setReadingtime("Post Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 11);
            NotificationHelper.bgDayReminder(this, 11, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 3);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("TUESDAY");
            bgScheduleModel2.setReadingtime("Post Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 12);
            NotificationHelper.bgDayReminder(this, 12, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 3);
            NotificationHelper.enableBootReceiver(this);

        } else {
            NotificationHelper.cancelNotification(this, 11);
            NotificationHelper.cancelNotification(this, 12);
        }
        // Wednesday uses ids 13 to 18 and weekday 4. Its Fasting id is 6 × 2 + 1 = 13.
        if (wedFasting.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("WEDNESDAY");
            bgScheduleModel.setReadingtime("Fasting");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 13);
            NotificationHelper.bgDayReminder(this, 13, BG_TITLE_FASTING, BG_TYPE_FASTING, 4);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 13);
        }
        // Wednesday Post Breakfast: 6 × 2 + 2 = 14.
        if (wedPP.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("WEDNESDAY");
            bgScheduleModel.setReadingtime("Post Breakfast");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 14);
            NotificationHelper.bgDayReminder(this, 14, BG_TITLE_PP, BG_TYPE_PP, 4);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 14);
        }
        // Wednesday pre-meal: Pre Lunch id 15, Pre Dinner id 16.
        if (wedPreMeal.isChecked()) {
            BGScheduleModel bgScheduleModel1 = new BGScheduleModel();
            bgScheduleModel1.setUserid(App.getCurrentUser().getId());
            bgScheduleModel1.setDay("WEDNESDAY");
            bgScheduleModel1.setReadingtime("Pre Lunch");
            bgScheduleArrayList.add(bgScheduleModel1);
            //Set Notification
            NotificationHelper.cancelNotification(this, 15);
            NotificationHelper.bgDayReminder(this, 15, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 4);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("WEDNESDAY");
            bgScheduleModel2.setReadingtime("Pre Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 16);
            NotificationHelper.bgDayReminder(this, 16, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 4);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 15);
            NotificationHelper.cancelNotification(this, 16);
        }
        // Wednesday post-meal: Post Lunch id 17, Post Dinner id 18.
        if (wedPostMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("WEDNESDAY");
            bgScheduleModel.setReadingtime("Post Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 17);
            NotificationHelper.bgDayReminder(this, 17, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 4);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("WEDNESDAY");
            bgScheduleModel2.setReadingtime("Post Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 18);
            NotificationHelper.bgDayReminder(this, 18, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 4);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 17);
            NotificationHelper.cancelNotification(this, 18);
        }
        // Thursday uses ids 19 to 24 and weekday 5. Its Fasting id is 6 × 3 + 1 = 19.
        if (thurFasting.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("THURSDAY");
            bgScheduleModel.setReadingtime("Fasting");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 19);
            NotificationHelper.bgDayReminder(this, 19, BG_TITLE_FASTING, BG_TYPE_FASTING, 5);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 19);
        }
        // Thursday Post Breakfast: 6 × 3 + 2 = 20.
        if (thurPP.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("THURSDAY");
            bgScheduleModel.setReadingtime("Post Breakfast");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 20);
            NotificationHelper.bgDayReminder(this, 20, BG_TITLE_PP, BG_TYPE_PP, 5);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 20);
        }
        // Thursday pre-meal: Pre Lunch id 21 (6 × 3 + 3) and Pre Dinner id 22 (6 × 3 + 4).
        if (thurPreMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("THURSDAY");
            bgScheduleModel.setReadingtime("Pre Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 21);
            NotificationHelper.bgDayReminder(this, 21, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 5);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("THURSDAY");
            bgScheduleModel2.setReadingtime("Pre Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 22);
            NotificationHelper.bgDayReminder(this, 22, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 5);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 21);
            NotificationHelper.cancelNotification(this, 22);
        }
        // Thursday post-meal: Post Lunch id 23, Post Dinner id 24.
        if (thurPostMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("THURSDAY");
            bgScheduleModel.setReadingtime("Post Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 23);
            NotificationHelper.bgDayReminder(this, 23, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 5);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("THURSDAY");
            bgScheduleModel2.setReadingtime("Post Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 24);
            NotificationHelper.bgDayReminder(this, 24, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 5);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 23);
            NotificationHelper.cancelNotification(this, 24);
        }
        // Friday uses ids 25 to 30 and weekday 6. Its Fasting id is 6 × 4 + 1 = 25.
        if (friFasting.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("FRIDAY");
            bgScheduleModel.setReadingtime("Fasting");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 25);
            NotificationHelper.bgDayReminder(this, 25, BG_TITLE_FASTING, BG_TYPE_FASTING, 6);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 25);
        }
        // Friday Post Breakfast: 6 × 4 + 2 = 26.
        if (friPP.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("FRIDAY");
            bgScheduleModel.setReadingtime("Post Breakfast");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 26);
            NotificationHelper.bgDayReminder(this, 26, BG_TITLE_PP, BG_TYPE_PP, 6);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 26);
        }
        // Friday pre-meal: Pre Lunch id 27, Pre Dinner id 28.
        if (friPreMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("FRIDAY");
            bgScheduleModel.setReadingtime("Pre Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 27);
            NotificationHelper.bgDayReminder(this, 27, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 6);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("FRIDAY");
            bgScheduleModel2.setReadingtime("Pre Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 28);
            NotificationHelper.bgDayReminder(this, 28, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 6);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 27);
            NotificationHelper.cancelNotification(this, 28);
        }
        // Friday post-meal: Post Lunch id 29, Post Dinner id 30.
        if (friPostMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("FRIDAY");
            bgScheduleModel.setReadingtime("Post Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 29);
            NotificationHelper.bgDayReminder(this, 29, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 6);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("FRIDAY");
            bgScheduleModel2.setReadingtime("Post Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 30);
            NotificationHelper.bgDayReminder(this, 30, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 6);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 29);
            NotificationHelper.cancelNotification(this, 30);
        }
        // Saturday uses ids 31 to 36 and weekday 7, the highest weekday number. Its Fasting id is
        // 6 × 5 + 1 = 31.
        if (satFasting.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SATURDAY");
            bgScheduleModel.setReadingtime("Fasting");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 31);
            NotificationHelper.bgDayReminder(this, 31, BG_TITLE_FASTING, BG_TYPE_FASTING, 7);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 31);
        }
        // Saturday Post Breakfast: 6 × 5 + 2 = 32.
        if (satPP.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SATURDAY");
            bgScheduleModel.setReadingtime("Post Breakfast");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 32);
            NotificationHelper.bgDayReminder(this, 32, BG_TITLE_PP, BG_TYPE_PP, 7);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 32);
        }
        // Saturday pre-meal: Pre Lunch id 33, Pre Dinner id 34.
        if (satPreMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SATURDAY");
            bgScheduleModel.setReadingtime("Pre Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 33);
            NotificationHelper.bgDayReminder(this, 33, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 7);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("SATURDAY");
            bgScheduleModel2.setReadingtime("Pre Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 34);
            NotificationHelper.bgDayReminder(this, 34, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 7);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 33);
            NotificationHelper.cancelNotification(this, 34);
        }
        // Saturday post-meal: Post Lunch id 35, Post Dinner id 36.
        if (satPostMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SATURDAY");
            bgScheduleModel.setReadingtime("Post Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 35);
            NotificationHelper.bgDayReminder(this, 35, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 7);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("SATURDAY");
            bgScheduleModel2.setReadingtime("Post Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 36);
            NotificationHelper.bgDayReminder(this, 36, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 7);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 35);
            NotificationHelper.cancelNotification(this, 36);
        }
        // Sunday comes last in id order (ids 37 to 42) but first in weekday numbering, so its
        // reminders get weekday 1. Its Fasting id is 6 × 6 + 1 = 37.
        if (sunFasting.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SUNDAY");
            bgScheduleModel.setReadingtime("Fasting");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 37);
            NotificationHelper.bgDayReminder(this, 37, BG_TITLE_FASTING, BG_TYPE_FASTING, 1);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 37);
        }
        // Sunday Post Breakfast: 6 × 6 + 2 = 38, again on weekday 1.
        if (sunPP.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SUNDAY");
            bgScheduleModel.setReadingtime("Post Breakfast");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 38);
            NotificationHelper.bgDayReminder(this, 38, BG_TITLE_PP, BG_TYPE_PP, 1);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 38);
        }
        // Sunday pre-meal: Pre Lunch id 39, Pre Dinner id 40.
        if (sunPreMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SUNDAY");
            bgScheduleModel.setReadingtime("Pre Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 39);
            NotificationHelper.bgDayReminder(this, 39, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 1);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("SUNDAY");
            bgScheduleModel2.setReadingtime("Pre Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 40);
            NotificationHelper.bgDayReminder(this, 40, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 1);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 39);
            NotificationHelper.cancelNotification(this, 40);
        }
        // Sunday post-meal: Post Lunch id 41 and Post Dinner id 42. 42 is the highest id in use
        // and the upper bound of the cancel loop in the save handler, so the two must move
        // together.
        if (sunPostMeal.isChecked()) {
            BGScheduleModel bgScheduleModel = new BGScheduleModel();
            bgScheduleModel.setUserid(App.getCurrentUser().getId());
            bgScheduleModel.setDay("SUNDAY");
            bgScheduleModel.setReadingtime("Post Lunch");
            bgScheduleArrayList.add(bgScheduleModel);
            //Set Notification
            NotificationHelper.cancelNotification(this, 41);
            NotificationHelper.bgDayReminder(this, 41, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 1);
            NotificationHelper.enableBootReceiver(this);

            BGScheduleModel bgScheduleModel2 = new BGScheduleModel();
            bgScheduleModel2.setUserid(App.getCurrentUser().getId());
            bgScheduleModel2.setDay("SUNDAY");
            bgScheduleModel2.setReadingtime("Post Dinner");
            bgScheduleArrayList.add(bgScheduleModel2);
            //Set Notification
            NotificationHelper.cancelNotification(this, 42);
            NotificationHelper.bgDayReminder(this, 42, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 1);
            NotificationHelper.enableBootReceiver(this);
        } else {
            NotificationHelper.cancelNotification(this, 41);
            NotificationHelper.cancelNotification(this, 42);
        }
    }

    /**
     * Called by the Fasting column toggle when it becomes checked. Ticking a box that is already
     * ticked changes nothing, and no reminder is set until save runs.
     */
    private void selectAllFasting() {
        monFasting.setChecked(true);
        tueFasting.setChecked(true);
        wedFasting.setChecked(true);
        thurFasting.setChecked(true);
        friFasting.setChecked(true);
        satFasting.setChecked(true);
        sunFasting.setChecked(true);
    }

    /**
     * Called when the Fasting toggle is unchecked. It clears all seven boxes, including any ticked
     * one at a time; their reminders are cancelled only on the next save.
     */
    private void deselectAllFasting() {
        monFasting.setChecked(false);
        tueFasting.setChecked(false);
        wedFasting.setChecked(false);
        thurFasting.setChecked(false);
        friFasting.setChecked(false);
        satFasting.setChecked(false);
        sunFasting.setChecked(false);
    }

    /**
     * Ticks every day's Post Breakfast box, which gives seven Post Breakfast records on save.
     */
    private void selectAllPP() {
        monPP.setChecked(true);
        tuePP.setChecked(true);
        wedPP.setChecked(true);
        thurPP.setChecked(true);
        friPP.setChecked(true);
        satPP.setChecked(true);
        sunPP.setChecked(true);
    }

    /**
     * Clears every Post Breakfast box, dropping single-day choices in that column as well.
     */
    private void deselectAllPP() {
        monPP.setChecked(false);
        tuePP.setChecked(false);
        wedPP.setChecked(false);
        thurPP.setChecked(false);
        friPP.setChecked(false);
        satPP.setChecked(false);
        sunPP.setChecked(false);
    }

    /**
     * Ticks all seven pre-meal boxes. Each becomes a Pre Lunch and a Pre Dinner record on save, so
     * this alone yields 14 records and 14 reminders.
     */
    private void selectAllPreMeal() {
        monPreMeal.setChecked(true);
        tuePreMeal.setChecked(true);
        wedPreMeal.setChecked(true);
        thurPreMeal.setChecked(true);
        friPreMeal.setChecked(true);
        satPreMeal.setChecked(true);
        sunPreMeal.setChecked(true);
    }

    /**
     * Clears all seven pre-meal boxes. On save, both the Pre Lunch and Pre Dinner ids of every day
     * are then cancelled.
     */
    private void deselectAllPreMeal() {
        monPreMeal.setChecked(false);
        tuePreMeal.setChecked(false);
        wedPreMeal.setChecked(false);
        thurPreMeal.setChecked(false);
        friPreMeal.setChecked(false);
        satPreMeal.setChecked(false);
        sunPreMeal.setChecked(false);
    }

    /**
     * Ticks all seven post-meal boxes, which yields 14 records on save: Post Lunch and Post Dinner
     * for each day.
     */
    private void selectAllPostMeal() {
        monPostMeal.setChecked(true);
        tuePostMeal.setChecked(true);
        wedPostMeal.setChecked(true);
        thurPostMeal.setChecked(true);
        friPostMeal.setChecked(true);
        satPostMeal.setChecked(true);
        sunPostMeal.setChecked(true);
    }

    /**
     * Clears all seven post-meal boxes. The matching Post Lunch and Post Dinner ids are cancelled
     * on the next save.
     */
    private void deselectAllPostMeal() {
        monPostMeal.setChecked(false);
        tuePostMeal.setChecked(false);
        wedPostMeal.setChecked(false);
        thurPostMeal.setChecked(false);
        friPostMeal.setChecked(false);
        satPostMeal.setChecked(false);
        sunPostMeal.setChecked(false);
    }


}
