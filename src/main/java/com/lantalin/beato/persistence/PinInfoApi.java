/*
 * Looks up a pincode by POSTing it as JSON and passes the returned city and state to the listener,
 * using the app's secret-key headers. When the server answers 401, refreshAccessToken POSTs the
 * stored refresh token with Basic credentials, saves the new tokens and calls onUnauthorizedAccess
 * so the caller can repeat the lookup. The refresh calls the listener only on a "Success" reply.
 * Both requests go through the app-wide Volley queue and report asynchronously to the listener
 * given to the constructor.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PinInfoApi {
    /**
     * Shared by both requests; the callbacks call it without a null check, so it must be non-null.
     */
    private PinInfoApiListener pinInfoApiListener;

    public PinInfoApi(PinInfoApiListener pinInfoApiListener) {
        this.pinInfoApiListener = pinInfoApiListener;
    }

    /**
     * onUnauthorizedAccess means new credentials were saved after a 401 and the lookup can be sent
     * again.
     */
    public interface PinInfoApiListener {
        void onSuccessful(String city, String state);

        void onLoadFail();

        void onUnauthorizedAccess();
    }

    /**
     * The pincode goes into the body as a JSON number, and the method returns once the request is
     * queued.
     */
    public void getPinInfo(final Context context, int pincode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pincode", pincode);
            Log.d("pin", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vendor.example/v1/shop/getpincodeinfo",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // onSuccessful is called only when the message is "Success". city
                                // and state default to empty strings when absent. Any other
                                // message calls onLoadFail.
                                if(response.has("message")&& response.getString("message").equals("Success")){
                                    String city="",state="";
                                    if(response.has("city"))
                                        city=response.getString("city");
                                    if(response.has("state"))
                                        state=response.getString("state");
                                    pinInfoApiListener.onSuccessful(city, state);
                                } else {
                                    pinInfoApiListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                pinInfoApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            // networkResponse is null when no HTTP reply arrived, as on a timeout,
                            // so those errors take the else branch.
                            NetworkResponse response = error.networkResponse;
                            // Only a 401 is acted on, by refreshing the token. Other HTTP errors
                            // and failures with no response call onLoadFail.
                            if (response != null && response.statusCode == 401) {
                                refreshAccessToken();
                            } else {
                                pinInfoApiListener.onLoadFail();
                            }
                        }
                    }) {
                // Headers come from App.getSecretKeyMap, the same source the order-initiation
                // request uses.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Failures while building or queueing the request report onLoadFail directly.
            pinInfoApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Package-private and reached from the 401 handler; it sends the grant type with the decoded
     * stored refresh token.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {

        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vendor.example/v1/onboarding/generatetoken",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // Only a "Success" message stores anything. refreshtoken is
                                // replaced only when one is returned. accesstoken, secretkey and
                                // expiry are required, and a missing one stops the writes partway
                                // with only a printed stack trace.
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    if (response.has("refreshtoken")) {
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                    // Runs only after all three required fields are written, so
                                    // the listener can rely on the freshly stored credentials.
                                    pinInfoApiListener.onUnauthorizedAccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Credentials come from the user model when it is populated, otherwise
                        // from getCurrentUser's id and active profile id.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            params.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        // On an encoding failure the map is returned with only Content-Type.
                        e.printStackTrace();
                    }
                    return params;
                }

                // Joins username and password with a colon, encodes them as UTF-8 and then Base64
                // with NO_WRAP so the header value has no line break; for example "12" and "9999"
                // become "Basic " followed by the Base64 of "12:9999".
                private String getBasicAuthentication(String username, String password) throws
                        UnsupportedEncodingException {
                    String toEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(toEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                // IMMEDIATE lets Volley dispatch the refresh ahead of lower-priority queued
                // requests.
                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
