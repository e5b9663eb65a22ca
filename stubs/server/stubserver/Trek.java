// Part of the stand-in for the app's backend (see StubServer): health trek - daily tasks, the goal
// the user picks, marking the day's activity done (which earns reward points), the leaderboard,
// badges and reward history. Tasks, goals and badges come from catalogue.json; what each user did
// and earned is kept in State.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Monitor.*;
import static stubserver.State.*;

final class Trek {

    static void routes(Map<String, Handler> t) {
        t.put("GET v1/healthtrack/healthtracker", Trek::home);
        t.put("GET v1/healthtrack/getrewardspopup", Trek::markDone);
        t.put("GET v1/healthtrack/dailytasks", r -> success("data", content(r, "dailyTasks")));
        t.put("GET v1/healthtrack/goals", r -> success("data", content(r, "goals")));
        t.put("POST v1/healthtrack/savegoal", r -> {
            for (JsonElement g : CATALOGUE.getAsJsonObject("goals").getAsJsonArray("goal")) {
                if (g.getAsJsonObject().get("key").getAsString().equals(r.str("key"))) {
                    r.user().addProperty("goal", g.getAsJsonObject().get("cta_text").getAsString());
                    return success();
                }
            }
            throw new Fail(400, "Please choose a goal");
        });
        t.put("GET v1/healthtrack/getrank", r -> {
            JsonObject u = r.user();
            return success("data", json("name", u.get("fname"), "description", points(id(u)) + " points", "rank", rank(u), "profile_image", u.get("image")));
        });
        t.put("GET v1/healthtrack/leaderboard", Trek::leaderboard);
        t.put("GET v1/healthtrack/rewardhistory", r -> history(r, x -> json("reward_id", x.get("id").getAsString(), "reward_type", "task",
                "description", x.get("title"), "image_url", x.get("icon"), "reward_url", "", "rewards", x.get("rewards"))));
        t.put("GET v1/healthtrack/history", r -> history(r, x -> json("task_id", x.get("id"), "title", x.get("title"), "icon", x.get("icon"),
                "isseleted", true, "redirect", x.get("redirect"))));
    }

    static int points(String userid) {
        int sum = 0;
        for (JsonObject x : list(items, "done:" + userid)) sum += x.get("rewards").getAsInt();
        return sum;
    }

    static int rank(JsonObject u) {
        int rank = 1;
        for (String other : users.keySet()) if (points(other) > points(id(u))) rank++;
        return rank;
    }

    static String today() {
        return time(System.currentTimeMillis(), "+0530").substring(0, 10);
    }

    static boolean doneToday(Req r, JsonObject activity) {
        for (JsonObject x : items(r, "done")) if (x.get("tag").equals(activity.get("tag")) && x.get("date").getAsString().equals(today())) return true;
        return false;
    }

    static Object home(Req r) {
        JsonObject u = r.user(), d = cat("trek").getAsJsonObject();
        d.addProperty("selectedgoal", u.has("goal") ? u.get("goal").getAsString() : "");
        for (JsonElement a : d.getAsJsonArray("activity")) {
            boolean done = doneToday(r, a.getAsJsonObject());
            a.getAsJsonObject().addProperty("isMarkAsDone", !done);
            a.getAsJsonObject().addProperty("progress", done ? "Done today" : a.getAsJsonObject().get("cta_text").getAsString());
        }
        d.getAsJsonObject("leaderboard").addProperty("rank", rank(u));
        d.getAsJsonObject("leaderboard").addProperty("text", points(id(u)) + " points");
        d.add("badges", badges(u));
        return success("data", d);
    }

    static JsonObject badges(JsonObject u) {
        JsonObject badges = cat("trek").getAsJsonObject().getAsJsonObject("badges");
        for (JsonElement b : badges.getAsJsonArray("data")) {
            JsonObject badge = b.getAsJsonObject();
            badge.addProperty("is_achieved", points(id(u)) >= badge.remove("points").getAsInt());
        }
        return badges;
    }

    /** The home tab's health trek card: the goal card until the user picks a goal, then today's tasks and the badges. */
    static void homeCard(JsonObject home, Req r) {
        JsonObject u = r.user(), card = cat("trekHome").getAsJsonObject();
        if (!u.has("goal")) {
            home.add("healthtrack_new", card.get("new"));
            return;
        }
        JsonObject e = card.getAsJsonObject("existing");
        JsonArray tasks = new JsonArray();
        int done = 0;
        for (JsonElement a : CATALOGUE.getAsJsonObject("trek").getAsJsonArray("activity")) {
            JsonObject x = a.getAsJsonObject();
            if (doneToday(r, x)) done++;
            tasks.add(json("title", x.get("title"), "icon", x.get("icon"), "is_selected", doneToday(r, x), "redirect", x.get("redirect")));
        }
        e.add("tasks", tasks);
        e.addProperty("task_done", String.valueOf(done));
        e.addProperty("task_completed_count", String.valueOf(done));
        e.addProperty("task_count", String.valueOf(tasks.size()));
        e.addProperty("total_task_count", String.valueOf(tasks.size()));
        JsonObject badges = badges(u);
        e.add("badges", json("title", badges.get("title"), "cta_text", e.get("badges_cta"), "data", badges.get("data")));
        e.remove("badges_cta");
        home.add("healthtrack_existing", e);
    }

    /** Marks the first of today's activities not done yet as done and gives its reward points. */
    static Object markDone(Req r) {
        JsonObject u = r.user();
        for (JsonElement e : CATALOGUE.getAsJsonObject("trek").getAsJsonArray("activity")) {
            JsonObject a = e.getAsJsonObject();
            if (doneToday(r, a)) continue;
            add(r, "done", json("tag", a.get("tag"), "title", a.get("title"), "icon", a.get("icon"), "rewards", a.get("rewards"),
                    "redirect", a.get("redirect"), "date", today()));
            return success("data", json("title", "You earned " + a.get("rewards").getAsInt() + " points", "description", "Keep it up tomorrow",
                    "rank", rank(u), "ctaIcon", "", "ctaURL", "", "controller", "healthtrek", "activityName", "com.lantalin.beato.todo.HealthTrekActivity"));
        }
        throw new Fail(400, "You have done all of today's tasks");
    }

    static Object leaderboard(Req r) {
        JsonObject u = r.user();
        List<JsonObject> all = new ArrayList<>(users.values());
        all.sort((a, b) -> points(id(b)) - points(id(a)));
        int page = Integer.parseInt(r.query.getOrDefault("page", "1")), limit = Integer.parseInt(r.query.getOrDefault("limit", "10"));
        JsonArray listing = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            JsonObject p = all.get(i);
            listing.add(json("id", Long.parseLong(id(p)), "name", (p.get("fname").getAsString() + " " + p.get("lname").getAsString()).trim(),
                    "rewards", points(id(p)), "reward_icon", "", "profile_image", p.get("image"), "current_user", p == u));
        }
        return success("data", json("title", "Leaderboard", "tier", "", "listing", listing));
    }

    /** The user's done tasks, newest first, grouped by day, each shaped by the caller. */
    static Object history(Req r, java.util.function.Function<JsonObject, JsonObject> shape) {
        List<JsonObject> done = new ArrayList<>(items(r, "done"));
        java.util.Collections.reverse(done);
        int page = Integer.parseInt(r.query.getOrDefault("page", "1")), limit = Integer.parseInt(r.query.getOrDefault("limit", "10"));
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (int i = (page - 1) * limit; i < Math.min(done.size(), page * limit); i++) {
            JsonObject x = done.get(i);
            if (group == null || !group.get("title").equals(x.get("date"))) groups.add(group = json("title", x.get("date"), "data", new JsonArray()));
            group.getAsJsonArray("data").add(shape.apply(x));
        }
        return success("data", json("rewards", json("title", "Total points", "rewards", points(id(r.user())), "icon", ""), "reading_data", groups));
    }
}
