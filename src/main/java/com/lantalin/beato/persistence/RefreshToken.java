package com.lantalin.beato.persistence;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exchanges the stored refresh token for new tokens after a 401, stores them, then runs the
 * caller's retry. A failed refresh leaves the retry unrun.
 */
public class RefreshToken {

    public static void refreshToken(Runnable onRefreshed) {
        JSONObject body = new JSONObject();
        try {
            body.put("granttype", "token");
            body.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Queued without the expiry check of addToRequestQueue, which would route it here again.
        App.getInstance().addToRequestInQueue(new JsonObjectRequest(Request.Method.POST,
                "https://api.app.example/v1/onboarding/generatetoken", body, response -> {
            try {
                if ("Success".equals(response.optString("message"))) {
                    if (response.has("refreshtoken"))
                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                    onRefreshed.run();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()), "refreshtoken");
    }
}
