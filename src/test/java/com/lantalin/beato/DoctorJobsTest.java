package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lantalin.beato.ui.ConnectDoctorProfileActivity;
import com.lantalin.beato.ui.ConsulationFeeActivity;
import com.lantalin.beato.ui.DoctorConsultActivity;
import com.lantalin.beato.ui.Doctor_AppointsListActivity;
import com.lantalin.beato.ui.RescheduleAppointActivity;
import com.lantalin.beato.ui.LabTestNewActivity;
import com.lantalin.beato.ui.MakePaymentActivity;
import com.lantalin.beato.ui.MoreInformationHistoryActivity;
import com.lantalin.beato.ui.PhysicalExamActivity;
import com.lantalin.beato.ui.SearchDoctorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/** Jobs 24-26: doctor consultations, their follow-up, and lab tests, run through their screens. */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {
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
        assertEquals(2, tests.getAdapter().getItemCount());
        assertTrue(AppDriver.visibleTexts(lab).contains("HbA1c"));

        lab.findViewById(R.id.tv_book).performClick();
        AppDriver.follow(lab, 500);
        assertTrue(ShopJobsTest.dialogTexts().contains("Please select lab test"));

        ShopJobsTest.row(tests, 1).itemView.findViewById(R.id.checkbox).performClick();
        lab.findViewById(R.id.tv_book).performClick();
        AppDriver.follow(lab, 1000);
        List<JsonObject> asked = StubServer.saved(user, "callback");
        assertEquals("labtest", asked.get(asked.size() - 1).get("ordertype").getAsString());
        assertEquals("Lipid profile", asked.get(asked.size() - 1).get("source").getAsString());

        Activity exams = AppDriver.follow(AppDriver.start(ShopJobsTest.intent(PhysicalExamActivity.class)), 1500);
        ShopJobsTest.row(exams.findViewById(R.id.recycler_view), 0).itemView.findViewById(R.id.checkbox).performClick();
        exams.findViewById(R.id.tv_book).performClick();
        AppDriver.follow(exams, 1000);
        asked = StubServer.saved(user, "callback");
        assertEquals("Diabetic foot exam", asked.get(asked.size() - 1).get("source").getAsString());
    }

    @Test
    public void findADoctorPickASlotAndReachPayment() throws Exception {
        String user = AppDriver.signIn("9876543221", "Asha Rao").getUserid();
        Activity search = AppDriver.follow(AppDriver.start(ShopJobsTest.intent(SearchDoctorActivity.class)), 1500);
        ((EditText) search.findViewById(R.id.searchView)).setText("Anita");
        AppDriver.follow(search, 1500);
        RecyclerView doctors = search.findViewById(R.id.recycler_view);
        assertEquals(1, doctors.getAdapter().getItemCount());
        ShopJobsTest.row(doctors, 0).itemView.findViewById(R.id.ll_doctor_profile).performClick();
        Activity profile = AppDriver.follow(search, 1500);
        assertEquals(ConnectDoctorProfileActivity.class, profile.getClass());
        profile.findViewById(R.id.txt_book_appointment).performClick();
        Activity consult = AppDriver.follow(profile, 1500);
        assertEquals(DoctorConsultActivity.class, consult.getClass());

        consult.findViewById(R.id.processLayout).performClick();
        consult.findViewById(R.id.ll_schedule_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.follow(consult, 1500);
        RecyclerView sections = consult.findViewById(R.id.doctortimeRecycler);
        RecyclerView slots = ShopJobsTest.row(sections, 0).itemView.findViewById(R.id.item_recycler_view);
        ShopJobsTest.row(slots, 0).itemView.findViewById(R.id.itemTextView).performClick();
        consult.findViewById(R.id.processLayout).performClick();
        Activity fee = AppDriver.follow(consult, 1500);
        assertEquals(ConsulationFeeActivity.class, fee.getClass());

        ShopJobsTest.row(fee.findViewById(R.id.fee_recyclerview), 0).itemView.findViewById(R.id.planLayout).performClick();
        fee.findViewById(R.id.ConfirmLayout).performClick();
        Activity pay = AppDriver.follow(fee, 1500);
        assertEquals(MakePaymentActivity.class, pay.getClass());
        assertTrue(AppDriver.visibleTexts(pay).contains("\u20b9199"));
        assertTrue(StubServer.saved(user, "appointment").isEmpty());
    }

    @Test
    public void myAppointmentsListsTheBookingAndReschedulesIt() throws Exception {
        String user = AppDriver.signIn("9876543222", "Asha Rao").getUserid();
        // booked and paid earlier: the gateway confirmed the payment the app reported
        String day = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 2 * 86400000L));
        String id = AppDriver.call("initiateAppointment3", "{\"docid\":\"11\",\"apptDate\":\"" + day + "\",\"timeslot\":\"10:00 AM\",\"apptType\":\"Voice consultation\",\"user\":{\"amount\":\"199\"}}",
                AppDriver.basic).getAsJsonObject("response").get("id").getAsString();
        StubServer.confirmPayment("pay_1");
        AppDriver.call("processAppointment", "{\"id\":\"" + id + "\",\"pgtxnid\":\"pay_1\"}", AppDriver.basic);

        Activity list = AppDriver.follow(AppDriver.start(ShopJobsTest.intent(Doctor_AppointsListActivity.class)), 1500);
        assertTrue(AppDriver.visibleTexts(list).toString(), AppDriver.visibleTexts(list).stream().anyMatch(t -> t.contains("Anita Menon")));
        RecyclerView appointments = list.findViewById(R.id.AppointListRecycler);
        ShopJobsTest.row(appointments, 0).itemView.findViewById(R.id.ll_ViewMore).performClick();
        Activity details = AppDriver.follow(list, 1500);
        assertEquals(MoreInformationHistoryActivity.class, details.getClass());
        assertTrue(AppDriver.visibleTexts(details).toString(), AppDriver.visibleTexts(details).contains("Appointment with Dr. Anita Menon"));

        ShopJobsTest.row(appointments, 0).itemView.findViewById(R.id.ll_ReScheduleAppoint).performClick();
        Activity move = AppDriver.follow(list, 1500);
        assertEquals(RescheduleAppointActivity.class, move.getClass());

        move.findViewById(R.id.ll_schedule_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.follow(move, 1500);
        RecyclerView slots = ShopJobsTest.row(move.findViewById(R.id.doctortimeRecycler), 0).itemView.findViewById(R.id.item_recycler_view);
        ShopJobsTest.row(slots, 1).itemView.findViewById(R.id.itemTextView).performClick();
        move.findViewById(R.id.Reschedule_addLayout).performClick();
        AppDriver.follow(move, 1500);
        JsonObject booked = StubServer.saved(user, "appointment").get(0);
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(later.getTime()), booked.get("date").getAsString());
        assertEquals("10:30 AM", booked.get("time").getAsString());
    }
}
