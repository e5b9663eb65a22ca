// Part of the stand-in for the app's backend (see StubServer): the server's state in memory, made
// only from what the app sends (users, OTPs, auth codes, tokens, readings, onboarding choices,
// events), and the handlers that answer from it. Content the app only reads comes from
// catalogue.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

final class State {

    static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    static final JsonObject CATALOGUE = JsonParser.parseReader(new InputStreamReader(
            State.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    static final SecureRandom RANDOM = new SecureRandom();

    static long nextId;
    static Map<String, JsonObject> users;          // userid -> profile, in UserModel's keys
    static Map<String, String> otps;               // phone -> OTP last sent to it
    static Map<String, String> authCodes;          // auth code -> userid
    static Map<String, String[]> tokens;           // access token -> {userid, secret key, expiry ms}
    static Map<String, String> refreshTokens;      // refresh token -> userid
    static Map<String, List<JsonObject>> readings; // userid -> blood-glucose readings, oldest first
    static Map<String, String> paths;              // userid -> onboarding path key chosen
    static Map<String, List<JsonObject>> carts;    // userid -> cart lines {productid, quantity}
    static Map<String, List<JsonObject>> logs;     // kind -> bodies (onboarding logs, caregivers, events)
    static Map<String, List<JsonObject>> items;    // "kind:userid" -> what the user saved (Monitor.items)
    static Map<String, byte[]> files;              // "id/filename" -> an uploaded file
    static java.util.Set<String> paid;             // payment ids a test confirmed at the gateway
    static boolean paymentFallback;                // a test asked checkout to send fallback (PaymentActivity)
    static boolean paytmPartner;                   // a test asked checkout to offer the Paytm partner (paymt)

    static {
        reset();
    }

    static synchronized void reset() {
        nextId = 1001;
        users = new LinkedHashMap<>();
        otps = new HashMap<>();
        authCodes = new HashMap<>();
        tokens = new HashMap<>();
        refreshTokens = new HashMap<>();
        readings = new HashMap<>();
        paths = new HashMap<>();
        carts = new HashMap<>();
        logs = new HashMap<>();
        items = new HashMap<>();
        files = new HashMap<>();
        paid = new java.util.HashSet<>();
        paymentFallback = false;
        paytmPartner = false;
        Monitor.refuse = null;
        Monitor.refuseReadings = false;
    }

    // ---- helpers ----

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static JsonObject success(Object... kv) {
        JsonObject o = json(kv);
        o.addProperty("message", "Success");
        return o;
    }

    static JsonElement cat(String key) {
        return CATALOGUE.get(key).deepCopy();
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** The time as the app writes it, in the zone it names ("+0530" as App.getGMTTime gives it). */
    static String time(long millis, String zone) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("GMT" + zone));
        return f.format(new Date(millis));
    }

    static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    static JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (digits(u.get("phone").getAsString()).equals(digits(phone))) return u;
        return null;
    }

    static String id(JsonObject user) {
        return user.get("userid").getAsString();
    }

    static List<JsonObject> list(Map<String, List<JsonObject>> map, String key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static String authCode(JsonObject user) {
        String code = random(12);
        authCodes.put(code, id(user));
        return code;
    }

    /** The user a request's Authorization header names, or a 401 the app answers by refreshing. */
    static JsonObject auth(String authorization, String secretKey) {
        JsonObject user = null;
        if (authorization.startsWith("Bearer ")) {
            String[] t = tokens.get(authorization.substring(7).trim());
            if (t != null && t[1].equals(secretKey) && Long.parseLong(t[2]) > System.currentTimeMillis()) user = users.get(t[0]);
        } else if (authorization.startsWith("Basic ")) {
            String[] p = {""};
            try {
                p = new String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            } catch (IllegalArgumentException ignored) {
            }
            user = users.get(p[0]);
            if (user != null && (p.length < 2 || !digits(p[1]).equals(digits(user.get("phone").getAsString())))) user = null;
        }
        if (user == null) throw new Fail(401, "Unauthorized");
        return user;
    }

    static void expireTokens() {
        for (String[] t : tokens.values()) t[2] = "0";
    }

    static String otpFor(String phone) {
        return otps.get(digits(phone));
    }

    static JsonObject sms(String phone) {
        String otp = otpFor(phone);
        if (otp == null) throw new Fail(404, "No message sent to this number");
        return json("phone", phone, "text", "<#> " + otp + " is your OTP to sign in.", "otp", otp);
    }

    static int profileCompletion(JsonObject u) {
        String[] keys = {"fname", "lname", "email", "image", "gender", "diabetestype", "height", "weight", "yob"};
        int filled = 0;
        for (String k : keys) {
            String v = u.get(k).getAsString();
            if (!v.isEmpty() && !v.equals("0")) filled++;
        }
        return filled * 100 / keys.length;
    }

    static void setName(JsonObject u, String name) {
        if (name.isEmpty()) throw new Fail(400, "Please enter your name");
        String[] n = name.split("\\s+", 2);
        u.addProperty("fname", n[0]);
        u.addProperty("lname", n.length > 1 ? n[1] : "");
    }

    // ---- start, sign-in, registration ----

    static Object loadSplash(Req r) {
        list(logs, "loadsplash").add(r.body);
        return success();
    }

    /** The phone number the request sends, refused unless it is all digits, at least six. */
    static String validPhone(Req r) {
        String phone = digits(r.str("phone"));
        if (phone.length() < 6 || !phone.equals(r.str("phone"))) throw new Fail(400, "Please enter a valid mobile number");
        return phone;
    }

    /** Refuses otp unless it is the code last sent to phone. */
    static void checkOtp(String phone, String otp) {
        if (otps.get(phone) == null || !otps.get(phone).equals(otp)) throw new Fail(400, "Invalid OTP");
    }

    static Object generateOtp(Req r) {
        String phone = validPhone(r);
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(phone, otp);
        return success("IsNewUser", byPhone(phone) == null);
    }

    static Object validateOtp(Req r) {
        String phone = digits(r.str("phone"));
        checkOtp(phone, r.str("otp"));
        JsonObject user = byPhone(phone);
        // A new number keeps its OTP: createuser sends it again with the registration details.
        if (user == null) return success("action", "createuser", "phone", phone);
        otps.remove(phone);
        // A record that lacks what the app's update check reads (UtilsNew.showUpdateScreen: first
        // name, gender, year of birth) is sent to the update form.
        boolean incomplete = user.get("fname").getAsString().isEmpty() || user.get("gender").getAsString().isEmpty()
                || user.get("yob").getAsInt() == 0;
        return success("action", incomplete ? "updateuser" : "getuser", "userid", id(user), "phone", user.get("phone"), "authcode", authCode(user));
    }

    static Object createUser(Req r) {
        String phone = digits(r.str("phone"));
        checkOtp(phone, r.str("otp"));
        if (byPhone(phone) != null) throw new Fail(400, "This mobile number is already registered");
        JsonObject u = json("phone", phone, "isdcode", r.str("isdcode"),
                "email", r.str("email"), "image", "", "gender", r.str("gender"), "diabetestype", r.str("diabetestype"),
                "height", 0, "weight", 0, "yob", r.str("yob").isEmpty() ? 0 : Integer.parseInt(r.str("yob")),
                "locale", r.str("locale"), "segment", "", "partnercode", r.str("partnercode"));
        setName(u, r.str("name"));
        u.addProperty("userid", String.valueOf(nextId++));
        otps.remove(phone);
        users.put(id(u), u);
        return success("action", "getuser", "userid", id(u), "phone", phone, "authcode", authCode(u));
    }

    // The older sign-in (LoginActivity, VerifyOTPActivity) uses the same OTP store: the OTP goes by SMS
    // only; verifying keeps it for getOrCreateUser, where the app sends it as the MOBILE profile's password.
    static Object getOrRequestOtp(Req r) {
        String phone = validPhone(r);
        otps.computeIfAbsent(phone, p -> String.format("%06d", RANDOM.nextInt(1_000_000)));
        return json("phone", phone, "isdcode", r.str("isdcode"), "otp", "");
    }

    static Object verifyOtpV2(Req r) {
        String phone = digits(r.str("phone"));
        checkOtp(phone, r.str("otp"));
        return json("phone", phone, "isdcode", r.str("isdcode"), "otp", r.str("otp"));
    }

    /** Signs in the number's user, or makes a record for a new number; answers the older app's User and UserInformation. */
    static Object getOrCreateUser(Req r) {
        JsonObject profile = r.body.getAsJsonObject("userProfile");
        String phone = digits(profile.get("profileId").getAsString());
        checkOtp(phone, profile.get("password").getAsString());
        otps.remove(phone);
        JsonObject u = byPhone(phone);
        if (u == null) {
            u = json("phone", phone, "isdcode", r.body.getAsJsonObject("user").get("isdcode").getAsString(), "email", "", "image", "", "gender", "",
                    "diabetestype", "", "height", 0, "weight", 0, "yob", 0, "locale", "", "segment", "", "partnercode", "", "fname", "", "lname", "",
                    "userid", String.valueOf(nextId++));
            users.put(id(u), u);
        }
        String gender = u.get("gender").getAsString().toUpperCase(); // UserInformation's Gender: MALE or FEMALE
        long userid = Long.parseLong(id(u));
        return json("user", json("id", userid, "fname", u.get("fname"), "lname", u.get("lname"), "email", u.get("email"), "phone", u.get("phone"),
                "isdcode", u.get("isdcode"), "locale", u.get("locale"), "imageUrl", u.get("image"), "activeProfile", json("profileType", "MOBILE", "profileId", u.get("phone"))),
                "userInformation", json("userid", userid, "yob", u.get("yob"), "height", u.get("height"), "weight", u.get("weight"),
                        "gender", gender.matches("MALE|FEMALE") ? gender : null));
    }

    static Object onboardingLog(Req r) {
        if (r.str("phone").isEmpty()) throw new Fail(400, "Phone number is required");
        list(logs, r.path).add(r.body);
        return success();
    }

    static Object generateToken(Req r) {
        String userid;
        if (r.str("granttype").equals("authorization_code")) {
            userid = authCodes.remove(r.str("authcode"));
            if (userid == null) throw new Fail(400, "Invalid authorization code");
        } else {
            userid = refreshTokens.get(r.str("refreshtoken"));
            if (userid == null) throw new Fail(400, "Invalid refresh token").with("logout", true);
        }
        String refresh = r.str("granttype").equals("token") ? r.str("refreshtoken") : random(24);
        refreshTokens.put(refresh, userid);
        String access = random(24), secret = random(16);
        long expiry = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
        tokens.put(access, new String[]{userid, secret, String.valueOf(expiry)});
        return success("accesstoken", access, "secretkey", secret, "expiry", time(expiry, ""), "refreshtoken", refresh);
    }

    static Object getUser(Req r) {
        JsonObject u = r.user().deepCopy();
        u.remove("partnercode");
        u.addProperty("authcode", authCode(r.user()));
        return u;
    }

    static Object updateUser(Req r) {
        JsonObject u = r.user();
        int open = Account.pointsOpen(r);
        if (r.body.has("name")) setName(u, r.str("name"));
        for (String k : new String[]{"email", "gender", "diabetestype", "locale", "partnercode", "occupation", "beendiabeticfor", "daily_activity", "bloodgroup"}) {
            if (r.body.has(k)) u.addProperty(k, r.str(k));
        }
        for (String k : new String[]{"yob", "height", "weight"}) {
            if (r.body.has(k)) u.addProperty(k, r.str(k).isEmpty() ? 0 : Integer.parseInt(r.str(k)));
        }
        if (r.body.has("profileImage") && !r.str("profileImage").isEmpty()) u.addProperty("image", r.str("profileImage"));
        return success("reward_count", Account.reward(r, open - Account.pointsOpen(r)));
    }

    static Object verifyPartner(Req r) {
        String code = r.query.getOrDefault("partnercode", "").trim();
        boolean known = false;
        for (JsonElement e : CATALOGUE.getAsJsonArray("partnerCodes")) known |= e.getAsString().equalsIgnoreCase(code);
        return success("isavailable", known);
    }

    static Object saveCaregiver(Req r) {
        JsonObject u = r.user();
        // The caregiver step's skip sends empty values: nothing to save.
        if (!r.str("name").isEmpty()) list(logs, "caregiver:" + id(u)).add(r.body);
        return success();
    }

    static Object initialSetup(Req r) {
        JsonObject u = r.user();
        return json("onboarding", json("openPathActivity", !paths.containsKey(id(u)),
                "openPathSplash", CATALOGUE.getAsJsonObject("settings").get("openPathSplash")));
    }

    static Object paths(Req r) {
        r.user();
        return success("data", cat("paths"));
    }

    static Object pathDetails(Req r) {
        JsonObject u = r.user();
        JsonElement details = CATALOGUE.getAsJsonObject("pathDetails").get(r.tail);
        if (details == null) throw new Fail(404, "No such path");
        paths.put(id(u), r.tail);
        return success("data", details.deepCopy());
    }

    // ---- home tabs ----

    static Object homeTabs(Req r) {
        r.user();
        return success("data", cat("homeTabs"));
    }

    static JsonObject latestReading(JsonObject u) {
        List<JsonObject> list = list(readings, id(u));
        JsonObject last = null;
        for (JsonObject x : list) if (last == null || x.get("apptime").getAsLong() >= last.get("apptime").getAsLong()) last = x;
        return last;
    }

    static Object homeDetails(Req r) {
        JsonObject u = r.user();
        list(logs, "gethomedetails").add(r.body);
        JsonObject home = cat("home").getAsJsonObject();
        JsonObject info = home.getAsJsonObject("generalinfo");
        info.addProperty("isNew", list(readings, id(u)).isEmpty());
        info.addProperty("hasChildProfile", false);
        info.addProperty("isParent", true);
        info.addProperty("cartqty", cartTotals(u)[0]);
        info.addProperty("addressid", 0);
        info.addProperty("profilecompletionpercent", profileCompletion(u));
        info.addProperty("isenrolledincareprogram", false);
        info.addProperty("isSubscribed", false);
        info.addProperty("subscriptionPlan", "");
        JsonObject readingsOut = new JsonObject();
        JsonObject bg = latestReading(u);
        if (bg != null) {
            int value = bg.get("reading").getAsInt();
            JsonObject limits = CATALOGUE.getAsJsonObject("settings").getAsJsonObject("bgRange");
            String status = value < limits.get("low").getAsInt() ? "low" : value > limits.get("high").getAsInt() ? "high" : "normal";
            JsonElement activity = CATALOGUE.getAsJsonObject("readingActivities").get(bg.get("readingdevice").getAsString());
            readingsOut = json("bg", json("id", bg.get("id"), "readingtime", bg.get("readingtime"), "readingtype", bg.get("readingtype"),
                    "reading", value, "apptime", time(bg.get("apptime").getAsLong() * 1000, bg.get("timezone").getAsString()), "unit", "mg/dL", "readingstatus", status,
                    "devicenumber", bg.get("devicenumber"), "readingdevice", bg.get("readingdevice"),
                    "activityName", activity == null ? "com.lantalin.beato.ui.BloodManualActivity" : activity));
        }
        // weight and height as the user last saved them (0: none yet, the app then offers to add them)
        for (String kind : new String[]{"weight", "height"}) {
            List<JsonObject> saved = list(items, kind + ":" + id(u));
            JsonObject last = saved.isEmpty() ? null : saved.get(saved.size() - 1);
            JsonObject v = json("id", last == null ? 0 : last.get("id").getAsLong(), "reading", u.get(kind).getAsInt(),
                    "unit", kind.equals("weight") ? "kg" : "cm", "show" + kind, true);
            if (kind.equals("weight")) v.addProperty("apptime", last == null || !last.has("date") ? "" : last.get("date").getAsString());
            readingsOut.add(kind, v);
        }
        // estimated HbA1c from the mean of the user's readings (ADAG: (mean mg/dL + 46.7) / 28.7)
        if (bg != null) {
            double sum = 0;
            for (JsonObject x : list(readings, id(u))) sum += x.get("reading").getAsInt();
            double mean = sum / list(readings, id(u)).size();
            readingsOut.add("ehba1c", json("ehba1c", Math.round((mean + 46.7) / 28.7 * 10) / 10.0, "unit", "%"));
        }
        // the delivery card: the user's latest open order
        for (JsonObject o : list(items, "order:" + id(u))) {
            if (!o.get("status").getAsString().matches("Order placed|Shipped")) continue;
            JsonObject first = o.getAsJsonArray("lines").get(0).getAsJsonObject();
            int more = o.getAsJsonArray("lines").size() - 1;
            home.add("delivery", json("delivery_message", "Your order of " + first.get("name").getAsString() + (more > 0 ? " and " + more + " more" : ""),
                    "orderid", o.get("id").getAsLong(), "status", o.get("status"), "tracking", "https://track.app.example/" + o.get("id").getAsString()));
        }
        home.add("readings", readingsOut);
        JsonArray featured = new JsonArray();
        for (JsonElement p : CATALOGUE.getAsJsonArray("products")) if (p.getAsJsonObject().get("featured").getAsBoolean()) featured.add(Shop.rated(p));
        home.add("featuredproducts", featured);
        Trek.homeCard(home, r);
        return json("data", home);
    }

    static Object deviceVisibility(Req r) {
        r.user();
        return json("isSuccess", true, "message", "Success", "data", cat("deviceVisibility"));
    }

    static Object saveSugar(Req r) {
        JsonObject u = r.user();
        JsonArray saved = new JsonArray();
        if (!r.body.has("data")) throw new Fail(400, "No readings sent");
        for (JsonElement e : r.body.getAsJsonArray("data")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            if (!x.has("reading") || x.get("reading").getAsInt() <= 0) throw new Fail(400, "Please enter a valid reading");
            x.addProperty("id", nextId++);
            x.addProperty("userid", id(u));
            x.addProperty("timezone", r.str("timezone"));
            list(readings, id(u)).add(x);
            saved.add(x);
        }
        return success("data", saved);
    }

    static Object shopHome(Req r) {
        JsonObject u = r.user();
        JsonObject shop = cat("shop").getAsJsonObject();
        JsonObject data = shop.getAsJsonObject("data");
        for (String section : data.keySet()) {
            if (!data.get(section).isJsonObject() || !data.getAsJsonObject(section).has("productids")) continue;
            JsonObject s = data.getAsJsonObject(section);
            JsonArray items = new JsonArray();
            for (JsonElement id : s.remove("productids").getAsJsonArray()) items.add(product(id.getAsInt()));
            s.add(section.equals("flashsale") ? "products" : "data", items);
        }
        data.add("orderagain", json("title", "Order again", "viewAllClick", data.getAsJsonObject("recommended_products").get("viewAllClick"),
                "data", new JsonArray()));
        shop.add("categories", cat("categories"));
        data.add("categories", json("title", "Categories", "viewAllClick", new JsonObject(), "data", cat("categories")));
        shop.addProperty("cartqty", cartTotals(u)[0]);
        shop.addProperty("carttotal", cartTotals(u)[1]);
        shop.getAsJsonObject("cartPopup").addProperty("freeShipping",
                cartTotals(u)[1] >= CATALOGUE.getAsJsonObject("settings").get("freeShippingAbove").getAsInt());
        shop.addProperty("message", "Success");
        return shop;
    }

    /** {items, amount at the selling price} of the user's cart. */
    static int[] cartTotals(JsonObject u) {
        int qty = 0, total = 0;
        for (JsonObject line : list(carts, id(u))) {
            int q = line.get("quantity").getAsInt();
            qty += q;
            total += q * product(line.get("productid").getAsInt()).get("asp").getAsInt();
        }
        return new int[]{qty, total};
    }

    static JsonObject product(int productid) {
        JsonArray all = CATALOGUE.getAsJsonArray("products").deepCopy();
        all.addAll(CATALOGUE.getAsJsonArray("offerProducts"));
        for (JsonElement p : all) {
            if (p.getAsJsonObject().get("productid").getAsInt() == productid) return Shop.rated(p);
        }
        throw new IllegalStateException("catalogue.json: no product " + productid);
    }

    static Object learnHome(Req r) {
        r.user();
        JsonObject learn = cat("learn").getAsJsonObject();
        learn.addProperty("is_success", true);
        return learn;
    }

    static Object settings(Req r) {
        JsonObject u = r.user();
        JsonObject s = cat("settingsTab").getAsJsonObject();
        s.add("subscription", Account.subscription(r));
        s.addProperty("profilecompletionpercent", profileCompletion(u));
        JsonArray profiles = new JsonArray();
        for (JsonObject p : users.values()) if (Monitor.account(p).equals(Monitor.account(u)))
            profiles.add(json("id", Long.parseLong(id(p)), "account_type", p.has("parent") ? "linked" : "primary", "phone", p.get("phone"),
                    "profile_name", (p.get("fname").getAsString() + " " + p.get("lname").getAsString()).trim(), "profile_img", p.get("image")));
        s.add("profiles", profiles);
        return s;
    }

    static Object saveLocation(Req r) {
        list(logs, "location:" + id(r.user())).add(r.body);
        return success();
    }

    static Object logEvent(Req r) {
        list(logs, "events").add(r.body);
        return success();
    }

    /** The audio-jack meter's errors the app reports (GlucoLogErrorApi), kept with the user. */
    static Object logError(Req r) {
        if (r.str("error").isEmpty()) throw new Fail(400, "No error sent");
        list(items, "metererror:" + id(r.user())).add(r.body);
        return success();
    }

    // ---- Branch links ----

    static final String BRANCH_HOST = "branch.example";  // stands for the Branch SDK's api2.branch.io
    static final String LINK_HOST = "link.app.example";  // the app's Branch link domain (the manifest's link filter)

    /** A Branch session start: the app's link it was opened with (android_app_link_url) gives the link's
     *  data, its query parameters, as Branch answers a long link; any other start opens no link. */
    static Object branchOpen(Req r) {
        String link = r.str("android_app_link_url");
        JsonObject data = json("+clicked_branch_link", false, "+is_first_session", r.path.endsWith("install"));
        java.net.URI uri = link.isEmpty() ? null : java.net.URI.create(link);
        if (uri != null && LINK_HOST.equals(uri.getHost())) {
            data = json("+clicked_branch_link", true, "+is_first_session", r.path.endsWith("install"), "~referring_link", link);
            if (uri.getRawQuery() != null) for (String kv : uri.getRawQuery().split("&")) {
                String[] p = kv.split("=", 2);
                data.addProperty(java.net.URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? java.net.URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }
        return json("session_id", random(8), "identity_id", random(8), "device_fingerprint_id", random(8), "link", link, "data", data.toString());
    }

    // ---- pictures ----

    static byte[] placeholder;

    /** The one plain picture that stands for every image URL the server hands out (catalogue.json, the code's icons). */
    static Object placeholder(Req r) {
        if (placeholder == null) try (java.io.InputStream in = State.class.getResourceAsStream("placeholder.png")) {
            placeholder = in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return placeholder;
    }

    /** A file an upload stored (Health.uploads: https://files.app.example/records/ID/NAME), as it was sent. */
    static Object uploadedFile(Req r) {
        byte[] file = files.get(r.tail);
        if (file == null) throw new Fail(404, "No such file");
        return file;
    }

    /** The photo of the user with this name (getprofileimage.php?name=...), or the placeholder when none is saved. */
    static Object profileImage(Req r) {
        String name = r.query.getOrDefault("name", "").trim();
        for (JsonObject u : users.values()) {
            String full = (u.get("fname").getAsString() + " " + u.get("lname").getAsString()).trim();
            byte[] photo = files.get(u.get("image").getAsString().replaceAll("^.*/records/", ""));
            if ((name.equalsIgnoreCase(full) || name.equalsIgnoreCase(u.get("fname").getAsString())) && photo != null) return photo;
        }
        return placeholder(r);
    }

    static Object webengageAttributes(Req r) {
        JsonObject u = r.user();
        return json("userid", id(u), "gender", u.get("gender"), "diabetestype", u.get("diabetestype"), "yob", u.get("yob"),
                "readings", list(readings, id(u)).size());
    }
}
