// Part of the stand-in for the app's backend (see StubServer): the health logs (timeline, trends,
// e-mailed report, deleting a reading), health records (uploaded files and the records made of
// them) and reminders (sugar checks, the older screens' sugar-check days, and medicines). Answers are computed from State; filter titles come from catalogue.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Monitor.*;
import static stubserver.State.*;

final class Health {

    static void routes(Map<String, Handler> t) {
        t.put("GET v3/settings/gettrends", Health::trends);
        t.put("POST v1/monitor/bg/deletereading", r -> {
            JsonObject x = reading(r.user(), r.body.get("readingid").getAsLong());
            list(readings, x.get("userid").getAsString()).remove(x);
            return success();
        });
        t.put("POST getEmailLogs", r -> {
            if (!r.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email");
            add(r, "reportmail", r.body.deepCopy());
            return success();
        });
        t.put("GET v3/settings/getrecords", Health::records);
        t.put("POST v3/settings/uploadrecords", Health::upload);
        t.put("POST v3/settings/addrecord", r -> {
            if (r.str("url").isEmpty() || r.str("type").isEmpty()) throw new Fail(400, "Please choose a file and its type");
            return add(r, "record", json("record_type", r.str("type"), "document_url", r.str("url"), "image_url", r.str("url"),
                    "file_name", r.str("filename"), "upload_time", time(System.currentTimeMillis(), "+0530")));
        });
        t.put("DELETE v3/settings/deleterecord/", r -> remove(items(r, "record"), r.tail));
        // sugar-check reminders (meal types 1-6) and medicine reminders
        // MealSlotsApi reads any "message" key as a failure
        t.put("GET v3/monitor/bg/reminder/timeslots", r -> json("status", "success", "data", content(r, "reminderSlots")));
        t.put("GET v3/monitor/bg/reminders", r -> success("status", "success", "data", json("reminders", Shop.copies(items(r, "reminder")),
                "rewardvalue", "", "rewardshow", false)));
        t.put("POST v3/monitor/bg/reminder", r -> added(r, "reminder", reminder(r, new JsonObject(), r.body)));
        t.put("PATCH v3/monitor/bg/reminder/", r -> {
            reminder(r, find(items(r, "reminder"), r.tail), r.body);
            return json("status", "success", "reward_count", 0);
        });
        t.put("POST v3/monitor/bg/reminders", r -> {
            for (JsonElement e : r.body.getAsJsonArray("data")) add(r, "reminder", reminder(r, new JsonObject(), e.getAsJsonObject()));
            return json("status", "success", "reward_count", 0);
        });
        t.put("DELETE v3/monitor/bg/reminder/", r -> {
            remove(items(r, "reminder"), r.tail);
            return json("status", "success");
        });
        t.put("GET getMedSlots", r -> content(r, "medSlots"));
        t.put("GET getUserMedReminderDataV3", r -> Shop.copies(items(r, "med")));
        t.put("POST insertIntoUserMedReminderV2", r -> {
            JsonObject x = med(r, json("created", time(System.currentTimeMillis(), "+0530")));
            return x == null ? json("err_msg", "Please enter the medicine and a time") : added(r, "med", x);
        });
        t.put("POST updateUserMedReminderV2", r -> med(r, find(items(r, "med"), r.str("id"))) == null
                ? json("err_msg", "Please enter the medicine and a time") : json("status", "success", "reward_count", 0));
        t.put("POST deleteUserMedReminder", r -> remove(items(r, "med"), r.str("id")));
        // the older screens' sugar-check days: each save sends the whole schedule
        t.put("GET getBgSchedule", r -> json("bgscheduleList", Shop.copies(items(r, "bgschedule"))));
        t.put("POST insertIntoBgSchedule", r -> {
            items(r, "bgschedule").clear();
            for (JsonElement e : r.body.getAsJsonArray("bgSchedule")) add(r, "bgschedule", e.getAsJsonObject());
            return json("message", "success");
        });
    }

    /** Fills a sugar-check reminder from the body; its time must be one of the meal's slots. */
    static JsonObject reminder(Req r, JsonObject x, JsonObject b) {
        JsonObject slot = null;
        JsonElement slots = CATALOGUE.getAsJsonObject("reminderSlots").get(b.has("meal_type") ? b.get("meal_type").getAsString() : "");
        if (slots != null) for (JsonElement e : slots.getAsJsonArray()) if (e.getAsJsonObject().get("value").equals(b.get("reminder_time"))) slot = e.getAsJsonObject();
        if (slot == null) throw new Fail(400, "Please choose a meal and a time");
        x.add("meal_type", b.get("meal_type"));
        x.add("remind_on", b.get("remind_on"));
        x.add("reminder_time", slot.get("time"));
        x.add("time_value", slot.get("value"));
        return x;
    }

    static Object added(Req r, String kind, JsonObject x) {
        add(r, kind, x);
        return json("status", "success", "reward_count", 0);
    }

    /** Fills a medicine reminder from the body, or null when it names no medicine or time. */
    static JsonObject med(Req r, JsonObject x) {
        if (r.str("medname").isEmpty() || !r.body.has("medtime") || r.body.getAsJsonArray("medtime").size() == 0) return null;
        for (String k : new String[]{"medname", "medtime", "days"}) x.add(k, r.body.get(k));
        return x;
    }

    /** Readings between the two dates of the query (sent in either order), by day, newest first. */
    static TreeMap<String, List<JsonObject>> byDay(Req r) {
        String a = r.query.getOrDefault("start_date", ""), b = r.query.getOrDefault("end_date", "");
        String from = a.compareTo(b) < 0 ? a : b, to = a.compareTo(b) < 0 ? b : a;
        TreeMap<String, List<JsonObject>> days = new TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject x : list(readings, id(r.user()))) {
            String day = time(x.get("apptime").getAsLong() * 1000, x.get("timezone").getAsString()).substring(0, 10);
            if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) days.computeIfAbsent(day, k -> new java.util.ArrayList<>()).add(x);
        }
        return days;
    }

    static Object trends(Req r) {
        JsonObject m = cat("healthTrends").getAsJsonObject();
        JsonArray timeline = new JsonArray(), points = new JsonArray();
        JsonElement icon = m.getAsJsonArray("graph_data").get(0).getAsJsonObject().get("icon");
        int total = 0, n = 0;
        for (Map.Entry<String, List<JsonObject>> day : byDay(r).entrySet()) {
            JsonArray items = new JsonArray();
            for (JsonObject x : day.getValue()) {
                long at = x.get("apptime").getAsLong();
                String clock = time(at * 1000, x.get("timezone").getAsString()).substring(11, 16);
                int v = x.get("reading").getAsInt();
                items.add(json("time", clock, "title", x.get("readingtime"), "value", v, "unit", "mg/dL", "notes", x.get("notes"),
                        "notes_title", "Notes", "notes_id", x.get("id"), "type", "bg", "items", new JsonArray(), "icon", icon, "id", x.get("id"), "apptime", at));
                points.add(json("label_x", day.getKey().substring(5) + " " + clock, "label_y", v, "x", points.size(), "y", v, "label", measure(v),
                        "value", v, "color_code", measure(v).equals("NORMAL") ? "#2BB673" : "#E94B3C", "type", "bg", "readingtime", x.get("readingtime")));
                total += v;
                n++;
            }
            timeline.add(json("title", day.getKey(), "data", items));
        }
        m.add("record_data", timeline);
        JsonObject graph = m.getAsJsonArray("graph_data").get(0).getAsJsonObject();
        graph.add("graph_data", points);
        // the graph's footer: the HbA1c estimated from the average (ADAG: (mg/dL + 46.7) / 28.7)
        graph.getAsJsonObject("footer_graph").addProperty("title", n == 0 ? "-" : String.format(java.util.Locale.ROOT, "%.1f%%", (total / (double) n + 46.7) / 28.7));
        JsonObject card = m.getAsJsonObject("filters").getAsJsonArray("summary_card").get(0).getAsJsonObject();
        card.add("data", new JsonArray());
        card.getAsJsonArray("data").add(json("title", "Average", "value", n == 0 ? "-" : String.valueOf(total / n)));
        card.getAsJsonArray("data").add(json("title", "Readings", "value", String.valueOf(n)));
        m.addProperty("is_success", true);
        m.addProperty("message", "Success");
        return m;
    }

    static Object records(Req r) {
        JsonObject m = cat("healthRecords").getAsJsonObject();
        String filter = r.query.getOrDefault("record_filter", "");
        String a = r.query.getOrDefault("start_date", ""), b = r.query.getOrDefault("end_date", "");
        TreeMap<String, JsonArray> days = new TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonObject d : items(r, "record")) {
            String day = d.get("upload_time").getAsString().substring(0, 10);
            boolean inRange = a.isEmpty() || b.isEmpty() || (day.compareTo(a.compareTo(b) < 0 ? a : b) >= 0 && day.compareTo(a.compareTo(b) < 0 ? b : a) <= 0);
            if (!inRange || !(filter.isEmpty() || filter.equalsIgnoreCase("All") || filter.equals(d.get("record_type").getAsString()))) continue;
            JsonObject o = d.deepCopy();
            o.addProperty("record_id", o.remove("id").getAsString());
            days.computeIfAbsent(day, k -> new JsonArray()).add(o);
        }
        JsonArray out = new JsonArray();
        days.forEach((day, docs) -> out.add(json("title", day, "data", docs)));
        m.add("reading_data", out);
        m.add("reportsType", m.get("reports_type"));
        m.addProperty("is_success", true);
        m.addProperty("isSuccess", true);
        m.addProperty("message", "Success");
        return m;
    }

    /** The multipart upload: each file part is kept; the answer names where it is stored. */
    static Object upload(Req r) {
        return success("data", uploads(r));
    }

    static JsonArray uploads(Req r) {
        r.user();
        String type = r.header("Content-Type");
        if (!type.contains("boundary=")) throw new Fail(400, "No file sent");
        String text = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        for (String part : text.split("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (!f.find()) continue;
            long id = nextId++;
            files.put(id + "/" + f.group(1), part.substring(part.indexOf("\r\n\r\n") + 4).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
            urls.add("https://files.app.example/records/" + id + "/" + f.group(1));
        }
        if (urls.size() == 0) throw new Fail(400, "No file sent");
        return urls;
    }
}
