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

final class Account {

    static void routes(Map<String, Handler> t) {
        t.put("POST v1/onboarding/setprofileimageV2", r -> {
            String url = Health.uploads(r).get(0).getAsString();
            r.user().addProperty("image", url);
            return success("image", url);
        });
        t.put("POST v2/settings/savePrescriptions", r -> {
            JsonArray urls = Health.uploads(r);
            for (JsonElement u : urls) add(r, "record", json("record_type", "Prescription", "document_url", u, "image_url", u,
                    "file_name", u.getAsString().replaceAll(".*/", ""), "upload_time", time(System.currentTimeMillis(), "+0530")));
            return success("data", urls);
        });
        t.put("GET v2/settings/getoccupation", r -> json("option", content(r, "occupations")));
        // alert contacts: people told about the user's readings
        t.put("POST saveUserShare", r -> {
            for (JsonElement e : r.body.getAsJsonArray("userShareList")) {
                JsonObject c = e.getAsJsonObject();
                String phone = digits(c.get("phone").getAsString());
                if (phone.length() < 6 || c.get("name").getAsString().isBlank()) throw new Fail(400, "Please enter a name and a valid number");
                items(r, "contact").removeIf(x -> x.get("phone1").getAsString().equals(phone));
                add(r, "contact", json("name", c.get("name"), "phone1", phone, "userid", Long.parseLong(id(r.user()))));
            }
            return success();
        });
        t.put("GET fetchUserShareByUserId", r -> success("usershareList", Shop.copies(items(r, "contact"))));
        t.put("POST deleteUserShare", r -> {
            if (!items(r, "contact").removeIf(x -> x.get("phone1").getAsString().equals(digits(r.str("phone"))))) throw new Fail(404, "No such contact");
            return success();
        });
        // partner code (the old API; verifypartner answers the new one)
        t.put("GET getPartner", r -> {
            JsonObject u = r.user();
            String code = u.has("partnercode") ? u.get("partnercode").getAsString() : "";
            return code.isEmpty() ? json("err_msg", "No partner code added") : json("partner", code, "claimstatus", true);
        });
        t.put("POST savePartnerid", r -> {
            String code = r.str("partnerCode");
            for (JsonElement e : CATALOGUE.getAsJsonArray("partnerCodes")) {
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
            c.addProperty("availableRewards", Trek.points(id(r.user())));
            c.addProperty("availableCash", 0);
            return c;
        });
        t.put("GET referraldetails", r -> {
            JsonObject d = content(r, "refer").getAsJsonObject();
            d.addProperty("message", d.get("message").getAsString() + " Use my code " + id(r.user()) + ".");
            return json("status", "success", "data", d);
        });
        t.put("GET v1/shop/getcoupons", r -> success("coupons", content(r, "coupons")));
        // care program
        t.put("GET v1/care/home", Account::careHome);
        t.put("GET v1/care/availabledates", r -> {
            agent(r, r.query.getOrDefault("agentid", ""));
            JsonArray dates = new JsonArray();
            for (int d = 1; d <= 5; d++) dates.add(time(System.currentTimeMillis() + d * 86_400_000L, "+0530").substring(0, 10));
            return json("is_success", true, "data", json("available_dates", dates));
        });
        t.put("GET v1/care/agentslots", r -> {
            JsonObject a = agent(r, r.query.getOrDefault("agentid", ""));
            String date = r.query.getOrDefault("date", "");
            JsonArray free = new JsonArray();
            for (JsonElement s : CATALOGUE.getAsJsonObject("care").getAsJsonArray("slots")) if (booked(a, date, s.getAsString()) == null) free.add(s);
            return json("is_success", true, "data", json("date", date, "slots", free));
        });
        t.put("POST v1/care/saveschedule", r -> {
            JsonObject a = agent(r, r.str("agentid"));
            if (!CATALOGUE.getAsJsonObject("care").getAsJsonArray("slots").contains(r.body.get("slot"))) throw new Fail(400, "Please choose a slot");
            if (booked(a, r.str("date"), r.str("slot")) != null) return json("is_success", true, "data", json("booking", new JsonObject(), "slot_booked", true));
            JsonObject b = add(r, "care", json("agentid", a.get("id"), "date", r.str("date"), "slot", r.str("slot")));
            list(items, "carebooked").add(b);
            return json("is_success", true, "data", json("booking", b.deepCopy(), "slot_booked", false));
        });
        t.put("POST v1/care/rateagent", r -> {
            find(items(r, "care"), r.str("eventid")).addProperty("rating", r.str("rating"));
            return json("is_success", true, "message", "Thank you for rating");
        });
    }

    static JsonArray ledger(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject x : items(r, "done")) out.add(json("activity", x.get("title"), "amount", x.get("rewards").getAsString(), "created", x.get("date"),
                "entry", "credit", "reference", x.get("id").getAsString()));
        return out;
    }

    static JsonObject agent(Req r, String id) {
        r.user();
        for (JsonElement e : CATALOGUE.getAsJsonObject("care").getAsJsonArray("agents")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Fail(404, "No such care agent");
    }

    static JsonObject booked(JsonObject agent, String date, String slot) {
        for (JsonObject b : list(items, "carebooked")) {
            if (b.get("agentid").equals(agent.get("id")) && b.get("date").getAsString().equals(date) && b.get("slot").getAsString().equals(slot)) return b;
        }
        return null;
    }

    static Object careHome(Req r) {
        JsonObject d = content(r, "care").getAsJsonObject().getAsJsonObject("home");
        JsonArray upcoming = new JsonArray();
        List<JsonObject> mine = items(r, "care");
        for (JsonObject b : mine) {
            JsonObject a = agent(r, b.get("agentid").getAsString());
            upcoming.add(json("agent_type", a.get("agent_type"), "cta_action", "", "cta_text", "", "description", b.get("date").getAsString() + " " + b.get("slot").getAsString(),
                    "event_id", b.get("id"), "title", "Call with " + a.get("name").getAsString(), "type", "call"));
        }
        d.add("upcoming", upcoming);
        JsonArray team = new JsonArray();
        for (JsonElement e : CATALOGUE.getAsJsonObject("care").getAsJsonArray("agents")) team.add(e.deepCopy());
        d.add("care_team", team);
        return json("data", d);
    }
}
