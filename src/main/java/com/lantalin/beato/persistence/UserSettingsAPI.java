/*
 * Fetches the user's subscription settings with a GET and maps the reply's "data" object onto a
 * SubscriptionModel for the listener. A reply without "data" still succeeds with an unfilled
 * model, while a "data" object missing a required field fails the whole call.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.SubscriptionModel;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserSettingsAPI {
    private UserSettingsAPIListener mUserSettingsAPIListener;

    public UserSettingsAPI(UserSettingsAPIListener mUserSettingsAPIListener) {
        this.mUserSettingsAPIListener = mUserSettingsAPIListener;
    }

    /**
     * Runs without a progress dialog, and the context is not used.
     */
    public void getUserSettings(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.app.example/getUserSettings", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                SubscriptionModel subscriptionModel = new SubscriptionModel();
                                // Without "data", the listener receives a new SubscriptionModel
                                // with none of these fields set.
                                if(response.has("data")) {
                                    JSONObject jsonObject = response.getJSONObject("data");
                                    if(jsonObject.has("deactivate_options")) {
                                        JSONArray arrJson = jsonObject.getJSONArray("deactivate_options");
                                        // The array is sized to the reply, so an empty
                                        // "deactivate_options" gives a zero-length array. When the
                                        // key is absent, the field is left as the model
                                        // initialises it.
                                        subscriptionModel.deactivate_options = new String[arrJson.length()];
                                        for(int i = 0; i < arrJson.length(); i++) {
                                            Log.e("arrJson", "" + arrJson.getString(i));
                                            subscriptionModel.deactivate_options[i] = arrJson.getString(i);
                                        }
                                    }
                                    // orderid, cancelSubscription, expiry and subscriptionType are
                                    // required inside "data", and a missing one throws into
                                    // onLoadFail. Only subscription is optional.
                                    subscriptionModel.orderid = jsonObject.getInt("orderid");
                                    if(jsonObject.has("subscription"))
                                        subscriptionModel.subscription = jsonObject.getBoolean("subscription");
                                    subscriptionModel.cancelSubscription = jsonObject.getBoolean("cancelSubscription");
                                    subscriptionModel.plan_expiry_date = jsonObject.getString("expiry");
                                    subscriptionModel.subscriptionType = jsonObject.getString("subscriptionType");
                                }
                                // Reached both with and without "data", so listeners must handle
                                // an unpopulated model.
                                mUserSettingsAPIListener.onSuccessful(subscriptionModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mUserSettingsAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mUserSettingsAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers come from App's Basic-auth map, as in the notification and
                    // order-history calls.
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mUserSettingsAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }


    /**
     * onLoadFail carries no detail, so parse errors and network errors look the same to the
     * caller.
     */
    public interface UserSettingsAPIListener {
        void onSuccessful(SubscriptionModel subscriptionModel);
        void onLoadFail();
    }
}
