// Part of the stand-in for the app's backend (see StubServer): the learn screens after the learn
// tab - sections, saved (bookmarked) content, search, recipes, yoga and webinars. The content is
// catalogue.json's learnContent (cards), learnDetails and webinars; what a user bookmarked,
// searched and registered for is kept in State.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Monitor.*;
import static stubserver.State.*;

final class Learn {

    static void routes(Map<String, Handler> t) {
        t.put("POST v3/learn/getsectiondetails/", r -> section(r, inSection(r), 5, r.tail.replaceAll(".*/", "")));
        t.put("GET v3/learn/get_saved_content/", r -> section(r, c -> c.get("bookmarked").getAsBoolean(), 5, r.tail.replaceAll(".*/", "")));
        t.put("GET v2/learn/get_saved_content", Learn::saved);
        t.put("POST v2/learn/get_search_content/", Learn::search);
        t.put("GET v2/learn/get_trending_content/", r -> {
            String[] p = r.tail.split("/");
            JsonArray all = cards(r, c -> c.has("trending"));
            return success("is_success", true, "data", json("title", "Trending", "types", cat("learnTypes"), "history", new JsonArray(),
                    "content", page(all, Integer.parseInt(p[0]), Integer.parseInt(p[1])), "count", all.size()));
        });
        t.put("GET v2/learn/get_curated_content/", r -> curated(r, find(items(r, "curated"), r.tail, true)));
        t.put("POST v2/learn/mark_curated_step_complete", r -> {
            JsonObject c = find(items(r, "curated"), r.str("id"), true);
            JsonArray steps = content(r, "curated").getAsJsonObject().getAsJsonObject("data").getAsJsonArray("steps_sequence");
            // the app numbers the steps from 1 (CuratedDetailActivity.saveStatus sends its position + 1)
            int step = r.body.has("step") ? r.body.get("step").getAsInt() : -1;
            if (step < 1 || step > steps.size()) throw new Fail(400, "No such step");
            c.addProperty("done", Math.max(c.get("done").getAsInt(), step));
            return success("is_success", true);
        });
        t.put("POST v2/learn/bookmark", Learn::bookmark);
        t.put("POST v3/learn/bookmark", Learn::bookmark);
        t.put("GET v3/learn/recipeHome/", r -> {
            JsonArray recipes = page(cards(r, c -> c.get("key").getAsString().equals("recipe")), 5, Integer.parseInt(r.tail.replaceAll(".*/", "")));
            // the recipe list's cards are drawn as articles (TrendingAdapter draws only "article" and "video" keys)
            for (JsonElement c : recipes) { c.getAsJsonObject().addProperty("key", "article"); c.getAsJsonObject().addProperty("type", "article"); }
            return json("is_success", "true", "filters", cat("recipeFilters"), "content", json("title", "Recipes", "content", recipes));
        });
        t.put("POST v3/learn/getRecipeDetails", r -> {
            r.user();
            JsonElement d = CATALOGUE.getAsJsonObject("learnDetails").get(r.str("id"));
            if (d == null) throw new Fail(404, "Not found");
            return d.deepCopy();
        });
        t.put("POST v3/learn/yogafeed", r -> {
            // the filter names a course by its id (the app starts with "1"); its cards are those tagged with the course's name
            JsonObject y = cat("yoga").getAsJsonObject();
            String tag = "";
            for (JsonElement e : y.getAsJsonArray("type_of_course")) {
                JsonObject course = e.getAsJsonObject();
                course.addProperty("isSelected", course.get("id").getAsString().equals(r.str("filter")));
                if (course.get("isSelected").getAsBoolean()) tag = course.get("value").getAsString().toLowerCase();
            }
            String named = tag;
            y.add("content", cards(r, c -> c.get("key").getAsString().equals("yoga") && (named.isEmpty() || c.getAsJsonArray("tags").toString().contains("\"" + named + "\""))));
            y.addProperty("isSuccess", true);
            return y;
        });
        t.put("GET v3/learn/get_webinar", Learn::webinars);
        t.put("POST v3/learn/getwebinardetails", r -> {
            JsonObject w = webinar(r.str("id"));
            JsonObject d = json("is_success", true, "banner_url", w.get("banner_url"), "nav_pills", pills(r, w), "profile", w.get("profile"),
                    "title", w.get("title"), "description", w.get("description"), "cta_details", w.get("cta_details"));
            d.getAsJsonObject("cta_details").addProperty("cta_text", registered(r, w) ? "Registered" : "Register");
            return d;
        });
        t.put("POST v3/learn/submitwebinarform", r -> {
            JsonObject w = webinar(r.str("id"));
            if (!upcoming(w)) throw new Fail(400, "This webinar is over");
            if (!registered(r, w)) add(r, "webinar", json("webinarid", w.get("id")));
            return json("is_success", true, "message", "You are registered for " + w.get("title").getAsString());
        });
    }

    /** The content cards this filter keeps, each marked bookmarked when the user saved it. */
    static JsonArray cards(Req r, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : CATALOGUE.getAsJsonArray("learnContent")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            boolean saved = false;
            for (JsonObject b : items(r, "bookmark")) saved |= b.get("contentid").equals(c.get("id"));
            c.addProperty("bookmarked", saved);
            if (keep.test(c)) out.add(c);
        }
        return out;
    }

    /** The cards of the section the app asks for: a learn home section by its id and title (its cards carry the section's key,
     *  as "trending"), a top section card by its id and subtitle (its cards carry "top_section": that id), else the cards of a
     *  content key or type. */
    static Predicate<JsonObject> inSection(Req r) {
        String type = r.str("type");
        for (JsonElement e : cat("learn").getAsJsonObject().getAsJsonObject("top_section").getAsJsonArray("content")) {
            JsonObject top = e.getAsJsonObject();
            if (top.get("id").getAsString().equals(r.str("id")) && top.get("subtitle").getAsString().equalsIgnoreCase(type))
                return c -> top.get("id").equals(c.get("top_section"));
        }
        for (Map.Entry<String, JsonElement> s : cat("learn").getAsJsonObject().entrySet()) {
            JsonElement id = s.getValue().isJsonObject() ? s.getValue().getAsJsonObject().get("id") : null;
            if (id != null && id.getAsString().equals(r.str("id")) && s.getValue().getAsJsonObject().get("title").getAsString().equalsIgnoreCase(type))
                return c -> c.has(s.getKey());
        }
        return c -> type.isEmpty() || type.equalsIgnoreCase(c.get("key").getAsString()) || type.equalsIgnoreCase(c.get("type").getAsString());
    }

    /** The user's progress through a curated course, made at the first look. */
    static JsonObject find(List<JsonObject> progress, String id, boolean make) {
        if (!CATALOGUE.getAsJsonObject("curated").get("id").getAsString().equals(id)) throw new Fail(404, "Not found");
        for (JsonObject c : progress) if (c.get("courseid").getAsString().equals(id)) return c;
        JsonObject c = json("courseid", id, "done", 0);
        progress.add(c);
        return c;
    }

    static Object curated(Req r, JsonObject c) {
        JsonObject m = cat("curated").getAsJsonObject();
        m.remove("id");
        JsonArray steps = m.getAsJsonObject("data").getAsJsonArray("steps_sequence");
        for (int i = 0; i < steps.size(); i++) steps.get(i).getAsJsonObject().addProperty("is_updated", i < c.get("done").getAsInt());
        m.addProperty("is_success", true);
        m.addProperty("message", "Success");
        return m;
    }

    static JsonArray page(JsonArray all, int size, int page) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < Math.min(all.size(), Math.max(page, 1) * size); i++) out.add(all.get(i));
        return out;
    }

    static Object section(Req r, Predicate<JsonObject> keep, int size, String page) {
        return json("is_success", true, "content", page(cards(r, keep), size, Integer.parseInt(page)));
    }

    static Object saved(Req r) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"short", "article", "video"}) {
            data.add(key, json("title", key.substring(0, 1).toUpperCase() + key.substring(1) + "s",
                    "content", cards(r, c -> c.get("bookmarked").getAsBoolean() && c.get("key").getAsString().equals(key))));
        }
        return success("is_success", true, "data", data);
    }

    static Object search(Req r) {
        String[] p = r.tail.split("/");
        String q = r.str("search_term").toLowerCase(), type = r.str("type");
        if (!q.isEmpty()) {
            items(r, "search").removeIf(s -> s.get("term").getAsString().equals(q));
            items(r, "search").add(0, json("term", q));
        }
        JsonArray all = cards(r, c -> (c.get("title").getAsString().toLowerCase().contains(q) || c.getAsJsonArray("tags").toString().toLowerCase().contains(q))
                && (type.isEmpty() || type.equals("all") || c.get("key").getAsString().equals(type)));
        // the search list draws only "video", "article", "testimonial" and "short" keys: recipes and stories are drawn as articles, as in recipeHome
        for (JsonElement c : all) if (c.getAsJsonObject().get("key").getAsString().matches("recipe|story")) { c.getAsJsonObject().addProperty("key", "article"); c.getAsJsonObject().addProperty("type", "article"); }
        JsonArray history = new JsonArray();
        for (JsonObject s : items(r, "search")) history.add(s.get("term"));
        return success("is_success", true, "data", json("title", "Results", "types", cat("learnTypes"), "history", history,
                "content", page(all, Integer.parseInt(p[0]), Integer.parseInt(p[1])), "count", all.size()));
    }

    static Object bookmark(Req r) {
        JsonElement id = r.body.get("id");
        if (id == null || cards(r, c -> c.get("id").equals(id)).size() == 0) throw new Fail(404, "No such content");
        List<JsonObject> saved = items(r, "bookmark");
        saved.removeIf(b -> b.get("contentid").equals(id));
        // the app sends the flag as it was before the tap: a bookmarked card is being un-bookmarked
        if (!r.body.has("bookmarked") || !r.body.get("bookmarked").getAsBoolean()) add(r, "bookmark", json("contentid", id));
        return success("is_success", true);
    }

    static boolean upcoming(JsonObject w) {
        return w.get("schedule").getAsString().compareTo(time(System.currentTimeMillis(), "+0530")) > 0;
    }

    static boolean registered(Req r, JsonObject w) {
        for (JsonObject x : items(r, "webinar")) if (x.get("webinarid").equals(w.get("id"))) return true;
        return false;
    }

    static JsonObject pills(Req r, JsonObject w) {
        return json("text", upcoming(w) ? registered(r, w) ? "Registered" : "Upcoming" : "Past", "color", "#109199", "text_color", "#FFFFFF");
    }

    static JsonObject webinar(String id) {
        for (JsonElement e : CATALOGUE.getAsJsonArray("webinars")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().deepCopy();
        throw new Fail(404, "No such webinar");
    }

    static Object webinars(Req r) {
        JsonArray up = new JsonArray(), past = new JsonArray();
        for (JsonElement e : CATALOGUE.getAsJsonArray("webinars")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.add("nav_pills", pills(r, w));
            for (String k : new String[]{"profile", "description", "cta_details"}) w.remove(k);
            (upcoming(w) ? up : past).add(w);
        }
        return json("is_success", true, "banner_1", new JsonArray(), "upcoming", up, "past_events", past);
    }
}
