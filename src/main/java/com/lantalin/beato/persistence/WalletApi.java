/*
 * Reads total_beato from a GET reply and passes it to the listener as a string. A 401 refreshes
 * the token and calls getWallet again with the same context. Other errors, or an exception while
 * building the request, call onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.util.Map;

/**
 * Fetches the user's reward wallet total; onSuccessful gets it as text.
 */
public class WalletApi {

    private final WalletApiListener listener;

    public interface WalletApiListener {
        void onSuccessful(String total_beato);

        void onLoadFail();
    }

    public WalletApi(WalletApiListener listener) {
        this.listener = listener;
    }

    public void getWallet(Context context) {
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.health-app.example/getWallet", null,
                    response -> listener.onSuccessful(response.optString("total_beato", "0")), error -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401)
                    RefreshToken.refreshToken(() -> getWallet(context));
                else
                    listener.onLoadFail();
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    // Basic-auth headers, unlike the secret-key headers of the versioned api
                    // calls.
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLoadFail();
        }
    }
}
