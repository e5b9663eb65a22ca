// Part of the stand-in for the app's backend (see StubServer): doctor consultations - finding a
// doctor, the doctor's page, free time slots, plans, booking (an appointment awaits payment; only a
// payment a test confirmed through StubServer.confirmPayment, or a free plan, books it), the
// appointment list and history, rescheduling and unmapping a doctor; the follow-up (the problem,
// uploaded reports, the doctor's prescription that a test issues through StubServer.prescribe, the
// chat page), lab tests and physical exams. Doctors, plans and slot times come from
// catalogue.json; appointments are kept in State (status "Payment pending", APPT_BOOKED, APPT_COMPLETE).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Monitor.*;
import static stubserver.State.*;

final class Doctor {

    static void routes(Map<String, Handler> t) {
        t.put("POST getMarketPlace", r -> {
            r.user();
            JsonArray found = new JsonArray();
            String word = r.str("word").toLowerCase();
            for (JsonElement e : CATALOGUE.getAsJsonArray("doctors")) {
                JsonObject d = e.getAsJsonObject();
                if ((d.get("fname").getAsString() + " " + d.get("lname").getAsString() + " " + d.get("speciality").getAsString()).toLowerCase().contains(word)) found.add(d.deepCopy());
            }
            JsonObject out = cat("doctorSearch").getAsJsonObject();
            out.add("doctors", found);
            return out;
        });
        t.put("POST getDoctor", Doctor::doctorPage);
        t.put("POST getTimeSlots7", r -> {
            doctor(r.str("docid"));
            JsonArray free = freeSlots(r.str("docid"), r.str("date"));
            return json("timeslots", free, "err_msg", free.size() == 0 ? "No slots on this day" : "");
        });
        t.put("POST checkDoctorConsult", r -> {
            r.user();
            if (r.str("timeslot").isEmpty() || r.str("apptDate").isEmpty()) throw new Fail(400, "Please choose a date and time");
            // true would mean a plan already covers it (the app then shows it booked); none does here
            return json("payment", false);
        });
        t.put("POST getDoctorPlans2", r -> {
            r.user();
            return success("plans", doctor(r.str("docid")).get("plans").deepCopy());
        });
        t.put("POST initiateAppointment3", Doctor::initiate);
        t.put("POST processAppointment", Doctor::process);
        t.put("GET getDoctorsAppointments", Doctor::appointments);
        t.put("GET getAppointmentHistory", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : items(r, "appointment")) {
                if (a.get("status").getAsString().equals("Payment pending")) continue;
                list.add(json("id", a.get("id").getAsString(), "docid", a.get("docid").getAsInt(), "doctor_name", a.get("doctor_name"), "created", a.get("created"),
                        "appt_ts", ts(a), "appt_type", a.get("type"), "p_query", a.has("query") ? a.get("query") : "", "prescription_text", prescription(a),
                        "status", a.get("status"), "price", (int) Double.parseDouble("0" + a.get("amount").getAsString()), "p_upload", uploads(a), "issued_prescription", issued(a)));
            }
            return json("status", "success", "data", list);
        });
        // the consultation's chat page (the app shows it in a WebView): the doctor, the slot and the patient's problem
        t.put("GET chat/index.php", r -> {
            JsonObject a = appointment(r.query.getOrDefault("a", ""));
            if (!a.get("status").getAsString().startsWith("APPT_")) throw new Fail(404, "No such consultation");
            return new StubServer.Page("<html><body><h3>Chat with Dr. " + a.get("doctor_name").getAsString() + "</h3><p>" + a.get("date").getAsString() + ", "
                    + a.get("time").getAsString() + "</p><p>" + (a.has("query") ? a.get("query").getAsString() : "") + "</p></body></html>");
        });
        t.put("POST reSchedulePatientAppt", r -> {
            JsonObject a = find(items(r, "appointment"), r.str("appt_id"));
            if (!a.get("status").getAsString().equals("APPT_BOOKED")) throw new Fail(400, "Only a booked appointment can be rescheduled");
            boolean free = false;
            for (JsonElement s : freeSlots(a.get("docid").getAsString(), r.str("date"))) free |= s.getAsString().equals(r.str("time"));
            if (!free) return json("status", "This slot is not available");
            a.addProperty("date", r.str("date"));
            a.addProperty("time", r.str("time"));
            return json("status", "success");
        });
        // follow-up on an appointment: the problem, earlier reports and uploaded prescriptions
        t.put("POST addMoreInformation2/", r -> {
            JsonObject a = find(items(r, "appointment"), r.tail);
            a.add("drug_history", r.body.get("medicine_drug_usage_details"));
            a.add("query", r.body.get("previous_report"));
            return json("messege", "Information saved");
        });
        t.put("POST moreInfo2", r -> {
            JsonObject a = find(items(r, "appointment"), r.str("id"));
            return json("data", json("id", a.get("id"), "doctor_name", a.get("doctor_name"), "appt_date", a.get("date"), "appt_ts", ts(a),
                    "status", a.get("status"), "start_consultation", started(a), "p_query", a.has("query") ? a.get("query") : "",
                    "appt_type", a.get("type"), "drug_history", a.has("drug_history") ? a.get("drug_history") : "", "p_upload", uploads(a),
                    "prescription_text", prescription(a), "issued_prescription", issued(a)));
        });
        t.put("POST addPrescription/", r -> {
            JsonObject a = find(items(r, "appointment"), r.tail);
            uploads(a).addAll(Health.uploads(r));
            return success("data", json("p_upload", uploads(a)));
        });
        t.put("POST deletePrescription2", r -> {
            JsonArray up = uploads(find(items(r, "appointment"), r.str("apptId")));
            if (!up.remove(r.body.get("prescription"))) return json("status", "failed", "message", "No such file");
            return json("status", "success", "message", "Deleted");
        });
        // lab tests and physical exams: the list; booking is a call-back request (saveordercallback)
        t.put("POST getproducts5Copy", r -> {
            JsonObject out = cat("doctorSearch").getAsJsonObject();
            out.add("products", tests(r, "labTests"));
            return out;
        });
        t.put("POST getPhysicalExam2", r -> tests(r, "physicalExams"));
        t.put("GET getdisclaimer", r -> content(r, "disclaimers"));
        t.put("GET getUserSettings", r -> success("data", json("deactivate_options", content(r, "deactivateOptions"), "orderid", 0,
                "subscription", false, "cancelSubscription", false, "expiry", "", "subscriptionType", "")));
        t.put("POST removeMappedDoctor", r -> {
            r.user().add("doctorsRemoved", r.body.get("docid"));
            return success();
        });
    }

    /** The appointment's day and slot as the app reads appt_ts: local clock time with a literal Z. */
    static String ts(JsonObject a) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US).format(new java.text.SimpleDateFormat("dd MMM yyyy h:mm a",
                    java.util.Locale.ENGLISH).parse(a.get("date").getAsString() + " " + a.get("time").getAsString()));
        } catch (java.text.ParseException e) {
            throw new Fail(400, "Please choose a date and time");
        }
    }

    /** Open from 30 minutes before the slot until the doctor completes it, as the doctor's page offers the call. */
    static boolean started(JsonObject a) {
        try {
            return a.get("status").getAsString().equals("APPT_BOOKED") && System.currentTimeMillis() >= new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    java.util.Locale.US).parse(ts(a)).getTime() - 30 * 60000L;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    static String prescription(JsonObject a) {
        return a.has("prescription_text") ? a.get("prescription_text").getAsString() : "";
    }

    static JsonArray issued(JsonObject a) {
        return a.has("issued_prescription") ? a.getAsJsonArray("issued_prescription") : new JsonArray();
    }

    /** The doctor completes a booked consultation and issues its prescription (a test stands in for the doctor). */
    static void prescribe(String appointmentId, String text) {
        JsonObject a = appointment(appointmentId);
        if (!a.get("status").getAsString().equals("APPT_BOOKED")) throw new IllegalStateException("Appointment " + appointmentId + " is not booked");
        a.addProperty("status", "APPT_COMPLETE");
        a.addProperty("prescription_text", text);
        JsonArray files = new JsonArray();
        files.add("https://files.example/prescriptions/" + appointmentId + ".pdf");
        a.add("issued_prescription", files);
    }

    /** Any user's appointment by its id (the calls that send no user's credentials name it by id). */
    static JsonObject appointment(String id) {
        for (Map.Entry<String, java.util.List<JsonObject>> e : items.entrySet())
            if (e.getKey().startsWith("appointment:")) for (JsonObject a : e.getValue()) if (a.get("id").getAsString().equals(id)) return a;
        throw new Fail(404, "No such appointment");
    }

    static JsonArray uploads(JsonObject appointment) {
        if (!appointment.has("p_upload")) appointment.add("p_upload", new JsonArray());
        return appointment.getAsJsonArray("p_upload");
    }

    static JsonArray tests(Req r, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content(r, key).getAsJsonArray()) if (e.getAsJsonObject().get("name").getAsString().toLowerCase().contains(r.str("keyword").toLowerCase())) out.add(e);
        return out;
    }

    static JsonObject doctor(String id) {
        for (JsonElement e : CATALOGUE.getAsJsonArray("doctors")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().deepCopy();
        throw new Fail(404, "No such doctor");
    }

    /** The doctor's slots on that day that no booked appointment takes. */
    static JsonArray freeSlots(String docid, String date) {
        JsonArray free = new JsonArray();
        for (JsonElement s : CATALOGUE.getAsJsonArray("doctorSlots")) {
            boolean taken = false;
            for (Map.Entry<String, java.util.List<JsonObject>> e : items.entrySet()) {
                if (!e.getKey().startsWith("appointment:")) continue;
                for (JsonObject a : e.getValue()) taken |= a.get("docid").getAsString().equals(docid) && a.get("date").getAsString().equals(date)
                        && a.get("time").equals(s) && a.get("status").getAsString().equals("APPT_BOOKED");
            }
            if (!taken) free.add(s);
        }
        return free;
    }

    static Object doctorPage(Req r) {
        JsonObject d = doctor(r.str("docid")), next = null, past = null;
        for (JsonObject a : items(r, "appointment")) {
            if (!a.get("docid").getAsString().equals(r.str("docid")) || !a.get("status").getAsString().matches("APPT_BOOKED|APPT_COMPLETE")) continue;
            if (a.get("status").getAsString().equals("APPT_BOOKED")) next = a; else past = a;
        }
        d.addProperty("name", d.get("fname").getAsString() + " " + d.get("lname").getAsString());
        d.addProperty("appt", next != null);
        d.addProperty("appt_ts", next == null ? "" : ts(next));
        d.addProperty("appt_status", next == null ? "" : "APPT_BOOKED");
        d.addProperty("appt_fees", next == null ? "" : next.get("amount").getAsString());
        d.addProperty("appt_type", next == null ? "" : next.get("type").getAsString());
        d.addProperty("appointmentId", next == null ? "" : next.get("id").getAsString());
        d.addProperty("appt_past", past != null);
        d.addProperty("appt_ts_past", past == null ? "" : ts(past));
        d.addProperty("appt_type_past", past == null ? "" : past.get("type").getAsString());
        d.addProperty("appt_status_past", past == null ? "" : past.get("status").getAsString());
        d.addProperty("apptId_past", past == null ? "" : past.get("id").getAsString());
        return success("doctor", d);
    }

    static Object initiate(Req r) {
        JsonObject d = doctor(r.str("docid"));
        boolean free = false;
        for (JsonElement s : freeSlots(r.str("docid"), r.str("apptDate"))) free |= s.getAsString().equals(r.str("timeslot"));
        if (!free) return json("err_msg", "This slot is no longer available");
        JsonObject user = r.body.getAsJsonObject("user");
        String amount = user == null || !user.has("amount") ? "0" : user.get("amount").getAsString();
        // the plan's mode as the app reads appt_type: video, voice or text (chat)
        String mode = r.str("apptType").toLowerCase().contains("video") ? "video" : r.str("apptType").toLowerCase().contains("voice") ? "voice" : "text";
        JsonObject a = null;
        // paying again for the same slot (after a failed or abandoned payment) pays the same pending appointment
        for (JsonObject x : items(r, "appointment"))
            if (x.get("status").getAsString().equals("Payment pending") && x.get("docid").getAsString().equals(r.str("docid"))
                    && x.get("date").getAsString().equals(r.str("apptDate")) && x.get("time").getAsString().equals(r.str("timeslot"))) a = x;
        if (a == null) a = add(r, "appointment", json("docid", d.get("id"), "doctor_name", d.get("fname").getAsString() + " " + d.get("lname").getAsString(),
                "d_image", d.get("image"), "date", r.str("apptDate"), "time", r.str("timeslot"), "status", "Payment pending", "created", time(System.currentTimeMillis(), "+0530")));
        a.addProperty("type", mode);
        a.addProperty("amount", amount);
        return json("response", json("id", a.get("id").getAsString(), "netprice", amount));
    }

    /** The app reports the payment (with no user's credentials); a free appointment or a payment a test confirmed books it. */
    static Object process(Req r) {
        JsonObject a = appointment(r.str("id"));
        if (!a.get("status").getAsString().equals("Payment pending")) throw new Fail(400, "This appointment is not awaiting payment");
        if (Double.parseDouble("0" + a.get("amount").getAsString()) > 0 && !paid.remove(r.str("pgtxnid"))) throw new Fail(400, "Payment not received");
        a.addProperty("status", "APPT_BOOKED");
        return success("data", json("appointmentId", a.get("id").getAsString(), "appt_ts", ts(a),
                "appt_type", a.get("type"), "doctor_name", a.get("doctor_name"), "doctorid", a.get("docid").getAsString()));
    }

    static Object appointments(Req r) {
        JsonArray list = new JsonArray(), doctors = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject a : items(r, "appointment")) {
            if (a.get("status").getAsString().equals("Payment pending")) continue;
            list.add(json("id", a.get("id").getAsString(), "docid", a.get("docid").getAsInt(), "created", a.get("created"),
                    "appt_ts", ts(a), "appt_type", a.get("type"),
                    "p_query", a.has("query") ? a.get("query") : "", "d_image", a.get("d_image"), "status", a.get("status"), "doctor_name", a.get("doctor_name"),
                    "p_upload", uploads(a), "issued_prescription", issued(a), "show_prescription", a.get("status").getAsString().equals("APPT_COMPLETE"),
                    "start_consultation", started(a), "show_reschedule", a.get("status").getAsString().equals("APPT_BOOKED") && !started(a)));
            if (seen.add(a.get("docid").getAsString())) doctors.add(doctor(a.get("docid").getAsString()));
        }
        JsonObject out = cat("doctorSearch").getAsJsonObject();
        out.add("appointments", list);
        out.addProperty("status", "success");
        out.add("doctors", doctors);
        return out;
    }
}
