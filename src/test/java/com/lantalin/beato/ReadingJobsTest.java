/*
 * Drives the app's screens under Robolectric against the in-process StubServer, then checks that
 * each glucose reading or vital typed in reaches the server, and sometimes the local Realm store,
 * and that the screen that follows shows it. Before every test the server starts and a user signs
 * in; afterwards the server stops and App's static user is cleared, so no sign-in carries over
 * between tests. Each test acts on views and moves on with AppDriver.start and follow. It then
 * reads what the server stored through the reflective server helper, keyed by user id for readings
 * or by "kind:" plus user id for other items. typeReading is the shared path to a saved manual
 * reading; fromSettings and the meter helpers open the other entry points.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lantalin.beato.adapter.ManualReadingAdapter;
import com.lantalin.beato.model.SaveSugarModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.ui.BPFragment;
import com.lantalin.beato.ui.BPPostReadingActivity;
import com.lantalin.beato.ui.BloodManualActivity;
import com.lantalin.beato.ui.BloodPressureActivity;
import com.lantalin.beato.ui.DietFragment;
import com.lantalin.beato.ui.ExerciseFragment;
import com.lantalin.beato.ui.GlucometerActivity;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.MedsFragment;
import com.lantalin.beato.ui.PostResultActivity;
import com.lantalin.beato.ui.ReadingFragment;
import com.lantalin.beato.ui.StressActivity;
import com.lantalin.beato.ui.StressResultActivity;
import com.lantalin.beato.ui.StressTestFragment;
import com.lantalin.beato.ui.StripsJourneyActivity;
import com.lantalin.beato.ui.WeightActivity;
import com.lantalin.beato.ui.WeightFragment;
import com.lantalin.beato.util.BGObservableObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import stubserver.StubServer;

/** Jobs 5 and 11-15: a blood-glucose reading typed in, what follows it, and the other vitals. */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {
    /**
     * The same number is used by the setup sign-in, typed on the older login screen, and passed to
     * StubServer.otp to fetch that screen's code.
     */
    private static final String PHONE = "9876500011";
    /**
     * Server id of the signed-in user, set anew before each test; it keys the "readings" map
     * directly and the "items" map as a prefix such as "bp:" followed by this id.
     */
    private String userid;

    /**
     * The server is started before signIn is called, and the user id it returns is kept for the
     * lookups in each test.
     */
    @Before
    public void startServer() throws Exception {
        StubServer.start();
        userid = AppDriver.signIn(PHONE, "Asha Rao").getUserid();
    }

    @After
    public void stopServer() {
        // Each test starts its own server, so each stops it here.
        StubServer.stop();
        App.setUser(null);  // the older screens' sign-in keeps its user in App's static cache
    }

    /** What the server holds for the user: State's map of that name, under key. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> server(String map, String key) throws Exception {
        // Reads a static field of stubserver.State by name through reflection, so the test can
        // inspect stored data without any accessor on that class.
        Field f = Class.forName("stubserver.State").getDeclaredField(map);
        // The field is not assumed to be public, so access checks are switched off before reading
        // it.
        f.setAccessible(true);
        // The field is static, so get takes null. Map.get gives null when nothing was ever stored
        // under the key, which the blood-pressure range test asserts.
        return ((Map<String, List<JsonObject>>) f.get(null)).get(key);
    }

    /**
     * Returns the first attached fragment that is an instance of type. The host must be a
     * FragmentActivity, or the cast throws ClassCastException.
     */
    private static <T extends Fragment> T fragment(Activity host, Class<T> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        // Fails the test with the missing type's name rather than returning null into a later
        // findViewById.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Home tabs -> monitor tab -> manual entry: types the value, picks the Fasting slot and saves. */
    private Activity typeReading(String value) throws Exception {
        // The launched home screen is followed for 1500 ms, and the cast requires the screen that
        // is returned to still be HomeActivity.
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 1500);
        // Switches to the reading tab through the activity's own method rather than a tap, and the
        // short follow afterwards lets the fragment attach before fragment() looks for it.
        home.changeSelectionToReading("test");
        AppDriver.follow(home, 300);
        // The manual-entry card in the reading tab opens the entry screen, which the next follow
        // returns.
        fragment(home, ReadingFragment.class).requireView().findViewById(R.id.clManual).performClick();
        Activity manual = AppDriver.follow(home, 500);
        // Stops the test here if the card opened a different screen, before any view lookup on the
        // wrong layout.
        assertEquals(BloodManualActivity.class, manual.getClass());
        ((EditText) manual.findViewById(R.id.tv_bg_reading)).setText(value);
        // Adapter position 0 of the slot list is the slot the first test expects as "Fasting" on
        // the server.
        RecyclerView slots = manual.findViewById(R.id.rv_slot);
        ((ManualReadingAdapter.ViewHolder) slots.findViewHolderForAdapterPosition(0)).ll_slot_view.performClick();
        // Returns the entry screen itself, not the next one. Callers follow it to reach the
        // result, while the out-of-range test stays on it to read the refusal dialog.
        manual.findViewById(R.id.btSave).performClick();
        return manual;
    }

    @Test
    public void manualReadingIsSavedAndPostedThenItsResultShown() throws Exception {
        // Waits up to 4000 ms so the save, the post and the move to the result screen can all
        // finish.
        Activity result = AppDriver.follow(typeReading("150"), 4000);

        assertEquals(PostResultActivity.class, result.getClass());
        List<JsonObject> readings = server("readings", userid);
        // Exactly one reading must arrive, so a single save may post only once.
        assertEquals(1, readings.size());
        assertEquals(150, readings.get(0).get("reading").getAsInt());
        assertEquals("Fasting", readings.get(0).get("readingtime").getAsString());
        // Manual entry is tagged "USER" as its device; the meter tests expect "GLUCOMETER"
        // instead.
        assertEquals("USER", readings.get(0).get("readingdevice").getAsString());
        // Finds the local Realm row by the apptime the server received, tying the stored copy to
        // the posted one; its online-synced flag must be true once the post succeeded.
        SaveSugarModel local = Realm.getInstance(App.config).where(SaveSugarModel.class)
                .equalTo("appTime", readings.get(0).get("apptime").getAsLong()).findFirst();
        assertEquals(150, (int) local.getReading());
        assertEquals(Boolean.TRUE, local.getOnlineSynced());
        assertTrue(AppDriver.visibleTexts(result).contains("150"));
    }

    @Test
    public void bloodPressureIsSavedAndJudged() throws Exception {
        // Opened directly by Intent, without the home tabs.
        Activity bp = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), BloodPressureActivity.class));
        ((EditText) bp.findViewById(R.id.tv_systolic_reading)).setText("150");
        ((EditText) bp.findViewById(R.id.tv_diastolic_reading)).setText("95");
        // The save control is a layout (ll_save_bg), not a button, and a click on it sends both
        // values.
        bp.findViewById(R.id.ll_save_bg).performClick();
        Activity result = AppDriver.follow(bp, 2000);

        // 150 over 95 must lead to the post-reading screen, which the last assertion expects to
        // read "High blood pressure".
        assertEquals(BPPostReadingActivity.class, result.getClass());
        JsonObject saved = server("items", "bp:" + userid).get(0);
        assertEquals(150, saved.get("systolic").getAsInt());
        assertEquals(95, saved.get("diastolic").getAsInt());
        assertTrue(AppDriver.visibleTexts(result).contains("High blood pressure"));
    }

    @Test
    public void weightAndHeightAreSavedToTheProfile() throws Exception {
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WeightActivity.class));
        ((EditText) screen.findViewById(R.id.tv_weight_reading)).setText("72");
        ((EditText) screen.findViewById(R.id.tv_height_reading)).setText("168");
        screen.findViewById(R.id.ll_save_bg).performClick();
        AppDriver.follow(screen, 2000);

        // Weight and height land under separate keys, so the one save click produces two server
        // records.
        assertEquals(72, server("items", "weight:" + userid).get(0).get("weight").getAsInt());
        assertEquals(168, server("items", "height:" + userid).get(0).get("height").getAsInt());
        // Success is read from the latest dialog's text, since the screen shows a dialog rather
        // than moving on.
        assertEquals("Your data is recorded successfully.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_text)).getText().toString());
    }

    @Test
    public void weightAndHeightAreSavedOnceWhenTheTokenExpiresBetweenThem() throws Exception {
        // Makes the server refuse the height save when it carries the current access token, read
        // decoded from the app's preferences. Weight goes through with that token, and height is
        // refused.
        StubServer.refuse("height", App.readUserPrefsDecode("accesstoken"));  // the token expires between the two saves
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WeightActivity.class));
        ((EditText) screen.findViewById(R.id.tv_weight_reading)).setText("72");
        ((EditText) screen.findViewById(R.id.tv_height_reading)).setText("168");
        screen.findViewById(R.id.ll_save_bg).performClick();
        // A longer wait than the plain save allows the refused height call to be answered and sent
        // again.
        AppDriver.follow(screen, 3000);

        // One weight record means recovering from the refused height call does not send weight
        // again.
        assertEquals(1, server("items", "weight:" + userid).size());
        // One height record means the refused call was followed by exactly one accepted save.
        assertEquals(1, server("items", "height:" + userid).size());
        assertEquals("Your data is recorded successfully.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.update_text)).getText().toString());
    }

    @Test
    public void homeTabShowsSavedWeightHeightEstimatedHbA1cAndAnOpenOrderAndTheStripsTileOpensItsScreen() throws Exception {
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), WeightActivity.class));
        ((EditText) screen.findViewById(R.id.tv_weight_reading)).setText("64");
        ((EditText) screen.findViewById(R.id.tv_height_reading)).setText("157");
        screen.findViewById(R.id.ll_save_bg).performClick();
        AppDriver.follow(screen, 1500);
        // Posts a glucose reading of 142 straight to the API rather than through a screen. apptime
        // is in seconds, from milliseconds divided by 1000.
        AppDriver.call("v1/monitor/bg/savesugar", "{\"timezone\":\"+0530\",\"data\":[{\"reading\":142,\"apptime\":" + System.currentTimeMillis() / 1000
                + ",\"readingtime\":\"Fasting\",\"readingtype\":\"fasting\",\"readingdevice\":\"manual\",\"devicenumber\":\"\"}]}", null);
        // Places a cash-on-delivery order and keeps its id for the home screen's order line.
        String order = AppDriver.orderCashOnDelivery(103, 1);

        // A fresh launch, so the home screen loads the weight, height, reading and order saved
        // above.
        Activity home = AppDriver.launch(4000);

        List<String> shown = AppDriver.visibleTexts(home);
        // Each part must equal a whole visible text, so the spaces around 6.6 and the full order
        // sentence must match exactly.
        for (String part : new String[]{"64", "157", " 6.6 %", "Order ID " + order + " is Order placed"})
            assertTrue(part + " not in " + shown, shown.contains(part));
        RecyclerView essentials = home.findViewById(R.id.rv_diabetes);
        // The first tile in the diabetes essentials list is the one expected to open the strips
        // screen.
        essentials.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvEss).performClick();
        assertEquals(StripsJourneyActivity.class, AppDriver.follow(home, 1500).getClass());
    }

    @Test
    public void afterAReadingMealTypeNoteAndRatingAreSentAndOffersShown() throws Exception {
        Activity result = AppDriver.follow(typeReading("150"), 4000);
        result.findViewById(R.id.inReadingtime).performClick(); // the included meal card (clChangeMeal)
        AppDriver.follow(result, 300);
        RecyclerView meals = result.findViewById(R.id.rv_meals_reading);
        // The eighth row of the meal list; the assertion below expects the reading's time to
        // change from Fasting to "Random".
        meals.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.cl_radio).performClick();
        // The meal choice is saved before notes are opened, so both changes reach the same
        // reading.
        result.findViewById(R.id.btn_save_meal).performClick();
        result.findViewById(R.id.btn_add_notes).performClick();
        ((EditText) result.findViewById(R.id.et_notes)).setText("After a long walk");
        // The note is saved on its own button; the rating tap below is separate.
        result.findViewById(R.id.btn_save_notes).performClick();
        // Rating 3 is stored under the "nps:" key, apart from the reading.
        result.findViewById(R.id.nps_3).performClick();
        AppDriver.follow(result, 1500);

        JsonObject reading = server("readings", userid).get(0);
        assertEquals("Random", reading.get("readingtime").getAsString());
        assertEquals("After a long walk", reading.get("notes").getAsString());
        assertEquals(3, server("items", "nps:" + userid).get(0).get("rating").getAsInt());
        assertTrue(AppDriver.visibleTexts(result).contains("Glucose test strips (50)")); // the offers the server features
    }

    @Test
    public void aReadingIsTaggedToAFamilyMember() throws Exception {
        // Creates a family profile through the API and keeps the new profile's own user id, which
        // its readings are keyed by.
        String son = AppDriver.call("v3/onboarding/createprofile", "{\"name\":\"Ravi Rao\",\"relationship\":\"Son\",\"gender\":\"Male\",\"yob\":\"2010\",\"diabetestype\":\"Type 1\"}",
                null).get("userid").getAsString();
        Activity result = AppDriver.follow(typeReading("150"), 4000);
        result.findViewById(R.id.clProfile).performClick();
        AppDriver.follow(result, 1000);
        RecyclerView profiles = result.findViewById(R.id.rv_reading_for);
        // Row position 1 of the reading-for list is expected to be the new profile, and its name
        // field shows only the first word of the name.
        View sonRow = profiles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ravi", ((TextView) sonRow.findViewById(R.id.tvUsername)).getText().toString());
        sonRow.findViewById(R.id.clProfileCell).performClick();
        AppDriver.follow(result, 1500);

        // The reading now sits under the family member's id.
        assertEquals(150, server("readings", son).get(0).get("reading").getAsInt());
        // The signed-in user's list still exists but is empty, so tagging moved the reading rather
        // than copying it.
        assertTrue(server("readings", userid).isEmpty());
        assertTrue(AppDriver.visibleTexts(result).contains("Ravi"));
    }

    @Test
    public void bpWeightExerciseMealAndMedsAreLoggedAgainstAReading() throws Exception {
        // Cast so the icons and fragment lookups below run on the result screen's own class.
        PostResultActivity result = (PostResultActivity) AppDriver.follow(typeReading("150"), 4000);
        result.findViewById(R.id.iv_bp).performClick();
        AppDriver.follow(result, 500);
        View form = fragment(result, BPFragment.class).requireView();
        ((Spinner) form.findViewById(R.id.systolicEt)).setSelection(101);
        ((Spinner) form.findViewById(R.id.diastolicEt)).setSelection(56);
        // Each form is saved and followed before the next icon is tapped, so each log reaches the
        // same reading one after another.
        form.findViewById(R.id.saveEtBtn).performClick();
        AppDriver.follow(result, 1500);
        result.findViewById(R.id.iv_weight).performClick();
        AppDriver.follow(result, 500);
        form = fragment(result, WeightFragment.class).requireView();
        ((Spinner) form.findViewById(R.id.weightSpinner)).setSelection(72);
        form.findViewById(R.id.save_tv_btn).performClick();
        AppDriver.follow(result, 1500);
        result.findViewById(R.id.iv_exercise).performClick();
        AppDriver.follow(result, 500);
        form = fragment(result, ExerciseFragment.class).requireView();
        ((Spinner) form.findViewById(R.id.exercise_type_spinner)).setSelection(1);
        ((Spinner) form.findViewById(R.id.duration_spinner)).setSelection(30);
        form.findViewById(R.id.save_tv_btn).performClick();
        AppDriver.follow(result, 1500);
        result.findViewById(R.id.iv_diet).performClick();
        AppDriver.follow(result, 500);
        form = fragment(result, DietFragment.class).requireView();
        ((Spinner) form.findViewById(R.id.last_meal_spinner)).setSelection(3);
        ((EditText) form.findViewById(R.id.add_meal_et)).setText("Rice and dal");
        // The typed item is added to the meal list before saving; without this step meal_item
        // would not hold it.
        form.findViewById(R.id.add_meal_btn).performClick();
        form.findViewById(R.id.save_tv_btn).performClick();
        AppDriver.follow(result, 1500);
        result.findViewById(R.id.iv_meds).performClick();
        AppDriver.follow(result, 500);
        form = fragment(result, MedsFragment.class).requireView();
        ((EditText) form.findViewById(R.id.med_name_et)).setText("Metformin");
        ((EditText) form.findViewById(R.id.med_qty_et)).setText("1");
        // The medicine is added first; then intake row position 1 is expected to be sent as "after
        // breakfast".
        form.findViewById(R.id.add_med_btn).performClick();
        ((RecyclerView) form.findViewById(R.id.rvIntake)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_radio).performClick();
        form.findViewById(R.id.save_tv_btn).performClick();
        AppDriver.follow(result, 1500);

        // All five logs are read from one biomarkers object on the single reading, so each save
        // must update that same record.
        JsonObject biomarkers = server("readings", userid).get(0).getAsJsonObject("biomarkers");
        assertEquals(130, biomarkers.getAsJsonObject("bp").get("systolic").getAsInt());
        assertEquals(85, biomarkers.getAsJsonObject("bp").get("diastolic").getAsInt());
        assertEquals(72, biomarkers.getAsJsonObject("weight").get("weight").getAsInt());
        assertEquals("Walking", biomarkers.getAsJsonObject("exercise").get("type").getAsString());
        assertEquals(30, biomarkers.getAsJsonObject("exercise").get("time").getAsInt());
        assertEquals("Lunch", biomarkers.getAsJsonObject("diet").get("last_diet").getAsString());
        assertEquals("Rice and dal", biomarkers.getAsJsonObject("diet").getAsJsonArray("meal_item").get(0).getAsString());
        assertEquals("Metformin", biomarkers.getAsJsonObject("meds").getAsJsonArray("medicine").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("after breakfast", biomarkers.getAsJsonObject("meds").get("intaketime").getAsString());
    }

    @Test
    public void stressTestIsAnsweredAndScored() throws Exception {
        Activity result = AppDriver.follow(typeReading("150"), 4000);
        result.findViewById(R.id.btn_test).performClick();
        StressActivity stress = (StressActivity) AppDriver.follow(result, 1500);
        stress.findViewById(R.id.btnStartTest).performClick();
        AppDriver.follow(stress, 300);
        View test = fragment(stress, StressTestFragment.class).requireView();
        // Five questions, each answered with the option at adapter position 2.
        for (int q = 0; q < 5; q++) {
            // The option list is looked up again on every pass because it shows a new question
            // after each next tap.
            RecyclerView options = test.findViewById(R.id.include_question);
            options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cl_radio).performClick();
            test.findViewById(R.id.next_button).performClick();
            AppDriver.follow(stress, 200);
        }
        // After the fifth answer the test waits for the score screen.
        Activity score = AppDriver.follow(stress, 3000);

        assertEquals(StressResultActivity.class, score.getClass());
        // The server is expected to hold a score of 10 for these five answers, and the screen then
        // shows "MODERATE".
        assertEquals(10, server("items", "stress:" + userid).get(0).get("score").getAsInt());
        assertTrue(AppDriver.visibleTexts(score).contains("MODERATE"));
    }

    @Test
    public void aReadingOutsideTheMeterRangeIsRefused() throws Exception {
        // 700 is above the upper bound of 600 that the dialog states, so the save must be refused.
        Activity manual = typeReading("700");
        AppDriver.follow(manual, 500);

        assertEquals("Reading has to be greater than 40 & less than 600",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_bg_discription)).getText().toString());
        // The save button stays visible so the value can be corrected and saved again.
        assertEquals(View.VISIBLE, manual.findViewById(R.id.btSave).getVisibility());
        // The list exists from sign-in but gets no entry.
        assertTrue(server("readings", userid).isEmpty());
    }

    @Test
    public void bloodPressureOutsideItsRangeIsNotSent() throws Exception {
        Activity bp = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), BloodPressureActivity.class));
        ((EditText) bp.findViewById(R.id.tv_systolic_reading)).setText("40");
        ((EditText) bp.findViewById(R.id.tv_diastolic_reading)).setText("95");
        bp.findViewById(R.id.ll_save_bg).performClick();

        // follow returns the same screen, so a refused value opens nothing.
        assertEquals(bp, AppDriver.follow(bp, 1000));
        assertEquals("Systolic value should be in the range 50 to 300",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_bg_discription)).getText().toString());
        // Null rather than empty: nothing was ever stored under this user's "bp:" key.
        assertEquals(null, server("items", "bp:" + userid));
    }

    /** Settings > the row of that id, as the home tabs' settings tab shows it; returns the screen it opens. */
    private Activity fromSettings(int row) throws Exception {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);  // Android creates it as the app starts
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 1500);
        // Chooses the settings tab by its name through the activity's method.
        home.changeTabs("setting");
        AppDriver.follow(home, 500);
        // row is a view id inside the settings fragment, such as the My logs or prescription rows.
        fragment(home, com.lantalin.beato.ui.SettingsFragment.class).requireView().findViewById(row).performClick();
        return AppDriver.follow(home, 1500);
    }

    /** Picks a date in the date field's picker, as a person taps a day and OK. */
    private static void pickDate(Activity screen, int field, int year, int month, int day) throws Exception {
        screen.findViewById(field).performClick();
        // The click above opened the picker, so it is the latest dialog.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Android date pickers count months from zero, so month 11 here is the twelfth month.
        picker.updateDate(year, month, day);
        // Tapping OK delivers the date to the screen's listener, which fills the field.
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppDriver.follow(screen, 200);
    }

    /** Job 16: My logs opens on the timeline, which shows the reading just taken; its tabs switch to trends (whose scan opens the partner page, job 10), CGM and records; the timeline e-mails a report for two picked dates. */
    @Test
    public void myLogsSwitchesThroughItsTabsAndMailsAReport() throws Exception {
        // A reading is saved first so the timeline has something to show.
        AppDriver.follow(typeReading("150"), 4000);
        Activity logs = fromSettings(R.id.cl_my_logs);
        assertEquals(com.lantalin.beato.cgm.activity.CGMActivity.class, logs.getClass());
        List<String> timeline = AppDriver.visibleTexts(logs);
        assertTrue(timeline.toString(), timeline.contains("150 mg/dL"));  // the reading on the timeline
        com.google.android.material.tabs.TabLayout tabs = logs.findViewById(R.id.healthRecordTabLayout);
        String[] pages = {"HealthTimelineFragment", "HealthTrendsFragment", "CGMFragment", "HealthRecordsFragment"};
        // Visits tabs 1, 2 and 3, then ends on 0, so the timeline is showing again for the e-mail
        // step. The pages array is indexed by tab position.
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getTabAt(tab).select();
            AppDriver.follow(logs, 500);
            // The page shown is whatever fragment fills the tab container, checked by simple class
            // name.
            Fragment page = ((androidx.fragment.app.FragmentActivity) logs).getSupportFragmentManager().findFragmentById(R.id.healthTabContainer);
            assertEquals(pages[tab], page.getClass().getSimpleName());
            assertTrue(page.isVisible());
            if (tab == 1) {  // trends: Add log > Scan vitals opens the partner's scan page for this user
                logs.findViewById(R.id.btn_add_logs).performClick();
                logs.findViewById(R.id.add_log_scan).performClick();
                Activity scan = AppDriver.follow(logs, 500);
                assertEquals(com.lantalin.beato.ui.ProductWebActivity.class, scan.getClass());
                assertEquals("https://app.example/scan?createdby=" + userid, scan.getIntent().getStringExtra("url"));
            }
        }
        // The e-mail control is reached from the timeline tab the loop ended on.
        logs.findViewById(R.id.tv_email).performClick();
        Activity report = AppDriver.follow(logs, 500);
        ((EditText) report.findViewById(R.id.edt_email_id)).setText("asha@example.com");
        // Month 11 is the twelfth month, which is why the field and the mail expect month 12 in
        // year-month-day form.
        pickDate(report, R.id.tv_from_date, 2026, 11, 1);
        pickDate(report, R.id.tv_to_date, 2026, 11, 10);
        report.findViewById(R.id.btn_send_report).performClick();
        AppDriver.follow(report, 1000);

        // The from field shows the picked date in year-month-day form.
        assertEquals("2026-12-01", ((TextView) report.findViewById(R.id.tv_from_date)).getText().toString());
        JsonObject mail = server("items", "reportmail:" + userid).get(0);
        assertEquals("2026-12-01", mail.get("startdate").getAsString());
        assertEquals("2026-12-10", mail.get("enddate").getAsString());
        // The report screen closes itself after sending.
        assertTrue(report.isFinishing());
    }

    /** Job 17: a photo taken for a new record is uploaded and named; the record is then listed and opens in the viewer. */
    @Test
    public void aRecordIsUploadedListedAndOpened() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted up front, so tapping camera goes on to the capture
        // request.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Activity records = fromSettings(R.id.cl_my_prescription);
        records.findViewById(R.id.floatingActionButton).performClick();
        // The camera option in the dialog the floating button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.camer_view).performClick();
        AppDriver.follow(records, 300);
        org.robolectric.shadows.ShadowActivity.IntentForResult camera;
        // Skips any other activities started for a result until the capture request is found.
        do camera = org.robolectric.Shadows.shadowOf(records).getNextStartedActivityForResult();
        while (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        java.io.File photo = new java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "BeatO/photo.jpg");
        // Writes a 40 by 40 JPEG at quality 90 to the file before the capture result is delivered.
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {   // the camera app writes the photo
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the capture request with RESULT_OK and an empty data Intent.
        org.robolectric.Shadows.shadowOf(records).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        Activity upload = AppDriver.follow(records, 500);
        ((EditText) upload.findViewById(R.id.editTextFilename)).setText("Lipid profile");
        upload.findViewById(R.id.btnUpload).performClick();
        // Robolectric does not run started services by itself, so the upload service is built from
        // the Intent the upload click started and given one start command.
        org.robolectric.Robolectric.buildService(net.gotev.uploadservice.UploadService.class, org.robolectric.Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        System.gc();   // a collection during the upload, as a phone may run one
        Activity listed = AppDriver.follow(upload, 3000);

        // The name typed on the upload screen is what the server stores as file_name.
        assertEquals("Lipid profile", server("items", "record:" + userid).get(0).get("file_name").getAsString());
        assertTrue(AppDriver.visibleTexts(listed).contains("Lipid profile"));
        RecyclerView days = listed.findViewById(R.id.rvReadings);
        // Records are grouped per day; the inner list of the first day holds the new record.
        RecyclerView dayRecords = days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycleContent);
        dayRecords.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reportView).performClick();
        Activity viewer = AppDriver.follow(listed, 1000);
        assertEquals(com.lantalin.beato.ui.PdfWebViewActivity.class, viewer.getClass());
        // The viewer receives the server's document_url under the extra key spelled
        // "assesment_url".
        assertEquals(server("items", "record:" + userid).get(0).get("document_url").getAsString(), viewer.getIntent().getStringExtra("assesment_url"));
    }

    /** The older screens' sign-in, whose user the audio-jack meter's screen syncs for. */
    private static void signInOnOlderScreens() throws Exception {
        // The older login screen, whose sign-in stores its user in App's static cache, which the
        // teardown clears.
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), com.lantalin.beato.ui.LoginActivity.class));
        ((EditText) login.findViewById(R.id.edt_enter_phone)).setText(PHONE);
        login.findViewById(R.id.ll_already_otp).performClick();
        Activity verify = AppDriver.follow(login, 1500);
        ((EditText) verify.findViewById(R.id.edt_otp)).setText(StubServer.otp(PHONE));
        verify.findViewById(R.id.ll_submit_otp).performClick();
        AppDriver.follow(verify, 2500);
    }

    /** The audio-jack meter's screen showing the meter's result, 7.0 mmol/L (as the meter sends it), with the phone then offline. */
    private static org.robolectric.android.controller.ActivityController<GlucometerActivity> meterReadingOffline() {
        // setup runs the activity through create, start and resume, so it is on screen before a
        // value arrives.
        org.robolectric.android.controller.ActivityController<GlucometerActivity> meter = org.robolectric.Robolectric.buildActivity(GlucometerActivity.class).setup();
        // Pushes the meter's value into the shared observable that the screen displays. 7.0 shows
        // as 126, which is 7.0 times 18, the usual mg/dL factor.
        BGObservableObject.getInstance().updateValue(7.0f);
        assertEquals("126", ((TextView) meter.get().findViewById(R.id.tv_meter_reading)).getText().toString());
        // A null active network makes the phone appear offline for what follows.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return meter;
    }

    /** The readings the phone keeps for the home screen to send once it is online. */
    private static List<UserSugar> keptToSend() {
        // The false argument is passed as the offline-sync loader expects; the list returned is
        // what the assertions count.
        return App.getUserLogApi(RuntimeEnvironment.getApplication()).loadUserSugarOfflineSync(false);
    }

    /** The meter's reading synced while offline is kept, once, for the home screen to send, as the screen's toast says. */
    @Test
    public void aMeterReadingSyncedOfflineIsKeptToBeSentLater() throws Exception {
        signInOnOlderScreens();
        // Counting first keeps the check independent of entries already kept.
        int before = keptToSend().size();
        org.robolectric.android.controller.ActivityController<GlucometerActivity> meter = meterReadingOffline();
        meter.get().findViewById(R.id.btn_command).performClick();  // Sync
        // Closing after Sync must not keep the reading a second time, so the count rises by
        // exactly one.
        meter.pause().stop();  // the screen closes

        List<UserSugar> kept = keptToSend();
        assertEquals(before + 1, kept.size());
        // The new entry is appended at index before, after the ones already kept.
        assertEquals(126, kept.get(before).getReading());
        assertEquals("GLUCOMETER", kept.get(before).getReadingdevice());
    }

    /** The meter's reading left on screen when the person leaves for the launcher while offline is kept to be sent, as the toast says. */
    @Test
    public void aMeterReadingLeftOfflineIsKeptToBeSentLater() throws Exception {
        signInOnOlderScreens();
        int before = keptToSend().size();
        // No Sync tap: pausing and stopping alone must keep the reading on screen.
        meterReadingOffline().pause().stop();  // Home

        List<UserSugar> kept = keptToSend();
        assertEquals(before + 1, kept.size());
        assertEquals(126, kept.get(before).getReading());
    }

    /** The step and calorie service starts in the foreground with its notification on a channel the app has made, as Android 8 and up require. */
    @Test
    public void activityServiceShowsItsNotificationOnAChannel() {
        // create runs onCreate, where the service is expected to have started in the foreground.
        com.lantalin.beato.service.ActivityService service = org.robolectric.Robolectric.buildService(com.lantalin.beato.service.ActivityService.class).create().get();

        android.app.Notification shown = org.robolectric.Shadows.shadowOf(service).getLastForegroundNotification();
        android.app.NotificationManager notifications = (android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The notification must carry a channel id that the NotificationManager knows, not just a
        // non-null id.
        assertTrue(shown.getChannelId() != null && notifications.getNotificationChannel(shown.getChannelId()) != null);
    }
}
