// Part of the stand-in for the app's backend (see StubServer): readings after they are taken (post
// result, meal change, notes, sharing, profiles, biomarkers, NPS), blood pressure and weight, the
// stress test, and family profiles. Answers are computed from State; fixed texts come from
// catalogue.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.State.*;

final class Monitor {

    static void routes(Map<String, Handler> t) {
        t.put("GET v1/monitor/bg/bgbanner", r -> json("banners", content(r, "manualBanners")));
        t.put("POST v1/monitor/Bg/monitorlogs", r -> logged(r, "monitorlogs"));
        t.put("POST v2/monitor/bg/postresult", Monitor::postResult);
        t.put("GET v2/monitor/bg/postresult/", r -> result(r.user(), reading(r.user(), Long.parseLong(r.tail))));
        t.put("POST v2/monitor/bg/switchuser", Monitor::switchUser);
        t.put("POST v2/monitor/bg/changemeal", r -> {
            JsonObject x = reading(r.user(), r.body.get("readingid").getAsLong());
            set(x, "readingtype", READING_TYPES.getOrDefault(r.str("readingtime"), ""));
            return set(x, "readingtime", r.str("readingtime"));
        });
        t.put("POST v1/monitor/bg/updatenote", r -> {
            set(reading(r.user(), r.body.get("readingid").getAsLong()), "notes", r.str("note"));
            return json("message", "Note recorded successfully");
        });
        t.put("POST v2/monitor/bg/sharereading", Monitor::share);
        t.put("POST v1/monitor/Adc/savereadings", Monitor::saveReadings);
        // a USB meter's raw ADC rows, kept; answered with the reading ids they were sent for
        t.put("POST v1/monitor/Adc/curvadc_calc", r -> {
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("data")) {
                JsonElement id = add(r, "adc", e.getAsJsonObject().deepCopy()).get("readingId");
                if (!ids.contains(id)) ids.add(id);
            }
            return json("data", ids);
        });
        t.put("POST v2/monitor/bg/addnps", r -> {
            JsonObject n = add(r, "nps", r.body.deepCopy());
            return success("rating_id", n.get("id"));
        });
        t.put("POST v2/monitor/bg/updatenps", r -> {
            find(items(r, "nps"), r.str("rating_id")).add("feedback", r.body.get("feedback"));
            return success();
        });
        t.put("POST v2/monitor/bg/savebiomarkers", Monitor::saveBiomarkers);
        t.put("GET v2/monitor/stress/questions", r -> content(r, "stressQuestions"));
        t.put("POST v2/monitor/stress/result", Monitor::stressResult);
        t.put("GET v2/monitor/stress/score/", Monitor::stressScore);
        t.put("POST v1/Monitorcontroller/saveuserbloodpressure", r -> vital(r, "bp"));
        t.put("POST v1/Monitorcontroller/saveuserweight", r -> vital(r, "weight"));
        t.put("POST v1/Monitorcontroller/saveuserheight", r -> vital(r, "height"));
        t.put("GET getBloodPressurePostReading/", Monitor::bpResult);
        // CGM sensor values the app uploads after a scan, fetched back for the graph, and the target range
        t.put("POST v1/monitor/bg/savecgmreadings", r -> {
            for (JsonElement e : r.body.getAsJsonArray("data")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("apptime_ts", x.get("apptime").getAsLong());
                x.addProperty("created", x.get("apptime").getAsString());
                add(r, "cgm", x);
            }
            return cgm(r);
        });
        t.put("POST v3/monitor/bg/getcgmreadings", Monitor::cgm);
        // readings a Bluetooth meter held, sent together; answered with the stored ones
        t.put("POST ws/ul/saveUserSugarContour", r -> {
            JsonArray saved = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("readings")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("userid", id(r.user()));
                x.addProperty("educatorid", 0);
                saved.add(add(r, "contour", x));
            }
            return saved;
        });
        t.put("POST v3/monitor/bg/savecgm_target", r -> {
            items(r, "cgmtarget").clear();
            items(r, "cgmtarget").add(r.body.deepCopy());
            return success();
        });
        // a doctor the user tags to share readings with (the old and the new API)
        t.put("POST v3/settings/tagDoctor", Monitor::tagDoctor);
        t.put("POST tagDoctor", Monitor::tagDoctor);
        t.put("POST v3/settings/getdoctorbyuserid", Monitor::doctor);
        t.put("GET getDoctorByUserId", Monitor::doctor);
        t.put("POST v3/settings/deletedoctortag", r -> { items(r, "doctor").clear(); return success(); });
        t.put("POST deleteDoctortag", r -> { items(r, "doctor").clear(); return success(); });
        // family profiles
        t.put("POST v3/onboarding/getprofiles", Monitor::profiles);
        t.put("POST v3/onboarding/createprofile", Monitor::createProfile);
        t.put("POST v4/shop/notifyme", r -> {
            add(r, "notifyme", json("productid", r.str("productid")));
            JsonObject d = CATALOGUE.getAsJsonObject("texts").getAsJsonObject("notifyme").deepCopy();
            d.addProperty("isnotified", true);
            return success("data", d);
        });
    }

    // ---- shared helpers (also used by the other handler files) ----

    /** The signed-in user's list of one kind of thing. */
    static List<JsonObject> items(Req r, String kind) {
        return list(items, kind + ":" + id(r.user()));
    }

    /** Adds an item with a new id to the user's list of that kind. */
    static JsonObject add(Req r, String kind, JsonObject item) {
        item.addProperty("id", nextId++);
        items(r, kind).add(item);
        return item;
    }

    static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject x : list) if (x.get("id").getAsString().equals(id)) return x;
        throw new Fail(404, "Not found");
    }

    static Object remove(List<JsonObject> list, String id) {
        list.remove(find(list, id));
        return success();
    }

    static Object logged(Req r, String kind) {
        r.user();
        list(logs, kind).add(r.body);
        return success();
    }

    /** Catalogue content for a signed-in user. */
    static JsonElement content(Req r, String key) {
        r.user();
        return cat(key);
    }

    static Object set(JsonObject o, String key, String value) {
        if (value.isEmpty()) throw new Fail(400, "Please enter " + key);
        o.addProperty(key, value);
        return success();
    }

    static String text(String key) {
        return CATALOGUE.getAsJsonObject("texts").get(key).getAsString();
    }

    // ---- readings ----

    /** The account a profile belongs to (itself for the account holder). */
    static String account(JsonObject u) {
        return u.has("parent") ? u.get("parent").getAsString() : id(u);
    }

    /** A reading of any profile of the user's account. */
    static JsonObject reading(JsonObject u, long id) {
        for (JsonObject p : users.values()) {
            if (!account(p).equals(account(u))) continue;
            for (JsonObject x : list(readings, id(p))) if (x.get("id").getAsLong() == id) return x;
        }
        throw new Fail(404, "Reading not found");
    }

    static String measure(int value) {
        JsonObject limits = CATALOGUE.getAsJsonObject("settings").getAsJsonObject("bgRange");
        return value < limits.get("low").getAsInt() ? "LOW" : value > limits.get("high").getAsInt() ? "HIGH" : "NORMAL";
    }

    static Object postResult(Req r) {
        JsonObject u = r.user();
        long id = r.body.has("readingid") ? r.body.get("readingid").getAsLong() : 0;
        if (id > 0) return result(u, reading(u, id));
        if (!r.body.has("readingValue") || r.body.get("readingValue").getAsInt() <= 0) throw new Fail(400, "Please enter a valid reading");
        JsonObject x = json("id", nextId++, "userid", id(u),
                "reading", r.body.get("readingValue"), "readingtime", r.str("readingTime"), "readingtype", r.str("readingtype"),
                "readingdevice", r.str("readingdevice"), "devicenumber", r.str("devicenumber"), "notes", r.str("readingNotes"),
                "entrydate", r.str("entrydate"), "apptime", Long.parseLong("0" + r.str("apptime")) / 1000, "timezone", "+0530");
        list(readings, id(u)).add(x);
        return result(u, x);
    }

    /** A meal time's reading type, as the app's BGReadingTime pairs them. */
    static final Map<String, String> READING_TYPES = Map.of("Fasting", "FASTING", "Post Breakfast", "POSTMEAL",
            "Pre Lunch", "PREMEAL", "Post Lunch", "POSTMEAL", "Pre Dinner", "PREMEAL", "Post Dinner", "POSTMEAL",
            "3 A.M.", "3 A.M.", "Random", "RANDOM");

    /** Set by StubServer.refuseReadings: an upload of readings is answered with an error body (err_code, err_msg), not stored. */
    static volatile boolean refuseReadings;

    /**
     * Readings kept on the phone while unsent (SaveSugarModel rows): each is stored, or found by its
     * app time when the server holds it already, and answered as synced with its server id.
     */
    static Object saveReadings(Req r) {
        JsonObject u = r.user();
        if (refuseReadings) return json("err_code", 500, "err_msg", "Readings could not be saved");
        JsonArray saved = new JsonArray();
        for (JsonElement e : r.body.getAsJsonArray("data")) {
            JsonObject s = e.getAsJsonObject().deepCopy(), x = null;
            for (JsonObject y : list(readings, id(u))) if (y.get("apptime").getAsLong() == s.get("appTime").getAsLong()) x = y;
            if (x == null) {
                x = json("id", nextId++, "userid", id(u), "reading", s.get("reading"), "readingtime", s.get("readingTime"),
                        "readingtype", s.get("readingType"), "readingdevice", s.get("readingDevice"), "devicenumber", s.get("deviceNumber"),
                        "notes", s.get("notes"), "entrydate", s.get("entryDate"), "apptime", s.get("appTime"), "timezone", r.str("timezone"));
                list(readings, id(u)).add(x);
            }
            s.add("readingId", x.get("id"));
            s.addProperty("onlineSynced", true);
            saved.add(s);
        }
        return json("readings", saved);
    }

    /** The post-reading screen for one reading: its details, trends, biomarkers and cart. */
    static Object result(JsonObject u, JsonObject x) {
        JsonObject m = cat("postResult").getAsJsonObject();
        int value = x.get("reading").getAsInt();
        JsonObject tagged = users.getOrDefault(x.get("userid").getAsString(), u);
        m.add("readingDetails", json("readingid", x.get("id"), "readingValue", value, "readingTime", x.get("readingtime"),
                "readingMeasure", measure(value), "readingNotes", x.get("notes"), "taggedUserid", Long.parseLong(id(tagged)),
                "taggedUserName", tagged.get("fname"), "showReadingChange", false, "readingChangeValue", 0,
                "apptime", x.get("apptime").getAsLong() * 1000, "entrydate", x.get("entrydate"), "readingtype", x.get("readingtype"),
                "readingdevice", x.get("readingdevice"), "devicenumber", x.get("devicenumber"), "readingUnit", "mg/dL"));
        if (x.has("biomarkers")) for (String k : x.getAsJsonObject("biomarkers").keySet()) m.getAsJsonObject("biomarkers").add(k, x.getAsJsonObject("biomarkers").get(k).deepCopy());
        JsonObject trends = new JsonObject();
        JsonArray shared = new JsonArray();
        for (JsonObject y : list(readings, id(tagged))) {
            JsonObject point = json("readingtype", y.get("readingtype"), "reading", y.get("reading"), "readingid", y.get("id"),
                    "readingtime", y.get("readingtime"), "date", y.get("apptime").getAsLong() * 1000);
            for (String k : new String[]{"All Reading", y.get("readingtime").getAsString()}) {
                if (!trends.has(k)) trends.add(k, new JsonArray());
                trends.getAsJsonArray(k).add(point);
            }
            String[] when = time(y.get("apptime").getAsLong() * 1000, y.get("timezone").getAsString()).split(" ");
            shared.add(json("readingid", y.get("id"), "reading_value", y.get("reading"), "reading_time", y.get("readingtime"),
                    "units", "mg/dL", "date", when[0], "time", when[1], "reading_measure", measure(y.get("reading").getAsInt())));
        }
        JsonObject limits = CATALOGUE.getAsJsonObject("settings").getAsJsonObject("bgRange");
        m.add("bgTrends", json("minRange", limits.get("low"), "maxRange", limits.get("high"), "trends", trends));
        JsonObject share = m.getAsJsonObject("shareReadings");
        share.add("reading", shared);
        List<JsonObject> doctor = list(items, "doctor:" + id(u));
        share.addProperty("shareWithDoctor", !doctor.isEmpty());
        if (!doctor.isEmpty()) share.add("tagged_doctor", doctor.get(0).deepCopy());
        JsonArray shop = new JsonArray();
        for (JsonElement p : CATALOGUE.getAsJsonArray("products")) if (p.getAsJsonObject().get("featured").getAsBoolean()) shop.add(Shop.rated(p));
        m.add("ecommerce", shop);
        m.addProperty("userid", id(tagged));
        int[] cart = cartTotals(u);
        m.addProperty("cartqty", cart[0]);
        m.addProperty("carttotal", cart[1]);
        m.getAsJsonObject("cartPopup").addProperty("freeShipping",
                cart[1] >= CATALOGUE.getAsJsonObject("settings").get("freeShippingAbove").getAsInt());
        return m;
    }

    static Object switchUser(Req r) {
        JsonObject u = r.user(), to = users.get(r.str("userid"));
        if (to == null || !account(to).equals(account(u))) throw new Fail(400, "No such profile");
        JsonObject x = reading(u, r.body.get("readingid").getAsLong());
        list(readings, x.get("userid").getAsString()).remove(x);
        list(readings, id(to)).add(x);
        return set(x, "userid", id(to));
    }

    static Object share(Req r) {
        if (digits(r.str("contact")).length() < 6) throw new Fail(400, "Please enter a valid mobile number");
        add(r, "shared", r.body.deepCopy());
        return json("message", "Reading shared with " + r.str("contact"));
    }

    static Object saveBiomarkers(Req r) {
        JsonObject x = reading(r.user(), r.body.get("readingid").getAsLong());
        if (!x.has("biomarkers")) x.add("biomarkers", new JsonObject());
        JsonObject b = x.getAsJsonObject("biomarkers");
        String desc = r.str("weightComments");
        switch (r.str("typeOfBiomakers")) {
            case "dietActivity":
                b.add("diet", json("last_diet", r.str("medication"), "meal_item", r.body.get("fuQuestioId")));
                break;
            case "bpActivity":
                b.add("bp", json("systolic", Integer.parseInt(r.str("typeOfMedication")), "diastolic",
                        Integer.parseInt(r.str("typeOfMedicationName")), "description", desc));
                break;
            case "weightActivity":
                b.add("weight", json("weight", r.body.get("weight"), "description", desc));
                break;
            case "exerciseActivity":
                b.add("exercise", json("type", r.str("bpQuestionId"), "time", Integer.parseInt(digits("0" + r.str("bpOptionId"))), "description", desc));
                break;
            case "medicineActivity":
                JsonArray meds = new JsonArray();
                for (JsonElement e : r.body.getAsJsonArray("fuOptionid")) {
                    JsonObject o = e.getAsJsonObject();
                    meds.add(json("name", o.get("name"), "quantity", o.get("quantity"), "unit", o.get("type")));
                }
                b.add("meds", json("medicine", meds, "intaketime", r.str("bpConfused")));
                break;
            default:
                throw new Fail(400, "Unknown biomarker");
        }
        return success();
    }

    // ---- stress test ----

    static Object stressResult(Req r) {
        JsonArray options = r.body.getAsJsonArray("options");
        int questions = CATALOGUE.getAsJsonObject("stressQuestions").getAsJsonArray("questions").size(), score = 0;
        if (options == null || options.size() != questions) throw new Fail(400, "Please answer every question");
        for (JsonElement e : options) score += e.getAsInt();
        JsonObject test = add(r, "stress", json("readingid", r.str("readingid"), "score", score, "apptime", r.str("apptime")));
        return success("testid", test.get("id"));
    }

    static Object stressScore(Req r) {
        JsonObject test = find(items(r, "stress"), r.tail);
        JsonObject data = cat("stressResult").getAsJsonObject();
        int score = test.get("score").getAsInt();
        String result = "";
        for (JsonElement e : data.getAsJsonArray("scoreRange")) {
            JsonArray range = e.getAsJsonObject().getAsJsonArray("range");
            if (score >= range.get(0).getAsInt() && score <= range.get(1).getAsInt()) result = e.getAsJsonObject().get("result").getAsString();
        }
        data.add("stressScore", json("apptime", test.get("apptime"), "result", result, "score", score, "title", text("stressTitle")));
        JsonArray products = new JsonArray();
        for (JsonElement p : CATALOGUE.getAsJsonArray("products")) if (p.getAsJsonObject().get("featured").getAsBoolean()) products.add(Shop.rated(p));
        data.getAsJsonObject("ecommerce").add("products", products);
        return json("data", data);
    }

    // ---- blood pressure, weight, height ----

    /** Set by StubServer.refuse: {kind, access token}; a save of that kind sent with that token is answered 401. */
    static volatile String[] refuse;

    static Object vital(Req r, String kind) {
        JsonObject u = r.user();
        if (refuse != null && kind.equals(refuse[0]) && r.header("Authorization").equals("Bearer " + refuse[1])) throw new Fail(401, "Unauthorized");
        for (String k : kind.equals("bp") ? new String[]{"systolic", "diastolic"} : new String[]{kind}) {
            if (!r.str(k).matches("\\d+(\\.\\d+)?") || Double.parseDouble(r.str(k)) <= 0) return json("err_code", 400, "err_msg", "Please enter a valid " + k);
        }
        JsonObject x = add(r, kind, r.body.deepCopy());
        if (!kind.equals("bp")) u.addProperty(kind, (int) Double.parseDouble(r.str(kind)));
        return json("status", "success", "messege", "Reading saved", "readingId", x.get("id"));
    }

    /**
     * The user's CGM values and target range, and the sensor of the newest value: started at its
     * entrydate (the sensor's start, epoch ms), it expires after the sensor's life (seconds, as the app compares).
     */
    static Object cgm(Req r) {
        JsonArray readings = new JsonArray();
        JsonObject last = null;
        for (JsonObject x : items(r, "cgm")) {
            readings.add(x);
            if (last == null || x.get("apptime").getAsLong() > last.get("apptime").getAsLong()) last = x;
        }
        List<JsonObject> target = items(r, "cgmtarget");
        JsonObject t = target.isEmpty() ? json("min_target", 0, "max_target", 0) : target.get(0);
        JsonObject o = success("readings", readings, "activities", new JsonArray(), "last_reading_occurence", "",
                "last_activity_occurence", "", "min_target", t.get("min_target").getAsInt(),
                "max_target", t.get("max_target").getAsInt(), "device_already_synced", false);
        if (last != null) {
            long start = last.get("entrydate").getAsLong() / 1000;
            o.add("last_cgm_device_mapping", json("id", last.get("devicenumber"), "userid", id(r.user()), "activation_ts", start,
                    "expiry_ts", start + CATALOGUE.get("cgmSensorDays").getAsLong() * 86400, "device_number", last.get("devicenumber"),
                    "device", last.get("readingdevice"), "created", last.get("created")));
        }
        return o;
    }

    static Object bpResult(Req r) {
        JsonObject x = find(items(r, "bp"), r.tail);
        int sys = x.get("systolic").getAsInt(), dia = x.get("diastolic").getAsInt();
        String level = sys >= 140 || dia >= 90 ? "high" : sys < 90 || dia < 60 ? "low" : "normal";
        JsonArray know = new JsonArray();
        know.add(CATALOGUE.getAsJsonObject("bpKnowYourReading").get(level).deepCopy());
        return json("know_your_reading", know, "share_text", "My blood pressure: " + sys + "/" + dia + " mmHg");
    }

    // ---- tagged doctor ----

    static Object tagDoctor(Req r) {
        if (r.str("doctor").isEmpty() || digits(r.str("doctorphone")).length() < 6) throw new Fail(400, "Please enter the doctor's name and number");
        List<JsonObject> d = items(r, "doctor");
        d.clear();
        d.add(json("name", r.str("doctor"), "contact", r.str("doctorphone"), "medium", "sms", "isdcode", r.str("isdcode")));
        return success("message", "Doctor tagged");
    }

    static Object doctor(Req r) {
        List<JsonObject> d = items(r, "doctor");
        if (d.isEmpty()) return json("doctorname", "null", "phone", "null", "isdcode", "", "userId", id(r.user()));
        return json("doctorname", d.get(0).get("name"), "phone", d.get(0).get("contact"), "isdcode", d.get(0).get("isdcode"), "userId", id(r.user()));
    }

    // ---- family profiles ----

    static Object profiles(Req r) {
        JsonObject u = r.user();
        JsonArray out = new JsonArray();
        for (JsonObject p : users.values()) {
            if (!account(p).equals(account(u))) continue;
            JsonObject o = p.deepCopy();
            if (r.body.has("requestauthcode") && r.body.get("requestauthcode").getAsBoolean()) o.addProperty("authcode", authCode(p));
            out.add(o);
        }
        return success("profiles", out);
    }

    static Object createProfile(Req r) {
        JsonObject u = r.user();
        JsonObject p = json("phone", u.get("phone"), "isdcode", u.get("isdcode"), "email", r.str("email"), "image", "",
                "gender", r.str("gender"), "diabetestype", r.str("diabetestype"), "height", Integer.parseInt("0" + digits(r.str("height"))),
                "weight", Integer.parseInt("0" + digits(r.str("weight"))), "yob", Integer.parseInt("0" + digits(r.str("yob"))),
                "locale", u.get("locale"), "segment", "", "relationship", r.str("relationship"), "parent", account(u));
        setName(p, r.str("name"));
        p.addProperty("userid", String.valueOf(nextId++));
        users.put(id(p), p);
        return success("action", "getuser", "userid", id(p), "phone", p.get("phone"), "authcode", authCode(p));
    }
}
