/*
 * Robolectric tests that drive the app's account and settings screens against a stub server
 * started before and stopped after each test. Each test signs in with its own phone number through
 * AppDriver, opens a screen by intent, taps views and fills fields, then checks both what the
 * screen shows and what the server kept, read back through AppDriver.call or StubServer.saved.
 * Static helpers hold the waiting loop, spinner selection, web view lookup and two fake content
 * providers whose static fields must be set before the screen queries them. Answers arrive
 * asynchronously, so checks that depend on them go through await first.
 */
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.WebView;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lantalin.beato.model.UserModel;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.ui.AddUser;
import com.lantalin.beato.ui.CareProgramPhase2Activity;
import com.lantalin.beato.ui.NewSubscriptionActivity;
import com.lantalin.beato.ui.ReferEarnActivity;
import com.lantalin.beato.ui.SyncTrackerActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.gotev.uploadservice.UploadService;


import stubserver.StubServer;

/** Jobs 30-39: health trek, care program, trackers, profile, family profiles, alert contacts, tag my doctor, partner code, help and support, rewards. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Before
    public void startServer() throws Exception {
        // Each test starts a fresh stub server before anything else runs.
        StubServer.start();
        // a spinner reports its selection after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void stopServer() {
        // Runs after every test, failed ones included, since JUnit always runs @After methods.
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (the app's answers arrive), at most 10 s. */
    static void await(java.util.function.BooleanSupplier condition) throws Exception {
        // Checks the condition before each round, so one already true costs nothing; each round
        // idles the main looper for 100 ms and then sleeps 20 ms of real time so background
        // threads can post answers. After 10 s it returns without error, leaving the next
        // assertion to report the failure.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static Intent intent(Class<?> screen) {
        // Built on the Robolectric application context; callers add extras with putExtra, which
        // returns the same intent.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static void select(Activity a, int spinner, String item) {
        Spinner s = a.findViewById(spinner);
        // Items are compared with equals, so they must match exactly, e.g. "64". With duplicates
        // the last match ends up selected; with no match the spinner keeps its selection and the
        // test goes on.
        for (int i = 0; i < s.getCount(); i++) if (item.equals(s.getItemAtPosition(i))) s.setSelection(i);
    }

    /** Job 33: the person edits name, weight and height on My profile and saves; the server keeps them. */
    @Test
    public void editMyProfile() throws Exception {
        AppDriver.signIn("9876500033", "Asha Rao");
        Activity a = AppDriver.start(intent(AddUser.class).putExtra("edituser", true));
        // The activity follow returns is not used here, so the fields below are read from a.
        AppDriver.follow(a, 1000);
        ((EditText) a.findViewById(R.id.PPINameEdittext)).setText("Asha Menon");
        // The server's copy is later expected to hold these as the integers 64 and 158.
        select(a, R.id.PHI1_weight_spinner, "64");
        select(a, R.id.PHI1_height_spinner, "158");
        a.findViewById(R.id.AAU_save_button).performClick();
        // Waits until the app's in-memory user model has the new last name, so the full name "Asha
        // Menon" is expected to end up with "Menon" as last name.
        await(() -> "Menon".equals(App.getUserModel().getLname()));

        // Reads the server's own record, so the check does not rest only on local state.
        JsonObject u = AppDriver.call("v3/onboarding/getuser", null, null);
        assertEquals("Menon", u.get("lname").getAsString());
        assertEquals(64, u.get("weight").getAsInt());
        assertEquals(158, u.get("height").getAsInt());
        assertEquals("Menon", App.getUserModel().getLname());
    }

    /** Job 34: the person adds a family member from the profile switcher, lands on the new profile, and switches back. */
    @Test
    public void addAndSwitchFamilyProfile() throws Exception {
        // The returned model is kept to compare user ids after switching back.
        UserModel me = AppDriver.signIn("9876500034", "Asha Rao");
        Activity home = AppDriver.follow(AppDriver.start(intent(HomeActivity.class)), 1500);
        home.findViewById(R.id.tv_add_user).performClick();
        // The add screen is the activity follow returns after the tap on tv_add_user.
        Activity add = AppDriver.follow(home, 1000);
        ((EditText) add.findViewById(R.id.PPINameEdittext)).setText("Lata Rao");
        ((TextView) add.findViewById(R.id.PPI_relation)).setText("Mother");
        ((RadioButton) add.findViewById(R.id.PHI1_gender_female)).performClick();
        // A missing item leaves its spinner unchanged without failing here.
        select(add, R.id.PHI1_year_spinner, "1955");
        select(add, R.id.PHI1_weight_spinner, "58");
        select(add, R.id.PHI1_height_spinner, "150");
        select(add, R.id.PHI2DiabetesTypeSpinner, "Type 2 Diabetic");
        add.findViewById(R.id.AAU_save_button).performClick();
        // After saving, the app is expected to land on HomeActivity with the new member as current
        // profile.
        home = AppDriver.follow(add, 2000);

        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("Lata", App.getUserModel().getFname());
        // Two profiles are expected: the signed-in person and the member just added.
        assertEquals(2, AppDriver.call("v3/onboarding/getprofiles", "{}", null).getAsJsonArray("profiles").size());

        home.findViewById(R.id.toolbar).findViewById(R.id.iv_profile).performClick();
        AppDriver.follow(home, 1500);
        home.findViewById(R.id.tvSwitch).performClick();
        // The list is found now, but its rows are read only after the 300 ms follow below.
        ViewGroup profiles = home.findViewById(R.id.rv_profiles);
        AppDriver.follow(home, 300);
        // Clicks every row whose name reads exactly "Asha Rao"; if none does, the profile stays on
        // Lata and the final check fails.
        for (int i = 0; i < profiles.getChildCount(); i++) {
            View row = profiles.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_user_name)).getText().toString().equals("Asha Rao")) row.performClick();
        }
        AppDriver.follow(home, 2000);
        // Compared by user id, so a profile with the same name but another id would fail.
        assertEquals(me.getUserid(), App.getUserModel().getUserid());
    }

    /** The phone's contact book: the one contact the person picks. */
    public static class ContactBook extends ContentProvider {
        /**
         * Static so pickContact can set the contact before the provider, which Robolectric
         * creates, is queried; the values stay set for later tests until overwritten.
         */
        static String name, number;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns follow the caller's projection; a null projection throws at
            // projection.length below.
            MatrixCursor c = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            // Only the phone number and display name columns get values, every other requested
            // column is null; every query, whatever its uri or selection, gets this single row.
            for (int i = 0; i < projection.length; i++)
                row[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? number
                        : projection[i].equals(ContactsContract.Contacts.DISPLAY_NAME) ? name : null;
            c.addRow(row);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes do nothing: insert returns null and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Taps the screen's add-contact button and picks this contact in the phone's contact picker. */
    static void pickContact(Activity a, String name, String number) throws Exception {
        // READ_CONTACTS is granted before the tap so the screen finds it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContactBook.name = name;
        ContactBook.number = number;
        Robolectric.setupContentProvider(ContactBook.class, ContactsContract.AUTHORITY);
        a.findViewById(R.id.addContactTextView).performClick();
        // If the tap started no activity for a result, this returns null and the test fails here
        // with a NullPointerException.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The id in the returned uri does not matter, since ContactBook answers every query with
        // the same row.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        AppDriver.follow(a, 1500);
    }

    /** Job 35: the person adds an alert contact from the phone's contacts; the server keeps it and the list shows it. */
    @Test
    public void addAlertContact() throws Exception {
        AppDriver.signIn("9876500035", "Asha Rao");
        Activity a = AppDriver.follow(AppDriver.start(intent(ShareContactList.class)), 1000);
        pickContact(a, "Kiran Rao", "+91 98450 12345");

        // The number "+91 98450 12345" is expected on the server as the ten digits "9845012345",
        // with country code and spaces gone.
        assertEquals("9845012345", AppDriver.call("fetchUserShareByUserId", null, null).getAsJsonArray("usershareList").get(0).getAsJsonObject().get("phone1").getAsString());
        // The list may refill after the server answers, so the name is awaited before the
        // assertion.
        await(() -> AppDriver.visibleTexts(a).contains("Kiran Rao"));
        assertTrue(AppDriver.visibleTexts(a).contains("Kiran Rao"));
    }

    /** Job 36: the person tags a doctor from the phone's contacts; the server keeps them and the screen shows them. */
    @Test
    public void tagMyDoctor() throws Exception {
        AppDriver.signIn("9876500036", "Asha Rao");
        Activity a = AppDriver.follow(AppDriver.start(intent(NewTagDoctorActivity.class)), 1000);
        pickContact(a, "Dr Mehta", "+91 98450 54321");

        // Read back with an empty JSON body; the saved name must equal the picked display name.
        assertEquals("Dr Mehta", AppDriver.call("v3/settings/getdoctorbyuserid", "{}", null).get("doctorname").getAsString());
        assertTrue(AppDriver.visibleTexts(a).contains("Dr Mehta"));
    }

    /** Job 37: a wrong partner code is refused and the form stays; a known one is saved and shown. */
    @Test
    public void partnerCode() throws Exception {
        AppDriver.signIn("9876500037", "Asha Rao");
        Activity a = AppDriver.follow(AppDriver.start(intent(PartnerCodeActivity.class)), 1000);
        ((TextView) a.findViewById(R.id.et_partner)).setText("NOPE1");
        // An unknown code must leave ll_submit on screen, that is the form stays.
        a.findViewById(R.id.tv_submit).performClick();
        AppDriver.follow(a, 1500);
        assertTrue(a.findViewById(R.id.ll_submit).isShown());

        ((TextView) a.findViewById(R.id.et_partner)).setText("CLINIC10");
        a.findViewById(R.id.tv_submit).performClick();
        AppDriver.follow(a, 2000);
        // Success is shown by ll_success and the code echoed in tv_partner_code, and the server
        // must hold it too.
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
        // Two timings are checked: some visible text reads "9 AM - 9 PM" while call_support_timing
        // holds "9 AM - 6 PM".
        assertTrue(AppDriver.visibleTexts(a).contains("9 AM - 9 PM"));
        assertEquals("9 AM - 6 PM", ((TextView) a.findViewById(R.id.call_support_timing)).getText().toString());

        a.findViewById(R.id.ll_request_callback).performClick();
        Intent call = null;
        // Polls at most 50 times for the dial intent; any other started activity with a component
        // is started through AppDriver so a screen in between can run, and an empty poll sleeps 20
        // ms. If none comes, call stays null and the assertion below throws a
        // NullPointerException.
        for (int i = 0; i < 50 && call == null; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_CALL.equals(next.getAction())) call = next;
            else if (next != null && next.getComponent() != null) AppDriver.start(next);
            else Thread.sleep(20);
        }
        assertEquals("tel:18001234567", call.getDataString());

        a.findViewById(R.id.ll_troubleshooting_faq).performClick();
        // FAQ is opened from the same help screen and checked by the class of the next activity.
        assertEquals(TroubleShootingFAQActivity.class, AppDriver.follow(a, 1000).getClass());
    }

    /** Job 30: health trek shows today's tasks; the person picks a goal, then opens the leaderboard. */
    @Test
    public void healthTrekGoalAndLeaderboard() throws Exception {
        AppDriver.signIn("9876500030", "Asha Rao");
        Activity trek = AppDriver.start(intent(HealthTrekActivity.class));
        // Awaited rather than followed, since the tasks arrive from the server.
        await(() -> AppDriver.visibleTexts(trek).contains("Today's tasks"));
        trek.findViewById(R.id.img_switch_goals).performClick();
        Activity goals = AppDriver.follow(trek, 1000);
        assertEquals(MeditationActivity.class, goals.getClass());
        ViewGroup list = goals.findViewById(R.id.recycler_meditation_list);
        // Three goal rows are expected before the loop below looks for "Lose weight".
        await(() -> list.getChildCount() == 3);
        // Clicks the item layout of each row titled "Lose weight".
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.text_item)).getText().toString().equals("Lose weight"))
                list.getChildAt(i).findViewById(R.id.layoutMeditationItem).performClick();
        goals.findViewById(R.id.ll_btn_next).performClick();
        // Next is expected to finish the goals screen; await gives up after 10 s, and follow then
        // yields the screen shown after it.
        await(goals::isFinishing);
        Activity back = AppDriver.follow(goals, 1000);
        await(() -> AppDriver.visibleTexts(back).contains("Lose weight"));
        assertTrue(AppDriver.visibleTexts(back).contains("Lose weight"));

        // The tap target is cl_main inside the leaderboard card.
        back.findViewById(R.id.inLeaderBoardCard).findViewById(R.id.cl_main).performClick();
        Activity board = AppDriver.follow(back, 1000);
        assertEquals(LeaderboardActivity.class, board.getClass());
        await(() -> AppDriver.visibleTexts(board).contains("Asha Rao"));
        assertTrue(AppDriver.visibleTexts(board).contains("Asha Rao"));
    }

    /** The URL the screen's web view loaded. */
    static String loaded(Activity a) {
        // Walks the view tree breadth-first from the decor view; the first WebView reached gives
        // its last loaded URL through its Robolectric shadow, and a window without one yields
        // null.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(a.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof WebView) return shadowOf((WebView) v).getLastLoadedUrl();
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    static HomeActivity settingsTab() throws Exception {
        // The activity launch returns is cast to HomeActivity; the tab at index 4 is the one these
        // tests use as settings.
        HomeActivity home = (HomeActivity) AppDriver.launch(2000);
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(4).select();
        AppDriver.follow(home, 1500);
        return home;
    }

    /** Job 30: the home tab shows the health trek card; on the trek screen the person marks today's first task done and earns its points. */
    @Test
    public void markATrekTaskDone() throws Exception {
        AppDriver.signIn("9876501630", "Asha Rao");
        // This launched home screen serves only to check the card; the trek screen is then started
        // directly.
        assertTrue(AppDriver.visibleTexts(AppDriver.launch(2000)).contains("Start your health trek"));
        Activity trek = AppDriver.start(intent(HealthTrekActivity.class));
        // The carousel's first child is taken as its RecyclerView; any other first child would
        // make this cast throw.
        RecyclerView pages = (RecyclerView) ((ViewGroup) trek.findViewById(R.id.cv_carousel_trek)).getChildAt(0);
        // A view holder exists only once the adapter has data and the list is laid out, so
        // position 0 is awaited.
        await(() -> pages.findViewHolderForAdapterPosition(0) != null);
        View task = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mark as done", ((TextView) task.findViewById(R.id.tv_progress)).getText().toString());
        task.findViewById(R.id.ll_status).performClick();
        // Waits for a dialog that has txt_title; a dialog without it does not end the wait.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_title) != null);
        assertEquals("You earned 10 points", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        // The server's rank description must show the same 10 points.
        assertEquals("10 points", AppDriver.call("v1/healthtrack/getrank", null, null).getAsJsonObject("data").get("description").getAsString());
    }

    /** Job 31: the settings strip offers the care program; the plan bought from its page stays unpaid until the gateway confirms, then the strip opens the subscription and the care program shows it. */
    @Test
    public void careProgramAndSubscriptionPaidOnlyOnceConfirmed() throws Exception {
        UserModel me = AppDriver.signIn("9876501631", "Asha Rao");
        HomeActivity home = settingsTab();
        assertTrue(AppDriver.visibleTexts(home).contains("Join the care program"));
        home.findViewById(R.id.clSubscription).performClick();
        Activity care = AppDriver.follow(home, 1000);
        // loaded is also the assertion message, so a failure prints the actual URL, which must
        // carry the user id.
        assertTrue(loaded(care), loaded(care).startsWith("https://app.example/care-program?userId=" + me.getUserid()));

        // the care page (not run here) puts the plan in the cart and hands over to the app's checkout
        AppDriver.call("v3/shop/updateCart", "{\"products\":[{\"productid\":106,\"quantity\":1}]}", AppDriver.basic);
        // An address is saved on the server too, with AppDriver.basic as third argument as in the
        // cart call above.
        AppDriver.call("v1/shop/addaddress", "{\"address\":\"12 MG Road\",\"city\":\"Pune\",\"state\":\"Maharashtra\",\"pincode\":\"411001\"}", AppDriver.basic);
        WebView page = (WebView) care.findViewById(R.id.webview);
        // Calls the web view client directly with the checkout URL, as if the page had navigated
        // there; the app is expected to open its cart screen in response.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://app.example/care-program?screen=checkout");
        Activity cart = AppDriver.follow(care, 1500);
        // The cart must show the price "₹2499/3 months"; the visible texts are the failure
        // message.
        assertTrue(AppDriver.visibleTexts(cart).toString(), AppDriver.visibleTexts(cart).contains("\u20b92499/3 months"));
        cart.findViewById(R.id.tvProceed).performClick();
        AppDriver.follow(cart, 2000);
        // The first order saved for this user gives the id that confirmPayment needs.
        String order = StubServer.saved(me.getUserid(), "order").get(0).get("id").getAsString();
        // Before confirmation the subscription's plan_expiry reads "Payment pending".
        assertEquals("Payment pending", AppDriver.call("v3/settings/get_settings", null, null).getAsJsonObject("subscription").get("plan_expiry").getAsString());

        // After the stub confirms the order, Proceed is tapped again for the app to see the paid
        // state.
        StubServer.confirmPayment(order);
        cart.findViewById(R.id.tvProceed).performClick();
        AppDriver.follow(cart, 2000);
        // Settings is opened afresh through a new launch before the strip is tapped.
        home = settingsTab();
        home.findViewById(R.id.clSubscription).performClick();
        Activity plan = AppDriver.follow(home, 1500);
        assertEquals(NewSubscriptionActivity.class, plan.getClass());
        assertTrue(AppDriver.visibleTexts(plan).contains("Care program (3 months)"));
        Activity program = AppDriver.follow(AppDriver.start(intent(CareProgramPhase2Activity.class)), 1500);
        // All three strings must be on screen; the visible texts are the failure message.
        assertTrue(AppDriver.visibleTexts(program).toString(), AppDriver.visibleTexts(program).containsAll(List.of("Care program (3 months)", "Active", "Priya S.")));
    }

    /** Job 32: the tracker screen opens; the person connects Google Fit, and the steps it holds reach the server. */
    @Test
    public void trackerScreenConnectsGoogleFitAndSyncs() throws Exception {
        UserModel me = AppDriver.signIn("9876501632", "Asha Rao");
        long now = System.currentTimeMillis();
        DataSource steps = new DataSource.Builder().setDataType(DataType.TYPE_STEP_COUNT_DELTA).build();
        // One step-count delta of 4321 steps is inserted for the hour ending one hour ago,
        // 7,200,000 to 3,600,000 ms before now, before the screen opens.
        Fitness.getHistoryClient(RuntimeEnvironment.getApplication(), null).insertData(DataSet.builder(steps).add(DataPoint.builder(steps)
                .setField(Field.FIELD_STEPS, 4321).setTimeInterval(now - 7_200_000L, now - 3_600_000L, TimeUnit.MILLISECONDS).build()).build());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        Activity a = AppDriver.follow(AppDriver.start(intent(SyncTrackerActivity.class)), 1000);
        // Before connecting, the Google Fit status reads "Not synced".
        assertEquals("Not synced", ((TextView) a.findViewById(R.id.tv_googlefit_synced)).getText().toString());

        a.findViewById(R.id.ll_googlefit_sync).performClick();
        // The sync tap is expected to start an activity for a result, which is answered with
        // RESULT_OK and an empty intent.
        Intent consent = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(consent, Activity.RESULT_OK, new Intent());
        AppDriver.follow(a, 2500);
        assertEquals("Connected", ((TextView) a.findViewById(R.id.tv_googlefit_synced)).getText().toString());
        // Passes if any saved routine entry has at least 4321 steps, so a total including other
        // steps also counts.
        assertTrue(StubServer.saved(me.getUserid(), "routine").stream().anyMatch(d -> d.get("steps").getAsInt() >= 4321));
    }

    /**
     * The uri the Pictures provider answers for once registered under its authority in the photo
     * test.
     */
    static final Uri PICTURE = Uri.parse("content://com.example.pictures/1");

    /** A picture on the phone, as its gallery or documents app names it. */
    public static class Pictures extends ContentProvider {
        /**
         * Set by the test before the provider is queried; query reads its name and length.
         */
        static File file;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Always one row with the two OpenableColumns, whatever the projection; a null file
            // throws here.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{file.getName(), file.length()});
            return c;
        }
        /**
         * Every uri reports image/png.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Hands the picked picture back to the picker the screen just started. */
    static void pick(Activity a) throws Exception {
        // As in pickContact, a screen that started no picker makes this throw a
        // NullPointerException.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PICTURE));
    }

    /** Runs the upload service the app started, as Android would. */
    static void runUploads() {
        // Drains every started service intent; only those for UploadService are built, created and
        // given one start command with start id 1, the rest are dropped. Intents started after
        // this returns are not seen, so it must follow the action that queues an upload.
        for (Intent s; (s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (UploadService.class.getName().equals(s.getComponent().getClassName())) Robolectric.buildService(UploadService.class, s).create().startCommand(0, 1);
    }

    /** Job 33: the person changes the profile photo, then uploads a prescription and saves; the server keeps both. */
    @Test
    public void profilePhotoAndPrescriptions() throws Exception {
        UserModel me = AppDriver.signIn("9876501633", "Asha Rao");
        Pictures.file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(Pictures.file)) {
            // A blank 40x40 PNG written to the cache directory is the picked picture.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Pictures.class, "com.example.pictures");
        // its bytes as the resolver hands them over (Robolectric's file descriptors are not readable off the main thread)
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(PICTURE, () -> {
            try {
                return new java.io.FileInputStream(Pictures.file);
            } catch (java.io.FileNotFoundException e) {
                // Wrapped because the supplier cannot throw a checked exception.
                throw new IllegalStateException(e);
            }
        });
        Activity a = AppDriver.follow(AppDriver.start(intent(AddUser.class).putExtra("edituser", true)), 1000);
        // The photo reward badge reads "+10" before a photo is set.
        assertEquals("+10", ((TextView) a.findViewById(R.id.PICProfileRewardTv)).getText().toString());

        a.findViewById(R.id.PICRelativeLayout).performClick();
        pick(a);
        runUploads();
        // photo returns "" on any error, so the wait keeps polling until the server's image field
        // holds an https URL.
        await(() -> photo(me).startsWith("https://"));
        assertTrue(photo(me).startsWith("https://files.app.example/"));

        a.findViewById(R.id.PHI4_prescription_yes).performClick();
        a.findViewById(R.id.PHI4_upload_button).performClick();
        // The second pick answers the picker the upload button started.
        pick(a);
        select(a, R.id.PHI1_weight_spinner, "64");
        select(a, R.id.PHI1_height_spinner, "158");
        // Saving queues the prescription upload, so the upload service is run after it.
        a.findViewById(R.id.AAU_save_button).performClick();
        runUploads();
        await(() -> !StubServer.saved(me.getUserid(), "record").isEmpty());
        // The first saved record must have record_type "Prescription".
        assertEquals("Prescription", StubServer.saved(me.getUserid(), "record").get(0).get("record_type").getAsString());
    }

    static String photo(UserModel me) {
        try {
            // A missing image field makes getAsString throw, which is caught below like any call
            // failure.
            return AppDriver.call("v3/onboarding/getuser", null, null).get("image").getAsString();
        } catch (Exception e) {
            // An empty string lets callers keep polling instead of failing.
            return "";
        }
    }

    /** Job 38: the FAQ and health support screens load their pages; the demo videos and set-up guides list the server's entries. */
    @Test
    public void helpScreensLoadTheirPagesAndLists() throws Exception {
        AppDriver.signIn("9876501638", "Asha Rao");
        Activity help = AppDriver.follow(AppDriver.start(intent(HelpSupportActivity.class)), 1000);
        help.findViewById(R.id.ll_troubleshooting_faq).performClick();
        // Each tap opens a screen from help, and the activity follow returns is the one checked.
        assertEquals("https://app.example/faq/smart", loaded(AppDriver.follow(help, 1000)));
        help.findViewById(R.id.ll_health_support).performClick();
        assertTrue(loaded(AppDriver.follow(help, 1000)).startsWith("https://app.example/coach?display=tab"));
        help.findViewById(R.id.ll_demo_video).performClick();
        // Demo videos must list the server's entry for the lancing device.
        assertTrue(AppDriver.visibleTexts(AppDriver.follow(help, 1500)).contains("How to use the lancing device"));
        help.findViewById(R.id.ll_setup_guide).performClick();
        // Set-up guides must list the server's guide for the lancing device.
        assertTrue(AppDriver.visibleTexts(AppDriver.follow(help, 1500)).contains("Set-up guide for lancing device"));
    }

    /** Job 39: settings opens the rewards and coupons pages, and the refer banner the refer-and-earn screen with its text. */
    @Test
    public void rewardsCouponsAndReferAndEarn() throws Exception {
        AppDriver.signIn("9876501639", "Asha Rao");
        HomeActivity home = settingsTab();
        home.findViewById(R.id.clRewards).performClick();
        // Rewards and coupons both open web pages, checked by the start of the loaded URL.
        assertTrue(loaded(AppDriver.follow(home, 1000)).startsWith("https://app.example/rewards?display=tab"));
        home.findViewById(R.id.clCoupons).performClick();
        assertTrue(loaded(AppDriver.follow(home, 1000)).startsWith("https://app.example/coupons?display=tab"));
        home.findViewById(R.id.iv_banner).performClick();
        Activity refer = AppDriver.follow(home, 1500);
        // The banner must open ReferEarnActivity, whose texts must include both lines.
        assertEquals(ReferEarnActivity.class, refer.getClass());
        assertTrue(AppDriver.visibleTexts(refer).containsAll(List.of("Invite friends and earn", "Share your link")));
    }
}
