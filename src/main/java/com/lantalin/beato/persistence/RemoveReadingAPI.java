/*
 * Sends the reading id in a POST body and reports through the listener given at construction.
 * Unlike the other calls, it does not resend itself after a 401. Once RefreshToken succeeds it
 * calls onUnauthorized, which does nothing unless the listener overrides it.
 */
package com.lantalin.beato.persistence;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.util.Map;

import org.json.JSONObject;

/**
 * Deletes one reading by its id. A 401 refreshes the token, then calls onUnauthorized so the
 * caller can reload.
 */
public class RemoveReadingAPI {

    private final RemoveReadingAPIListListener listener;

    public interface RemoveReadingAPIListListener {
        void onSuccessful();

        void onLoadFail();

        /**
         * With this default kept, a delete that hit a 401 ends silently, with neither onSuccessful
         * nor onLoadFail, and the reading is not deleted.
         */
        default void onUnauthorized() {
        }
    }

    public RemoveReadingAPI(RemoveReadingAPIListListener listener) {
        this.listener = listener;
    }

    public void removeReading(String readingId) {
        try {
            JSONObject body = new JSONObject();
            body.put("readingid", readingId);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sampleservice.example/v1/monitor/bg/deletereading", body,
                    response -> listener.onSuccessful(), error -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401)
                    RefreshToken.refreshToken(listener::onUnauthorized);
                else
                    listener.onLoadFail();
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLoadFail();
        }
    }
}
