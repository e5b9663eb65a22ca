package com.lantalin.beato.persistence;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.util.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logs one app event (its name, with an optional value or attribute map) to the server. Nothing
 * is reported back to the caller.
 */
public class LogApi {

    public void LogEvent(String event) {
        LogEvent(event, new HashMap<>());
    }

    public void LogEvent(String event, String value) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("value", value);
        LogEvent(event, attributes);
    }

    public void LogEvent(String event, Map<String, Object> attributes) {
        try {
            JSONObject body = new JSONObject();
            body.put("event", event);
            body.put("attributes", new JSONObject(attributes));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://api.app.example/v1/user/logevent", body,
                    response -> { }, error -> error.printStackTrace()) {
                @Override
                public Map<String, String> getHeaders() {
                    // Before sign-in no user is stored: send what the sign-in calls send, no Authorization.
                    if (Utils.isEmptyUserModel(App.getUserModel()) && App.getCurrentUser() == null) return new HashMap<>();
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
