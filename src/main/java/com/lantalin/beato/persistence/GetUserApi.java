/*
 * Fetches the user's details from the server with a Volley POST, stores the parsed result through
 * App.setUserModel, and reports the outcome to one GetUserApiListener. All three entry points send
 * the same body: the user id, taken from the cached user model when it is not empty and otherwise
 * from the current user. They differ only in the Authorization header, which is either a bearer
 * access token plus secret key, Basic credentials from stored user fields, or Basic credentials
 * passed in. A loading dialog is shown first and hidden on each outcome. On an HTTP 401,
 * refreshAccessToken asks for a new token set, writes it to encoded user prefs and calls
 * onUnauthorizedAccess so the caller can try again; other failures call onLoadFail.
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
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserApi {

    /**
     * Receives every success, failure and token-refresh callback from the requests built here; set
     * only by the constructor.
     */
    private GetUserApiListener mGetUserApiListener;


    public GetUserApi(GetUserApiListener mGetUserApiListener) {
        this.mGetUserApiListener = mGetUserApiListener;
    }

    //GET USER DETAIL
    public void getUser(final Context context) {

        // Passes true to show the dialog. Each later path passes false to hide it: success, parse
        // failure, error response, or an exception while building the request.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject obj = new JSONObject();
        try {
            // The cached user model wins when it is not empty; otherwise the current user's id is
            // used, so the body names whichever identity is loaded.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                obj.put("userid", App.getUserModel().getUserid());
            } else {
                obj.put("userid", App.getCurrentUser().getId());
            }
        } catch (JSONException e) {
            // If a put fails, the exception is only printed and the request still goes out with
            // whatever the body holds.
            e.printStackTrace();
        }

        try {

            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v3/onboarding/getuser", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("response", response.toString());

                        // Maps the whole JSON response onto UserModel with Gson and replaces the
                        // cached model, so later requests read their user id from this response.
                        UserModel m = new Gson().fromJson(response.toString(), UserModel.class);
                        App.setUserModel(m);

                        // Only this entry point sends this LogApi event; the two Basic-auth
                        // variants do not.
                        new LogApi().LogEvent("AppScreen_GetUser", "0");

                        // The listener is called before the dialog is hidden, so onSuccessful runs
                        // while the dialog is still showing.
                        mGetUserApiListener.onSuccessful();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    } catch (Exception e) {
                        // Any exception from parsing, storing or from onSuccessful itself lands
                        // here; if onSuccessful threw, the caller receives onLoadFail after it.
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mGetUserApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    // networkResponse is null when no HTTP response arrived, such as on a timeout
                    // or with no connection, so those cases take the onLoadFail branch.
                    NetworkResponse response = error.networkResponse;
                    // Expired access token: refresh it, the listener retries afterwards
                    if (response != null && response.statusCode == 401) {
                        // The dialog is already hidden here and refreshAccessToken shows none, so
                        // a retry by the listener is what shows it again.
                        refreshAccessToken();
                    } else {
                        mGetUserApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // These pref keys are the same ones refreshAccessToken writes after a
                        // successful refresh.
                        params.put("Authorization", "Bearer " + App.readUserPrefsDecode("accesstoken"));
                        params.put("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return params;
                }

                private String getBasicAuthentication(String id, String token) throws java.io.UnsupportedEncodingException {
                    String auth = id + ":" + token;
                    String authHeaderValue = "Basic " + Base64.encodeToString(
                            auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return authHeaderValue;
                }

            };
            // The first attempt waits 15000 ms and one retry is allowed. The retry's timeout grows
            // by 15000 × 1.0 to 30000 ms, so a server that never answers fails after roughly 45 s.
            sr.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0F));
            App.getInstance().addToRequestQueue(sr, "checkout_product");


        } catch (Exception e) {
            // Covers failures while building or queueing the request: the dialog is hidden and
            // onLoadFail is reported at once, with no network call.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mGetUserApiListener.onLoadFail();
            e.printStackTrace();
        }
    }


    //GET USER DETAIL
    public void getUserBasicAuth(final Context context) {

        // Same body, callbacks and retry policy as getUser, but it authenticates with Basic
        // credentials from stored user fields instead of the bearer token, and it sends no LogApi
        // event.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject obj = new JSONObject();
        try {
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                obj.put("userid", App.getUserModel().getUserid());
            } else {
                obj.put("userid", App.getCurrentUser().getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v3/onboarding/getuser", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("response", response.toString());

                        UserModel m = new Gson().fromJson(response.toString(), UserModel.class);
                        App.setUserModel(m);

                        mGetUserApiListener.onSuccessful();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mGetUserApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse response = error.networkResponse;
                    if (response != null && response.statusCode == 401) {
                        refreshAccessToken();
                    } else {
                        mGetUserApiListener.onLoadFail();

                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // With a non-empty user model the credentials are its user id and phone.
                        // Otherwise they are the current user's id and its active profile's id.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            params.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (Exception e) {
                        // Any exception while building the credentials leaves the map with
                        // Content-Type only.
                        e.printStackTrace();
                    }
                    return params;
                }
                // Joins id and token with a colon, encodes the text as UTF-8 and Base64-encodes it
                // with NO_WRAP so the header stays on one line; for example, "u1:p1" becomes
                // "Basic dTE6cDE=".
                private String getBasicAuthentication(String id, String token) throws java.io.UnsupportedEncodingException {
                    String auth = id + ":" + token;
                    String authHeaderValue = "Basic " + Base64.encodeToString(
                            auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return authHeaderValue;
                }
            };
            sr.setRetryPolicy(new DefaultRetryPolicy(
                    15000,
                    1,
                    1.0F));
            App.getInstance().addToRequestQueue(sr, "checkout_product");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mGetUserApiListener.onLoadFail();
            e.printStackTrace();
        }
    }




    //GET USER DETAIL
    public void getUserBasicAuth(final Context context, String id,String pwd) {
        // Same request and callbacks as getUserBasicAuth(Context), but the Basic credentials are
        // the id and pwd passed in. The body's userid still comes from the stored model or current
        // user, not from id.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject obj = new JSONObject();
        try {
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                obj.put("userid", App.getUserModel().getUserid());
            } else {
                obj.put("userid", App.getCurrentUser().getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v3/onboarding/getuser", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Here the dialog is hidden before parsing, so it is already gone when
                        // onSuccessful runs.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.e("response", response.toString());
                        UserModel m = new Gson().fromJson(response.toString(), UserModel.class);
                        App.setUserModel(m);
                        mGetUserApiListener.onSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mGetUserApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    NetworkResponse response = error.networkResponse;
                    if (response != null && response.statusCode == 401) {
                        refreshAccessToken();
                    } else {
                        mGetUserApiListener.onLoadFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // id and pwd are captured from the method parameters, so each queued
                        // request keeps the credentials it was called with.
                        params.put("Authorization", getBasicAuthentication(id,pwd));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return params;
                }
                private String getBasicAuthentication(String id, String token) throws java.io.UnsupportedEncodingException {
                    String auth = id + ":" + token;
                    String authHeaderValue = "Basic " + Base64.encodeToString(
                            auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return authHeaderValue;
                }
            };
            sr.setRetryPolicy(new DefaultRetryPolicy(
                    15000,
                    1,
                    1.0F));
            App.getInstance().addToRequestQueue(sr, "checkout_product");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mGetUserApiListener.onLoadFail();
            e.printStackTrace();
        }
    }


    /**
     * Called from the 401 branches above. It posts the stored refresh token and shows no dialog.
     * On success it stores the new token set and calls onUnauthorizedAccess rather than
     * onSuccessful, so the caller decides whether to repeat its original request.
     */
    void refreshAccessToken() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("granttype", "token");
            obj.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));

            // Only the grant type is logged, not the refresh token itself.
            Log.e("req_refreshtoken", "granttype: token");
        } catch (JSONException e) {

        }

        try {

            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v1/onboarding/generatetoken", obj, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_refreshtoken", "message: " + response.optString("message"));
                        // Callbacks depend on message: "Success" stores tokens and calls
                        // onUnauthorizedAccess, any other value calls onLoadFail, and a response
                        // without the key calls neither.
                        if (response.has("message")) {
                            if (response.getString("message").equals("Success")) {
                                // The refresh token is replaced only when the server returns one;
                                // otherwise the stored one stays for the next refresh.
                                if (response.has("refreshtoken"))
                                    App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));

                                // getString throws when a key is missing. The catch below only
                                // prints the exception, so values written before it stay written
                                // and the listener is not called.
                                App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                App.writeUserPrefsEncode("expiry", response.getString("expiry"));

                                mGetUserApiListener.onUnauthorizedAccess();

                            } else {
                                mGetUserApiListener.onLoadFail();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error from the token endpoint reports onLoadFail and starts no further
                    // refresh, so a 401 here cannot loop.
                    mGetUserApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            params.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                private String getBasicAuthentication(String id, String token) throws java.io.UnsupportedEncodingException {
                    String auth = id + ":" + token;
                    String authHeaderValue = "Basic " + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return authHeaderValue;
                }

                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }

            };
            // Queued without a tag and with Volley's default retry policy, unlike the getuser
            // requests.
            App.getInstance().addToRequestQueue(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In this class onUnauthorizedAccess fires only after a successful refresh has stored new
     * tokens; it is the signal to retry, not a final denial.
     */
    public interface GetUserApiListener {
        void onSuccessful();

        void onLoadFail();

        void onUnauthorizedAccess();
    }

}
