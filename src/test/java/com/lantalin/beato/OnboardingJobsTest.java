/*
 * End-to-end tests of sign-in, registration, the onboarding path, the home dashboard, push and
 * in-app messages, settings logout and the older sign-in screens, run against a stub server that
 * each test starts, with the app's stored user cleared first. Helpers chain as the screens do:
 * enterNumber brings the sign-in screen to its OTP step, enterOtp types the code that
 * StubServer.otp reports, and registerNewNumber walks the three registration steps with shownSteps
 * checking which one is visible. Each test then checks the screen AppDriver.follow returns and the
 * user held in App.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.RemoteMessage;
import com.lantalin.beato.gcm.FCMService;
import com.lantalin.beato.gcm.InAppClickListener;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.LoginActivityRevamp;
import com.lantalin.beato.ui.LTUserInformationActivity;
import com.lantalin.beato.ui.NewActivityRegister;
import com.lantalin.beato.ui.NewHomeActivity;
import com.lantalin.beato.ui.NewHomeFragment;
import com.lantalin.beato.ui.NewUserPathActivity;
import com.lantalin.beato.ui.LoginActivity;
import com.lantalin.beato.ui.OnBoardingActivity;
import com.lantalin.beato.ui.PathDetailsActivity;
import com.lantalin.beato.ui.SearchDoctorActivity;
import com.lantalin.beato.ui.SplashActivity;
import com.lantalin.beato.ui.UpdateUser;
import com.lantalin.beato.ui.VerifyOTPActivity;
import com.lantalin.beato.util.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Jobs 1-4, 40, 41: sign-in, registration, onboarding path, home dashboard, messages and settings, older screens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    /**
     * The default number; tests that need a separate record pass their own.
     */
    static final String PHONE = "9876543210";

    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // Clearing runs after the server starts and before any screen opens, so every test begins
        // signed out.
        signOut();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** The app keeps the signed-in user in static fields, which outlive a test: clear them as App.logoutUser does. */
    static void signOut() {
        // getUserModel is asserted null after a refused OTP and after logout, so it must start out
        // null.
        App.setUser(null);
        App.setUserInformation(null);
        App.setUserModel(null);
    }

    /** From a fresh start: types the number on the sign-in screen and asks for the SMS OTP. */
    static Activity enterNumber(String phone) throws Exception {
        // launch starts the app from its entry screen; with no user stored it is expected to show
        // the sign-in screen with et_number.
        Activity login = AppDriver.launch(1500);
        ((EditText) login.findViewById(R.id.et_number)).setText(phone);
        login.findViewById(R.id.tv_verify).performClick();
        AppDriver.follow(login, 1500);
        // The OTP block becoming visible shows the number was accepted and an OTP requested.
        assertEquals(View.VISIBLE, login.findViewById(R.id.clVerifyOtp).getVisibility());
        return login;
    }

    /** Types the OTP into the pin field (emptied first, as a person deletes a wrong one). */
    static Activity enterOtp(Activity login, String otp) throws Exception {
        EditText pin = login.findViewById(R.id.edt_otp);
        // Emptying first means a second call, as after a refused code, leaves only the new digits
        // in the field.
        pin.getText().clear();
        pin.append(otp);
        // The longer wait covers verification and the move to the next screen, which is returned.
        return AppDriver.follow(login, 2500);
    }

    @Test
    public void registeredPersonSignsInWithSmsOtpAndLandsOnHome() throws Exception {
        // register creates the record on the server and returns its JSON, whose userid must match
        // the signed-in user model.
        String userid = AppDriver.register(PHONE, "Asha Rao").get("userid").getAsString();

        Activity screen = enterOtp(enterNumber(PHONE), StubServer.otp(PHONE));

        assertEquals(HomeActivity.class, screen.getClass());
        assertEquals(userid, App.getUserModel().getUserid());
        // Only the first word of the registered full name is expected as the first name.
        assertEquals("Asha", App.getUserModel().getFname());
    }

    @Test
    public void wrongOtpIsRefusedAndAVoiceCallOtpSignsIn() throws Exception {
        AppDriver.register(PHONE, "Asha Rao");
        Activity login = enterNumber(PHONE);
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS); // the resend countdown runs out
        String sms = StubServer.otp(PHONE);

        // Picks a code that differs from the real one: 222222 when the real code is 111111,
        // otherwise 111111, so the entry is always wrong.
        enterOtp(login, sms.equals("111111") ? "222222" : "111111");
        assertEquals("Invalid OTP, please try again", ((TextView) login.findViewById(R.id.tv_auto_reading)).getText().toString());
        // A refused code must leave no user signed in.
        assertNull(App.getUserModel());

        // StubServer.otp is read after the voice-call request, so it gives whatever code the
        // server holds then.
        login.findViewById(R.id.tv_ivr).performClick();
        AppDriver.follow(login, 1500);
        Activity screen = enterOtp(login, StubServer.otp(PHONE));

        assertEquals(HomeActivity.class, screen.getClass());
    }

    @Test
    public void numberTooLongToParseIsRefusedWithAMessage() throws Exception {
        Activity login = AppDriver.launch(1500);
        ((EditText) login.findViewById(R.id.et_number)).setText("123456789012345678901"); // 21 digits: Patterns.PHONE takes it, libphonenumber can't parse it
        login.findViewById(R.id.tv_verify).performClick();
        AppDriver.follow(login, 500);

        // The refusal shows in a dialog's description field, and the OTP block stays GONE, so no
        // OTP was requested.
        assertEquals("Please enter a valid mobile number",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_bg_discription)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.clVerifyOtp).getVisibility());
    }

    @Test
    public void personWhoseRecordLacksGenderAndBirthYearCompletesItOnTheUpdateFormAfterSignIn() throws Exception {
        String phone = "9876501001"; // registered where gender and year of birth were not asked
        // Creates the record through the server's v1 OTP and v4 create-user calls with only a
        // name, so gender and year of birth are absent at sign-in.
        AppDriver.call("v1/onboarding/generateotp", "{\"phone\":\"" + phone + "\"}", null);
        AppDriver.call("v4/onboarding/createuser", "{\"phone\":\"" + phone + "\",\"otp\":\"" + StubServer.otp(phone)
                + "\",\"isdcode\":\"+91\",\"name\":\"Meena Iyer\"}", null);

        Activity form = enterOtp(enterNumber(phone), StubServer.otp(phone));
        // Sign-in routes this person to the UpdateUser form instead of home.
        assertEquals(UpdateUser.class, form.getClass());
        ((EditText) form.findViewById(R.id.txtUserName)).setText("Meena Iyer");
        form.findViewById(R.id.femaleRadio).performClick();
        ((Spinner) form.findViewById(R.id.spn_year)).setSelection(36); // 1975
        form.findViewById(R.id.diabeticRadio).performClick();
        ((Spinner) form.findViewById(R.id.spn_height)).setSelection(60); // 5 ft 4 in
        ((Spinner) form.findViewById(R.id.spn_weight)).setSelection(62);
        // Spinner selections report through posted callbacks, so the looper is let run before
        // saving.
        AppDriver.follow(form, 500);
        form.findViewById(R.id.btnSave).performClick();

        assertEquals(HomeActivity.class, AppDriver.follow(form, 2500).getClass());
        UserModel user = App.getUserModel();
        // Expects the gender in capitals, the picked year, and 162 for the chosen height: 5 ft 4
        // in is 64 inches, 64 × 2.54 is 162.56, and only the whole part is expected.
        assertEquals("Meena FEMALE 1975 Diabetic 162 62", user.getFname() + " " + user.getGender() + " " + user.getYob() + " "
                + user.getDiabetestype() + " " + user.getHeight() + " " + user.getWeight());
    }

    /** The registration steps on screen, by id name: one at a time. */
    static String shownSteps(Activity screen) {
        StringBuilder shown = new StringBuilder();
        // Names are appended with no separator, so the result equals a single step's name only
        // when that step alone is shown; two shown steps give a joined string that fails the
        // check.
        for (int id : new int[]{R.id.cl_first, R.id.cl_second, R.id.cl_third})
            if (screen.findViewById(id).isShown()) shown.append(screen.getResources().getResourceEntryName(id));
        return shown.toString();
    }

    /** A new number from the sign-in screen through the three registration steps; returns the screen that follows. */
    static Activity registerNewNumber() throws Exception {
        // A number with no record on the server goes from the OTP to the registration screen at
        // its first step.
        Activity screen = enterOtp(enterNumber(PHONE), StubServer.otp(PHONE));
        assertEquals(NewActivityRegister.class, screen.getClass());
        assertEquals("cl_first", shownSteps(screen));

        ((EditText) screen.findViewById(R.id.et_name)).setText("Asha Rao");
        ((Spinner) screen.findViewById(R.id.spinner_yob)).setSelection(41); // 1980
        // Tapping male and then female checks that the radio group keeps one choice only, the
        // last.
        screen.findViewById(R.id.rb_male).performClick();
        screen.findViewById(R.id.rb_female).performClick();
        assertEquals(R.id.rb_female, ((RadioGroup) screen.findViewById(R.id.rg_gender)).getCheckedRadioButtonId());
        assertFalse(((RadioButton) screen.findViewById(R.id.rb_male)).isChecked());
        screen.findViewById(R.id.tv_submit).performClick();
        AppDriver.follow(screen, 1500);
        assertEquals("cl_second", shownSteps(screen));

        ((Spinner) screen.findViewById(R.id.spinner_diabetes_type)).setSelection(2);
        // Tapping the partner-code label reveals the code field; verifying CLINIC10 with the
        // server sets the status text.
        screen.findViewById(R.id.tv_partner_code).performClick();
        ((EditText) screen.findViewById(R.id.et_partner_code)).setText("CLINIC10");
        screen.findViewById(R.id.iv_verify_btn).performClick();
        AppDriver.follow(screen, 1500);
        assertEquals("Partner Code Verified", ((TextView) screen.findViewById(R.id.tv_verify_status)).getText().toString());
        // With the caregiver box ticked, the second submit must lead to the caregiver step.
        screen.findViewById(R.id.checkbox_caregiver).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        AppDriver.follow(screen, 2500);
        assertEquals("cl_third", shownSteps(screen));

        ((EditText) screen.findViewById(R.id.et_caregiver)).setText("Ravi Rao");
        ((EditText) screen.findViewById(R.id.et_caregiver_number)).setText("9876500001");
        ((Spinner) screen.findViewById(R.id.spinner_relationship)).setSelection(1);
        screen.findViewById(R.id.tv_submit).performClick();
        // The last submit saves the caregiver, and the screen that follows is returned for the
        // caller to check.
        return AppDriver.follow(screen, 2500);
    }

    @Test
    public void newNumberRegistersWithProfilePartnerCodeDiabetesTypeAndCaregiver() throws Exception {
        Activity screen = registerNewNumber();

        assertEquals(NewUserPathActivity.class, screen.getClass());
        UserModel user = App.getUserModel();
        // The gender is expected here as Female, unlike FEMALE from the update form, and spinner
        // index 2 as Type 2 Diabetic.
        assertEquals("Asha Female 1980 Type 2 Diabetic",
                user.getFname() + " " + user.getGender() + " " + user.getYob() + " " + user.getDiabetestype());
        // The verified partner code must be kept in preferences under partner_code.
        assertEquals("CLINIC10", PreferenceManager.getStringForKey(screen, "partner_code", ""));
    }

    @Test
    public void registrationRefusesAShortNameAndAnUnknownPartnerCode() throws Exception {
        Activity screen = enterOtp(enterNumber(PHONE), StubServer.otp(PHONE));
        ((EditText) screen.findViewById(R.id.et_name)).setText("As");
        // Validation runs on the tap itself, so the toast is read without letting time pass; a
        // two-letter name keeps the first step on screen.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please enter your full name", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_first).getVisibility());

        screen.findViewById(R.id.tv_partner_code).performClick();
        ((EditText) screen.findViewById(R.id.et_partner_code)).setText("NOSUCH");
        screen.findViewById(R.id.iv_verify_btn).performClick();
        AppDriver.follow(screen, 1500);
        // An unknown code gets its refusal in the same status field that showed success during
        // registration.
        assertEquals("Invalid Partner Code", ((TextView) screen.findViewById(R.id.tv_verify_status)).getText().toString());
    }

    @Test
    public void newUserPicksAPathSeesItsSlidesAndLandsOnHome() throws Exception {
        Activity paths = registerNewNumber();
        RecyclerView list = paths.findViewById(R.id.rvPath);
        // Three paths are expected; position 0's holder exists because the list has already been
        // laid out.
        assertEquals(3, list.getAdapter().getItemCount());
        // The first path's root is tapped to select it before Next.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clRoot).performClick();
        paths.findViewById(R.id.tvNext).performClick();

        Activity details = AppDriver.follow(paths, 2500);
        assertEquals(PathDetailsActivity.class, details.getClass());
        assertTrue(AppDriver.visibleTexts(details).contains("Know your numbers"));
        details.findViewById(R.id.buttonNext).performClick();

        assertEquals(HomeActivity.class, AppDriver.follow(details, 2500).getClass());
    }

    @Test
    public void homeTabShowsLatestReadingEssentialsBannersAndFeaturedProducts() throws Exception {
        AppDriver.signIn(PHONE, "Asha Rao");
        // Saves a fasting reading of 142 stamped with the current time in seconds, so it is the
        // latest reading when home loads.
        AppDriver.call("v1/monitor/bg/savesugar", "{\"timezone\":\"+0530\",\"data\":[{\"reading\":142,\"apptime\":" + System.currentTimeMillis() / 1000
                + ",\"readingtime\":\"Fasting\",\"readingtype\":\"fasting\",\"readingdevice\":\"manual\",\"devicenumber\":\"\"}]}", null);

        Activity home = AppDriver.launch(4000);

        assertEquals(HomeActivity.class, home.getClass());
        // Texts are joined with | so each expected part can be found as a substring, and a failure
        // message shows everything visible.
        String shown = String.join("|", AppDriver.visibleTexts(home));
        for (String part : new String[]{"142", "Strips", "Lab tests", "Glucose test strips (50)"})
            assertTrue(part + " not in " + shown, shown.contains(part));
        // The featured products list must hold two items, and both banners must be on screen.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycler_view_products)).getAdapter().getItemCount());
        assertTrue(home.findViewById(R.id.ivBanner1).isShown() && home.findViewById(R.id.ivBanner2).isShown());
    }

    @Test
    public void pushMessageOpensItsScreenAndLogoutFromSettingsReturnsToSignIn() throws Exception {
        AppDriver.signIn(PHONE, "Asha Rao");
        Activity launched = AppDriver.launch(3000);

        // setupService creates FCMService through its lifecycle; the message names ReadingFragment
        // as its activityName.
        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage.Builder("beato@fcm")
                .addData("title", "Time to check").addData("body", "Take your fasting reading")
                .addData("activityName", "com.lantalin.beato.ui.ReadingFragment").build());
        // The first posted notification must carry the message's title; its content intent is then
        // started as a tap would.
        Notification shown = shadowOf((NotificationManager) launched.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Time to check", shown.extras.getString(Notification.EXTRA_TITLE));
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(shadowOf(shown.contentIntent).getSavedIntent()), 2000);
        // Landing on the monitor tab shows the message's target was followed.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("monitor").isVisible());

        home.changeTabs("setting");
        AppDriver.follow(home, 2000);
        // Logout sits on the settings tab; it must return to LoginActivityRevamp with the user
        // model cleared.
        home.findViewById(R.id.cl_logout).performClick();

        assertEquals(LoginActivityRevamp.class, AppDriver.follow(home, 1500).getClass());
        assertNull(App.getUserModel());
    }

    @Test
    public void tappedInAppMessageOpensTheScreenOfItsLink() throws Exception {
        AppDriver.signIn("9876501003", "Asha Rao");
        AppDriver.launch(3000);
        Application app = RuntimeEnvironment.getApplication();

        // The listener is called directly with an empty message and an action whose link names
        // SearchDoctorActivity in its activityName parameter.
        new InAppClickListener().messageClicked(new InAppMessage(new HashMap<>()),
                new Action("https://link.app.example/consult?activityName=com.lantalin.beato.ui.SearchDoctorActivity"));
        Intent link = shadowOf(app).getNextStartedActivity();
        // The started intent is resolved through the package manager to the activity that handles
        // it, and setClassName makes it explicit so it can be started.
        ActivityInfo target = app.getPackageManager().resolveActivity(link, 0).activityInfo;
        Activity screen = AppDriver.follow(AppDriver.start(link.setClassName(app, target.name)), 3000);

        assertEquals(SearchDoctorActivity.class, screen.getClass());
    }

    @Test
    public void olderGenerationScreensStartAndShow() throws Exception {
        // Each older screen is built with a Mobile extra and only has to reach a shown window.
        for (Class<? extends Activity> type : Arrays.asList(SplashActivity.class, OnBoardingActivity.class, LoginActivity.class,
                VerifyOTPActivity.class, LTUserInformationActivity.class)) {
            Activity screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("Mobile", PHONE)).setup().get();
            assertTrue(type.getSimpleName(), screen.getWindow().getDecorView().isShown());
        }
        long userid = AppDriver.register(PHONE, "Asha Rao").get("userid").getAsLong();
        // The older sign-in uses other ids: its OTP link leads to VerifyOTPActivity, where
        // submitting the stub's code signs in.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get(); // the older sign-in
        ((EditText) login.findViewById(R.id.edt_enter_phone)).setText(PHONE);
        login.findViewById(R.id.ll_already_otp).performClick();
        Activity verify = AppDriver.follow(login, 1500);
        assertEquals(VerifyOTPActivity.class, verify.getClass());
        ((EditText) verify.findViewById(R.id.edt_otp)).setText(StubServer.otp(PHONE));
        verify.findViewById(R.id.ll_submit_otp).performClick();
        Activity home = AppDriver.follow(verify, 2500);
        // The older flow keeps the user in App.getCurrentUser, whose id must equal the registered
        // userid read as a long.
        assertEquals(userid, App.getCurrentUser().getId());
        boolean shown = false;
        // Home counts as shown when any fragment of the older home screen is a visible
        // NewHomeFragment; the cast fails if another screen came up.
        for (Fragment f : ((NewHomeActivity) home).getSupportFragmentManager().getFragments())
            shown |= f instanceof NewHomeFragment && f.isVisible();
        assertTrue(shown);
    }
}
