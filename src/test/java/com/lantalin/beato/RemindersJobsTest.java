/*
 * Drives the blood-test and medicine reminder screens under Robolectric, with a local server
 * started before each test and stopped after it, then checks three things: what the server or the
 * local database stored, how many alarms the shadow AlarmManager holds, and what notification a
 * fired alarm posts. The static builders savedBloodTestReminder and savedMedicine sign in, fill
 * and save a setting screen, then reopen its list, since loading the list is what arms the alarms.
 * The tests then count those alarms, fire one through ring, delete a medicine, or leave and come
 * back. ring reads only the first notification posted, so it expects a single notification.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lantalin.beato.notification.DatabaseHelper;
import com.lantalin.beato.ui.BGScheduleActivityNew;
import com.lantalin.beato.ui.NewMedReminderActivity;
import com.lantalin.beato.ui.SetBGReminderActivity;
import com.lantalin.beato.ui.SettingMedicineReminderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 18 and 19: blood-test and medicine reminders, their alarms and notifications. */
@RunWith(RobolectricTestRunner.class)
public class RemindersJobsTest {
    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // Every test starts with exact alarms allowed; because @Before runs before each test, a
        // test that turns this off affects only itself.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void stopServer() {
        // Pairs with StubServer.start() above, so each test runs against its own freshly started
        // server.
        StubServer.stop();
    }

    static AlarmManager alarms() {
        // Taken from the application context, so shadowOf on it sees every alarm the app's screens
        // scheduled, whichever activity set them.
        return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
    }

    /** Fires the next alarm and returns the notification it posted. */
    static Notification ring() throws Exception {
        // Sends the next alarm's PendingIntent at once, without waiting for its trigger time.
        shadowOf(alarms()).getNextScheduledAlarm().operation.send();
        // The receiver that posts the notification runs on the main looper, so it must be drained
        // before the notifications are read.
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 is the first notification posted; the tests call ring once, after one alarm has
        // fired.
        return shadowOf(nm).getAllNotifications().get(0);
    }

    /** Signs in, saves Fasting at 7:00 AM on all days, and reopens the blood-test reminder list. */
    static Activity savedBloodTestReminder(String phone) throws Exception {
        AppDriver.signIn(phone, "Ravi Kumar");
        Activity list = AppDriver.start(AccountJobsTest.intent(BGScheduleActivityNew.class));
        list.findViewById(R.id.ll_remind_me).performClick();
        // follow is used here to get the screen that the click started, which the next line checks
        // is the setting screen.
        Activity set = AppDriver.follow(list, 1000);
        assertEquals(SetBGReminderActivity.class, set.getClass());
        set.findViewById(R.id.ll_select_all).performClick();
        RecyclerView times = set.findViewById(R.id.rvTimes);
        // The time slots load asynchronously; row 1 is tapped next, so at least two rows must
        // exist first.
        AccountJobsTest.await(() -> times.getChildCount() > 1);
        // The second slot is the one the tests later find shown as Fasting at 7:00 AM.
        times.getChildAt(1).findViewById(R.id.clCard).performClick();
        set.findViewById(R.id.llSave).performClick();
        // Saving finishes the screen only after the server has answered, so the test waits for
        // that rather than a fixed time.
        AccountJobsTest.await(set::isFinishing);
        assertTrue(set.isFinishing());
        // the screen loads twice (onCreate and onResume); each load re-arms the alarms
        Activity again = AppDriver.follow(AppDriver.start(AccountJobsTest.intent(BGScheduleActivityNew.class)), 2000);
        RecyclerView shown = again.findViewById(R.id.rv_reminders);
        // An adapter appears only once the saved reminders have loaded; the extra follow below
        // leaves time for the second load and its alarms.
        AccountJobsTest.await(() -> shown.getAdapter() != null);
        return AppDriver.follow(again, 500);
    }

    /** Job 18: every day at 7:00 AM before breakfast; the server keeps it, 7 alarms are set, one rings. */
    @Test
    public void bloodTestReminder() throws Exception {
        Activity again = savedBloodTestReminder("9876500018");
        // Reads the reminders back from the server, so the check covers what was sent, not only
        // what the screen shows.
        JsonArray saved = AppDriver.call("v3/monitor/bg/reminders", null, null).getAsJsonObject("data").getAsJsonArray("reminders");
        assertEquals("7:00 AM", saved.get(0).getAsJsonObject().get("reminder_time").getAsString());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_reminders)).getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(again).toString(), AppDriver.visibleTexts(again).containsAll(java.util.List.of("Fasting", "7:00 AM")));
        // One time slot on all seven days: 7 days × 1 time = 7 alarms.
        assertEquals(7, shadowOf(alarms()).getScheduledAlarms().size());
        assertTrue(ring().extras.getCharSequence(Notification.EXTRA_TEXT).toString().toLowerCase().contains("fasting"));
    }

    /** On Android 12+ without the exact-alarm permission, the blood-test reminder's inexact alarms are still set. */
    @Test
    public void bloodTestReminderIsSetWithoutExactAlarmPermission() throws Exception {
        // Runs after @Before has allowed exact alarms; the expected count stays 7 (7 days × 1
        // time), as with the permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        savedBloodTestReminder("9876500022");
        assertEquals(7, shadowOf(alarms()).getScheduledAlarms().size());
    }

    /** Signs in, saves Metformin 500 on all days at half past each of the hours, and reopens the reminder list. */
    static Activity savedMedicine(String phone, int... hours) throws Exception {
        AppDriver.signIn(phone, "Ravi Kumar");
        Activity list = AppDriver.start(AccountJobsTest.intent(NewMedReminderActivity.class));
        list.findViewById(R.id.MR_remind_me_button).performClick();
        Activity set = AppDriver.follow(list, 1000);
        assertEquals(SettingMedicineReminderActivity.class, set.getClass());
        ((EditText) set.findViewById(R.id.SMR_medicine_name)).setText("Metformin 500");
        // Select-all is tapped twice here. The 7-alarm-per-time counts in the tests show that
        // every day ends up chosen.
        set.findViewById(R.id.ll_select_all).performClick();
        set.findViewById(R.id.ll_select_all).performClick();
        // Each hour adds one dose at half past that hour: hours 8 and 20 give 8:30 and 20:30.
        for (int hour : hours) {
            set.findViewById(R.id.SMR_add_dose_button).performClick();
            // The add-dose tap opens the time picker, which is then the latest dialog; the cast
            // fails if a different dialog came up.
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(hour, 30);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        set.findViewById(R.id.SMR_save_button).performClick();
        AppDriver.follow(set, 1500);
        assertTrue(set.isFinishing());
        // The list is reopened because loading it is what arms the medicine alarms counted by the
        // callers.
        return AppDriver.follow(AppDriver.start(AccountJobsTest.intent(NewMedReminderActivity.class)), 1500);
    }

    /** Job 19: Metformin at 8:30 AM on all days; the server keeps it, alarms are set, one rings. */
    @Test
    public void medicineReminder() throws Exception {
        Activity list = savedMedicine("9876500019", 8);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.MR_recycler_view)).getAdapter().getItemCount());
        // 7 days × one dose at 8:30 = 7 alarms.
        assertEquals(7, shadowOf(alarms()).getScheduledAlarms().size());
        assertTrue(ring().extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Metformin 500"));
    }

    /** Deleting a medicine taken at two times cancels the alarms of both times. */
    @Test
    public void deletingAMedicineCancelsTheAlarmsOfEveryDoseTime() throws Exception {
        Activity list = savedMedicine("9876500021", 8, 20);
        // Two dose times on all days: 7 × 2 = 14 alarms before the delete.
        assertEquals(14, shadowOf(alarms()).getScheduledAlarms().size());
        RecyclerView rows = list.findViewById(R.id.MR_recycler_view);
        // The list holds the single saved medicine, so row 0 is it; deleting it must cancel both
        // doses' alarms.
        rows.getChildAt(0).findViewById(R.id.MC_medicine_delete).performClick();
        AppDriver.follow(list, 1000);
        assertEquals(0, shadowOf(alarms()).getScheduledAlarms().size());
    }

    /** Coming back to the medicine list from the setting screen keeps one stored reminder per day and time. */
    @Test
    public void returningToTheMedicineListKeepsOneStoredReminderPerDose() throws Exception {
        savedMedicine("9876500023", 8);
        // A controller is used instead of AppDriver.start so the test can drive the list's
        // lifecycle steps one by one.
        ActivityController<NewMedReminderActivity> list = Robolectric.buildActivity(NewMedReminderActivity.class,
                AccountJobsTest.intent(NewMedReminderActivity.class)).setup();
        AppDriver.follow(list.get(), 1500);
        // The local database keeps one row per day and time: 7 days × 1 dose = 7.
        assertEquals(7, new DatabaseHelper(list.get()).getMedReminder().size());
        list.get().findViewById(R.id.MR_remind_me_button).performClick();
        // Pausing and stopping the list is what Android does when the setting screen covers it.
        list.pause().stop();
        Activity set = AppDriver.follow(list.get(), 1000);
        assertEquals(SettingMedicineReminderActivity.class, set.getClass());
        // Leaves without saving, so nothing new should be stored.
        set.onBackPressed();
        // Running the list's restart-to-resume path again must not store the reminders a second
        // time; 14 here would mean duplicates.
        list.restart().start().resume();
        AppDriver.follow(list.get(), 1500);
        assertEquals(7, new DatabaseHelper(list.get()).getMedReminder().size());
    }

    /** A blood-test reminder needs days and a time: without them the save is refused and nothing reaches the server. */
    @Test
    public void bloodTestReminderNeedsDaysAndTime() throws Exception {
        AppDriver.signIn("9876500020", "Ravi Kumar");
        Activity set = AppDriver.start(AccountJobsTest.intent(SetBGReminderActivity.class));
        RecyclerView times = set.findViewById(R.id.rvTimes);
        // Waits for the slots to load so the save is tried on a ready screen.
        AccountJobsTest.await(() -> times.getChildCount() > 1);
        // No days and no time chosen: the days check comes first and gives the first toast.
        set.findViewById(R.id.llSave).performClick();
        assertEquals("Please select days", ShadowToast.getTextOfLatestToast());
        // Days are now chosen but still no time, so the next save fails on the time check.
        set.findViewById(R.id.ll_select_all).performClick();
        AppDriver.follow(set, 600);
        set.findViewById(R.id.llSave).performClick();
        assertEquals("Please select time slot", ShadowToast.getTextOfLatestToast());
        AppDriver.follow(set, 500);
        // An empty list on the server shows neither refused save sent anything.
        assertEquals(0, AppDriver.call("v3/monitor/bg/reminders", null, null).getAsJsonObject("data").getAsJsonArray("reminders").size());
    }
}
