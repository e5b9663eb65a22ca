package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.ui.AddUser;
import com.lantalin.beato.todo.HealthTrekActivity;
import com.lantalin.beato.todo.LeaderboardActivity;
import com.lantalin.beato.todo.MeditationActivity;
import com.lantalin.beato.ui.HelpSupportActivity;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.TroubleShootingFAQActivity;
import com.lantalin.beato.ui.NewTagDoctorActivity;
import com.lantalin.beato.ui.PartnerCodeActivity;
import com.lantalin.beato.ui.ShareContactList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import stubserver.StubServer;

/** Jobs 30 and 33-38: health trek, profile, family profiles, alert contacts, tag my doctor, partner code, help and support. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // a spinner reports its selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (the app's answers arrive), at most 10 s. */
    static void await(java.util.function.BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static void select(Activity a, int spinner, String item) {
        Spinner s = a.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) if (item.equals(s.getItemAtPosition(i))) s.setSelection(i);
    }

    /** Job 33: the person edits name, weight and height on My profile and saves; the server keeps them. */
    @Test
    public void editMyProfile() throws Exception {
        AppDriver.signIn("9876500033", "Asha Rao");
        Activity a = AppDriver.start(intent(AddUser.class).putExtra("edituser", true));
        AppDriver.follow(a, 1000);
        ((EditText) a.findViewById(R.id.PPINameEdittext)).setText("Asha Menon");
        select(a, R.id.PHI1_weight_spinner, "64");
        select(a, R.id.PHI1_height_spinner, "158");
        a.findViewById(R.id.AAU_save_button).performClick();
        await(() -> "Menon".equals(App.getUserModel().getLname()));

        JsonObject u = AppDriver.call("v3/onboarding/getuser", null, null);
        assertEquals("Menon", u.get("lname").getAsString());
        assertEquals(64, u.get("weight").getAsInt());
        assertEquals(158, u.get("height").getAsInt());
        assertEquals("Menon", App.getUserModel().getLname());
    }

    /** Job 34: the person adds a family member from the profile switcher, lands on the new profile, and switches back. */
    @Test
    public void addAndSwitchFamilyProfile() throws Exception {
        UserModel me = AppDriver.signIn("9876500034", "Asha Rao");
        Activity home = AppDriver.follow(AppDriver.start(intent(HomeActivity.class)), 1500);
        home.findViewById(R.id.tv_add_user).performClick();
        Activity add = AppDriver.follow(home, 1000);
        ((EditText) add.findViewById(R.id.PPINameEdittext)).setText("Lata Rao");
        ((TextView) add.findViewById(R.id.PPI_relation)).setText("Mother");
        ((RadioButton) add.findViewById(R.id.PHI1_gender_female)).performClick();
        select(add, R.id.PHI1_year_spinner, "1955");
        select(add, R.id.PHI1_weight_spinner, "58");
        select(add, R.id.PHI1_height_spinner, "150");
        select(add, R.id.PHI2DiabetesTypeSpinner, "Type 2 Diabetic");
        add.findViewById(R.id.AAU_save_button).performClick();
        home = AppDriver.follow(add, 2000);

        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("Lata", App.getUserModel().getFname());
        assertEquals(2, AppDriver.call("v3/onboarding/getprofiles", "{}", null).getAsJsonArray("profiles").size());

        home.findViewById(R.id.toolbar).findViewById(R.id.iv_profile).performClick();
        AppDriver.follow(home, 1500);
        home.findViewById(R.id.tvSwitch).performClick();
        ViewGroup profiles = home.findViewById(R.id.rv_profiles);
        AppDriver.follow(home, 300);
        for (int i = 0; i < profiles.getChildCount(); i++) {
            View row = profiles.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_user_name)).getText().toString().equals("Asha Rao")) row.performClick();
        }
        AppDriver.follow(home, 2000);
        assertEquals(me.getUserid(), App.getUserModel().getUserid());
    }

    /** The phone's contact book: the one contact the person picks. */
    public static class ContactBook extends ContentProvider {
        static String name, number;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++)
                row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? number
                        : projection[i].equals(ContactsContract.Contacts.DISPLAY_NAME) ? name : null;
            c.addRow(row);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Taps the screen's add-contact button and picks this contact in the phone's contact picker. */
    static void pickContact(Activity a, String name, String number) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactBook.name = name;
        ContactBook.number = number;
        Robolectric.setupContentProvider(ContactBook.class, ContactsContract.AUTHORITY);
        a.findViewById(R.id.addContactTextView).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        AppDriver.follow(a, 1500);
    }

    /** Job 35: the person adds an alert contact from the phone's contacts; the server keeps it and the list shows it. */
    @Test
    public void addAlertContact() throws Exception {
        AppDriver.signIn("9876500035", "Asha Rao");
        Activity a = AppDriver.follow(AppDriver.start(intent(ShareContactList.class)), 1000);
        pickContact(a, "Kiran Rao", "+91 98450 12345");

        assertEquals("9845012345", AppDriver.call("fetchUserShareByUserId", null, null).getAsJsonArray("usershareList").get(0).getAsJsonObject().get("phone1").getAsString());
        await(() -> AppDriver.visibleTexts(a).contains("Kiran Rao"));
        assertTrue(AppDriver.visibleTexts(a).contains("Kiran Rao"));
    }

    /** Job 36: the person tags a doctor from the phone's contacts; the server keeps them and the screen shows them. */
    @Test
    public void tagMyDoctor() throws Exception {
        AppDriver.signIn("9876500036", "Asha Rao");
        Activity a = AppDriver.follow(AppDriver.start(intent(NewTagDoctorActivity.class)), 1000);
        pickContact(a, "Dr Mehta", "+91 98450 54321");

        assertEquals("Dr Mehta", AppDriver.call("v3/settings/getdoctorbyuserid", "{}", null).get("doctorname").getAsString());
        assertTrue(AppDriver.visibleTexts(a).contains("Dr Mehta"));
    }

    /** Job 37: a wrong partner code is refused and the form stays; a known one is saved and shown. */
    @Test
    public void partnerCode() throws Exception {
        AppDriver.signIn("9876500037", "Asha Rao");
        Activity a = AppDriver.follow(AppDriver.start(intent(PartnerCodeActivity.class)), 1000);
        ((TextView) a.findViewById(R.id.et_partner)).setText("NOPE1");
        a.findViewById(R.id.tv_submit).performClick();
        AppDriver.follow(a, 1500);
        assertTrue(a.findViewById(R.id.ll_submit).isShown());

        ((TextView) a.findViewById(R.id.et_partner)).setText("CLINIC10");
        a.findViewById(R.id.tv_submit).performClick();
        AppDriver.follow(a, 2000);
        assertTrue(a.findViewById(R.id.ll_success).isShown());
        assertEquals("CLINIC10", ((TextView) a.findViewById(R.id.tv_partner_code)).getText().toString());
        assertEquals("CLINIC10", AppDriver.call("getPartner", null, null).get("partner").getAsString());
    }

    /** Job 38: help shows the server's support hours, the call button dials its number, FAQ opens. */
    @Test
    public void helpAndSupport() throws Exception {
        AppDriver.signIn("9876500038", "Asha Rao");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity a = AppDriver.follow(AppDriver.start(intent(HelpSupportActivity.class)), 1000);
        assertTrue(AppDriver.visibleTexts(a).contains("9 AM - 9 PM"));

        a.findViewById(R.id.ll_request_callback).performClick();
        Intent call = null;
        for (int i = 0; i < 50 && call == null; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_CALL.equals(next.getAction())) call = next;
            else if (next != null && next.getComponent() != null) AppDriver.start(next);
            else Thread.sleep(20);
        }
        assertEquals("tel:18001234567", call.getDataString());

        a.findViewById(R.id.ll_troubleshooting_faq).performClick();
        assertEquals(TroubleShootingFAQActivity.class, AppDriver.follow(a, 1000).getClass());
    }

    /** Job 30: health trek shows today's tasks; the person picks a goal, then opens the leaderboard. */
    @Test
    public void healthTrekGoalAndLeaderboard() throws Exception {
        AppDriver.signIn("9876500030", "Asha Rao");
        Activity trek = AppDriver.start(intent(HealthTrekActivity.class));
        await(() -> AppDriver.visibleTexts(trek).contains("Today's tasks"));
        trek.findViewById(R.id.img_switch_goals).performClick();
        Activity goals = AppDriver.follow(trek, 1000);
        assertEquals(MeditationActivity.class, goals.getClass());
        ViewGroup list = goals.findViewById(R.id.recycler_meditation_list);
        await(() -> list.getChildCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.text_item)).getText().toString().equals("Lose weight"))
                list.getChildAt(i).findViewById(R.id.layoutMeditationItem).performClick();
        goals.findViewById(R.id.ll_btn_next).performClick();
        await(goals::isFinishing);
        Activity back = AppDriver.follow(goals, 1000);
        await(() -> AppDriver.visibleTexts(back).contains("Lose weight"));
        assertTrue(AppDriver.visibleTexts(back).contains("Lose weight"));

        back.findViewById(R.id.inLeaderBoardCard).findViewById(R.id.cl_main).performClick();
        Activity board = AppDriver.follow(back, 1000);
        assertEquals(LeaderboardActivity.class, board.getClass());
        await(() -> AppDriver.visibleTexts(board).contains("Asha Rao"));
        assertTrue(AppDriver.visibleTexts(board).contains("Asha Rao"));
    }
}
