/*
 * Posts the user's choice of strips, lancets and swabs to the getstrips endpoint through the app's
 * shared Volley queue, then passes the result to a Listener. A successful reply is mapped to a
 * StripsApiModel with Gson. A 401 reply starts a token refresh that ends in the listener's
 * onUnauthorized, and any other failure goes to onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.model.StripsApiModel;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONObject;

public class StripsApi {
    final private Listener listener;
    /**
     * Wraps listener.onUnauthorized so that an exception thrown by the callback is caught and
     * printed, and does not escape from the code that runs this Runnable after the token refresh.
     */
    final private Runnable onUnauthorized;

    public StripsApi(Listener listener) {
        this.listener = listener;
        onUnauthorized = () -> {
            try {
                listener.onUnauthorized();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
    }

    public void getStrips(final Context context, String devicetype, final Integer strips
            , final Integer lancets, final Integer swabs, final boolean freestrip, final boolean defaultlancet, final boolean defaultswab) {
        try {
            // With Android's JSONObject, putting a null value removes the key, so a null strips,
            // lancets or swabs count is left out of the body rather than sent as null.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("devicetype", devicetype);
            jsonObject.put("strips", strips);
            jsonObject.put("lancets", lancets);
            jsonObject.put("swabs", swabs);
            jsonObject.put("freestrip", freestrip);
            jsonObject.put("defaultlancet", defaultlancet);
            jsonObject.put("defaultswab", defaultswab);
            String url = "https://api.app-backend.example/v1/home/getstrips";
            Log.e(url + " req", jsonObject.toString());
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, response -> {
                try {
                    Log.e(url + " res", response.toString());
                    StripsApiModel model = new StripsApiModel();
                    // If Gson throws, model keeps the empty instance created above, so
                    // onSuccessful is still called, only with default fields.
                    try {
                        model = new Gson().fromJson(response.toString(), StripsApiModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listener.onSuccessful(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }, error -> {
                try {
                    // A null networkResponse means no HTTP reply arrived, as with a timeout or no
                    // connection. Only an actual reply with status 401 triggers the refresh, and
                    // every other case reports onLoadFail.
                    if (error.networkResponse != null) {

                        if (error.networkResponse.statusCode == 401) {
                            Log.e("Refresh Token", "called");
                            RefreshToken.refreshToken(onUnauthorized);
                        } else {
                            listener.onLoadFail();
                        }
                    } else {
                        listener.onLoadFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() {
                    return App.getSecretKeyMap();

                }
            };
            App.getInstance().addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Listener {
        void onSuccessful(StripsApiModel stripsApiModel);

        void onLoadFail();

        void onUnauthorized();
    }
}
