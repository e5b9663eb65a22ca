package com.lantalin.beato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantalin.beato.model.UserModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Drives the app as Android would under Robolectric: starts the launcher activity, runs the main
 * looper (and its clock) while background work answers, and follows each activity that the app
 * starts, until the screen settles. Signs a person in at the stand-in server as the app's sign-in does.
 */
final class AppDriver {
    private AppDriver() {
    }

    static Activity launch(long settleMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), settleMillis);
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the app until nothing new starts for settleMillis, and returns the activity on top. */
    static Activity follow(Activity current, long settleMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietUntil = System.currentTimeMillis() + settleMillis;
        while (System.currentTimeMillis() < quietUntil) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                quietUntil = System.currentTimeMillis() + settleMillis;
            } else {
                Thread.sleep(20);
            }
        }
        return current;
    }

    /** The texts of the shown text views, in layout order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The signed-in person's Basic header (userid:phone), which the app's older calls send. */
    static String basic;

    /**
     * A request to the stand-in server as the app sends one: POST with a body, else GET; with auth given,
     * that Authorization header, else the stored access token once signed in.
     */
    static JsonObject call(String path, String body, String auth) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.app.example/" + path).openConnection();
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        String token = App.readUserPrefsDecode("accesstoken");
        if (auth != null) {
            c.setRequestProperty("Authorization", auth);
        } else if (token != null && !token.isEmpty()) {
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"));
        }
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers a person at the server, as the app's sign-up on another phone would; returns its answer (userid, authcode). */
    static JsonObject register(String phone, String name) throws Exception {
        call("v1/onboarding/generateotp", "{\"phone\":\"" + phone + "\"}", null);
        return call("v4/onboarding/createuser", "{\"phone\":\"" + phone + "\",\"otp\":\"" + StubServer.otp(phone)
                + "\",\"isdcode\":\"+91\",\"name\":\"" + name + "\",\"gender\":\"FEMALE\",\"yob\":\"1980\",\"diabetestype\":\"Type 2 Diabetic\"}", null);
    }

    /** Orders quantity of one product, cash on delivery, to a new address, as a checkout does; returns the order's id. */
    static String orderCashOnDelivery(int productid, int quantity) throws Exception {
        call("v3/shop/updateCart", "{\"products\":[{\"productid\":" + productid + ",\"quantity\":" + quantity + "}]}", basic);
        String address = call("v1/shop/addaddress", "{\"address\":\"12 MG Road\",\"city\":\"Pune\",\"state\":\"Maharashtra\",\"pincode\":\"411001\"}", basic).get("addressid").getAsString();
        return call("v4/shop/initiateorder", "{\"address\":" + address + ",\"paymenttype\":\"cod\"}", basic).get("userorderid").getAsString();
    }

    /** Registers phone at the server and stores the user and its tokens as the app's sign-in does. */
    static UserModel signIn(String phone, String name) throws Exception {
        JsonObject account = register(phone, name);
        basic = "Basic " + Base64.getEncoder().encodeToString((account.get("userid").getAsString() + ":" + phone).getBytes(StandardCharsets.UTF_8));
        JsonObject t = call("v1/onboarding/generatetoken", "{\"granttype\":\"authorization_code\",\"authcode\":\""
                + account.get("authcode").getAsString() + "\"}", null);
        for (String key : new String[]{"refreshtoken", "accesstoken", "secretkey", "expiry"})
            App.writeUserPrefsEncode(key, t.get(key).getAsString());
        UserModel user = new Gson().fromJson(call("v3/onboarding/getuser", null, null), UserModel.class);
        App.setUserModel(user);
        App.writeUserPrefsBoolean("isParent_" + App.getCurrentUserId(), true);
        return user;
    }
}
