/*
 * Posts manually entered vitals (blood pressure, weight or height) as JSON to the vitals service
 * and reports the outcome to the one SaveBpApiListener given at construction. Each save method
 * first shows the loading dialog. It then builds a body holding the value, the caller's date
 * string and a timezone, and queues a Volley POST whose headers come from App.getSecretKeyMap. A
 * reply with err_code goes to onLoadFail with the server text, a status of success goes to
 * onSuccessful, and transport or parse failures go to the no-argument onLoadFail. An HTTP 401 runs
 * refreshAccessToken instead, which stores new tokens and then calls onUnauthorizedAccess.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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

public class SaveManualReadingApi {

    /**
     * The single receiver shared by all three save methods and by refreshAccessToken, so callbacks
     * from requests that overlap all arrive at this one object.
     */
    private SaveBpApiListener mSaveBpApiListener;

    public SaveManualReadingApi(SaveBpApiListener mSaveBpApiListener) {
        this.mSaveBpApiListener = mSaveBpApiListener;
    }

    /**
     * Shows the dialog before anything else, so every later path (reply, error or exception while
     * queuing) has to hide it again; mMillis is sent unchanged as the date string.
     */
    public void saveBp(final Context context, String mSystolic, String mDiastolic, String mMillis) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject jsonObject = new JSONObject();
        try {
            // mSystolic and mDiastolic must be integer strings such as "120" and "80"; otherwise
            // Integer.parseInt throws NumberFormatException, which the JSONException catch below
            // does not handle.
            jsonObject.put("systolic", Integer.parseInt(mSystolic));
            jsonObject.put("diastolic", Integer.parseInt(mDiastolic));
            jsonObject.put("date", mMillis);
            // When App.getGMTTime returns null, a fixed offset string is sent instead, so the
            // timezone key is present in every body built here.
            if (App.getGMTTime() != null)
                jsonObject.put("timezone", App.getGMTTime());
            else
                jsonObject.put("timezone", "+0530");
            Log.d("request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vitals-service.example/v1/Monitorcontroller/saveuserbloodpressure",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("response", response.toString());
                                // err_code is checked before status. A reply whose status is
                                // anything other than success, or which has neither key, calls no
                                // listener method and only hides the dialog below.
                                if (response.has("err_code")) {
                                    mSaveBpApiListener.onLoadFail(response.getString("err_msg"));
                                } else if (response.has("status")) {
                                    if (response.getString("status").equals("success")) {
                                        // The text passed as status is the reply's messege field.
                                        // If messege or readingId is absent, getString or getInt
                                        // throws JSONException, and the catch turns that into
                                        // onLoadFail().
                                        mSaveBpApiListener.onSuccessful(response.getString("messege"), response.getInt("readingId"));
                                    }
                                }
                                // Runs after the listener callback, so the dialog is still showing
                                // while the listener handles the success or err_msg case.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mSaveBpApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // networkResponse is null for timeouts and connection failures, so those cases
                    // fall through to onLoadFail rather than to the refresh.
                    NetworkResponse networkResponse = error.networkResponse;
                    // Unauthorized: the access token has expired, fetch a new one
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        // No onLoadFail is sent for a 401. The caller hears only
                        // onUnauthorizedAccess, and only if the refresh succeeds.
                        refreshAccessToken();
                    } else {
                        mSaveBpApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers are fetched each time Volley asks for them, rather than captured
                    // when the request object is built.
                    return App.getSecretKeyMap();
                }
            };
            // Raises the per-attempt timeout to 15000 ms and keeps Volley's default retry count
            // and backoff multiplier.
            req.setRetryPolicy(new DefaultRetryPolicy(15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(req, "save_bp");
        } catch (Exception e) {
            // Catches failures while building or queuing the request, so the dialog is hidden and
            // the listener still gets one failure callback.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mSaveBpApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as saveBp, except that weight is sent as the raw string without
     * integer parsing and onSuccessful receives 0 as readingId.
     */
    public void saveWeight(final Context context, String weight, String mMillis) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("weight", weight);
            jsonObject.put("date", mMillis);
            if (App.getGMTTime() != null)
                jsonObject.put("timezone", App.getGMTTime());
            else
                jsonObject.put("timezone", "+0530");
            Log.d("request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vitals-service.example/v1/Monitorcontroller/saveuserweight",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("response", response.toString());
                                if (response.has("err_code")) {
                                    mSaveBpApiListener.onLoadFail(response.getString("err_msg"));
                                } else if (response.has("status")) {
                                    if (response.getString("status").equals("success")) {
                                        mSaveBpApiListener.onSuccessful(response.getString("messege"), 0);
                                    }
                                }
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mSaveBpApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        refreshAccessToken();
                    } else {
                        mSaveBpApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            req.setRetryPolicy(new DefaultRetryPolicy(15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The request is queued under the tag save_bp, the same tag saveBp uses.
            App.getInstance().addToRequestQueue(req, "save_bp");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mSaveBpApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as saveWeight, with the height string under the height key; its
     * request is queued under the tag save_height.
     */
    public void saveHeight(final Context context, String height, String mMillis) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("height", height);
            jsonObject.put("date", mMillis);
            if (App.getGMTTime() != null)
                jsonObject.put("timezone", App.getGMTTime());
            else
                jsonObject.put("timezone", "+0530");
            Log.d("request", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vitals-service.example/v1/Monitorcontroller/saveuserheight",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("response", response.toString());
                                if (response.has("err_code")) {
                                    mSaveBpApiListener.onLoadFail(response.getString("err_msg"));
                                } else if (response.has("status")) {
                                    if (response.getString("status").equals("success")) {
                                        mSaveBpApiListener.onSuccessful(response.getString("messege"), 0);
                                    }
                                }
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mSaveBpApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        refreshAccessToken();
                    } else {
                        mSaveBpApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            req.setRetryPolicy(new DefaultRetryPolicy(15000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(req, "save_height");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mSaveBpApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Exchanges the stored refresh token for new credentials. It is package-private and is called
     * from the 401 branch of each save method. It shows no dialog, and success is reported only
     * through onUnauthorizedAccess; a failed or rejected refresh calls no listener method.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            // Reads the refresh token under the same preference key that the success branch below
            // writes.
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {

        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vitals-service.example/v1/onboarding/generatetoken",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The match on Success is case-sensitive; any other reply leaves
                                // the stored tokens untouched.
                                if (response.has("message") && response.getString("message").equals("Success")) {

                                    // refreshtoken is optional, and the old one stays when the
                                    // server omits it. The next three keys are required and are
                                    // written in order, so a missing later key leaves the earlier
                                    // ones stored, throws, and skips onUnauthorizedAccess.
                                    if (response.has("refreshtoken"))
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));

                                    mSaveBpApiListener.onUnauthorizedAccess();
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
                    // Unlike the save requests, this one does not use App.getSecretKeyMap; it
                    // sends Basic credentials built from the signed-in user, along with an
                    // explicit JSON content type.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Uses userid and phone from the user model when it is non-empty,
                        // otherwise the current user's id and active profile id.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Joins the two values as username:password (for example 42 and 555 give 42:555),
                // encodes the UTF-8 bytes in Base64 with NO_WRAP so no line break lands in the
                // header, and adds the Basic prefix.
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public Priority getPriority() {
                    // Volley's queue orders waiting requests by priority, so this refresh is taken
                    // ahead of NORMAL-priority requests still waiting.
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Outcome callbacks for this class. The status argument of onSuccessful carries the reply's
     * messege text, and readingId is 0 for weight and height. onLoadFail(String) carries the
     * server's err_msg, onLoadFail() covers transport and parsing failures, and
     * onUnauthorizedAccess follows a successful token refresh.
     */
    public interface SaveBpApiListener {
        void onSuccessful(String status, int readingId);

        void onLoadFail(String mess);

        void onLoadFail();

        void onUnauthorizedAccess();
    }
}
