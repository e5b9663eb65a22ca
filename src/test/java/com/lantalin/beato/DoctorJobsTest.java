/*
 * Exercises the app's doctor-consultation and lab-test screens under Robolectric against a stub
 * server, which is started before each test and stopped after it. Each test signs in, starts or
 * clicks into an activity, and lets AppDriver.follow run for a number of milliseconds. It then
 * asserts on the screen that follow returns, which the class checks show can be a newly opened
 * screen. The tests also check what the stub server saved for the signed-in user. Three static
 * helpers are shared: one makes the advertising-id bind fail, one answers Razorpay's checkout page
 * with a chosen result, and one books and pays through direct server calls so later tests start
 * from a paid appointment.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lantalin.beato.ui.AppointmentHistoryActivity;
import com.lantalin.beato.ui.ConnectDoctorProfileActivity;
import com.lantalin.beato.ui.ConsulationFeeActivity;
import com.lantalin.beato.ui.DoctorConsultActivity;
import com.lantalin.beato.ui.Doctor_AppointsListActivity;
import com.lantalin.beato.ui.RescheduleAppointActivity;
import com.lantalin.beato.ui.LabTestNewActivity;
import com.lantalin.beato.ui.MakePaymentActivity;
import com.lantalin.beato.ui.MoreInformationActivity;
import com.lantalin.beato.ui.MoreInformationHistoryActivity;
import com.lantalin.beato.ui.PatientChatActivity;
import com.lantalin.beato.ui.PhysicalExamActivity;
import com.lantalin.beato.ui.SearchDoctorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.gotev.uploadservice.UploadService;
import stubserver.StubServer;

/** Jobs 24-26: doctor consultations, their follow-up, and lab tests, run through their screens. */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {
    /**
     * Paired with stopServer, so every test runs between a StubServer.start and a StubServer.stop.
     */
    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void bookTheLabTestsAndPhysicalExamsPicked() throws Exception {
        String user = AppDriver.signIn("9876543220", "Asha Rao").getUserid();
        Activity lab = AppDriver.follow(AppDriver.start(ShopJobsTest.intent(LabTestNewActivity.class)), 1500);
        RecyclerView tests = lab.findViewById(R.id.recycler_view);
        // The lab screen lists exactly two tests from the stub server, and HbA1c must be among the
        // visible texts.
        assertEquals(2, tests.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(lab).contains("HbA1c"));

        // With nothing ticked, booking is refused with the prompt checked below, before any
        // callback request is made.
        lab.findViewById(R.id.tv_book).performClick();
        AppDriver.follow(lab, 500);
        assertTrue(ShopJobsTest.dialogTexts().contains("Please select lab test"));

        // Ticks the second row; the callback's source on the next checks shows that this row is
        // the lipid profile.
        ShopJobsTest.row(tests, 1).itemView.findViewById(R.id.checkbox).performClick();
        lab.findViewById(R.id.tv_book).performClick();
        AppDriver.follow(lab, 1000);
        // saved returns every callback record for the user, so the last entry is the request just
        // made, whatever came before it.
        List<JsonObject> asked = StubServer.saved(user, "callback");
        assertEquals("labtest", asked.get(asked.size() - 1).get("ordertype").getAsString());
        assertEquals("Lipid profile", asked.get(asked.size() - 1).get("source").getAsString());

        Activity exams = AppDriver.follow(AppDriver.start(ShopJobsTest.intent(PhysicalExamActivity.class)), 1500);
        ShopJobsTest.row(exams.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.checkbox).performClick();
        exams.findViewById(R.id.tv_book).performClick();
        AppDriver.follow(exams, 1000);
        // Physical exams are stored under the same "callback" kind, so the list is read again and
        // its newest entry is checked.
        asked = StubServer.saved(user, "callback");
        assertEquals("Diabetic foot exam", asked.get(asked.size() - 1).get("source").getAsString());
    }

    /**
     * Razorpay's checkout binds Google Play services' advertising-id service and waits for its answer
     * on AsyncTask's one serial thread. A phone answers the bind (Play services) or refuses it (none);
     * Robolectric accepts it and answers no binder, so the wait, and every AsyncTask after it (the
     * checkout's next integration check, whose loader spins until then), never ends. The run here is a
     * phone without Play services.
     */
    static void phoneWithoutPlayServices() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /** Razorpay's payment page, opened for a result, hands that result back. */
    static Activity payingPage(Activity pay, int resultCode, Intent result) throws Exception {
        // Takes the activity that pay started for a result and checks that it is the gateway's
        // checkout. It then hands resultCode and result back to pay as if the page had closed, and
        // follows for 1500 ms so the app can react. It returns the screen showing after that.
        ShadowActivity.IntentForResult page = shadowOf(pay).getNextStartedActivityForResult();
        assertEquals("com.razorpay.CheckoutActivity", page.intent.getComponent().getClassName());
        shadowOf(pay).receiveResult(page.intent, resultCode, result);
        return AppDriver.follow(pay, 1500);
    }

    @Test
    public void bookAConsultationLeaveItUnpaidThenPayIt() throws Exception {
        String user = AppDriver.signIn("9876501401", "Asha Rao").getUserid();
        // Called before the payment button is ever pressed, so the checkout's bind is refused from
        // its first attempt.
        phoneWithoutPlayServices();
        Activity search = AppDriver.follow(AppDriver.start(ShopJobsTest.intent(SearchDoctorActivity.class)), 1500);
        ((EditText) search.findViewById(R.id.searchView)).setText("Nobody");
        AppDriver.follow(search, 1500);
        assertTrue(AppDriver.visibleTexts(search).contains("No Doctors Found"));
        ((EditText) search.findViewById(R.id.searchView)).setText("Anita");
        AppDriver.follow(search, 1500);
        assertFalse(AppDriver.visibleTexts(search).contains("No Doctors Found"));
        RecyclerView doctors = search.findViewById(R.id.recycler_view);
        assertEquals(1, doctors.getAdapter().getItemCount());
        ShopJobsTest.row(doctors, 0).itemView.findViewById(R.id.ll_doctor_profile).performClick();
        Activity profile = AppDriver.follow(search, 1500);
        assertEquals(ConnectDoctorProfileActivity.class, profile.getClass());
        profile.findViewById(R.id.txt_book_appointment).performClick();
        Activity consult = AppDriver.follow(profile, 1500);
        assertEquals(DoctorConsultActivity.class, consult.getClass());

        consult.findViewById(R.id.processLayout).performClick(); // Schedule Appointment: shows the date and slots
        consult.findViewById(R.id.ll_schedule_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Tomorrow's date; Calendar.add carries over, so adding a day to the last day of a month
        // gives the first of the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.follow(consult, 1500);
        RecyclerView sections = consult.findViewById(R.id.doctortimeRecycler);
        // Slots are nested: row 0 of the outer list holds its own RecyclerView of time slots, and
        // its first slot is picked.
        RecyclerView slots = ShopJobsTest.row(sections, 0).itemView.findViewById(R.id.item_recycler_view);
        ShopJobsTest.row(slots, 0).itemView.findViewById(R.id.itemTextView).performClick();
        // The same processLayout is clicked a second time, now with a date and slot chosen, and
        // this time it moves on to the fee screen.
        consult.findViewById(R.id.processLayout).performClick();
        Activity fee = AppDriver.follow(consult, 1500);
        assertEquals(ConsulationFeeActivity.class, fee.getClass());
        assertTrue(AppDriver.visibleTexts(fee).contains(fee.getString(R.string.consulationfee)));

        ShopJobsTest.row(fee.findViewById(R.id.fee_recyclerview), 0).itemView.findViewById(R.id.planLayout).performClick();
        fee.findViewById(R.id.ConfirmLayout).performClick();
        Activity pay = AppDriver.follow(fee, 1500);
        assertEquals(MakePaymentActivity.class, pay.getClass());
        // The amount shows as the rupee sign followed by 199, the plan's fee.
        assertTrue(AppDriver.visibleTexts(pay).contains("\u20b9199"));

        // backed out of the payment page: the order failed, the appointment awaits payment
        pay.findViewById(R.id.btn_pay).performClick();
        AppDriver.follow(pay, 1500);
        // RESULT_CANCELED with no data stands for backing out of the gateway page.
        Activity failed = payingPage(pay, Activity.RESULT_CANCELED, null);
        assertTrue(AppDriver.visibleTexts(failed).contains(failed.getString(R.string.order_failed)));
        // The appointment is saved before payment succeeds, so a failed order still leaves one
        // record, marked pending.
        JsonObject booked = StubServer.saved(user, "appointment").get(0);
        assertEquals("Payment pending", booked.get("status").getAsString());

        // retried and paid: the gateway confirms the payment, then the app reports it and the server checks it
        failed.findViewById(R.id.closeTextView).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        AppDriver.follow(pay, 1500);
        // The payment id is registered before the result arrives, so the server's check of the
        // reported payment finds it.
        StubServer.confirmPayment("pay_D1401");
        // The RESULT extra carries the gateway's JSON holding the payment id that was just
        // confirmed.
        Activity info = payingPage(pay, 1 /* Razorpay's payment success */, new Intent().putExtra("RESULT", "{\"razorpay_payment_id\":\"pay_D1401\"}"));
        assertEquals(MoreInformationActivity.class, info.getClass());
        assertTrue(AppDriver.visibleTexts(info).contains("Appointment with Dr. Anita Menon"));
        // After the retry there is still a single appointment, now booked, rather than a second
        // one.
        assertEquals(1, StubServer.saved(user, "appointment").size());
        assertEquals("APPT_BOOKED", StubServer.saved(user, "appointment").get(0).get("status").getAsString());
    }

    /** Books and pays a voice consultation with Dr. Anita Menon in days' time, as the payment screen does; returns processAppointment's answer. */
    static JsonObject bookedAndPaid(int days, String payment) throws Exception {
        // days * 86400000L is long arithmetic, so no int overflow occurs; for example, days = 2
        // adds 172800000 ms. The result is formatted as two-digit day, short English month and
        // four-digit year.
        String day = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + days * 86400000L));
        // initiateAppointment3 returns the new appointment's id under response.id, and that id
        // ties the payment to it.
        String id = AppDriver.call("initiateAppointment3", "{\"docid\":\"11\",\"apptDate\":\"" + day + "\",\"timeslot\":\"10:00 AM\",\"apptType\":\"Voice consultation\",\"user\":{\"amount\":\"199\"}}",
                AppDriver.basic).getAsJsonObject("response").get("id").getAsString();
        // Confirming before processAppointment lets the server's payment check pass, as in the
        // on-screen flow.
        StubServer.confirmPayment(payment);
        // The data object carries the fields later read from it, such as appointmentId, appt_ts,
        // appt_type, doctor_name and doctorid.
        return AppDriver.call("processAppointment", "{\"id\":\"" + id + "\",\"pgtxnid\":\"" + payment + "\"}", AppDriver.basic).getAsJsonObject("data");
    }

    @Test
    public void rescheduleABookedConsultationAndFindItInTheHistory() throws Exception {
        String user = AppDriver.signIn("9876501402", "Asha Rao").getUserid();
        // Booked two days ahead through the server calls alone, so the list screen opens with one
        // paid appointment.
        bookedAndPaid(2, "pay_D1402");
        Activity list = AppDriver.follow(AppDriver.start(ShopJobsTest.intent(Doctor_AppointsListActivity.class)), 1500);
        // The visible texts are passed as the failure message, so a miss shows what was actually
        // on screen.
        assertTrue(AppDriver.visibleTexts(list).toString(), AppDriver.visibleTexts(list).contains("Appointment with Dr. Anita Menon"));
        RecyclerView appointments = list.findViewById(R.id.AppointListRecycler);
        View reschedule = ShopJobsTest.row(appointments, 0).itemView.findViewById(R.id.ll_ReScheduleAppoint);
        // The reschedule control must be visible on this booked appointment before it is clicked.
        assertTrue(reschedule.isShown());
        reschedule.performClick();
        Activity move = AppDriver.follow(list, 1500);
        assertEquals(RescheduleAppointActivity.class, move.getClass());

        move.findViewById(R.id.ll_schedule_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        // Three days ahead, so the new date differs from the booked one two days ahead.
        later.add(Calendar.DAY_OF_MONTH, 3);
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.follow(move, 1500);
        RecyclerView slots = ShopJobsTest.row(move.findViewById(R.id.doctortimeRecycler), 0).itemView.findViewById(R.id.item_recycler_view);
        // The second slot, which the check below expects to be 10:30 AM, replacing the 10:00 AM of
        // the booking.
        ShopJobsTest.row(slots, 1).itemView.findViewById(R.id.itemTextView).performClick();
        move.findViewById(R.id.Reschedule_addLayout).performClick();
        AppDriver.follow(move, 1500);
        JsonObject booked = StubServer.saved(user, "appointment").get(0);
        // The server keeps the date in the same day, short month and year pattern used when
        // booking.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(later.getTime()), booked.get("date").getAsString());
        assertEquals("10:30 AM", booked.get("time").getAsString());

        // The history button sits on the list screen itself and opens the appointment history.
        list.findViewById(R.id.btn_tap_click).performClick();
        Activity history = AppDriver.follow(list, 1500);
        assertEquals(AppointmentHistoryActivity.class, history.getClass());
        List<String> shown = AppDriver.visibleTexts(history);
        assertTrue(shown.toString(), shown.contains("voice Consultation with Dr. Anita Menon"));
        // History shows the full month name, two-digit day, comma and year, then the time after a
        // comma.
        assertTrue(shown.toString(), shown.contains(new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(later.getTime()) + ", 10:30 AM"));
        assertTrue(shown.toString(), shown.contains("Payment received"));
    }

    @Test
    public void followUpWithAReportThenSeeThePrescriptionAndTheChat() throws Exception {
        String user = AppDriver.signIn("9876501403", "Asha Rao").getUserid();
        // Booked for tomorrow; its answer supplies the extras the follow-up screen reads.
        JsonObject booked = bookedAndPaid(1, "pay_D1403");
        String id = booked.get("appointmentId").getAsString();
        Intent paid = ShopJobsTest.intent(MoreInformationActivity.class).putExtra("APPOINT_ID", id).putExtra("APPOINT_DATETIME", booked.get("appt_ts").getAsString())
                .putExtra("APPOINT_MODE", booked.get("appt_type").getAsString()).putExtra("DOCTOR_NAME", booked.get("doctor_name").getAsString())
                .putExtra("DOCTOR_ID", booked.get("doctorid").getAsString());
        Activity info = AppDriver.follow(AppDriver.start(paid), 1000);
        ((EditText) info.findViewById(R.id.edit_type_previous_report)).setText("Sugar stays high after dinner");

        // a photo of the last lab report, picked from the gallery and uploaded
        info.findViewById(R.id.ll_upload_previous_report).performClick();
        // The upload control opens a popup window, and its gallery option starts a picker for a
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_gallery_upload).performClick();
        Uri photo = Uri.parse("content://media/external/images/media/41");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 60 by 80 PNG is encoded so that reads of the photo URI return a real, decodable image.
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(info.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        // Hands the picker's result back with the photo URI as its data, as a gallery app would.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The app starts the upload as a service, which Robolectric only records. The recorded
        // intent is therefore built into UploadService and started by hand, with flags 0 and start
        // id 1.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        System.gc();   // a collection during the upload, as a phone may run one
        // A longer wait than elsewhere gives the upload time to reach the stub server and the
        // screen time to list it.
        AppDriver.follow(info, 3000);
        assertTrue(AppDriver.visibleTexts(info).toString(), AppDriver.visibleTexts(info).contains("PreviousReport_1"));
        // Exactly one file is recorded in the appointment's p_upload array.
        assertEquals(1, StubServer.saved(user, "appointment").get(0).getAsJsonArray("p_upload").size());

        info.findViewById(R.id.save_addLayout).performClick();
        AppDriver.follow(info, 1500);
        assertTrue(ShopJobsTest.dialogTexts().contains("Your reported problems have been recorded."));
        // Saving sends the typed problem as the appointment's query field.
        assertEquals("Sugar stays high after dinner", StubServer.saved(user, "appointment").get(0).get("query").getAsString());

        // the doctor completes the consultation and issues the prescription
        StubServer.prescribe(id, "Metformin 500 mg after dinner");
        // The dialog's OK leads back to the appointment list.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
        Activity list = AppDriver.follow(info, 1500);
        assertEquals(Doctor_AppointsListActivity.class, list.getClass());
        RecyclerView appointments = list.findViewById(R.id.AppointListRecycler);
        ShopJobsTest.row(appointments, 0).itemView.findViewById(R.id.ll_ViewPrescription).performClick();
        Activity details = AppDriver.follow(list, 1500);
        assertEquals(MoreInformationHistoryActivity.class, details.getClass());
        List<String> shown = AppDriver.visibleTexts(details);
        assertTrue(shown.toString(), shown.containsAll(List.of("Appointment with Dr. Anita Menon", "Sugar stays high after dinner", "Metformin 500 mg after dinner")));
        // One uploaded report and one doctor's prescription, each in its own list on the details
        // screen.
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_uploadprescription)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_Doctorprescription)).getAdapter().getItemCount());

        // The list screen is still alive under the details screen, so its row is clicked again to
        // open the chat.
        ShopJobsTest.row(appointments, 0).itemView.findViewById(R.id.ll_Chat).performClick();
        Activity chat = AppDriver.follow(list, 1500);
        assertEquals(PatientChatActivity.class, chat.getClass());
        // The chat page address carries the appointment id and the patient role.
        String page = shadowOf((WebView) chat.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://doctor-chat.example/chat/index.php?a=" + id + "&r=PATIENT", page);
        // Reads the page the WebView was given and checks that it names the doctor and shows the
        // problem reported earlier.
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("Chat with Dr. Anita Menon") && html.contains("Sugar stays high after dinner"));
        }
    }

    /** An appointment just after midnight is reckoned on its own day, so its call-back window opens then. */
    @Test
    public void anAppointmentJustAfterMidnightFallsOnItsOwnDay() {
        Calendar at = Calendar.getInstance();
        // On a 12-hour clock, 12:30 AM is half past midnight, so the result should stay on the 5th
        // with hour 0, not hour 12.
        at.setTimeInMillis(App.AppointTime("05 March, 2026", "12:30 AM"));
        assertEquals(5, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY));
    }
}
