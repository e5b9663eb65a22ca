// Part of the stand-in for the app's backend (see StubServer): the settings side - profile photo
// and prescriptions, occupations, alert contacts, partner code, help and support (call numbers,
// call-back, report a problem), rewards and cashback (wallet, ledgers, refer), and the care
// program (care home, agent dates and slots, booking, rating). Fixed content comes from
// catalogue.json; what the user saves is kept in State.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Monitor.*;
import static stubserver.State.*;

/**
 * Registers the settings-side request handlers into a table keyed by method and path, each one a
 * lambda that reads the request through Req and returns a JSON body, or throws Fail with a status
 * and a message. User data is read and written through items(r, kind) and add, and fixed texts
 * come from CATALOGUE or content. The helper methods below the table are shared between handlers:
 * subscriptionOrder, subscriptionProduct and validTill feed both the subscription strip and the
 * care home. Care bookings are written twice, to the user's "care" items and to list(items,
 * "carebooked"), and booked() checks slots only against the second.
 */
final class Account {

    static void routes(Map<String, Handler> t) {
        t.put("POST v1/onboarding/setprofileimageV2", r -> {
            // Only the first uploaded URL becomes the profile image.
            String url = Health.uploads(r).get(0).getAsString();
            r.user().addProperty("image", url);
            return success("image", url);
        });
        t.put("POST v2/settings/savePrescriptions", r -> {
            JsonArray urls = Health.uploads(r);
            // The greedy pattern strips everything up to the last slash, so "up/scan/p1.jpg" gives
            // the file name "p1.jpg".
            for (JsonElement u : urls) add(r, "record", json("record_type", "Prescription", "document_url", u, "image_url", u,
                    "file_name", u.getAsString().replaceAll(".*/", ""), "upload_time", time(System.currentTimeMillis(), "+0530")));
            return success("prescriptions", urls);
        });
        t.put("GET v2/settings/getoccupation", r -> json("option", content(r, "occupations")));
        // alert contacts: people told about the user's readings
        t.put("POST saveUserShare", r -> {
            // Contacts are checked and saved one by one, so a bad entry fails the request after
            // the entries before it are already stored.
            for (JsonElement e : r.body.getAsJsonArray("userShareList")) {
                JsonObject c = e.getAsJsonObject();
                String phone = digits(c.get("phone").getAsString());
                // The phone is compared after digits() keeps only its digits, so a number with
                // fewer than six digits, or a blank name, is rejected.
                if (phone.length() < 6 || c.get("name").getAsString().isBlank()) throw new Fail(400, "Please enter a name and a valid number");
                // A contact with the same phone replaces the old one instead of adding a
                // duplicate.
                items(r, "contact").removeIf(x -> x.get("phone1").getAsString().equals(phone));
                add(r, "contact", json("name", c.get("name"), "phone1", phone, "userid", Long.parseLong(id(r.user()))));
            }
            return success();
        });
        t.put("GET fetchUserShareByUserId", r -> success("usershareList", Shop.copies(items(r, "contact"))));
        t.put("POST deleteUserShare", r -> {
            // removeIf returns false when no contact matched, which becomes a 404. The phone given
            // is reduced to digits first, so it matches the stored form.
            if (!items(r, "contact").removeIf(x -> x.get("phone1").getAsString().equals(digits(r.str("phone"))))) throw new Fail(404, "No such contact");
            return success();
        });
        // partner code (the old API; verifypartner answers the new one)
        t.put("GET getPartner", r -> {
            JsonObject u = r.user();
            // A missing code and an empty code both count as no partner code.
            String code = u.has("partnercode") ? u.get("partnercode").getAsString() : "";
            return code.isEmpty() ? json("err_msg", "No partner code added") : json("partner", code, "claimstatus", true);
        });
        t.put("POST savePartnerid", r -> {
            String code = r.str("partnerCode");
            for (JsonElement e : CATALOGUE.getAsJsonArray("partnerCodes")) {
                // The match ignores case, but the catalogue's spelling is what gets stored. An
                // unknown code is answered with err_msg in a normal reply, not with a Fail.
                if (e.getAsString().equalsIgnoreCase(code)) {
                    r.user().addProperty("partnercode", e.getAsString());
                    return json("messege", "Partner code saved");
                }
            }
            return json("err_msg", "Invalid partner code");
        });
        // help and support
        t.put("GET v3/settings/gethome", r -> content(r, "support"));
        t.put("GET ws/v2/getRequestCallback", r -> content(r, "callbackReasons"));
        t.put("POST saveordercallback", r -> {
            if (r.str("ordertype").isEmpty()) throw new Fail(400, "Please choose a reason");
            // Stores an independent copy of the request body as the call-back record.
            add(r, "callback", r.body.deepCopy());
            return success("success", true);
        });
        t.put("POST v1/settings/savefeedBack", r -> {
            if (r.str("summary").isEmpty()) throw new Fail(400, "Please describe the problem");
            add(r, "problem", r.body.deepCopy());
            return success();
        });
        // rewards, cashback, refer and earn
        t.put("GET getWallet", r -> success("total_beato", Trek.points(id(r.user()))));
        t.put("GET getBeatoRewardsLedger", r -> success("ledger", ledger(r)));
        t.put("GET getBeatoCashbackLedger", r -> { r.user(); return success("ledger", new JsonArray()); });
        t.put("GET rewardsCashbackconstants", r -> {
            JsonObject c = content(r, "rewardTexts").getAsJsonObject();
            // Available rewards come from the same Trek.points total as getWallet, and cash is
            // fixed at 0, in line with the empty cashback ledger.
            c.addProperty("availableRewards", Trek.points(id(r.user())));
            c.addProperty("availableCash", 0);
            return c;
        });
        t.put("GET referraldetails", r -> {
            JsonObject d = content(r, "refer").getAsJsonObject();
            // The user's id is appended as the referral code.
            d.addProperty("message", d.get("message").getAsString() + " Use my code " + id(r.user()) + ".");
            return json("status", "success", "data", d);
        });
        t.put("GET v1/shop/getcoupons", r -> success("coupons", content(r, "coupons")));
        t.put("GET v3/settings/getrewardsdata", Account::profileRewards);
        // help screens: demo videos, set-up guides, the health coach
        t.put("POST v2/settings/getdemovideos", r -> json("data", content(r, "demoVideos")));
        t.put("POST v1/settings/getsetupguides", r -> success("data", content(r, "setupGuides")));
        t.put("GET v3/coach/gethome", r -> json("phone", content(r, "support").getAsJsonObject().get("phone_healthcoach"), "ctaText", "Call your health coach"));
        // fitness trackers: Fitbit and Polar are linked on their own sites (not served here), Google Fit in the app
        t.put("GET healthtracker/check", r -> json("fitbit", tracker(r.user(), "fitbit"), "polar", tracker(r.user(), "polar")));
        // JsonObject.remove returns the removed element or null, so the reply tells whether the
        // tracker was linked at all.
        t.put("GET fitbit/deactivate", r -> json("message", r.user().remove("fitbit") != null ? "deactivated" : "not connected"));
        t.put("GET polar/deactivate", r -> json("message", r.user().remove("polar") != null ? "deactivated" : "not connected"));
        t.put("POST saveroutinestatus", r -> {
            for (JsonElement e : r.body.getAsJsonArray("data")) {
                JsonObject day = e.getAsJsonObject();
                // Keeps one entry per date and device: a day sent again for the same device
                // replaces the earlier entry.
                items(r, "routine").removeIf(x -> x.get("date").equals(day.get("date")) && x.get("device").getAsString().equals(r.str("device")));
                add(r, "routine", json("date", day.get("date"), "steps", day.get("steps"), "calories", day.get("calories"), "device", r.str("device")));
            }
            return success();
        });
        // subscription (the care program plan, bought as a shop product)
        t.put("GET mySubscription2", r -> {
            JsonObject o = subscriptionOrder(r);
            // An order still awaiting payment counts as no subscription here, unlike the strip
            // built by subscription(), which shows it as pending.
            if (o == null || o.get("status").getAsString().equals("Payment pending")) throw new Fail(404, "No active subscription");
            JsonObject c = CATALOGUE.getAsJsonObject("subscription"), u = r.user();
            return json("data", json("subcription_plan", json("plan_download", false, "plan_download_text", "", "plan_download_url", "",
                    "plan_type", subscriptionProduct(o).get("productname"), "plan_expiry_date", validTill(o), "plan_image", c.get("plan_image"),
                    "name", u.get("fname"), "btn_upgrade", false, "btn_deactivate", true, "orderid", o.get("id"),
                    "deactivate_options", CATALOGUE.get("deactivateOptions")), "offers", c.get("offers")));
        });
        // care program
        t.put("GET v1/care/home", Account::careHome);
        t.put("GET v1/care/availabledates", r -> {
            agent(r, r.query.getOrDefault("agentid", ""));
            JsonArray dates = new JsonArray();
            // Offers the next five days, starting tomorrow (d days of 86,400,000 ms each), and
            // keeps the first ten characters of each formatted time.
            for (int d = 1; d <= 5; d++) dates.add(time(System.currentTimeMillis() + d * 86_400_000L, "+0530").substring(0, 10));
            return json("is_success", true, "data", json("available_dates", dates));
        });
        t.put("GET v1/care/agentslots", r -> {
            JsonObject a = agent(r, r.query.getOrDefault("agentid", ""));
            String date = r.query.getOrDefault("date", "");
            JsonArray free = new JsonArray();
            // A slot is free when no entry in carebooked has the same agent, date and slot.
            for (JsonElement s : CATALOGUE.getAsJsonObject("care").getAsJsonArray("slots")) if (booked(a, date, s.getAsString()) == null) free.add(s);
            return json("is_success", true, "data", json("date", date, "slots", free));
        });
        t.put("POST v1/care/saveschedule", r -> {
            JsonObject a = agent(r, r.str("agentid"));
            // The slot must be one of the catalogue's slot elements, compared as JSON values.
            if (!CATALOGUE.getAsJsonObject("care").getAsJsonArray("slots").contains(r.body.get("slot"))) throw new Fail(400, "Please choose a slot");
            // A slot that is already taken is not an error: the reply has an empty booking and
            // slot_booked true, and nothing is stored.
            if (booked(a, r.str("date"), r.str("slot")) != null) return json("is_success", true, "data", json("booking", new JsonObject(), "slot_booked", true));
            // The booking goes into the user's care items, which careHome and rateagent read, and
            // also into carebooked so that booked() sees it. The reply carries a copy, not the
            // stored object.
            JsonObject b = add(r, "care", json("agentid", a.get("id"), "date", r.str("date"), "slot", r.str("slot")));
            list(items, "carebooked").add(b);
            return json("is_success", true, "data", json("booking", b.deepCopy(), "slot_booked", false));
        });
        t.put("POST v1/care/rateagent", r -> {
            // The event id is the booking id that careHome sends as event_id, and the rating is
            // stored as a string.
            find(items(r, "care"), r.str("eventid")).addProperty("rating", r.str("rating"));
            return json("is_success", true, "message", "Thank you for rating");
        });
    }

    static String tracker(JsonObject u, String name) {
        return u.has(name) ? "connected" : "not connected";
    }

    /** The rewards for each profile detail: shown while the user has not given it yet. */
    static Object profileRewards(Req r) {
        // Each reward is shown until its source is given. The source "profile" needs profile
        // completion at 100. "items:kind" needs at least one item of that kind, since substring(6)
        // drops the prefix. Any other source names a user field that must exist and must not match
        // "0?", so both "" and "0" count as not given.
        JsonObject u = r.user(), out = new JsonObject(), rewards = CATALOGUE.getAsJsonObject("profileRewards");
        for (String field : rewards.keySet()) {
            String source = rewards.getAsJsonObject(field).get("source").getAsString();
            boolean given = source.equals("profile") ? State.profileCompletion(u) == 100
                    : source.startsWith("items:") ? !items(r, source.substring(6)).isEmpty()
                    : u.has(source) && !u.get(source).getAsString().matches("0?");
            // The points element is appended after "+", so points 50 gives "+50".
            out.add(field, json("rewardshow", !given, "rewardvalue", "+" + rewards.getAsJsonObject(field).get("points"), "new_user", true));
        }
        return out;
    }

    /** The points of the profile rewards still shown (not given yet). */
    static int pointsOpen(Req r) {
        JsonObject shown = (JsonObject) profileRewards(r);
        int open = 0;
        // Adds up the catalogue points of every reward still shown: two open rewards worth 50 and
        // 20 give 70.
        for (String field : shown.keySet()) if (shown.getAsJsonObject(field).get("rewardshow").getAsBoolean())
            open += CATALOGUE.getAsJsonObject("profileRewards").getAsJsonObject(field).get("points").getAsInt();
        return open;
    }

    /** Credits the points a profile update earned to the user's rewards (wallet and ledger); returns them. */
    static int reward(Req r, int points) {
        // Zero or negative points add no ledger entry but are still returned.
        if (points > 0) add(r, "done", json("tag", "profile", "title", "Profile details", "icon", "", "rewards", points, "date", Trek.today()));
        return points;
    }

    /** The user's latest order holding a subscription product, not cancelled, or null. */
    static JsonObject subscriptionOrder(Req r) {
        JsonObject found = null;
        // Walks all orders and keeps the last match, so the latest order in list order wins.
        for (JsonObject o : items(r, "order")) if (!o.get("status").getAsString().equals("Cancelled") && subscriptionProduct(o) != null) found = o;
        return found;
    }

    static JsonObject subscriptionProduct(JsonObject order) {
        for (JsonElement l : order.getAsJsonArray("lines")) {
            // The first line whose product is marked as a subscription decides the product.
            JsonObject p = State.product(l.getAsJsonObject().get("productid").getAsInt());
            if (p.get("isSubscription").getAsBoolean()) return p;
        }
        return null;
    }

    /** The day a paid plan ends: its order's day plus the plan's months ("3 months"). */
    static String validTill(JsonObject order) {
        // The order's created value is read as an ISO date from its first ten characters.
        java.time.LocalDate from = java.time.LocalDate.parse(order.get("created").getAsString().substring(0, 10));
        // The duration's leading number gives the months, so "3 months" adds 3.
        // LocalDate.plusMonths clamps a day past the target month's end to that month's last day.
        return from.plusMonths(Integer.parseInt(subscriptionProduct(order).get("duration").getAsString().split(" ")[0])).toString();
    }

    /** The settings tab's subscription strip: the plan paid for, one awaiting payment, or the offer to join. */
    static JsonObject subscription(Req r) {
        JsonObject o = subscriptionOrder(r), c = CATALOGUE.getAsJsonObject("subscription");
        // With no order, plan_expiry carries the catalogue's join text instead of a date.
        if (o == null) return json("is_subscribed", false, "plan_name", c.get("plan_name"), "plan_expiry", c.get("join_text"), "cta_care_url", c.get("cta_care_url"));
        // A pending order shows its product name but is_subscribed false and "Payment pending" in
        // place of the end date.
        boolean pending = o.get("status").getAsString().equals("Payment pending");
        return json("is_subscribed", !pending, "plan_name", subscriptionProduct(o).get("productname"),
                "plan_expiry", pending ? "Payment pending" : "Valid till " + validTill(o), "cta_care_url", c.get("cta_care_url"));
    }

    static JsonArray ledger(Req r) {
        JsonArray out = new JsonArray();
        // Each "done" entry becomes a credit line, with the reward points as a string and the
        // entry id as its reference.
        for (JsonObject x : items(r, "done")) out.add(json("activity", x.get("title"), "amount", x.get("rewards").getAsString(), "created", x.get("date"),
                "entry", "credit", "reference", x.get("id").getAsString()));
        return out;
    }

    static JsonObject agent(Req r, String id) {
        r.user();
        // The id is compared as a string against each catalogue agent. An empty id, as a missing
        // query parameter gives, matches none and ends in the 404 below.
        for (JsonElement e : CATALOGUE.getAsJsonObject("care").getAsJsonArray("agents")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "No such care agent");
    }

    static JsonObject booked(JsonObject agent, String date, String slot) {
        // Searches every entry in carebooked, not only the requesting user's care items.
        for (JsonObject b : list(items, "carebooked")) {
            if (b.get("agentid").equals(agent.get("id")) && b.get("date").getAsString().equals(date) && b.get("slot").getAsString().equals(slot)) return b;
        }
        return null;
    }

    static Object careHome(Req r) {
        // The plan block reuses subscription(), so a pending plan shows as "Not active" with
        // "Payment pending" as its end date.
        JsonObject d = content(r, "care").getAsJsonObject().getAsJsonObject("home"), plan = subscription(r);
        d.add("plan_details", json("plan", plan.get("plan_name"), "plan_status", plan.get("is_subscribed").getAsBoolean() ? "Active" : "Not active",
                "valid_until", plan.get("plan_expiry")));
        JsonArray upcoming = new JsonArray();
        List<JsonObject> mine = items(r, "care");
        for (JsonObject b : mine) {
            // Each booking's agent is looked up again, so a booking whose agent id is no longer in
            // the catalogue makes agent() throw and the whole care home fail with a 404.
            JsonObject a = agent(r, b.get("agentid").getAsString());
            upcoming.add(json("agent_type", a.get("agent_type"), "cta_action", "", "cta_text", "", "description", b.get("date").getAsString() + " " + b.get("slot").getAsString(),
                    "event_id", b.get("id"), "title", "Call with " + a.get("name").getAsString(), "type", "call"));
        }
        d.add("upcoming", upcoming);
        JsonArray team = new JsonArray();
        for (JsonElement e : CATALOGUE.getAsJsonObject("care").getAsJsonArray("agents")) {
            // Copies each catalogue agent before setting type, so the catalogue entry itself is
            // left unchanged.
            JsonObject member = e.getAsJsonObject().deepCopy();
            // Every agent is "locked" unless is_subscribed is true.
            member.addProperty("type", plan.get("is_subscribed").getAsBoolean() ? "unlocked" : "locked");
            team.add(member);
        }
        d.add("care_team", team);
        return json("data", d);
    }
}
